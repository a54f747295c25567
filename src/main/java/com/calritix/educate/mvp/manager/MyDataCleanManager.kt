/*
 * Measures and clears the internal and external cache directories, deleting their contents but
 * keeping the directories themselves.
 */
package com.calritix.educate.mvp.manager

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * 应用缓存大小与清理
 */
object MyDataCleanManager {

    fun getTotalCacheSize(context: Context): String =
        getFormatSize(getFolderSize(context.cacheDir) + getFolderSize(context.externalCacheDir))

    fun clearAllCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // Recursive; a null or missing path counts as zero.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    private fun getFormatSize(size: Long): String {
        // Divides by 1024 per step, up to T; for example, 1,572,864 bytes is 1536 K, then 1.5,
        // shown as "1.5M". Anything under 1024 bytes shows "0K".
        val kb = size / 1024.0
        if (kb < 1) return "0K"
        val units = arrayOf("K", "M", "G", "T")
        var value = kb
        var i = 0
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[i]
    }
}
