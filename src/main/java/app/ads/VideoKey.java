/*
 * Compares videos by pixel size: two keys are equal when the width and height read from their
 * files match, and the path itself is never compared. Every call to equals or hashCode reads the
 * metadata again. equals makes up to four file reads and hashCode makes two.
 */
package app.ads;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class VideoKey implements Identifiable {

    @Override
    public boolean equals(Object obj) {
        boolean sameHeight = true;
        boolean equal = false;
        if (this != obj) {
            if (!(obj == null || !(obj instanceof Identifiable))) {
                // A dimension that cannot be read counts as 0, so two unreadable files are equal
                // to each other.
                int width = getWidth();
                VideoKey videoKey = (VideoKey) obj;
                if (width == videoKey.getWidth()) {
                    if (getHeight() != videoKey.getHeight()) {
                        sameHeight = false;
                    }
                    equal = sameHeight;
                } else {
                    equal = false;
                }
            }
            return equal;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, 1920 by 1080 gives 1920 * 31 + 1080 = 60600; equal keys share width and
        // height, so they share this value.
        return (getWidth() * 31) + getHeight();
    }

    public final String path;

    public VideoKey(String path) {
        this.path = path;
    }

    /**
     * Each call opens a new retriever, reads the file again and releases it. If the value cannot be
     * parsed, the result is 0.
     */
    public int getHeight() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // setDataSource runs before the try, so a failure there reaches the caller instead of
        // producing 0.
        retriever.setDataSource(path);
        try {
            return Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
            return 0;
        } finally {
            // release() declares IOException on newer SDKs; nothing is left to do if it fails.
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    public int getWidth() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        try {
            return Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

}
