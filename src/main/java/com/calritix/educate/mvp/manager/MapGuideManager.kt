/*
 * Opens driving navigation to a destination in an installed map app and converts coordinates to
 * and from the Baidu system. goToGaoDe launches the AutoNavi app with an androidamap route URI; if
 * that app is absent, it opens a browser navigation page instead and returns false. gotoBaidu
 * launches Baidu Maps with a baidumap URI only when it is installed. Both launchers pass lat and
 * lon into the URI as given.
 */
package com.calritix.educate.mvp.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bradetro.frame.utils.ManagerUtil
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapGuideManager {

    fun goToGaoDe(
        context: Context,
        lat: String,
        lon: String,
        address: String
    ): Boolean {
        // The browser page still offers navigation, but the false result tells the caller the
        // native app was not used.
        if (!ManagerUtil.isPackageAppExist(context, "com.autonavi.minimap")) {
            openBrowserToGuide(context, lat, lon, address)
            return false
        }
        val gaoDeSource = "amap"
        val gaoDeLat = lat
        val gaoDeLon = lon
        val travelFlag = "0"
        val travelType = "0"
        bd_decrypt(lat.toDouble(), lon.toDouble())
        val stringBuffer = StringBuffer(
            "androidamap://route?sourceApplication="
        )
            .append(gaoDeSource)
        stringBuffer.append("&dlat=").append(gaoDeLat)
        stringBuffer.append("&dlon=").append(gaoDeLon)
        // Uri.encode percent-escapes the address, so spaces, & or = in it cannot split the query
        // string.
        stringBuffer.append("&dname=").append(Uri.encode(address))
        stringBuffer.append("&dev=").append(travelFlag)
        stringBuffer.append("&t=").append(travelType)
        val intent_gaode =
            Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()))
        // setPackage restricts the intent to the AutoNavi app rather than any other handler of the
        // scheme.
        intent_gaode.setPackage("com.autonavi.minimap")
        context.startActivity(intent_gaode)
        return true
    }

    /**
     * 浏览器打开导航，会跳转到高德导航
     */
    private fun openBrowserToGuide(context: Context, lat: String, lon: String, address: String) {
        val url =
            "http://uri.amap.com/navigation?to=$lat,$lon,${Uri.encode(address)}&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    fun gotoBaidu(
        context: Context,
        lat: String,
        lon: String,
        address: String
    ):Boolean{

        var result = ManagerUtil.isPackageAppExist(context,"com.baidu.BaiduMap")
        // Unlike goToGaoDe, a missing Baidu app gets no fallback: nothing starts and false is
        // returned.
        if (!result){
            return result
        }
        val uri = Uri.parse("baidumap://map/direction?" +
                "destination=latlng:$lat,$lon|name:${Uri.encode(address)}&mode=driving")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        return result
    }
    /**
     * gg_lat, gg_lon  待加密的谷歌坐标
     * @return 加密后的百度坐标
     */
    fun bd_encrypt(gg_lat: Double, gg_lon: Double): Pair<Double, Double> {
        val x = gg_lon
        val y = gg_lat
        // The point is handled in polar form: the radius z and the angle theta each get a small
        // sine or cosine nudge before the fixed 0.0065 and 0.006 shifts. For example, (0, 0) gives
        // z = 0 and theta = 0.000003, so the result is (0.006, 0.0065) as (lat, lon).
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * PI)
        val theta = atan2(y, x) + 0.000003 * cos(x * PI)
        val bd_lon = z * cos(theta) + 0.0065
        val bd_lat = z * sin(theta) + 0.006
        return Pair(bd_lat, bd_lon)
    }

    /**
     * bd_lat, bd_lon  待解密的百度坐标
     * @return 解密后的谷歌坐标
     */
    fun bd_decrypt(bd_lat: Double, bd_lon: Double): Pair<Double, Double> {
        // The steps are undone in reverse order: the shifts are removed first, then the nudges are
        // subtracted. The nudges are recomputed from the shifted values, so a round trip is not
        // guaranteed to be exact. For example, (0.006, 0.0065) gives x = y = 0 and returns (0.0,
        // 0.0).
        val x = bd_lon - 0.0065
        val y = bd_lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * PI)
        val gg_lon = z * cos(theta)
        val gg_lat = z * sin(theta)
        return Pair(gg_lat, gg_lon)
    }

}
