/*
 * Scans QR and Aztec codes with the back camera, sends the first code read to the server, and
 * routes to the next screen based on the reply. initUI builds the preview and the ML Kit scanner,
 * then waits for the CameraX provider. startPreview builds the analysis use case and binds it,
 * with the preview, to this activity's lifecycle. Frames are analysed on one background thread,
 * and the first decoded value goes to barcodeResult, which locks out further results through
 * qwkBarcode until a request fails. onDestroy turns off the torch, unbinds the camera and releases
 * the executor and scanner.
 */
package com.pelnoro.qwk.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.Image;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.pelnoro.qwk.MyApplication;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.activities.base.BaseActivity;
import com.pelnoro.qwk.constants.SpfKey;
import com.pelnoro.qwk.databinding.ActivityScanBinding;
import com.pelnoro.qwk.dialog.DialogNetBarTip;
import com.pelnoro.qwk.dialog.DialogRealTip;
import com.pelnoro.qwk.networds.ResponseResultListener;
import com.pelnoro.qwk.networds.UserManager;
import com.pelnoro.qwk.networds.responses.ScanResponse;
import com.pelnoro.qwk.utils.RxAnimationTool;
import com.pelnoro.qwk.utils.RxBeepTool;
import com.pelnoro.qwk.utils.SecurePreferences;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScanActivity extends BaseActivity {

    private ActivityScanBinding activityScanBinding;
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private Preview mPreview;
    private ProcessCameraProvider processCameraProvider;
    private Camera camera;
    /**
     * The value passed to the torch on the next tap. Starting at true makes the first tap turn the
     * torch on, and each tap flips it.
     */
    private boolean mFlashing = true;
    private ImageAnalysis imageAnalysis;
    private BarcodeScanner barcodeScanner;
    /**
     * A single thread, combined with STRATEGY_KEEP_ONLY_LATEST and a queue depth of 1, analyses
     * frames one at a time and drops stale frames instead of queuing them.
     */
    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    /**
     * Empty while scanning is open. Once set, it holds the code being verified and blocks every
     * later result until a failed request clears it.
     */
    private String qwkBarcode= "";
    private DialogRealTip realTip;

    @Override
    protected View getContentViewId() {
        activityScanBinding = ActivityScanBinding.inflate(LayoutInflater.from(this));
        return activityScanBinding.getRoot();
    }

    @Override
    protected void initUI() {
        setBaseTopTitle(true, 0, R.string.scan_title, 0, View.GONE);

        LinearLayout actionbar = findViewById(R.id.ll_baseTopTitle);
        // Makes the title bar transparent with white text so it sits over the camera preview.
        actionbar.setBackgroundColor(Color.TRANSPARENT);
        TextView textView = findViewById(R.id.tv_baseTopTitleMiddle);
        textView.setTextColor(Color.WHITE);
        //启动百度识别
        MyApplication.getInstance().initBaiduORC();

        mPreview = new Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build();

        barcodeScanner = BarcodeScanning.getClient(
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(
                                Barcode.FORMAT_QR_CODE,
                                Barcode.FORMAT_AZTEC)
                        .build());

        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // Runs on the main thread once the provider is ready. If getting the provider fails, the
        // preview stays unbound and camera stays null, so the flash button does nothing.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    processCameraProvider = cameraProviderFuture.get();
                    startPreview();
                } catch (Exception e) {

                }
            }
        }, ContextCompat.getMainExecutor(this));
        RxAnimationTool.ScaleUpDowm(activityScanBinding.captureScanLine);
    }

    @Override
    protected void initViewListenner() {
        activityScanBinding.ivFlash.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backWhiteBase:
                finish();
                break;
            case R.id.iv_flash:
                // camera is only set after binding succeeds, so taps before that are ignored.
                if (camera == null) {
                    return;
                }
                camera.getCameraControl().enableTorch(mFlashing);
                mFlashing = !mFlashing;
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Empties the bundle after the superclass has filled it, so this overload saves no state.
        outState.clear();
    }

    private void startPreview() {
        try {
            initCameraAnalysis();
            // Clears earlier bindings before binding the preview and analysis together. The
            // returned Camera is what the flash toggle controls.
            processCameraProvider.unbindAll();
            camera = processCameraProvider.bindToLifecycle(this, cameraSelector, mPreview,imageAnalysis);
            mPreview.setSurfaceProvider(activityScanBinding.pvPreview.getSurfaceProvider());
        } catch (Exception e) {
        }
    }

    private void initCameraAnalysis() {
        imageAnalysis = new ImageAnalysis.Builder()
                .setTargetResolution(new Size(720, 1280))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setImageQueueDepth(1)
                .build();

        imageAnalysis.setAnalyzer(analysisExecutor, imageProxy -> {
            @SuppressLint("UnsafeExperimentalUsageError") Image mediaImage = imageProxy.getImage();
            if (mediaImage != null) {
                //二维码
                InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
                barcodeScanner.process(image)
                        .addOnSuccessListener(barcodes -> {
                            // Uses only the first code in a frame, and only while no code is being
                            // verified.
                            if (barcodes != null && !barcodes.isEmpty() && qwkBarcode.isEmpty()) {
                                barcodeResult(barcodes.get(0).getRawValue());
                            }
                        })
                        .addOnCompleteListener(new OnCompleteListener<List<Barcode>>() {
                            @Override
                            public void onComplete(@NonNull Task<List<Barcode>> task) {
                                // The completion listener runs after both success and failure.
                                // Closing the proxy here releases the frame so the analyser
                                // receives the next one; without it, analysis would stall after
                                // the first frame.
                                mediaImage.close();
                                imageProxy.close();
                            }
                        });
            }
        });
    }

    private void barcodeResult(String barcode) {
        if (!qwkBarcode.isEmpty()){
            return;
        }
        // Set before the request so that frames decoded while it is in flight are ignored.
        qwkBarcode = barcode;
        RxBeepTool.playBeep(this, true);
        // Location comes from stored preferences, as empty strings when none was saved, and is
        // sent along with the code.
        String longitude = SecurePreferences.getInstance().getString(SpfKey.LONGITUDE, "");
        String latitude = SecurePreferences.getInstance().getString(SpfKey.LATITUDE, "");
        showLoadingDialog();
        //调用接口
        UserManager.verifyQrcode(barcode, latitude, longitude, new ResponseResultListener<ScanResponse>() {
            @Override
            public void success(ScanResponse returnMsg, String msg) {
                dismissLoadingDialog();
                // A foreign code opens FaceActivity directly with type 1. Otherwise a new user
                // gets the real-name dialog, a recharge case gets the net bar dialog, and everyone
                // else goes to FaceActivity. isIsOk travels as "isBluetooth" on every route except
                // the real-name one.
                if (returnMsg.isForeign()) {
                    startActivity(new Intent(ScanActivity.this, FaceActivity.class).putExtra("url", barcode).putExtra("type", 1).putExtra("isBluetooth", returnMsg.isIsOk()));
                    finish();
                }else {
                    // The screen stays open while either dialog is up and closes on either choice.
                    if (returnMsg.isIsNewUser()){
                        realTip = new DialogRealTip(ScanActivity.this);
                        realTip.setOnConfirmListener(new DialogRealTip.OnConfirmListener() {
                            @Override
                            public void onConfirmClick() {
                                startActivity(new Intent(ScanActivity.this, NoRealNameActivity.class).putExtra("url", barcode).putExtra("type", 1));
                                finish();
                            }

                            @Override
                            public void onCancelClick() {
                                realTip.dismiss();
                                finish();
                            }
                        });
                        realTip.show();
                    }else {
                        if (returnMsg.isIsRecgarge()){
                            DialogNetBarTip tip = new DialogNetBarTip(ScanActivity.this);
                            tip.setOnConfirmListener(new DialogNetBarTip.OnConfirmListener() {
                                @Override
                                public void onConfirmClick() {
                                    // Confirm opens the net bar screen with the net bar code. The
                                    // other button skips it and goes straight to FaceActivity,
                                    // without a type extra.
                                    startActivity(new Intent(ScanActivity.this,NetBarActivity.class).putExtra("netBarCode",returnMsg.getNetbarCode()).putExtra("url", barcode).putExtra("type", 1).putExtra("isBluetooth", returnMsg.isIsOk()));
                                    finish();
                                }

                                @Override
                                public void onOpeateClick() {
                                    startActivity(new Intent(ScanActivity.this,FaceActivity.class).putExtra("url", barcode).putExtra("isBluetooth", returnMsg.isIsOk()));
                                    finish();
                                }
                            });
                            tip.show();
                        }else {
                            startActivity(new Intent(ScanActivity.this,FaceActivity.class).putExtra("url", barcode).putExtra("isBluetooth", returnMsg.isIsOk()));
                            finish();
                        }
                    }
                }
            }

            @Override
            public void failed(String code, String msg) {
                dismissLoadingDialog();
                // Clearing the lock lets the next decoded frame start a new verification.
                qwkBarcode = "";
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns the torch off before the camera is unbound so it is not left on.
        if (camera != null) {
            camera.getCameraControl().enableTorch(false);
            camera = null;
        }
        if (processCameraProvider != null) {
            processCameraProvider.unbindAll();
        }
        // shutdown lets any running analysis finish but accepts no new tasks.
        analysisExecutor.shutdown();
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
    }
}
