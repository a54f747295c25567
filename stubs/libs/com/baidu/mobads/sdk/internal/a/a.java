// Stand-in for Baidu Mobads' internal event handler `a`: answers a forwarded event (type, name, args) with a result.
package com.baidu.mobads.sdk.internal.a;

interface a {
    Object handleEvent(String eventType, String eventName, Object[] args);
}
