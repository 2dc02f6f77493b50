/*
 * Immutable value for one grid entry: a file path, a display time and, for videos, size and
 * duration strings. The two-argument constructor leaves size and duration null, so readers must
 * expect null for items built that way.
 */
package model;

/**
 * One local screenshot or recorded video in the tool tab's grids.
 */
public class PhotoItem {
    private final String path;
    private final String size;
    private final String duration;
    private final String time;

    public PhotoItem(String path, String time) {
        this(path, null, null, time);
    }

    public PhotoItem(String path, String size, String duration, String time) {
        this.path = path;
        this.size = size;
        this.duration = duration;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }

    public String getTime() {
        return time;
    }
}
