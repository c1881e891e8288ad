package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the alert dialog library under the names its callers use: a plain dialog with a
 * title, a text, a confirm button that calls the listener, and a cancel button shown on request.
 * The alert type is not drawn.
 */
public class SweetAlertDialog extends Dialog {
    private final TextView title;
    private final TextView content;
    private final Button confirm;
    private final Button cancel;
    private OnSweetClickListener listener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        title = new TextView(context);
        title.setTextSize(22);
        content = new TextView(context);
        confirm = new Button(context);
        confirm.setText("OK");
        confirm.setOnClickListener(v -> listener.onClick(this));
        cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setVisibility(View.GONE);
        cancel.setOnClickListener(v -> cancel());
        layout.addView(title);
        layout.addView(content);
        layout.addView(confirm);
        layout.addView(cancel);
        setContentView(layout);
    }

    public SweetAlertDialog a(String text) {
        title.setText(text);
        return this;
    }

    public SweetAlertDialog b(String text) {
        content.setText(text);
        return this;
    }

    public SweetAlertDialog d(String text) {
        confirm.setText(text);
        return this;
    }

    /** Whether the cancel button shows. */
    public SweetAlertDialog a(boolean showCancel) {
        cancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialog a(OnSweetClickListener listener) {
        this.listener = listener;
        return this;
    }
}
