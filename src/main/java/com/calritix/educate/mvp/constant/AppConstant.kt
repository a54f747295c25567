package com.calritix.educate.mvp.constant

import android.os.Handler
import android.os.Looper
import com.bradetro.frame.retrofit.RespBreakBean
import com.bumptech.glide.request.RequestOptions
import com.calritix.educate.BuildConfig
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Central network setup: works out the server address, caches one Retrofit HttpService per
 * address, and gives its OkHttp client a token-header interceptor and a login-expiry watcher.
 */
object AppConstant {

    /** 系统属性：后台地址（测试与启动命令指向本机的替身服务器），缺省 BuildConfig.HOST_URL */
    const val PROP_HOST_URL = "haoyun.host.url"

    /** 登录 token 所在的请求头 */
    const val HEADER_TOKEN = "token"

    /** 后台返回登录失效的业务码 */
    const val CODE_LOGIN_EXPIRED = 401

    /** 头像等图片的 Glide 配置 */
    val defaultHeaderOption: RequestOptions = RequestOptions().centerCrop()

    /**
     * Prefers a non-blank system property over BuildConfig.HOST_URL, then adds a trailing slash if
     * it is missing, because Retrofit rejects a base URL whose path lacks one.
     */
    fun hostUrl(): String =
        (System.getProperty(PROP_HOST_URL)?.takeIf { it.isNotBlank() } ?: BuildConfig.HOST_URL)
            .let { if (it.endsWith("/")) it else "$it/" }

    private var service: Pair<String, HttpService>? = null

    /** 接口服务；地址设置变化时重建 */
    val httpService: HttpService
        get() = synchronized(this) {
            // The address is read again on each access under the object's lock; the same address
            // reuses the cached service, and a new address builds and caches a fresh one.
            val url = hostUrl()
            service?.takeIf { it.first == url }?.second
                ?: createService(url).also { service = url to it }
        }

    private fun createService(baseUrl: String): HttpService {
        // Interceptors run in the order they are added, so the expiry check sees requests that
        // already carry the token.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(loginExpiredInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HttpService::class.java)
    }

    /** 请求头带上登录 token */
    private val tokenInterceptor = Interceptor { chain ->
        val token = SpUserModel.getToken().orEmpty()
        // An empty token leaves the header off instead of sending it blank.
        val request = chain.request().newBuilder()
            .apply { if (token.isNotEmpty()) header(HEADER_TOKEN, token) }
            .build()
        chain.proceed(request)
    }

    /** 查看返回体：业务码 401 即登录失效，在主线程发出 RespBreakBean；返回体照常交给调用方 */
    private val loginExpiredInterceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        val isJson = response.body()?.contentType()?.subtype()?.contains("json") == true
        if (isJson) {
            runCatching {
                // peekBody copies up to 1024 × 1024 = 1,048,576 bytes and leaves the body unread
                // for the caller. A body that is not an object, or a code that is not a number,
                // throws inside runCatching and is ignored; a missing code simply does not match.
                val json = JsonParser.parseString(response.peekBody(1024L * 1024L).string()).asJsonObject
                if (json.get("code")?.asInt == CODE_LOGIN_EXPIRED) {
                    val msg = json.get("msg")?.asString.orEmpty()
                    // Posting to the main looper delivers the event on the UI thread, whatever
                    // thread the request runs on.
                    Handler(Looper.getMainLooper()).post {
                        EventBus.getDefault().post(RespBreakBean(CODE_LOGIN_EXPIRED, msg))
                    }
                }
            }
        }
        response
    }
}
