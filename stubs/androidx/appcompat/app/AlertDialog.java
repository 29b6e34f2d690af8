// Stand-in for the AndroidX AlertDialog: its Builder builds a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    public static final class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        /**
         * Returns a framework dialog, unlike AndroidX, using only title, message, positive button
         * and items.
         */
        public final android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(params.mContext).setTitle(params.mTitle);
            if (params.mMessage != null) builder.setMessage(params.mMessage);
            if (params.mPositiveButtonText != null) builder.setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener);
            if (params.mItems != null) builder.setItems(params.mItems, params.mOnClickListener);
            return builder.create();
        }
    }
}
