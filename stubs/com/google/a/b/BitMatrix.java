package com.google.a.b;

/** Stand-in for the barcode library (obfuscated names kept), for the ITF writer com.google.a.d.m: a width x height grid of on/off modules. */
public final class BitMatrix {
    private final int width;
    private final int height;
    private final boolean[] bits;

    public BitMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    /** Turns on the modules of the rectangle at left, top. */
    public void setRegion(int left, int top, int regionWidth, int regionHeight) {
        for (int y = top; y < top + regionHeight; y++) {
            for (int x = left; x < left + regionWidth; x++) {
                bits[y * width + x] = true;
            }
        }
    }
}
