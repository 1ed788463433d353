package com.ct.rantu.business.download.event;

/**
 * Posted on the event bus when a game download starts; pages show it with their download
 * animation.
 */
public class DownloadEvent {
}
