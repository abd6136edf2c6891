package app.ads;

/**
 * The video count defaults to 1; the other fields start empty or zero.
 */
public class SavedItem {
    public String name;
    public int videoCount;
    public String tag;
    public long timestamp;
    public int count;
    public double size;
    public long duration;

    public SavedItem() {
        this.name = "";
        this.videoCount = 1;
        this.tag = "";
        this.timestamp = 0;
        this.count = 0;
    }

}
