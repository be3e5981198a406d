// Stand-in for ML Kit barcode-scanning's BarcodeScannerOptions (not served): the formats a scanner looks for.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

public class BarcodeScannerOptions {
    final int formats;

    BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int f : moreFormats) {
                formats |= f;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
