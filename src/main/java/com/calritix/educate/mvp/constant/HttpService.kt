/*
 * Declares the backend calls as Retrofit suspend functions. Each is a POST to a path relative to
 * the client's base URL, and its response is parsed into BaseResponse. Calls that take a body send
 * one request object, either a dedicated request entity or the generic ReqParams. Several calls
 * send no body at all. Paged calls pass page and page_size inside ReqParams, and the collect calls
 * share the cancel flag convention. As suspend functions they must run inside a coroutine.
 * Retrofit raises a non-2xx HTTP status as an exception instead of returning a BaseResponse.
 */
package com.calritix.educate.mvp.constant

import com.bradetro.frame.bean.BaseResponse
import com.bradetro.frame.bean.RespPageBean
import com.calritix.educate.mvp.model.entity.req.ReqCreateOrganizationEntity
import com.calritix.educate.mvp.model.entity.req.ReqHomeDataEntity
import com.calritix.educate.mvp.model.entity.req.ReqLoginEntity
import com.calritix.educate.mvp.model.entity.req.ReqOrganizationEntity
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.req.ReqUpdateUserEntity
import com.calritix.educate.mvp.model.entity.req.ReqVerifyCodeEntity
import com.calritix.educate.mvp.model.entity.req.ReqVideoListEntity
import com.calritix.educate.mvp.model.entity.resp.RespCategoryEntity
import com.calritix.educate.mvp.model.entity.resp.RespEventBean
import com.calritix.educate.mvp.model.entity.resp.RespFocusOrgEntity
import com.calritix.educate.mvp.model.entity.resp.RespHomeDataEntity
import com.calritix.educate.mvp.model.entity.resp.RespJoinEventList
import com.calritix.educate.mvp.model.entity.resp.RespLoginEntity
import com.calritix.educate.mvp.model.entity.resp.RespMsgEntity
import com.calritix.educate.mvp.model.entity.resp.RespOrgDetailBean
import com.calritix.educate.mvp.model.entity.resp.RespOrganizationEntity
import com.calritix.educate.mvp.model.entity.resp.RespUserEntity
import com.calritix.educate.mvp.model.entity.resp.RespVideoList
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 后台接口：全部为 POST + JSON body，登录 token 放在请求头 [AppConstant.HEADER_TOKEN]
 */
interface HttpService {

    // ---------- 用户 ----------
    @POST("user/sendCode")
    suspend fun getVerifyCode(@Body params: ReqVerifyCodeEntity): BaseResponse<Any>

    /**
     * Sends the mobile number and SMS code from ReqLoginEntity; the code comes from the
     * getVerifyCode call above.
     */
    @POST("user/login")
    suspend fun login(@Body params: ReqLoginEntity): BaseResponse<RespLoginEntity>

    /**
     * No body is sent; the result has the same RespLoginEntity shape that login returns.
     */
    @POST("user/refreshToken")
    suspend fun refreshToken(): BaseResponse<RespLoginEntity>

    /**
     * No body is sent, and the data part of the response is typed Any.
     */
    @POST("user/logout")
    suspend fun quitLogin(): BaseResponse<Any>

    /**
     * Shares its Kotlin name with the update call below. The overloads differ only by the body
     * parameter and hit different paths, user/info and user/update.
     */
    @POST("user/info")
    suspend fun userinfo(): BaseResponse<RespUserEntity>

    @POST("user/update")
    suspend fun userinfo(@Body params: ReqUpdateUserEntity): BaseResponse<RespUserEntity>

    // ---------- 配置 / 首页 ----------
    @POST("app/config")
    suspend fun config(): BaseResponse<Any>

    /**
     * The query entity goes in the body even though this reads data, as every call here uses POST.
     */
    @POST("home/index")
    suspend fun getHomeData(@Body params: ReqHomeDataEntity): BaseResponse<RespHomeDataEntity>

    /**
     * The data is a bare list of categories, not a page object.
     */
    @POST("cate/list")
    suspend fun getCategoryList(): BaseResponse<List<RespCategoryEntity>>

    // ---------- 机构 ----------
    @POST("org/search")
    suspend fun searchOrganizationDataList(@Body params: ReqOrganizationEntity?): BaseResponse<RespOrganizationEntity>

    /**
     * Uses the same request and response types as the search call; only the path differs.
     */
    @POST("org/focusList")
    suspend fun focusOrganizationDataList(@Body params: ReqOrganizationEntity): BaseResponse<RespOrganizationEntity>

    /**
     * The organization is chosen through ReqParams; the result is parsed into RespOrgDetailBean.
     */
    @POST("org/detail")
    suspend fun orgDetail(@Body params: ReqParams): BaseResponse<RespOrgDetailBean>

    /** org_id, cancel "1" 取消关注 / "0" 关注 */
    @POST("org/collect")
    suspend fun orgCollect(@Body params: ReqParams): BaseResponse<Any>

    /** page, page_size */
    @POST("org/collectList")
    suspend fun orgCollectList(@Body params: ReqParams): BaseResponse<RespPageBean<RespFocusOrgEntity>>

    /**
     * Sends the whole organization form; the data is typed Any, so no result object is parsed.
     */
    @POST("org/create")
    suspend fun createOrganization(@Body params: ReqCreateOrganizationEntity): BaseResponse<Any>

    // ---------- 活动 ----------
    /** event_id, cancel "1" / "0"：参与活动 */
    @POST("event/collect")
    suspend fun eventCollect(@Body params: ReqParams): BaseResponse<RespEventBean>

    /** page, page_size：我参与的活动 */
    @POST("event/joinList")
    suspend fun joinEventList(@Body params: ReqParams): BaseResponse<RespJoinEventList>

    /** event_id：使用已参与的活动 */
    @POST("event/use")
    suspend fun eventUse(@Body params: ReqParams): BaseResponse<Any>

    // ---------- 视频 ----------
    @POST("video/list")
    suspend fun getVideoList(@Body params: ReqVideoListEntity): BaseResponse<RespVideoList>

    /** video_id, cancel "1" / "0"：点赞 */
    @POST("video/collect")
    suspend fun videoCollect(@Body params: ReqParams): BaseResponse<Any>

    /** page, page_size：我点赞收藏的视频 */
    @POST("video/collectList")
    suspend fun videoCollectList(@Body params: ReqParams): BaseResponse<RespVideoList>

    /** page, page_size：机构用户自己发布的视频 */
    @POST("video/mine")
    suspend fun myVideoList(@Body params: ReqParams): BaseResponse<RespVideoList>

    // ---------- 消息 / 上传 ----------
    /** type "1" 通知 / "2" 公告, page, page_size */
    @POST("msg/list")
    suspend fun msgList(@Body params: ReqParams): BaseResponse<RespPageBean<RespMsgEntity>>

    /** base64_string：返回 {"url": 图片地址} */
    @POST("upload/image")
    suspend fun uploadImage(@Body params: ReqParams): BaseResponse<HashMap<String, String>>
}
