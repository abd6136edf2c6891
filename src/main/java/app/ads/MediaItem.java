/*
 * Serializable holder for one media file: its title, two path strings, duration, size, play and
 * saved positions, and a thumbnail bitmap.
 */
package app.ads;

import android.graphics.Bitmap;

import java.io.Serializable;

public class MediaItem implements Serializable {
    public String title;
    public String filePath;
    public String path;
    public long duration;
    public double size;
    public int playDuration;
    public int savedPosition;
    public Bitmap thumbnail;

    /**
     * Strings start empty, numbers start at zero and the thumbnail starts null.
     */
    public MediaItem() {
        this.title = "";
        this.filePath = "";
        this.path = "";
        this.duration = 0;
        this.playDuration = 0;
        this.savedPosition = 0;
        this.thumbnail = null;
    }

}
