package com.ct.rantu.libraries.uikit.displayer;

/**
 * How the image loader shows a loaded image: as it is, without a transition.
 */
public class ImageDisplayer {
}
