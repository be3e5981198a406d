/*
 * Presents an update dialog built from a VersionResponse; tapping its button downloads the package
 * file on a background thread into the app's external downloads directory. The worker thread
 * writes the shared progress field and posts DOWNLOADING, DOWNLOADED or DOWNLOAD_FAILED to
 * mHandler, which updates the progress view on the thread that created the dialog. On DOWNLOADED,
 * installAPK checks that the file carries this app's package name and signatures, opens the system
 * installer and ends the current process. A failed check or download turns the progress view into
 * a retry control that calls downloadAPK again. An enforced update hides the close icon and
 * swallows the back key.
 */
package com.pelnoro.qwk.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogVersionBinding;
import com.pelnoro.qwk.networds.responses.VersionResponse;
import com.pelnoro.qwk.utils.ToastUtils;
import com.pelnoro.qwk.utils.ToolUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class DialogVersion extends Dialog {
    private OnConfirmListener listener;
    private final VersionResponse versionResponse;
    private final Activity mContext;
    private DialogVersionBinding dialogVersionBinding;
    public static final int DOWNLOADING = 11;
    public static final int DOWNLOADED = 12;
    public static final int DOWNLOAD_FAILED = 13;
    /**
     * Always false, so the read loop ends only at end of stream or on an exception.
     */
    private final boolean cancelFlag = false;
    /**
     * Percentage written by the download thread and read by mHandler; currentProgress keeps the
     * last value seen so a message is sent only when the whole-number percentage changes.
     */
    private int progress;
    private int currentProgress = 0;
    /**
     * Default target; the download button replaces both paths before it starts a download.
     */
    private String savePath = "/sdcard/updateLgtAPK/";
    private String saveFileName = savePath + "apkQWK.apk";

    //更新UI
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The Handler is built on the constructing thread's looper, so these cases run there
            // rather than on the download thread; the dialog must be created on a thread with a
            // looper, normally the UI thread.
            switch (msg.what) {
                case DOWNLOADING:
                    dialogVersionBinding.updateProgress.setClickable(false);
                    dialogVersionBinding.updateProgress.updateProgress(progress);
                    break;
                case DOWNLOADED:
                    dialogVersionBinding.updateProgress.setClickable(false);
                    dialogVersionBinding.updateProgress.updateProgress(progress);
                    installAPK();
                    break;
                case DOWNLOAD_FAILED:
                    // A tap restarts the animation and calls downloadAPK with the same
                    // saveFileName, so the retry overwrites the earlier partial file.
                    dialogVersionBinding.updateProgress.setClickable(true);
                    dialogVersionBinding.updateProgress.onFail();
                    dialogVersionBinding.updateProgress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogVersionBinding.updateProgress.releaseAnimation();
                            dialogVersionBinding.updateProgress.performAnimation();
                            downloadAPK();
                        }
                    });
                    ToastUtils.show("网络断开，请稍候再试");
                default:
                    break;
            }
        }
    };

    public DialogVersion(Activity context, VersionResponse versionResponse) {
        super(context, R.style.mydialog);
        mContext = context;
        this.versionResponse = versionResponse;
        initalize();
    }

    private void initalize() {
        dialogVersionBinding = DialogVersionBinding.inflate(LayoutInflater.from(mContext));
        Window dialogWindow = this.getWindow();
        // 48 dp of decor padding on each side with a MATCH_PARENT width keeps the dialog 48 dp
        // from both screen edges.
        dialogWindow.getDecorView().setPadding(ToolUtils.dip2px(48), 0, ToolUtils.dip2px(48), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setContentView(dialogVersionBinding.getRoot());
        setCanceledOnTouchOutside(false);
        dialogVersionBinding.tvVersionContext.setText(versionResponse.getContent());
        dialogVersionBinding.tvVersion.setText("发现新版v" + versionResponse.getVersionNo());
        if (versionResponse.getEnforce()) {
            dialogVersionBinding.ivClose.setVisibility(View.GONE);
        } else {
            dialogVersionBinding.ivClose.setVisibility(View.VISIBLE);
        }

        dialogVersionBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // BACK is consumed only for enforced updates; returning false leaves every other
                // key, and BACK on optional updates, to default handling, which cancels the
                // dialog.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && versionResponse.getEnforce()) {
                    return true;
                }
                return false;
            }
        });
        dialogVersionBinding.btVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = new RxPermissions(mContext);
                // The subscription has no result handler, so the steps below run whatever the user
                // answers; the target is the app's own external files directory.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS)
                        .subscribe();
                savePath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                // Each tap names a fresh file from the current time in milliseconds, e.g.
                // <downloads dir>/1234567890123.apk.
                saveFileName = savePath + "/" + (System.currentTimeMillis()) + ".apk";
                // Hiding the close icon and button during download leaves the progress view as the
                // only visible control.
                dialogVersionBinding.ivClose.setVisibility(View.GONE);
                dialogVersionBinding.btVersion.setVisibility(View.GONE);
                dialogVersionBinding.tvVersionContext.setVisibility(View.GONE);
                dialogVersionBinding.updateProgress.setVisibility(View.VISIBLE);
                dialogVersionBinding.updateProgress.performAnimation();
                downloadAPK();
            }
        });
    }

    public void downloadAPK() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream ins = null;
                FileOutputStream fos = null;
                try {
                    // This runs on a new thread for each call, so calling downloadAPK twice starts
                    // two downloads into the same file.
                    URL url = new URL(versionResponse.getUrl());
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    int length = conn.getContentLength();
                    ins = conn.getInputStream();
                    File file = new File(savePath);
                    if (!file.exists()) {
                        // mkdir creates only the last directory level; getExternalFilesDir creates
                        // its directory itself when it returns one.
                        file.mkdir();
                    }
                    File ApkFile = new File(saveFileName);
                    fos = new FileOutputStream(ApkFile);
                    int count = 0;
                    byte[] buffer = new byte[1024];
                    while (!cancelFlag) {
                        int numread = ins.read(buffer);
                        count += numread;
                        // Example: 512,000 of 1,024,000 bytes gives 0.5 * 100 = 50; the float cast
                        // keeps the ratio from truncating to 0 before scaling.
                        progress = (int) (((float) count / length) * 100);
                        if (currentProgress != progress) {
                            //下载进度
                            mHandler.sendEmptyMessage(DOWNLOADING);
                        }
                        currentProgress = progress;
                        //下载完了
                        if (numread <= 0) {
                            // End of stream is reported as DOWNLOADED, and the loop exits before
                            // writing anything more.
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }
                        fos.write(buffer, 0, numread);
                    }

                    fos.close();
                    ins.close();
                } catch (Exception e) {
                    // Any exception, from a malformed URL to a dropped connection, is reported as
                    // DOWNLOAD_FAILED.
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                } finally {
                    // Streams already closed above are closed again here; the Closeable contract
                    // makes a repeat close have no effect.
                    closeQuietly(fos);
                    closeQuietly(ins);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        }).start();

    }


    /**
     * Ignores null and logs any IOException instead of throwing it, so cleanup in finally cannot
     * mask the earlier outcome.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void installAPK() {
        File apkFile = new File(saveFileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (!apkFile.exists()) {
            apkFile.mkdir();
        }
        // A file that fails the package or signature check is deleted and sent down the failure
        // path so the user can retry.
        if (!isSignedAsInstalledPackage(apkFile)) {
            apkFile.delete();
            mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
            return;
        }
        // From Android N a file URI may not be handed to another app, so a FileProvider content
        // URI with authority "<package>.fileprovider" is used with read permission granted; that
        // authority must match the provider the app declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile), "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
        // Ends the app's own process right after launching the installer, so nothing after this
        // call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private boolean isSignedAsInstalledPackage(File apkFile) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Fails when the archive can't be parsed, carries no signatures or names a different
        // package.
        if (archive == null || archive.signatures == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so the archive must have the
            // same signatures, in the same order, as the installed app.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirmClick();
    }
}
