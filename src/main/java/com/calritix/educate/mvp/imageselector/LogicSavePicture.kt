/*
 * Decodes an image file and writes it again as JPEG at the given quality into the app cache under
 * a time-stamped name, returning that path.
 */
package com.calritix.educate.mvp.imageselector

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bradetro.frame.base.BaseApplication
import java.io.File
import java.io.FileOutputStream

object LogicSavePicture {

    /**
     * 压缩图片到应用缓存目录
     * @return 压缩后的路径，失败时为 ""
     */
    fun saveAndCompressBitmap(path: String, quality: Int): String {
        // A missing or undecodable file gives a null bitmap, so the result is empty; a write error
        // also gives an empty result.
        val bitmap = BitmapFactory.decodeFile(path) ?: return ""
        val file = File(BaseApplication.getApplication().cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }
}
