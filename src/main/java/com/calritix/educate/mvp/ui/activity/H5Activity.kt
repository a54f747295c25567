/*
 * Hosts a WebView that loads the URL from the "params_id" extra and takes its screen title from
 * "params_title", with the page's own title as a fallback. initView sets up the WebView settings,
 * the chrome client and the view client, and only then calls init to start loading. When a page
 * asks to upload a file, the request goes to the native image picker, and the picked file is
 * handed back through the stored chooser callback. Links open inside the same WebView, and SSL
 * errors cancel the load.
 */
package com.calritix.educate.mvp.ui.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calritix.educate.databinding.ActivityH5Binding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.manager.PickerManager
import com.calritix.educate.mvp.presenter.SplashPresenter
import java.io.File

/**
 * 内嵌H5
 */
class H5Activity : AppBaseActivity<SplashPresenter, ActivityH5Binding>() {

    /**
     * Stores the page's file-chooser callback from onShowFileChooser until the picker returns.
     * Each branch of the picker result answers it once, either with a Uri array or with null.
     */
    private lateinit var mUploadCallBackAboveL: ValueCallback<Array<Uri>>
    private var mCameraFilePath = ""// 照片的路径

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val webView: WebView = binding.webView
        webView.requestFocus()
        webView.isEnabled = true
        webView.webChromeClient = WebChromeClient()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode only exists from API 21, so the version check guards the call.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        }
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = false
        webView.settings.domStorageEnabled = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Wide viewport together with overview mode scales the page to fit the screen width.
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                // 保存回调
                if (filePathCallback != null) {
                    mUploadCallBackAboveL = filePathCallback
                }

                // 处理选择Image的结果
                showImageSelector()
                // Returning true tells the WebView that the app shows the chooser itself and will
                // answer the callback.
                return true
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // The URL is reloaded in this same view, and returning true stops the default
                // handling. A null URL becomes an empty string.
                webView.loadUrl(url ?: "")
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val title = view?.title
                if (title.isNullOrEmpty()) {
                    return
                }
                // The page title replaces the screen title only when the extra is present and
                // empty. If the extra is missing, getStringExtra gives null, the check is false,
                // and the title set in init stays.
                if (intent.getStringExtra("params_title")?.isEmpty() == true) {
                    setTitleAndBold(title, true)
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling the handler aborts the load rather than continuing past the
                // certificate error.
                handler?.cancel()
            }
        }
        // Called last so that the first load already goes through the clients set above.
        init()
    }

    fun init() {
        val webView: WebView = binding.webView
        // If the extra is missing, an empty URL is loaded.
        webView.loadUrl(intent.getStringExtra("params_id") ?: "")
        setTitleAndBold(intent.getStringExtra("params_title"), true)
    }

    private fun showImageSelector() {
        // Of the three picker results, only realPath and the cancel flag are used.
        PickerManager.showImageSelector(this) { path: Any, realPath: String, isCancel: Boolean ->
            if (isCancel) {
                clearUploadMessage()
                return@showImageSelector
            }
            mCameraFilePath = realPath
            val file = File(mCameraFilePath)
            // A missing path or a directory answers with null, so the page's chooser is released.
            if (!file.exists() || !file.isFile) {
                clearUploadMessage()
                return@showImageSelector
            }
            val result = Uri.fromFile(file)
            mUploadCallBackAboveL.onReceiveValue(arrayOf(result))
        }
    }

    private fun clearUploadMessage() {
        // A null value tells the WebView that no file was chosen.
        mUploadCallBackAboveL.onReceiveValue(null)
    }

}
