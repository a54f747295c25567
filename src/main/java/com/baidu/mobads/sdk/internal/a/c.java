/*
 * Handles ad events of type "p_e" by pulling a string type, a string name and optional arguments
 * from the event's data map and passing them to a handler. All other events, and events with empty
 * data or non-string keys, are ignored.
 */
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;

import java.util.Map;

// Forwards "p_e" events to the handler and stores its result under "e_r"
class c implements IOAdEventListener {
    final b b;
    final a a;

    c(b target, a handler) {
        this.b = target;
        this.a = handler;
    }

    @Override
    public void run(IOAdEvent evt) {
        if(evt != null && "p_e".equals(evt.getType())) {
            Map<String, Object> data = evt.getData();
            if(data != null && !data.isEmpty()) {
                Object eType = data.get("e_t");
                Object eName = data.get("e_n");
                Object eArgs = data.get("e_a");
                if(eType instanceof String && eName instanceof String) {
                    Object[] args = null;
                    // Any value that is not an Object[] is passed as null arguments.
                    if(eArgs instanceof Object[]) {
                        args = (Object[])eArgs;
                    }

                    // The result is written back into the event's own map, even when it is null,
                    // so that map must accept puts.
                    data.put("e_r", this.a.handleEvent((String)eType, (String)eName, args));
                }

            }
        }
    }
}
