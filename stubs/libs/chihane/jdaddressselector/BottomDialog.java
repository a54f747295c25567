// Stand-in for JDAddressSelector's BottomDialog: a full-width dialog at the bottom of the screen holding a Selector.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomDialog extends Dialog {
    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void init(Context context, Selector selector) {
        setContentView(selector.getView());
        Window window = getWindow();
        if (window == null) return;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (256 * context.getResources().getDisplayMetrics().density));
    }
}
