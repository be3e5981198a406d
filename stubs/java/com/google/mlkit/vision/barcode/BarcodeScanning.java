// Stand-in for ML Kit barcode-scanning's BarcodeScanning (not served): a scanner that decodes the image's
// luminance with zxing core on a worker thread; the task answers the codes found (none: an empty list).
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BarcodeScanning {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "barcode-scanning");
        t.setDaemon(true);
        return t;
    });

    public static BarcodeScanner getClient() {
        return getClient(new BarcodeScannerOptions.Builder().build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                return Tasks.call(WORKER, () -> decode(image, options.formats));
            }

            @Override
            public void close() {
            }
        };
    }

    private static List<Barcode> decode(InputImage image, int formats) {
        LuminanceSource source = luminance(image);
        if (source == null) {
            return Collections.emptyList();
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        EnumSet<BarcodeFormat> wanted = EnumSet.noneOf(BarcodeFormat.class);
        // Only QR and Aztec are looked for, so any other format asked for in the options, such as
        // FORMAT_EAN_13 or FORMAT_PDF417, is never reported, unlike ML Kit.
        if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & Barcode.FORMAT_QR_CODE) != 0) {
            wanted.add(BarcodeFormat.QR_CODE);
        }
        if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & Barcode.FORMAT_AZTEC) != 0) {
            wanted.add(BarcodeFormat.AZTEC);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<Barcode> found = new ArrayList<>();
        try {
            // At most one code is returned per image, whereas ML Kit can report every code it
            // finds in a frame.
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            int format = result.getBarcodeFormat() == BarcodeFormat.AZTEC ? Barcode.FORMAT_AZTEC : Barcode.FORMAT_QR_CODE;
            found.add(new Barcode(format, result.getText()));
        } catch (NotFoundException e) {
            // no code in this frame
        }
        return found;
    }

    private static LuminanceSource luminance(InputImage image) {
        Image media = image.getMediaImage();
        if (media != null) {
            Image.Plane y = media.getPlanes()[0];
            ByteBuffer buffer = y.getBuffer();
            int w = media.getWidth();
            int h = media.getHeight();
            byte[] luma = new byte[w * h];
            for (int row = 0; row < h; row++) {
                buffer.position(row * y.getRowStride());
                buffer.get(luma, row * w, w);
            }
            return new PlanarYUVLuminanceSource(luma, w, h, 0, 0, w, h, false);
        }
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        return null;
    }
}
