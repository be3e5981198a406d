// Stand-in for Baidu mobads' BDDialogParams and its Builder: the download dialog's style.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    private final int dialogType;
    private final int animStyle;

    private BDDialogParams(Builder b) {
        dialogType = b.dialogType;
        animStyle = b.animStyle;
    }

    public static class Builder {
        private int dialogType;
        private int animStyle;

        public Builder setDlDialogType(int type) {
            this.dialogType = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            this.animStyle = style;
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams(this);
        }
    }
}
