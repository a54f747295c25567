// Stand-in for Baidu Mobads' IOAdEvent: an SDK event (its type and a mutable data map).
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IOAdEvent {
    String getType();

    Map<String, Object> getData();
}
