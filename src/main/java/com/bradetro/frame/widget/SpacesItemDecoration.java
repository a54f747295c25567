/*
 * Adds vertical gaps around RecyclerView items. The top offset is set to space for position 0
 * while isTop is on, for positions listed in needShowList, and for every position except 0 while
 * isOthers is on. The last item gets a bottom offset when isEndAdd is on. Sizes are given in dp
 * and converted once through ResourceUtil.dp2px.
 */
package com.bradetro.frame.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.frame.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int bottomSpace;
    private boolean isTop = true;
    private boolean isOthers = false;
    private boolean isEndAdd = false;
    private List<Integer> needShowList = new ArrayList<>();

    public SpacesItemDecoration(int dp) {
        this.space = ResourceUtil.dp2px(dp);
        // The bottom gap equals the top gap until buildBottomSpace overrides it.
        bottomSpace = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        if (isTop && parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        }

        if (needShowList.contains(parent.getChildLayoutPosition(view))) {
            outRect.top = space;
        }

        if (isOthers) {
            if (parent.getChildLayoutPosition(view) != 0) {
                outRect.top = space;
            }

        }

        if (isEndAdd) {
            // The last position is the item count minus one, so 5 items make position 4 the last;
            // with no adapter, no bottom gap is added.
            if (parent.getAdapter()!=null&&parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() -1) {
                outRect.bottom=bottomSpace;
            }
        }

    }

    public void setTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void buildOthers(boolean isOthers) {
        this.isOthers = isOthers;
    }

    public SpacesItemDecoration buildEndAdd(boolean isEndAdd){
        this.isEndAdd = isEndAdd;
        return this;
    }

    public SpacesItemDecoration buildBottomSpace(int space){
        this.bottomSpace = ResourceUtil.dp2px(space);
        return this;
    }

    public void setNeedShowList(List<Integer> needShowList) {
        this.needShowList = needShowList;
    }
}
