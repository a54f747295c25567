// Stand-in for Baidu Mobads' IOAdEventListener: receives SDK events.
package com.baidu.mobads.sdk.api;

public interface IOAdEventListener {
    void run(IOAdEvent event);
}
