/*
 * Drives the organization-creation screen end to end against the server that AppTest starts for
 * each test. createOrg opens MainActivity, waits until its startup requests have stored the org
 * types and the base city list in SpAppConfigModel, then routes to OrganizationCreateActivity and
 * starts it. The first test fills the form one field at a time and checks each missing-field
 * toast, the duplicate-submit guard, the checking state and what the server saved. The second test
 * covers the read-only form shown to an account whose organization is already under review. The
 * third test checks picture compression and Base64 encoding in isolation.
 */
package com.calritix.educate

import android.content.DialogInterface
import android.widget.ListView
import com.bradetro.frame.coroutine.check
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.imageselector.LogicSavePicture
import com.calritix.educate.mvp.imageselector.MediaUtil
import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.route.Router
import com.calritix.educate.mvp.ui.activity.MainActivity
import com.calritix.educate.mvp.ui.activity.OrganizationCreateActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64
import javax.imageio.ImageIO

class CreateOrgTest : AppTest() {

    private fun createOrg(): OrganizationCreateActivity {
        val main = start(MainActivity::class.java)
        // The type dialog and the region picker used later draw their choices from these stored
        // config values, so the form is opened only after both are present.
        waitUntil { SpAppConfigModel.getOrgType().isNotEmpty() && SpAppConfigModel.getBaseCityList() != null }
        Router.jumpToCreateOrganization(main)
        return startNext(main, OrganizationCreateActivity::class.java)
    }

    @Test
    fun validatesInOrderThenSubmitsOnceWithUploadedPicturesAndShowsChecking() {
        login("13800000009")
        val a = createOrg()
        val b = a.binding
        val p = a.presenter
        // Each pair holds the toast expected when submitting with every earlier field filled,
        // followed by the action that fills the next field. The order must match the order in
        // which the screen validates its fields.
        val steps = listOf<Pair<String, () -> Unit>>(
            "LOGO未选择" to { p.headerUrl = png("logo").path },
            "机构全称未填写" to { b.tvOrganName.contentText.setText("好运舞蹈") },
            "机构类型未填写" to {
                b.tvOrganType.performClick()
                ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // The chosen type reaches the label through the main looper, so the next submit
                // waits until the label shows it.
                waitUntil { b.tvOrganType.contentText.text.isNotEmpty() }
            },
            "联系人未填写" to { b.tvOrganContact.contentText.setText("刘老师") },
            "联系电话未填写" to { b.tvOrganTel.contentText.setText("13900000000") },
            "邮箱未填写" to { b.tvOrganEmail.contentText.setText("hy@example.com") },
            "所在地区未填写" to {
                b.labelAddress.performClick()
                repeat(3) {
                    val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView)!!
                    list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
                }
            },
            "机构地址未填写" to { b.tvOrganAddressLong.contentText.setText("天河路1号") },
            "营业执照未上传" to { p.idBackPhoto = png("license").path },
            "机构门头照未上传" to { p.idFrontPhoto = png("door").path },
            "负责人身份证正面未上传" to { p.introPhoto = png("idFront").path },
            "负责人身份证反面未上传" to { p.certPhoto = png("idBack").path })
        // Runs one cycle per step: submit, expect that step's toast, then fill the field. After
        // all twelve steps the form is complete.
        for ((tip, fill) in steps) {
            b.tvSubmit.performClick()
            assertEquals(tip, toast())
            fill()
        }
        assertEquals("培训机构" to "广东省 广州市 天河区 ", b.tvOrganType.contentText.text.toString() to b.labelAddress.contentText.text.toString())
        b.tvSubmit.performClick()
        // The second click comes while the first submission is still pending. It must give only
        // the duplicate warning, so the server receives exactly one submission.
        b.tvSubmit.performClick()
        assertEquals("请不要重复提交", toast())
        // The checking message appears in the blank view only after the server has answered.
        waitUntil { a.blankView?.tipView?.text?.toString() == "审核中, 请耐心等待" }
        assertTrue(SpUserModel.isOrgChecking())
        // Reads the profile back from the server to prove that the form values were stored, not
        // just shown.
        val user = runBlocking { AppConstant.httpService.userinfo().check() }
        assertEquals(listOf("好运舞蹈", "1", "440106", "天河路1号", "3"), listOf(user.org_name, user.org_type, user.area_id, user.address, user.org_status))
        // All five picture fields must be upload paths with a numeric .jpg name, even though every
        // picture was picked as a PNG.
        assertTrue(listOf(user.avatar, user.cert_photo, user.intro_photo, user.id_back_photo, user.id_front_photo).all { it!!.matches(Regex(".*/upload/\\d+\\.jpg")) })
    }

    @Test
    fun checkingOrgUserSeesReadOnlyForm() {
        // The asserted name and button text show that the server already holds an organization
        // under review for this account.
        login("13800000006")
        val b = createOrg().binding
        assertEquals(listOf("新锐篮球训练营", "培训机构", "审核中"), listOf(b.tvOrganName.labContent, b.tvOrganType.contentText.text.toString(), b.tvSubmit.text.toString()))
        assertFalse(b.tvOrganName.contentText.isFocusable)
        // The toast count is taken before the click, because a click on the read-only form must
        // show no toast at all.
        val toasts = ShadowToast.shownToastCount()
        b.tvSubmit.performClick()
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun pictureIsCompressedToJpegAndBase64Encoded() {
        // A 640×480 PNG is saved and compressed with quality 60.
        val jpeg = LogicSavePicture.saveAndCompressBitmap(png("photo", 640, 480).path, 60)
        val bytes = Base64.getDecoder().decode(MediaUtil.imageToBase64(jpeg))
        // A JPEG starts with the bytes FF D8. Kotlin bytes are signed, so each byte is masked with
        // 0xFF to compare it as 255 and 216 rather than -1 and -40.
        assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
        val img = ImageIO.read(bytes.inputStream())
        // The size stays 640×480, so compression changes only the encoding, not the pixel
        // dimensions.
        assertEquals(640 to 480, img.width to img.height)
    }
}
