package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog in the app's own look (R.style.Theme_CustomDialog): no title, black frame.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        // The style can only be applied here, because Dialog has no setter that changes its theme
        // later.
        super(context, R.style.Theme_CustomDialog);
    }
}
