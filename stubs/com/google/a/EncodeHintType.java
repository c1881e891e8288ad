package com.google.a;

/** Stand-in for the barcode library (obfuscated names kept), for the ITF writer com.google.a.d.m: the keys of encoding hints. */
public enum EncodeHintType {
}
