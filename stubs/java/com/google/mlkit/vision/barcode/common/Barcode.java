// Stand-in for ML Kit barcode-scanning's com.google.mlkit.vision.barcode.common.Barcode (not served): one decoded code.
package com.google.mlkit.vision.barcode.common;

/**
 * This stub declares fewer formats than ML Kit, which also has FORMAT_EAN_8, FORMAT_UPC_A and
 * others.
 */
public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    private final int format;
    private final String rawValue;

    public Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }
}
