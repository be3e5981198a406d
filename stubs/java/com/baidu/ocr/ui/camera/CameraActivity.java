// Stand-in for the Baidu OCR UI's camera screen com.baidu.ocr.ui.camera.CameraActivity (not served). Its lens is
// the host camera device: the image file named by the system property qwk.camera.image. Taking the picture
// (at once when native quality control is on and initialized, else with the button) writes that image to outputFilePath, together
// with the card data that goes with it (the sidecar file of the same name ending in .json, read by the
// OCR stand-in), and answers RESULT_OK with contentType.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String PROPERTY = "qwk.camera.image";

    private TextView hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        hint = new TextView(this);
        hint.setText(CONTENT_TYPE_ID_CARD_BACK.equals(getIntent().getStringExtra(KEY_CONTENT_TYPE)) ? "请将身份证国徽面放入框内" : "请将身份证人像面放入框内");
        root.addView(hint);
        ImageView lens = new ImageView(this);
        File seen = seen();
        if (seen != null) {
            lens.setImageBitmap(BitmapFactory.decodeFile(seen.getAbsolutePath()));
        }
        root.addView(lens, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button take = new Button(this);
        take.setText("拍照");
        take.setOnClickListener(v -> takePicture());
        root.addView(take);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getBooleanExtra(KEY_NATIVE_ENABLE, false) && CameraNativeHelper.license != null && seen() != null) {
            takePicture();
        }
    }

    private static File seen() {
        String path = System.getProperty(PROPERTY);
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() ? file : null;
    }

    private static File sidecar(File image) {
        String name = image.getName();
        int dot = name.lastIndexOf('.');
        return new File(image.getParentFile(), (dot < 0 ? name : name.substring(0, dot)) + ".json");
    }

    private void takePicture() {
        File seen = seen();
        String output = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (seen == null || output == null) {
            hint.setText("未识别到证件");
            return;
        }
        File out = new File(output);
        try {
            Files.copy(seen.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            File data = sidecar(seen);
            if (data.isFile()) {
                Files.copy(data.toPath(), sidecar(out).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                Files.deleteIfExists(sidecar(out).toPath());
            }
        } catch (IOException e) {
            hint.setText("保存图片失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
        finish();
    }
}
