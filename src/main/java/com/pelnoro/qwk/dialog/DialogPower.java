/*
 * Shows a permission prompt whose rows ask the host Activity to request camera or storage access,
 * plus a button that requests all three listed permissions at once. Every request uses request
 * code 200, so results reach the Activity's permission callback, not this dialog. initData reads
 * the grant state and leaves only the rows for missing permissions enabled. Once camera and
 * write-storage are both granted, it dismisses the dialog and fires OnOpenListener. The
 * constructor's own call to initData comes before any listener can be set, so only later calls can
 * notify it.
 */
package com.pelnoro.qwk.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelnoro.qwk.R;
import com.pelnoro.qwk.databinding.DialogPowerBinding;

public class DialogPower extends Dialog {

    private final Context mContext;

    private DialogPowerBinding dialogPowerBinding;

    /**
     * Rows pick entries by index: 2 is CAMERA for the camera row and 1 is WRITE_EXTERNAL_STORAGE
     * for the photo row. Index 0 is only sent by the request-all button.
     */
    String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private OnOpenListener listener;

    public DialogPower(Context context) {
        super(context, R.style.mydialog);
        mContext = context;
        initalize();
    }

    private void initalize() {
        dialogPowerBinding = DialogPowerBinding.inflate(LayoutInflater.from(mContext));
        setContentView(dialogPowerBinding.getRoot());
        setCanceledOnTouchOutside(true);

        dialogPowerBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 相机权限
        dialogPowerBinding.llCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so the dialog must be built from an Activity or
                // this click throws ClassCastException.
                ActivityCompat.requestPermissions(((Activity) mContext),
                        new String[]{permissions[2]}, 200);
            }
        });
        // 麦克风权限
        dialogPowerBinding.llAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 相册权限
        dialogPowerBinding.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(((Activity) mContext),
                        new String[]{permissions[1]}, 200);
            }
        });

        //去开启全部
        dialogPowerBinding.btPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityCompat.requestPermissions(
                        ((Activity) mContext),
                        permissions, 200);
            }
        });
        initData();

    }

    /**
     * Can be called again after permissions change to refresh the rows. A granted permission
     * disables its row and text so it cannot be requested again.
     */
    public void initData(){
        // 相机与相册权限都已授予时为 true
        Boolean flag = true;
        // 相机权限
        if(ContextCompat.checkSelfPermission(mContext, permissions[2]) != PackageManager.PERMISSION_GRANTED) {
            dialogPowerBinding.llCamera.setEnabled(true);
            dialogPowerBinding.tvCamera.setEnabled(true);
            flag = false;
        }else{
            dialogPowerBinding.llCamera.setEnabled(false);
            dialogPowerBinding.tvCamera.setEnabled(false);
        }
        // 相册权限
        if(ContextCompat.checkSelfPermission(mContext, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            dialogPowerBinding.llPhoto.setEnabled(true);
            dialogPowerBinding.tvPhoto.setEnabled(true);
            flag = false;
        }else{
            dialogPowerBinding.llPhoto.setEnabled(false);
            dialogPowerBinding.tvPhoto.setEnabled(false);
        }
        // Example: camera granted but storage denied leaves flag false, so the dialog stays open
        // with only the photo row enabled.
        if(flag == true){
            dismiss();
            if (listener != null) {
                listener.onOpenClick();
            }
        }
    }

    public void setOnConfirmListener(OnOpenListener listener) {
        this.listener = listener;
    }

    public interface OnOpenListener {
        void onOpenClick();
    }
}
