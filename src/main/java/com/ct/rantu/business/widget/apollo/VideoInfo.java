/*
 * Mutable public fields with no checks, all null until set. videoId is kept as a string, unlike
 * VideoData's long id.
 */
package com.ct.rantu.business.widget.apollo;

/**
 * A video as the game page shows it: where it plays from, its cover and title, and the page it
 * belongs to.
 */
public class VideoInfo {
    public String videoUrl;
    public String videoId;
    public String coverUrl;
    public String title;
    public String pageUrl;
}
