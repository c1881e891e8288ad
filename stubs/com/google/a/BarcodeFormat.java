package com.google.a;

/** Stand-in for the barcode library (obfuscated names kept), for the ITF writer com.google.a.d.m: barcode formats. */
public enum BarcodeFormat {
    EAN_13, ITF
}
