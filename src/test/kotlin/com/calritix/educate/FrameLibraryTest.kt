/*
 * Exercises the UI widgets and utilities from the shared frame library that the app is built on,
 * one helper per test. Most tests run on Robolectric's paused main looper, so time passes only
 * through idle(ms) and the timing is exact. Drawing is read back through ShadowLegacyCanvas, and
 * widgets come from the app's real inflated layouts. Two small fragment hosts, a bare
 * FragmentActivity and BlankFragment, test the fragment switcher and the blank view without
 * involving app screens.
 */
package com.calritix.educate

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bradetro.frame.base.KtBaseFragment
import com.bradetro.frame.base.KtSpacePresenter
import com.bradetro.frame.extend.CommonFormat
import com.bradetro.frame.extend.setCorner
import com.bradetro.frame.extend.toCustomMoneyPartDot
import com.bradetro.frame.extend.visibleEnable
import com.bradetro.frame.utils.DoubleClickHelper
import com.bradetro.frame.utils.DpUtil
import com.bradetro.frame.utils.NumUtil
import com.bradetro.frame.utils.pulse.IPulse
import com.bradetro.frame.utils.pulse.Pulse
import com.bradetro.frame.utils.pulse.PulseEx
import com.bradetro.frame.widget.CouponDisplayView
import com.bradetro.frame.widget.dialog.CommonBottom2Dialog
import com.bradetro.frame.widget.tabbottom.LogicFragmentSwitch
import com.bradetro.frame.widget.tabbottom.TabBottomBar
import com.calritix.educate.databinding.ActivityCreateOrganizationBinding
import com.calritix.educate.databinding.FragmentCourseBinding
import com.calritix.educate.databinding.ItemCouponBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas
import java.time.Duration
import com.bradetro.frame.extend.SpannableUtil as ExtendSpannable
import com.bradetro.frame.utils.SpannableUtil as UtilsSpannable

class FrameLibraryTest : AppTest() {

    /**
     * A getter, so every use fetches the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Moves the paused clock forward by ms and runs each task that falls due in that window.
     */
    private fun idle(ms: Long) = looper.idleFor(Duration.ofMillis(ms))

    /**
     * Returns the ranges of every span of type T as (start, end) pairs with an exclusive end. For
     * example, a keyword at the very start of the text gives 0 to 2.
     */
    private inline fun <reified T> SpannableString.spans() = getSpans(0, length, T::class.java).map { getSpanStart(it) to getSpanEnd(it) }

    @Test
    fun pulsesBeatEveryUnitUntilEnded() {
        val beats = mutableListOf<Int>()
        // With 100 ms units, beats fall at 100, 200 and 300 ms inside the 350 ms window. Each beat
        // reports its unit value.
        val pulse = Pulse().apply { units = 100; listener = IPulse.OnListener { beats += it } }
        pulse.start()
        // A second start must not add another schedule, so three beats are expected, not six.
        pulse.start()
        idle(350)
        pulse.end()
        // After end, another 300 ms must add no fourth beat.
        idle(300)
        assertEquals(listOf(100, 100, 100), beats)
        assertTrue(pulse.isEnd)
        val exBeats = mutableListOf<Int>()
        // PulseEx is waited on in real time with waitUntil rather than by advancing the looper
        // clock. After end, a real 100 ms sleep followed by draining the looper must add no beat.
        val ex = PulseEx().apply { units = 20; listener = IPulse.OnListener { exBeats += it } }
        ex.start()
        waitUntil { exBeats.size >= 2 }
        ex.end()
        val count = exBeats.size
        Thread.sleep(100)
        idle(0)
        assertEquals(count, exBeats.size)
    }

    @Test
    fun numberFormatsRoundHalfUp() {
        // With 2.345f, all four formatters give 2.35.
        assertEquals(List(4) { "2.35" }, listOf(NumUtil.dot(2.345f), NumUtil.dot2(2.345f), NumUtil.dot3(2.345f), NumUtil.dot4(2.345f)))
        // Whole and short values show their formats: dot keeps one trailing zero, dot2 drops the
        // leading zero and gives ".50", and dot4 drops the fraction of 2 entirely.
        assertEquals(listOf("2.0", ".50", "2"), listOf(NumUtil.dot(2f), NumUtil.dot2(0.5f), NumUtil.dot4(2f)))
        // The input is in hundredths: 1205 gives 12.05. 1259 gives 12.5, so numTo1dot drops the
        // second decimal instead of rounding it to 12.6.
        assertEquals("12.05" to "12.5", CommonFormat.numTo2dot(1205) to CommonFormat.numTo1dot(1259))
        // Only the hundredths part is returned: 105 gives "05".
        assertEquals("05", 105.toCustomMoneyPartDot())
    }

    @Test
    fun spannablesStyleKeywordOnceOrEverywhere() {
        val text = "好运-短视频-好运"
        // The text has length 9, and its keyword occurs at 0–2 and 7–9. With the flag set, both
        // occurrences are coloured.
        assertEquals(listOf(0 to 2, 7 to 9), ExtendSpannable.changeRichColor(SpannableString(text), "好运", Color.RED, true).spans<ForegroundColorSpan>())
        // This variant colours only the first occurrence.
        assertEquals(listOf(0 to 2), UtilsSpannable.changeRichColor(SpannableString(text), "好运", Color.RED).spans<ForegroundColorSpan>())
        // An empty keyword colours the whole text, 0 to 9.
        assertEquals(listOf(0 to 9), ExtendSpannable.changeRichColor(SpannableString(text), "", Color.RED).spans<ForegroundColorSpan>())
        val sized = UtilsSpannable.changeRichSize(SpannableString(text), "短视频", 20)
        assertEquals(listOf(3 to 6), sized.spans<AbsoluteSizeSpan>())
        assertEquals(20, sized.getSpans(0, 9, AbsoluteSizeSpan::class.java).single().size)
        val bold = ExtendSpannable.changeRichBold(SpannableString(text), "短视频", true)
        assertEquals(Typeface.BOLD, bold.getSpans(0, 9, StyleSpan::class.java).single().style)
        // A keyword that does not occur in the text adds no span.
        assertEquals(emptyList<Any>(), UtilsSpannable.changeRichBold(SpannableString(text), "长视频", true).spans<StyleSpan>())
        val price = "会员(VIP)价"
        // The keyword contains parentheses and must still be matched literally, at 2–7, by all
        // three utils methods.
        assertEquals(listOf(2 to 7), UtilsSpannable.changeRichSize(SpannableString(price), "(VIP)", 20).spans<AbsoluteSizeSpan>())
        assertEquals(listOf(2 to 7), UtilsSpannable.changeRichBold(SpannableString(price), "(VIP)", true).spans<StyleSpan>())
        assertEquals(listOf(2 to 7), UtilsSpannable.changeRichColor(SpannableString(price), "(VIP)", Color.RED).spans<ForegroundColorSpan>())
    }

    @Test
    fun doubleClickWithin1500ms() {
        // Each read of isOnDoubleClick records the time. The 10-minute idle puts any earlier read
        // far in the past, so this first read is not a double click. The read after 1000 ms falls
        // within the window; the one after 1600 ms does not.
        idle(600_000)
        assertFalse(DoubleClickHelper.isOnDoubleClick)
        idle(1000)
        assertTrue(DoubleClickHelper.isOnDoubleClick)
        idle(1600)
        assertFalse(DoubleClickHelper.isOnDoubleClick)
    }

    @Test
    fun bottomDialogShowsTextsAndClosesOnlyByCloseIcon() {
        val dialog = CommonBottom2Dialog(start(Activity::class.java), "领取成功", "已放入卡包")
        dialog.show()
        assertEquals("领取成功" to "已放入卡包", dialog.findViewById<TextView>(R.id.tvSheetTitle)!!.text.toString() to dialog.findViewById<TextView>(R.id.tvSheetSubTitle)!!.text.toString())
        // The back key must not dismiss the dialog; only the close icon does.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.ivClose)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun couponViewDrawsDashedLineAndSideCircles() {
        val activity = start(Activity::class.java)
        // The view is inflated against a parent so it gets layout params, but it is not attached,
        // and it is then measured and laid out by hand at 300×200.
        val view = ItemCouponBinding.inflate(activity.layoutInflater, FrameLayout(activity), false).root as CouponDisplayView
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 200)
        val canvas = Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        val drawn = Shadow.extract<ShadowLegacyCanvas>(canvas)
        // Both side circles sit on the view's edges at x 0 and x 300, 40 dp above the bottom.
        val cy = 200f - DpUtil.dp2px(40f)
        assertEquals(listOf(0f to cy, 300f to cy), (0 until drawn.circlePaintHistoryCount).map { drawn.getDrawnCircle(it).let { c -> c.centerX to c.centerY } })
        // The first path drawn, the separator line, uses a dash effect.
        assertTrue(drawn.getDrawnPathPaint(0).pathEffect is DashPathEffect)
        // A view built in code, without layout attributes, must still draw both circles.
        val inCode = CouponDisplayView(activity).apply { setBackgroundColor(Color.WHITE); layout(0, 0, 300, 200) }
        val codeCanvas = Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888))
        inCode.draw(codeCanvas)
        assertEquals(2, Shadow.extract<ShadowLegacyCanvas>(codeCanvas).circlePaintHistoryCount)
    }

    @Test
    fun labelViewsShowTipAndContent() {
        // The labels take their tip texts from the layout's attributes.
        val b = ActivityCreateOrganizationBinding.inflate(start(Activity::class.java).layoutInflater)
        assertEquals("机构类型", b.tvOrganType.tipText.text.toString())
        assertTrue(b.tvOrganType.isContentEmpty())
        b.tvOrganType.setLabContent("学校")
        assertFalse(b.tvOrganType.isContentEmpty())
        // setLabTipGone(true) hides the tip with GONE, not INVISIBLE.
        b.tvOrganType.setLabTipGone(true)
        assertEquals(View.GONE, b.tvOrganType.tipText.visibility)
        assertEquals("机构名称", b.tvOrganName.findViewById<TextView>(R.id.tvLabelTip)!!.text.toString())
        b.tvOrganName.contentText.setText("好运舞蹈")
        assertEquals("好运舞蹈", b.tvOrganName.labContent)
        // The labContent setter writes through to the content field, just as typing into it
        // updates labContent.
        b.tvOrganName.labContent = "星光"
        assertEquals("星光", b.tvOrganName.contentText.text.toString())
    }

    @Test
    fun tabBottomBarSelectsTappedTabUnlessListenerVetoes() {
        val bar = TabBottomBar(start(Activity::class.java))
        val tabs = listOf(R.id.layout_tabbuttom_1, R.id.layout_tabbuttom_2, R.id.layout_tabbuttom_3, R.id.layout_tabbuttom_4).map { bar.findViewById<View>(it)!! }
        val asked = mutableListOf<Int>()
        // The listener returns true only for index 3, and the assertion shows that true vetoes the
        // change. Tapping tab 3 is therefore refused and the selection stays on tab 2.
        bar.setOnIndexListener { asked += it; it == 3 }
        tabs[2].performClick()
        tabs[3].performClick()
        assertEquals(listOf(false, false, true, false), tabs.map { it.isSelected })
        // A selection made in code with false does not ask the listener, so asked still holds only
        // 2 and 3.
        bar.setIndexSelect(0, false)
        assertEquals(listOf(true, false, false, false), tabs.map { it.isSelected })
        assertEquals(listOf(2, 3), asked)
    }

    @Test
    fun fragmentSwitchKeepsTheShownTabWhenAskedForOneNeverAdded() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val switch = LogicFragmentSwitch(host, android.R.id.content)
        val shown = Fragment()
        switch.showFragmentById(0, shown)
        // Index 1 was never added. Asking for it must leave the fragment shown at index 0 added
        // and not detached.
        switch.showFragmentById(host, android.R.id.content, 1)
        looper.idle()
        assertTrue(shown.isAdded && !shown.isDetached)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun viewExtendsShowViewsAndRoundCornersInDp() {
        val view = View(start(Activity::class.java))
        view.visibleEnable(true)
        assertEquals(View.VISIBLE, view.visibility)
        view.visibleEnable(false)
        assertEquals(View.GONE, view.visibility)
        val px = { dp: Float -> dp * RuntimeEnvironment.getApplication().resources.displayMetrics.density }
        val radii = { (view.background as GradientDrawable).cornerRadii!!.toList() }
        // GradientDrawable radii come in pairs ordered top-left, top-right, bottom-right,
        // bottom-left. The expected list shows that the third argument lands on bottom-left and
        // the fourth on bottom-right.
        view.setCorner(1f, 2f, 3f, 4f)
        assertEquals(listOf(1f, 1f, 2f, 2f, 4f, 4f, 3f, 3f).map(px), radii())
        // The array form passes through in its given order, only scaled by density.
        view.setCorner(floatArrayOf(5f, 5f, 0f, 0f, 0f, 0f, 5f, 5f))
        assertEquals(listOf(5f, 5f, 0f, 0f, 0f, 0f, 5f, 5f).map(px), radii())
    }

    /** A screen on the frame's fragment base that asks for its blank view. */
    class BlankFragment : KtBaseFragment<KtSpacePresenter, FragmentCourseBinding>() {
        override fun initView(view: View) {}
        /**
         * Returning true makes the base fragment create a blankView for showBlank.
         */
        override fun isNeedBlankView() = true
    }

    @Test
    fun blankViewShowsInTheFragmentsCurrentView() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BlankFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.showBlank("暂无数据")
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        fragment.showBlank("暂无数据")
        assertTrue(fragment.blankView!!.parent === fragment.view)
        assertEquals(View.VISIBLE, fragment.blankView!!.visibility)
    }
}
