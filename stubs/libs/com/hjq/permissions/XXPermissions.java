// Stand-in for XXPermissions: checks the permissions with the platform, asks for the missing ones through the
// activity's result registry, then reports the granted ones (onGranted) and the denied ones (onDenied; never = the
// system will not ask again); startPermissionActivity opens the app's settings page.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = denied();
        if (!denied.isEmpty() && context instanceof ComponentActivity) {
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                    "XXPermissions#" + REQUESTS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        launcher[0].unregister();
                        report(callback);
                    });
            launcher[0].launch(denied.toArray(new String[0]));
        } else {
            report(callback);
        }
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        return denied;
    }

    private void report(OnPermissionCallback callback) {
        List<String> denied = denied();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (denied.isEmpty()) return;
        boolean never = context instanceof Activity;
        for (String p : denied) {
            if (never && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) never = false;
        }
        callback.onDenied(denied, never);
    }

    /**
     * This stub ignores the permissions argument and always opens the app details page. The
     * library instead picks a settings page suited to the listed permissions.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
