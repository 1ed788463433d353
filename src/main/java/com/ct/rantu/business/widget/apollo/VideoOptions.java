package com.ct.rantu.business.widget.apollo;

/**
 * How a video last played on a page, kept to go on playing it.
 */
public class VideoOptions {
}
