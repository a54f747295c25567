/*
 * Collects an organization's registration details and submits them, or shows already stored
 * details read-only. initView wires each field to a picker whose result is written into the
 * presenter's headerUrl and reqParams, and submit() installs the button handler. That handler
 * copies the text fields into reqParams, rejects blank entries with a toast and limits submits to
 * one per three seconds. It then hands off to presenter.submit. showOld must run last: for an
 * organization user whose review has passed or is pending, it swaps every listener for an empty
 * one and fills the fields from SpUserModel.
 */
package com.calritix.educate.mvp.ui.activity

import android.text.InputType
import android.util.Log
import android.widget.Toast
import chihane.jdaddressselector.BottomDialog
import chihane.jdaddressselector.Selector
import com.bradetro.frame.ToastUtil
import com.bradetro.frame.extend.setCorner
import com.bumptech.glide.Glide
import com.calritix.educate.R
import com.calritix.educate.databinding.ActivityCreateOrganizationBinding
import com.calritix.educate.mvp.base.AppBaseActivity
import com.calritix.educate.mvp.constant.AppConstant
import com.calritix.educate.mvp.manager.AddressDataManager
import com.calritix.educate.mvp.manager.PickerBean
import com.calritix.educate.mvp.manager.PickerManager
import com.calritix.educate.mvp.model.entity.req.ReqParams
import com.calritix.educate.mvp.model.entity.resp.ConfigBean
import com.calritix.educate.mvp.model.sp.SpAppConfigModel
import com.calritix.educate.mvp.model.sp.SpUserModel
import com.calritix.educate.mvp.presenter.CreateOrganizationPresenter

/**
 * des: 创建机构
 *
 */
class OrganizationCreateActivity :
        AppBaseActivity<CreateOrganizationPresenter, ActivityCreateOrganizationBinding>() {
    override fun initView() {

        setTitleAndBold("填写入驻信息", true)

        // Sets rounded corners of 5f on the form container and the submit button.
        binding.layoutCreateItems.setCorner(5f)
        binding.tvSubmit.setCorner(5f)

        binding.ivOrgan.setOnClickListener {
            // The display path is loaded into the logo view, while realPath is stored as
            // headerUrl, which the submit check requires to be non-empty.
            PickerManager.showImageSelector(this) { path, realPath, _ ->
                Glide.with(this).load(path).into(binding.ivOrgan)
                presenter.headerUrl = realPath
            }
        }
        binding.tvOrganType.setOnClickListener {
            // Org types come from stored app config; each ConfigBean's name becomes the visible
            // label and its id the picked value.
            val list = SpAppConfigModel.getOrgType()
            val targetList = list.map { config ->
                PickerBean(config.name, config.id)
            }
            PickerManager.show1Picker(this, targetList) { v ->
                binding.tvOrganType.setLabContent(v.name)
                // org_type stays null until a type is picked, so the submit check sees null
                // through org_type?.toString().
                presenter.reqParams.org_type = v.valueBean.toLong()
            }
        }

        binding.labelAddress.setOnClickListener {
            // The callback receives the ReqParams built in showAddressDialog's selection listener.
            showAddressDialog(OrganizationCreateAddressCallback(this))
        }

        binding.ivOrganUrlCertPhoto.setOnClickListener {
            // The submit check later requires presenter.certPhoto, introPhoto, idFrontPhoto and
            // idBackPhoto to be non-empty.
            PickerManager.showImageSelector(this, OrganizationCreateCertPhotoCallback(this))
        }

        binding.ivOrganUrlIntroPhoto.setOnClickListener {
            PickerManager.showImageSelector(this, OrganizationCreateIntroPhotoCallback(this))
        }
        binding.ivOrganUrlFrontPhoto.setOnClickListener {
            PickerManager.showImageSelector(this, OrganizationCreateFrontPhotoCallback(this))
        }
        binding.ivOrganUrlBackPhoto.setOnClickListener {
            PickerManager.showImageSelector(this, OrganizationCreateBackPhotoCallback(this))
        }

        // Must come before showOld(), so that showOld's empty listener can replace the submit
        // handler.
        submit()

        // Brings up a numeric keyboard for the phone field.
        binding.tvOrganTel.contentText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.tvOrganEmail.contentText.inputType = InputType.TYPE_CLASS_TEXT

        showOld()

    }

    /**
     * 显示待审核界面
     */
    fun showChecking() {
        // Replaces the form with a blank view that carries the review-pending message and icon.
        setTitle("认证")
        showBlank("审核中, 请耐心等待", false)
        blankView?.setImage(R.mipmap.icon_check)
    }

    /**
     * 已有创建机构信息的处理
     */
    private fun showOld() {
        val user = SpUserModel.getUser()
        // Applies only to organization users whose review has passed or is in progress; every
        // other user keeps the editable form.
        if (SpUserModel.isOrgUser() && (SpUserModel.isOrgChecked() || SpUserModel.isOrgChecking())) {
            setTitle("我的入驻信息")
            // Empty lambdas replace the listeners from initView, so taps no longer open pickers or
            // submit.
            binding.ivOrgan.setOnClickListener{}
            binding.tvOrganType.setOnClickListener{}
            binding.labelAddress.setOnClickListener{}
            binding.ivOrganUrlCertPhoto.setOnClickListener{}
            binding.ivOrganUrlIntroPhoto.setOnClickListener{}
            binding.ivOrganUrlFrontPhoto.setOnClickListener{}
            binding.ivOrganUrlBackPhoto.setOnClickListener{}
            binding.tvSubmit.setOnClickListener{}
            Glide.with(this)
                    .load(user.avatar)
                    .apply(AppConstant.defaultHeaderOption)
                    .into(binding.ivOrgan)
            binding.tvOrganName.labContent = user.org_name ?: ""
            // Turning focus off on the inner edit text stops the user from editing the stored
            // value.
            binding.tvOrganName.contentText.setFocusable(false)
            binding.tvOrganContact.labContent = user.contact ?: ""
            binding.tvOrganContact.contentText.setFocusable(false)
            binding.tvOrganTel.labContent = user.tel ?: ""
            binding.tvOrganTel.contentText.setFocusable(false)
            binding.tvOrganEmail.labContent = user.email ?: ""
            binding.tvOrganEmail.contentText.setFocusable(false)

            binding.labelAddress.setLabContent(user.address ?: "")
            binding.labelAddress.contentText.setFocusable(false)

            binding.tvOrganAddressLong.labContent = user.address ?: ""
            binding.tvOrganAddressLong.contentText.setFocusable(false)

            val list = SpAppConfigModel.getOrgType()
            // If no config entry matches the stored org_type, the type label keeps its default
            // content.
            val targetBean: ConfigBean? = list.firstOrNull { it.id == user.org_type?.toInt() }

            if (targetBean != null) {
                binding.tvOrganType.setLabContent(targetBean.name)
            }
            binding.labelAddress.setLabContent(user.address ?: "")
            Glide.with(this)
                    .load(user.cert_photo)
                    .apply(AppConstant.defaultHeaderOption)
                    .into(binding.ivOrganUrlCertPhoto)
            Glide.with(this)
                    .load(user.intro_photo)
                    .apply(AppConstant.defaultHeaderOption)
                    .into(binding.ivOrganUrlIntroPhoto)
            Glide.with(this)
                    .load(user.id_front_photo)
                    .apply(AppConstant.defaultHeaderOption)
                    .into(binding.ivOrganUrlFrontPhoto)
            Glide.with(this)
                    .load(user.id_back_photo)
                    .apply(AppConstant.defaultHeaderOption)
                    .into(binding.ivOrganUrlBackPhoto)
            // The submit button becomes a status label: "review passed" or "under review".
            if (SpUserModel.isOrgChecked()) {
                binding.tvSubmit.setText("审核通过")
            } else if (SpUserModel.isOrgChecking()) {
                binding.tvSubmit.setText("审核中")
            }
        } else if (SpUserModel.isOrgUser() && SpUserModel.isOrgChecking()) {
        }
    }

    /**
     * Epoch millis of the last submit that passed validation, used for the three-second throttle.
     */
    var lastTime = 0L

    /**
     * 提交
     */
    private fun submit() {
        binding.tvSubmit.setOnClickListener {
            //拉取赋值
            presenter.reqParams.org_name = binding.tvOrganName.contentText.text.toString()
            presenter.reqParams.contact = binding.tvOrganContact.contentText.text.toString()
            presenter.reqParams.tel = binding.tvOrganTel.contentText.text.toString()
            presenter.reqParams.email = binding.tvOrganEmail.contentText.text.toString()
            presenter.reqParams.address = binding.tvOrganAddressLong.contentText.text.toString()

            // The result is read as a flag plus the message to show when the flag is true.
            val pair = PickerManager.isEmpty(
                    presenter.headerUrl to "LOGO未选择",
                    presenter.reqParams.org_name to "机构全称未填写",
                    presenter.reqParams.org_type?.toString() to "机构类型未填写",
                    presenter.reqParams.contact to "联系人未填写",
                    presenter.reqParams.tel to "联系电话未填写",
                    presenter.reqParams.email to "邮箱未填写",
                    presenter.reqParams.province_id to "所在地区未填写",
                    presenter.reqParams.address to "机构地址未填写",
                    presenter.idBackPhoto to "营业执照未上传",
                    presenter.idFrontPhoto to "机构门头照未上传",
                    presenter.introPhoto to "负责人身份证正面未上传",
                    presenter.certPhoto to "负责人身份证反面未上传"
            )
            // A blank field stops here, before the throttle, so a failed validation does not start
            // the three-second window.
            if (pair.first) {
                ToastUtil.show(pair.second)
                return@setOnClickListener
            }
            val currentTime = System.currentTimeMillis()
            // Example: a submit at 10000 ms followed by one at 11500 gives a 1500 ms gap, so the
            // second is refused. A tap at 13000 gives exactly 3000, which is not below 3000, so it
            // goes through.
            if (currentTime - lastTime < 3000) {
                ToastUtil.show("请不要重复提交")
                return@setOnClickListener
            }
            lastTime = currentTime
            // lastTime is updated before this call, so a quick second tap is refused even while
            // the request is still in flight.
            presenter.submit(OrganizationCreateSubmitCallback(this))
        }

    }

    /**
     * Shows a bottom sheet with a three-level region picker and passes the chosen region to action
     * as a ReqParams.
     */
    private fun showAddressDialog(action: (ReqParams) -> Unit) {
        val dialog = BottomDialog(this)
        // The depth of 3 matches the three branches of the data provider, levels 0 to 2.
        val selector = Selector(this, 3)
        // The selector asks for each level's data on demand. preId is the id picked at the level
        // above, so the child lists depend on the parent choice.
        selector.setDataProvider { currentDeep, preId, receiver ->
            Log.i(
                    TAG,
                    "provideData: currentDeep >>> $currentDeep preId >>> $preId"
            )
            // Any depth outside 0 to 2 falls back to the top-level list.
            when (currentDeep) {
                0 -> {
                    receiver.send(
                            AddressDataManager.getCityLevel1()
                    )
                }
                1 -> {
                    receiver.send(
                            AddressDataManager.getCityLevel2(
                                    preId
                            )
                    )
                }
                2 -> {
                    receiver.send(
                            AddressDataManager.getCityLevel3(
                                    preId
                            )
                    )
                }
                else -> receiver.send(
                        AddressDataManager.getCityLevel1()
                )
            }
        }
        selector.setSelectedListener { data ->
            var address = ""
            data.forEach {
                // Each name is followed by a space, so picks A, B and C give "A B C " with a
                // trailing space.
                address += "${it.name} "
            }
            val map = ReqParams()
            // Only a full three-level pick fills the ids and address. Any other size sends an
            // empty ReqParams to action, while the toast still shows the joined names.
            if (data.size == 3) {
                map["province_id"] = data[0].id.toString()
                map["city_id"] = data[1].id.toString()
                map["area_id"] = data[2].id.toString()
                map["address"] = address
            }
            Toast.makeText(this, address, Toast.LENGTH_SHORT).show()
            // The dialog is closed before action runs, so the callback works with the sheet
            // already dismissed.
            dialog.dismiss()
            action(map)
        }
        // The dialog needs the selector's view from init before show is called.
        dialog.init(this, selector)
        dialog.show() // 展示对话框
    }


}
