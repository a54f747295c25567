/*
 * Base screen built from two type arguments, a presenter type and a view binding type. onCreate
 * inflates the binding and wraps it in a FrameLayout content area. It optionally stacks a 48 dp
 * title bar above that area, then applies status bar settings. Next it creates the presenter,
 * registers it as a lifecycle observer and calls initView. The presenter, loading dialog and title
 * view are created lazily on first use. The blank view is added over the content only when a blank
 * or retry method first needs it, and subclasses adjust setup through the open hooks.
 */
package com.calritix.educate.mvp.base

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bradetro.frame.base.KtBaseContract
import com.bradetro.frame.base.KtBasePresenter
import com.bradetro.frame.base.KtSpacePresenter
import com.bradetro.frame.base.ViewBindingUtil
import com.bradetro.frame.ui.widget.BlankView
import com.bradetro.frame.ui.widget.LoadingProgressDialog
import com.bradetro.frame.utils.ResourceUtil
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * Activity 基类：presenter、ViewBinding、标题栏、状态栏、加载框、空白页
 */
abstract class AppBaseActivity<P : KtBasePresenter<*, *>, VB : ViewBinding> : AppCompatActivity(),
    KtBaseContract.IBaseUi {

    protected val TAG: String = javaClass.simpleName

    val activity: AppCompatActivity
        get() = this

    private var _binding: VB? = null
    /**
     * Throws if read before onCreate assigns _binding, for example from a subclass field
     * initializer.
     */
    val binding: VB
        get() = _binding!!

    var blankView: BlankView? = null

    /**
     * Holds the binding root and, once created, the blank view stacked over it.
     */
    private lateinit var contentLayout: FrameLayout

    private val titleView: TextView by lazy {
        TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 17f
            setTextColor(Color.BLACK)
        }
    }

    private val dialog: LoadingProgressDialog by lazy { LoadingProgressDialog(this) }

    /**
     * 优先使用createP()提供的实例，否则按泛型参数创建
     */
    @Suppress("UNCHECKED_CAST")
    val presenter: P by lazy {
        // When createP returns an instance, a factory handing back that same object is used, keyed
        // by its class. Otherwise NewInstanceFactory builds the first type argument of the direct
        // superclass through its no-arg constructor. Either way ViewModelProvider returns the
        // stored presenter on later lookups in this activity's store.
        val p = createP()?.let { vm ->
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
            })[vm::class.java]
        } ?: ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            javaClass.genericSuperclass.let {
                // Only a parameterized direct superclass yields the presenter class: Foo :
                // AppBaseActivity<P1, VB1> gives P1; anything else falls back to KtSpacePresenter.
                if (it is ParameterizedType) it.actualTypeArguments[0] as Class<P>
                else KtSpacePresenter::class.java as Class<P>
            })
        // attachView runs only on this first lazy access; a presenter kept in the ViewModel store
        // across recreation is attached to the new activity here.
        p.attachView(this)
        p
    }

    val statusBarConfig: ImmersionBar by lazy { createStatusBarConfig() }

    /**
     * Read once through the lazy statusBarConfig; overriding changes what onCreate applies through
     * init.
     */
    open fun createStatusBarConfig(): ImmersionBar = ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .fitsSystemWindows(isNeedBaseToolBar())

    open fun isStatusBarEnabled(): Boolean = true

    open fun isNeedBaseToolBar(): Boolean = true

    open fun createP(): P? = null

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and no attaching; the root is placed into contentLayout by
        // hand on the next lines.
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, null, false)
        contentLayout = FrameLayout(this)
        contentLayout.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (isNeedBaseToolBar()) {
            val root = LinearLayout(this)
            root.orientation = LinearLayout.VERTICAL
            // The title bar gets a fixed 48 dp height, and the content takes the rest through a 0
            // height with weight 1.
            root.addView(createTitleBar(), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtil.dp2px(48)))
            root.addView(contentLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            setContentView(root)
        } else {
            setContentView(contentLayout)
        }
        if (isStatusBarEnabled()) {
            // Only init is gated here; reading statusBarConfig elsewhere still builds the
            // configuration.
            statusBarConfig.init()
        }
        // This is the first access to presenter, so it is created after setContentView and before
        // initView, and initView can use both binding and presenter.
        lifecycle.addObserver(presenter)
        initView()
    }

    private fun createTitleBar(): View = FrameLayout(this).apply {
        setBackgroundColor(Color.WHITE)
        addView(titleView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Added after the full-width title so it draws above it at the left edge; a tap goes to
        // onBackPressed.
        addView(ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            scaleType = ImageView.ScaleType.CENTER
            setOnClickListener { onBackPressed() }
        }, FrameLayout.LayoutParams(ResourceUtil.dp2px(48), ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Keeps the bar text in step with every setTitle call, including the one in setTitleAndBold.
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        titleView.text = title
    }

    fun setTitleAndBold(title: String?, isBold: Boolean) {
        setTitle(title)
        titleView.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setTitleAndBold(@StringRes resId: Int, isBold: Boolean) = setTitleAndBold(getString(resId), isBold)

    override fun showLoading(msg: String) {
        // Cancelability is set before each show because the same dialog serves both loading
        // methods.
        dialog.setCancelable(true)
        dialog.show(msg)
    }

    override fun showLoadingCannotCancel(msg: String) {
        dialog.setCancelable(false)
        dialog.show(msg)
    }

    override fun hideLoading() {
        // The isShowing check makes the call do nothing when no dialog is up, as in onDestroy
        // after loading already ended.
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        hideLoading()
        super.onDestroy()
    }

    override fun showBlank(tip: String?, isShowRetry: Boolean) {
        // The blank view is created on first show or retry setup; hideBlank never creates it, so
        // hiding before any show does nothing.
        initBlankView()
        blankView?.showBlank(tip, isShowRetry)
    }

    override fun setRetryOnclick(c: View.OnClickListener) {
        initBlankView()
        blankView?.setOnReTryClickListener(c)
    }

    override fun hideBlank() {
        blankView?.hideBlank()
    }

    private fun initBlankView() {
        if (blankView == null) {
            // Added after the binding root in the FrameLayout at full size, so it covers the
            // content.
            blankView = BlankView(this).also { contentLayout.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
        }
    }

    override fun getUiContext() = this
}
