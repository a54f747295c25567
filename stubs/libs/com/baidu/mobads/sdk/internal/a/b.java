// Stand-in for Baidu Mobads' internal event target `b`: the object whose events c forwards (no members are used).
package com.baidu.mobads.sdk.internal.a;

class b {
}
