/*
 * Shows one toast when run, and ToastHelper and ToastUtils post it to the main looper. Type 0 uses
 * the platform's standard text toast. Any other type inflates custom_toast_layout, sets the
 * message on its toast_text view and shows that view centered for the given duration.
 */
package app.log;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talralor.haiv2.R;

/**
 * Toast展示回调
 *
 * @see ToastUtils
 */
public final class ToastRunnable implements Runnable {

    public final int type;
    public final Context context;
    public final String message;
    public final int duration;

    /**
     * The argument order is duration first and type second, which is the reverse of the field
     * declarations.
     */
    public ToastRunnable(int duration, int type, Application context, String message) {
        this.type = type;
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                Toast.makeText(context, message, duration).show();
                break;
            default:
                final String lastShowToastMsg = ToastHelper.lastMessage;
                final LayoutInflater inflater = (LayoutInflater) context.getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
                // The layout is inflated with a null root because the toast, not a parent view,
                // owns it.
                final View layout = inflater.inflate(R.layout.custom_toast_layout, null);

                final TextView toastTextView = layout.findViewById(R.id.toast_text);
                toastTextView.setText(message);

                final Toast toast = new Toast(context);
                // Zero offsets place the toast in the exact center of the screen.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(duration);
                toast.setView(layout);
                toast.show();
                break;
        }
    }
}
