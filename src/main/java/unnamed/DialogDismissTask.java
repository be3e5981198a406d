package unnamed;

import android.app.Dialog;

public final class DialogDismissTask extends UiTask {
    public final Dialog dialog;
    public final DialogHost owner;

    public DialogDismissTask(DialogHost owner, Dialog dialog) {
        super();
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DialogSessions.release(this.owner.session);
        if(this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
