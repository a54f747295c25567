// Stand-in for JDAddressSelector's SelectedListener: gets the chosen item of each level, top level first.
package chihane.jdaddressselector;

import java.util.ArrayList;

public interface SelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
