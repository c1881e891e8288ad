package com.google.a;

/** Stand-in for the barcode library (obfuscated names kept), for the ITF writer com.google.a.d.m: an encoding failure. */
public class WriterException extends Exception {
}
