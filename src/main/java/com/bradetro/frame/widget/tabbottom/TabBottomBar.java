/*
 * A bottom bar of four tabs inflated from a layout, whose selected state is kept by calling
 * setSelected on the tab containers. A tap asks the OnIndexListener first and leaves the selection
 * alone if it returns true. setIndexSelect changes the selection directly and may then notify the
 * listener. The array viewGroups maps indexes 0 to 3 onto the four containers in layout order.
 */
package com.bradetro.frame.widget.tabbottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bradetro.common.view.R;

public class TabBottomBar extends FrameLayout implements View.OnClickListener {
    LinearLayout layoutTabbuttom1, layoutTabbuttom2, layoutTabbuttom3, layoutTabbuttom4;
    View redPointMe;

    private OnIndexListener onIndexListener;

    public TabBottomBar(Context context) {
        super(context);
        init();
    }

    public TabBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing true attaches the inflated layout as this view's child, so the tab lookups below
        // search inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_tab_bottom,
                this, true);
        layoutTabbuttom1 = view.findViewById(R.id.layout_tabbuttom_1);
        layoutTabbuttom2 = view.findViewById(R.id.layout_tabbuttom_2);
        layoutTabbuttom3 = view.findViewById(R.id.layout_tabbuttom_3);
        layoutTabbuttom4 = view.findViewById(R.id.layout_tabbuttom_4);

        layoutTabbuttom1.setOnClickListener(this);
        layoutTabbuttom2.setOnClickListener(this);
        layoutTabbuttom3.setOnClickListener(this);
        layoutTabbuttom4.setOnClickListener(this);
        // The array order fixes each tab's index, the same 0 to 3 that is passed to onIndex and
        // setIndexSelect.
        viewGroups = new LinearLayout[]{layoutTabbuttom1, layoutTabbuttom2, layoutTabbuttom3,
                layoutTabbuttom4};


    }

    @Override
    public void onClick(View v) {
        // Each branch asks the listener with the tab's index before changing state, and a true
        // return keeps the previous selection. For example, tapping the third tab calls onIndex(2)
        // and selects only index 2 if it returns false.
        if (v.getId() == R.id.layout_tabbuttom_1) {
            if (onIndexListener != null) {
                if (onIndexListener.onIndex(0)) {
                    return;
                }
            }
            viewGroups[0].setSelected(true);
            viewGroups[1].setSelected(false);
            viewGroups[2].setSelected(false);
            viewGroups[3].setSelected(false);
        } else if (v.getId() == R.id.layout_tabbuttom_2) {
            if (onIndexListener != null) {
                if (onIndexListener.onIndex(1)) {
                    return;
                }
            }
            viewGroups[0].setSelected(false);
            viewGroups[1].setSelected(true);
            viewGroups[2].setSelected(false);
            viewGroups[3].setSelected(false);
        } else if (v.getId() == R.id.layout_tabbuttom_3) {
            if (onIndexListener != null) {
                if (onIndexListener.onIndex(2)) {
                    return;
                }
            }
            viewGroups[0].setSelected(false);
            viewGroups[1].setSelected(false);
            viewGroups[2].setSelected(true);
            viewGroups[3].setSelected(false);
        } else if (v.getId() == R.id.layout_tabbuttom_4) {
            if (onIndexListener != null) {
                if (onIndexListener.onIndex(3)) {
                    return;
                }
            }
            viewGroups[0].setSelected(false);
            viewGroups[1].setSelected(false);
            viewGroups[2].setSelected(false);
            viewGroups[3].setSelected(true);
        }
    }

    public OnIndexListener getOnIndexListener() {
        return onIndexListener;
    }

    public void setOnIndexListener(OnIndexListener onIndexListener) {
        this.onIndexListener = onIndexListener;
    }

    private ViewGroup[] viewGroups;

    /**
     * @param index
     * @param isInvokeHook 要不要激活回调
     */
    public void setIndexSelect(int index, boolean isInvokeHook) {
        // Any index outside 0 to 3, such as -1, deselects every tab.
        for (int i = 0; i < viewGroups.length; i++) {
            if (i == index) {
                viewGroups[i].setSelected(true);
            } else {
                viewGroups[i].setSelected(false);
            }
        }

        // The hook runs after the selection has changed and its return value is ignored, so it
        // cannot veto a selection made here.
        if (onIndexListener != null) {
            if (isInvokeHook) {
                onIndexListener.onIndex(index);
            }
        }
    }

    public View getRedPointMe() {
        return redPointMe;
    }


    public interface OnIndexListener {
        /**
         * @param index
         * @return 返回true则不切换选中状态
         */
        boolean onIndex(int index);
    }
}
