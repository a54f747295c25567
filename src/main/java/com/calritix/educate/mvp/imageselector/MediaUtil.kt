/*
 * Reads a whole file into memory and Base64-encodes it without line breaks.
 */
package com.calritix.educate.mvp.imageselector

import android.util.Base64
import java.io.File

object MediaUtil {

    fun imageToBase64(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
}
