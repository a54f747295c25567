// Stand-in for GroMore's TToast: a short Toast.
package com.bytedance.msdk.api;

import android.content.Context;
import android.widget.Toast;

public class TToast {
    public static void show(Context context, String msg) {
        if (context != null) Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
