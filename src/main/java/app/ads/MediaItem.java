package app.ads;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * The string fields start empty rather than null, and the numbers start at zero.
 */
public class MediaItem implements Serializable {
    public String title;
    public String artist;
    public String path;
    public long duration;
    public double size;
    public int index;
    public int status;
    public Bitmap thumbnail;

    public MediaItem() {
        this.title = "";
        this.artist = "";
        this.path = "";
        this.duration = 0;
        this.index = 0;
        this.status = 0;
        this.thumbnail = null;
    }

}
