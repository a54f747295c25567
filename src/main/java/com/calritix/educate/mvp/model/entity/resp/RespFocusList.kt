/*
 * Wraps one read-only total count whose declared default is zero.
 */
package com.calritix.educate.mvp.model.entity.resp

class RespFocusList {
    val total = 0

}
