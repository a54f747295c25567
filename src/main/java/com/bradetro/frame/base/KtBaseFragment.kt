/*
 * Base fragment that inflates its layout from a generic ViewBinding, gets a presenter as a
 * ViewModel scoped to this fragment, and routes loading-dialog and blank-state requests to
 * widgets. In onCreate the presenter is created lazily on first access, given this fragment as its
 * UI and registered as a lifecycle observer. onViewCreated then runs initView before the
 * presenter's onStartFromFragment. When isNeedBlankView is true, onCreateView wraps the content in
 * a ConstraintLayout tagged customRootLayout, so a BlankView can later be stacked over the
 * content.
 */
package com.bradetro.frame.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bradetro.frame.R
import com.bradetro.frame.ui.widget.BlankView
import com.bradetro.frame.ui.widget.LoadingProgressDialog
import java.lang.reflect.ParameterizedType

abstract class KtBaseFragment<P : KtBasePresenter<*, *>, VB : ViewBinding> : Fragment(),
    KtBaseContract.IBaseUi {

    private var _binding: VB? = null
    var blankView: BlankView? = null
    var rootGroupView: ConstraintLayout? = null
    protected val TAG: String = javaClass.simpleName

    /**
     * Throws a NullPointerException outside the window from createView to onDestroyView, because
     * _binding is null there.
     */
    val binding: VB
        get() = _binding!!


    /**
     * Created on first use with requireContext, so the first loading call must happen while
     * attached; the same dialog is reused across view recreations.
     */
    private val dialog: LoadingProgressDialog by lazy {
        LoadingProgressDialog(requireContext())
    }

    /**
     * 优先使用createP()提供的实例，否则按泛型参数创建，无泛型参数时使用占位P
     */
    @Suppress("UNCHECKED_CAST")
    val presenter: P by lazy {
        // The createP instance is used first, stored through createVm. Otherwise the first type
        // argument of the direct superclass is used: for HomeFragment :
        // KtBaseFragment<HomePresenter, FragmentHomeBinding> that is HomePresenter. A subclass of
        // a non-generic intermediate class gets KtSpacePresenter.
        val p = createP()?.let { createVm(it) } ?: createViewModel(javaClass.genericSuperclass
            .let {
                if (it is ParameterizedType) it.actualTypeArguments[0] as Class<P>
                else KtSpacePresenter::class.java as Class<P>
            })
        // When the ViewModel store already holds a presenter, as after recreation, this points it
        // at the current fragment instance.
        p.attachView(this)
        p
    }

    /**
     * ViewModel在fragment上创建
     */
    private fun <T : ViewModel> createViewModel(cls: Class<T>): T {
        // NewInstanceFactory calls a no-argument constructor, so P must have one.
        return ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get(cls)
    }


    /**
     * The factory only runs when the store has no entry for vm's runtime class; otherwise the
     * stored instance is returned and vm is discarded.
     */
    private fun <T : ViewModel> createVm(vm: T): T {
        return ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return vm as T
                }
            }
        )[vm::class.java]
    }

    open fun createP(): P? = null

    abstract fun initView(view: View)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading presenter here triggers its lazy creation, so createP overrides run before any
        // view exists.
        lifecycle.addObserver(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // initView runs first, so the presenter can rely on views being set up when it starts.
        presenter.onStartFromFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createView(container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view so the fragment holds no stale views; blankView is rebuilt on the
        // next showBlank.
        _binding = null
        blankView = null
    }


    private fun createView(container: ViewGroup?): View {
        rootGroupView = ConstraintLayout(requireContext())
        rootGroupView?.layoutParams?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        rootGroupView?.layoutParams?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, rootGroupView, false)
        return if (isNeedBlankView()) {
            context?.let {
                // This id is how initBlankView finds the root to attach the BlankView.
                rootGroupView?.id = R.id.customRootLayout
                rootGroupView?.setBackgroundColor(Color.BLUE)
                val contentView = binding.root
                // Zero size with all four edges constrained to the parent (id 0) makes the content
                // fill the root.
                val lpContent = ConstraintLayout.LayoutParams(0, 0)
                lpContent.apply {
                    topToTop = 0
                    startToStart = 0
                    endToEnd = 0
                    bottomToBottom = 0
                }

                rootGroupView?.addView(contentView, lpContent)
            }
            rootGroupView!!
        } else
            binding
                .root
    }


    /**
     * 重写此方法来确定是否需要在根布局中显示blankview，默认不需要
     */
    open fun isNeedBlankView(): Boolean {
        return false
    }

    override fun showLoading(msg: String) {
        dialog.setCancelable(true)
        dialog.show(msg)
    }

    override fun hideLoading() {
        if (dialog.isShowing)
            dialog.dismiss()
    }

    override fun showLoadingCannotCancel(msg: String) {
        dialog.setCancelable(false)
        dialog.show(msg)
    }

    override fun showBlank(tip: String?, isShowRetry: Boolean) {
        initBlankView()
        blankView?.showBlank(tip, isShowRetry)
    }

    override fun setRetryOnclick(c: View.OnClickListener) {
        initBlankView()
        blankView?.setOnReTryClickListener(c)
    }

    override fun hideBlank() {
        // Does nothing if no blank view was ever created.
        blankView?.hideBlank()
    }

    /**
     * 设置自定义BlankView在此方法中
     */
    open fun setCustomBlankView(blankView: BlankView) {
        // Only stores the reference without attaching it, and its non-null value stops
        // initBlankView from building the default one.
        this.blankView = blankView
    }

    /**
     * Only adds to the layout when customRootLayout exists. Without it the BlankView is created
     * but never attached. It starts GONE and is added after the content, so it draws above it once
     * shown.
     */
    private fun initBlankView() {
        if (blankView == null) {
            context?.let {
                val root = view?.findViewById<ConstraintLayout>(R.id.customRootLayout)
                blankView = BlankView(requireContext())
                val lp = ConstraintLayout.LayoutParams(0, 0)
                lp.apply {
                    topToTop = 0
                    height = 0
                    width = 0
                    startToStart = 0
                    endToEnd = 0
                    bottomToBottom = 0
                }
                blankView?.visibility = View.GONE
                root?.addView(blankView, lp)
            }
        }
    }

    override fun getUiContext(): Context {
        return requireContext()
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    override fun finish() {
        requireActivity().finish()
    }

    /**
     * Same as the private version plus an image. The image is ignored once a blankView already
     * exists.
     */
    fun initBlankView(@DrawableRes resId: Int) {
        if (blankView == null) {
            context?.let {
                val root = view?.findViewById<ConstraintLayout>(R.id.customRootLayout)
                blankView = BlankView(requireContext())
                val lp = ConstraintLayout.LayoutParams(0, 0)
                lp.apply {
                    topToTop = 0
                    height = 0
                    width = 0
                    startToStart = 0
                    endToEnd = 0
                    bottomToBottom = 0
                }
                blankView?.visibility = View.GONE
                blankView?.setImage(resId)
                root?.addView(blankView, lp)
            }
        }
    }

    companion object {
        const val PARAMS_ID = "params_id"
        const val PARAMS_PARCELABLE = "params_parcelable"
    }
}
