// Stand-in for JDAddressSelector's DataProvider: answers a level (deep from 0; preId = id chosen on the level above).
package chihane.jdaddressselector;

import java.util.List;

public interface DataProvider {
    void provideData(int currentDeep, int preId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<? extends ISelectAble> data);
    }
}
