/*
 * Wraps third-party picker widgets in one-shot helpers: a gallery selector for one media item, a
 * year/month/day-style time dialog, a single-column option picker, plus two blank-string checks.
 * Each show method builds the library's builder, attaches a listener that turns the library
 * callback into a call of the caller's lambda, and shows the picker at once. No state is kept
 * between calls, and results reach the caller only through the lambda.
 */
package com.calritix.educate.mvp.manager

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.calritix.educate.mvp.imageselector.GlideEngine
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.picker.TimePicker
import java.util.Date

object PickerManager {
    /**
     * When the context matches neither branch, the method returns without opening anything and the
     * action is never called.
     */
    fun showImageSelector(context: Context, action: (select: Any, realPath: String, cancel: Boolean) -> Unit) {
        val selector = when (context) {
            is Activity -> {
                PictureSelector.create(context)
            }
            is Fragment -> {
                PictureSelector.create(context)
            }
            else -> {
                return
            }
        }
        // The gallery lists all media types, and both limits are 1, so exactly one item comes
        // back.
        selector
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .minSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    Log.d("lee", "result $result")
                    // An empty result calls nothing, so the caller hears of neither a selection
                    // nor a cancel.
                    if(result.isNotEmpty()) {
                        val imageFile = result[0]
                        // Content-scheme paths are handed over as a Uri and all others as a plain
                        // String, so the caller must check the runtime type of select.
                        val select: Any = if(PictureMimeType.isContent(imageFile.path)) Uri.parse(imageFile.path) else imageFile.path
                        // A null realPath becomes an empty string.
                        action.invoke(select, imageFile.realPath ?: "",false)
                    }
                }

                override fun onCancel() {
                    // On cancel both select and realPath are empty strings, and only the flag
                    // tells this apart from a selection.
                    action.invoke("","",true)
                }
            })
    }

    /**
     * The selectable range runs from epoch millisecond 0 up to the moment the dialog is built,
     * with selectTime preselected.
     */
    fun showTimePicker(context: Context, selectTime: Long = 946684800000, action: (Date, String) -> Unit) {
        TimePicker.Builder(context, 7, object : TimePicker.OnTimeSelectListener {
            override fun onTimeSelect(picker: TimePicker?, date: Date?) {
                // A null date falls back to the current time for the Date argument.
                action.invoke(date?: Date(),FormatManager.getDateFormat(date))
            }
        }).setRangDate(0,Date().time)
            .setSelectedDate(selectTime)
            .setInterceptor { pickerView, params ->
                pickerView.setVisibleItemCount(5)
                // The interceptor runs once per column, and the column's type is read from the
                // view tag.
                val type = pickerView.tag as Int
                // year and month columns scroll circularly
                if (type == TimePicker.TYPE_YEAR || type == TimePicker.TYPE_MONTH) {
                    pickerView.setIsCirculation(true)
                }
            }
            .setFormatter(object : TimePicker.DefaultFormatter() {
                // Year and month labels get a suffix, so 2020 shows as 2020年 and 3 as 3月, while
                // other columns keep the default text.
                override fun format(picker: TimePicker?, type: Int, position: Int, num: Long): CharSequence {
                    if (type == TimePicker.TYPE_YEAR) {
                        return "${num}年"
                    } else if (type == TimePicker.TYPE_MONTH) {
                        return String.format("%d月", num)
                    }
                    return super.format(picker, type, position, num)
                }
            })
            .create().apply {
                dialog()
                    .showDialog()
            }
    }

    /**
     * The action fires only when the first selected option is a PickerBean.
     */
    fun <T> show1Picker(context: Context, list: List<PickerBean<T>>, action: (select: PickerBean<T>) -> Unit) {
        OptionPicker.Builder(context, 1, object : OptionPicker.OnOptionSelectListener {
            override fun onOptionSelect(picker: OptionPicker?, position: IntArray?, selectedOptions: Array<out OptionDataSet>?) {
                // Null arrays from the library drop the selection silently.
                if(position == null || selectedOptions == null)return
                if(selectedOptions[0] is PickerBean<*>) action.invoke(selectedOptions[0] as PickerBean<T>)
            }
        }).create().apply {
            setData(list)
            show()
        }
    }

    /**
     * Returns true as soon as any argument is null or empty. isEmpty("a", "") gives true, and a
     * call with no arguments gives false.
     */
    fun isEmpty(vararg args:String?): Boolean{
        args.forEach {
            if(it == null)return true
            if(it.isEmpty())return true
        }
        return false
    }

    /**
     * Returns the message of the first pair whose value is null or empty. For ("", "name
     * required"), ("x", "other") the result is (true, "name required"); if every value is filled
     * in, the result is (false, "").
     */
    fun isEmpty(vararg args:Pair<String?,String>): Pair<Boolean,String>{
        args.forEach {
            if(it.first == null || it.first!!.isEmpty())return Pair(true,it.second)
        }
        return Pair(false,"")
    }

}
