package com.ct.rantu.business.widget.apollo.controller;

/**
 * The playback controls of a page's video.
 */
public class VideoController {
}
