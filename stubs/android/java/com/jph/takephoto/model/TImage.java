/*
 * Stand-in for the TakePhoto library's picked image (com.jph.takephoto), which is not served by
 * any registry reachable here: the original and the compressed path of one picked picture.
 */
package com.jph.takephoto.model;

public class TImage {

    private final String originalPath;
    private final String compressPath;

    public TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
