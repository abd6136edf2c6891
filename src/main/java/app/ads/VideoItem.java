/*
 * Serializable holder for a single video file's path, stored as a string.
 */
package app.ads;

import java.io.Serializable;

public class VideoItem implements Serializable {

    public String path;
}
