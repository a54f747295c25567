/*
 * Shows and edits the stored user's profile. It fills the avatar, id and email from SpUserModel,
 * then fills two labels whose meaning depends on SpUserModel.isOrgUser(). Each picker callback
 * updates its label and writes the chosen value into presenter.params. Those values build up there
 * until submit() adds the email and hands everything to presenter.submit. A newly chosen avatar is
 * kept in picRealPath between showImageSelector() and submit(), so the image is sent together with
 * the other edits.
 */
package com.calritix.educate.mvp.ui.activity

import androidx.appcompat.app.AlertDialog
import com.bradetro.frame.ToastUtil
import com.bradetro.frame.extend.setCorner
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.calritix.educate.R
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.manager.FormatManager
import com.calritix.educate.mvp.manager.PickerBean
import com.calritix.educate.mvp.manager.PickerManager
import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.presenter.MePresenter
import com.calritix.educate.databinding.ActivityMeBinding

class MeActivity : AppBaseActivity<MePresenter, ActivityMeBinding>() {

    /**
     * Holds the real path of the avatar picked in showImageSelector(), and stays null until one is
     * picked; submit() passes it on as is.
     */
    var picRealPath: String? = null

    override fun initView() {
        setTitleAndBold("个人信息", true)
        binding.layoutMineItems.setCorner(5f)
        binding.tvRequest.setCorner(5f)
        binding.tvRequest.setOnClickListener {
            submit()
        }
        initData()
    }

    private fun initData() {
        val user = SpUserModel.getUser()
        Glide.with(this)
            .load(user.avatar)
            .apply(AppConstant.defaultHeaderOption)
            .into(binding.ivMeHeader)
        // A null id is shown as an empty label rather than the text "null".
        binding.labelMeVip.setLabContent(user.id?.toString() ?: "")
        binding.ivMeHeader.setOnClickListener {
            showImageSelector()
        }
        binding.editEmail.setLabContent(user.email ?: "")

        val isOrgUser = SpUserModel.isOrgUser()
        if (isOrgUser) {
            //创建时间
            binding.labelBirthday.setLabTip("创建时间")
            // The stored time is in seconds and the formatter takes milliseconds, so 1600000000
            // becomes 1600000000000; a null value falls back to 0.
            binding.labelBirthday.setLabContent(FormatManager.getDateFormat((user.founded_time?.toLong() ?: 0L) * 1000L))
            binding.labelBirthday.setOnClickListener {
                PickerManager.showTimePicker(this) { date, strFormat ->
                    binding.labelBirthday.setLabContent(strFormat)
                    // The picked Date is in milliseconds and is divided back to seconds, matching
                    // the scale read above: 1700000000123 becomes 1700000000.
                    presenter.params.founded_time = date.time / 1000L
                }
            }
            // 机构类型
            binding.labelSex.setLabTip("机构类型")
            val typeList = SpAppConfigModel.getOrgType()
            // Matches the stored type by numeric id. If org_type is null or no entry matches, the
            // label keeps its layout text.
            typeList.firstOrNull { it.id == user.org_type?.toInt() }?.let {
                binding.labelSex.setLabContent(it.name)
            }
            binding.labelSex.setOnClickListener {
                PickerManager.show1Picker(
                    this,
                    typeList.map { PickerBean(it.name, it.id) }
                ) {
                    binding.labelSex.setLabContent(it.name)
                    // valueBean carries the id given as the second PickerBean argument, so the id
                    // is stored in params, not the display name.
                    presenter.params.org_type = it.valueBean
                }
            }
        } else {
            //性别
            binding.labelSex.setLabTip("性别")
            val typeList = SpAppConfigModel.getUserSex()
            binding.labelSex.setOnClickListener {
                PickerManager.show1Picker(
                    this,
                    typeList.map { PickerBean(it.name, it.id) }
                ) {
                    binding.labelSex.setLabContent(it.name)
                    presenter.params.sex = it.valueBean
                }
            }
            // Shows the stored sex by id lookup; the picker above replaces it only after a new
            // choice.
            typeList.firstOrNull { it.id == user.sex?.toInt() }?.let {
                binding.labelSex.setLabContent(it.name)
            }
            //生日
            binding.labelBirthday.setLabTip("出生年月")
            // Both a null and an empty birthday leave the label unset, which avoids calling
            // toLong() on an empty string.
            user.birthday?.run {
                if (this.isNotEmpty()) {
                    binding.labelBirthday.setLabContent(FormatManager.getDateFormat(this.toLong() * 1000L))
                }
            }
            binding.labelBirthday.setOnClickListener {
                PickerManager.showTimePicker(this) { date, strFormat ->
                    binding.labelBirthday.setLabContent(strFormat)
                    // Stored in seconds, the same scale the birthday is read in above.
                    presenter.params.birthday = date.time / 1000L
                }
            }
        }

    }

    private fun showImageSelector() {
        PickerManager.showImageSelector(this) { path, realPath, isCancel ->
            picRealPath = realPath
            Glide.with(activity).load(path).into(binding.ivMeHeader)
        }
    }

    fun submit() {
        // The email is trimmed, so input made only of spaces counts as empty and stops the submit
        // before params change.
        val contentEmail = binding.editEmail.getContentText().text.toString().trim()
        if (contentEmail.isEmpty()) {
            ToastUtil.show("邮箱不能为空")
            return
        }
        presenter.params.email = contentEmail
        // picRealPath is null here when no new avatar was chosen in this screen.
        presenter.submit(picRealPath) {

        }
    }

    //请求拍照权限，被拒绝时提示跳转到设置
    private fun requestRecordPermission() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    AlertDialog.Builder(
                        activity,
                        R.style.Theme_AppCompat_DayNight_Dialog
                    ).apply {
                        setMessage("照相权限被拒绝")
                        setPositiveButton("设置") { dialog, which ->
                            XXPermissions.startPermissionActivity(activity, permissions)
                        }
                        setNegativeButton("取消") { dialog, which ->

                        }
                        // Because the dialog cannot be cancelled, it closes only through one of
                        // its two buttons.
                        setCancelable(false)
                        show()
                    }
                }
            })
    }

    override fun createStatusBarConfig(): ImmersionBar {
        // Sets the status bar to white on top of the base activity's bar setup.
        return super.createStatusBarConfig().statusBarColor(R.color.white)
    }
}
