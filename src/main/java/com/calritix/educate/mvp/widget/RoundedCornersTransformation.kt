/*
 * Glide transformation that redraws a bitmap with rounded corners, inset by margin, on all four
 * corners or only the top two. transform paints the source through a shader into a pooled bitmap
 * of the source's own size. The cache key, equals and hashCode all combine radius, margin and
 * corner type, so Glide reuses results only for identical settings.
 */
package com.calritix.educate.mvp.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 圆角变换：四角或仅上方两角
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType { ALL, TOP }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Alpha is enabled so the areas outside the rounded shape stay transparent.
        bitmap.setHasAlpha(true)
        val canvas = android.graphics.Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // CLAMP repeats edge pixels, but only the area inside the shapes drawn below is painted.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // With width 100, height 80 and margin 5, the rounded rect spans x 5 to 95 and y 5 to 75.
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(margin.toFloat(), margin.toFloat(), right, bottom), r, r, paint)
        if (cornerType == CornerType.TOP) {
            // For TOP, a square-cornered rect from margin + radius down to the bottom paints over
            // the lower rounded corners, so only the top two stay round. With radius 10 and margin
            // 5 it starts at y 15.
            canvas.drawRect(RectF(margin.toFloat(), margin + r, right, bottom), paint)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key holds every setting that changes the output, so cached results on disk are told
        // apart per radius, margin and corner type.
        messageDigest.update("RoundedCorners$radius-$margin-$cornerType".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransformation &&
            other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode(): Int = "RoundedCorners$radius$margin$cornerType".hashCode()
}
