/*
 * Switches which fragment is visible in one container. Each fragment is cached in a map under its
 * id as a string, and the last one shown is remembered so the next switch can hide or detach it.
 */
package com.bradetro.frame.widget.tabbottom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

public class LogicFragmentSwitch {
    FragmentActivity activity;
    int layoutRes;
    private Fragment lastFragment;
    private HashMap<String, Fragment> frags = new HashMap<>();

    public LogicFragmentSwitch(FragmentActivity activity, int layoutRes) {
        frags.clear();
        this.activity = activity;
        this.layoutRes = layoutRes;
    }

    /**
     * A cached fragment for whichId is shown again. Otherwise targetFragment is added to the
     * container with whichId as its tag and cached, so later calls ignore the fragment argument
     * for that id.
     */
    public void showFragmentById(int whichId, Fragment targetFragment) {
        Fragment targetFrag = frags.get(String.valueOf(whichId));
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (lastFragment != null) {
            ft.hide(lastFragment);
        }
        if (targetFrag != null) {
            ft.show(targetFrag);
        } else {
            if (targetFragment != null) {
                targetFrag = targetFragment;
            }
            ft.add(layoutRes, targetFrag, String.valueOf(whichId));
            frags.put(String.valueOf(whichId), targetFrag);
        }
        ft.commitAllowingStateLoss();
        lastFragment = targetFrag;
    }

    public void showFragmentById(FragmentActivity context, int containerResId, int whichId) {
        Fragment targetFrag = frags.get(String.valueOf(whichId));
        // Only fragments already cached by the other overload can be switched to here; an unknown
        // id does nothing.
        if (targetFrag == null) {
            return;
        }
        FragmentManager fm = context.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (lastFragment != null) {
            ft.detach(lastFragment);
        }

        if (targetFrag != null) {
            ft.attach(targetFrag);
        }
        ft.commit();
        lastFragment = targetFrag;
    }
}
