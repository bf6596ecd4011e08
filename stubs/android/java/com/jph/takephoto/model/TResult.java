/*
 * Stand-in for the TakePhoto library's result (com.jph.takephoto), which is not served by any
 * registry reachable here: the one image a pick returned.
 */
package com.jph.takephoto.model;

public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
