/*
 * Shows a four-column grid of receipt photos for one waybill detail and keeps the server's
 * comma-joined picture list in step with it. The first entry of mPicList is always an empty
 * string, drawn as the "add picture" tile; every other entry is a URL. A photo taken with the
 * camera or picked from the gallery goes to viewModel.uploadImage. When imageUrl emits, the new
 * URL is added to the list and the whole list is sent through uploadReceipt. A delete removes the
 * URL locally first, sends the shorter list, and puts the URL back if the view model reports an
 * error. EventBus is registered in initView and unregistered in onDestroy; on success the fragment
 * posts "update_waybill_detail", and it rebuilds the grid when it receives "update_image".
 */
package com.telrizo.waybill

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.SelectPhotoContract
import com.telrizo.common.bean.UploadReceiptBean
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil
import com.telrizo.util.compressWithFileSize
import com.telrizo.util.dp2px
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.telrizo.waybill.databinding.FragmentUploadElectronicReplyBinding
import com.telrizo.waybill.vm.WaybillViewModel
import com.therouter.TheRouter
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class UploadElectronicReplyFragment():
    LazyFragment<FragmentUploadElectronicReplyBinding, WaybillViewModel>() {
    /**
     * Stores the values in the arguments bundle, and the getters below read them back from there
     * each time.
     */
    constructor(waybillId: String?, index:String, urls:String?) : this() {
        arguments = bundleOf("waybillId" to waybillId, "index" to index, "urls" to urls)
    }
    private val waybillId: String? get() = requireArguments().getString("waybillId")
    /**
     * requireArguments throws if the fragment has no arguments, and the !! throws if the "index"
     * entry is missing.
     */
    val index get() = requireArguments().getString("index")!!
    private val urls: String? get() = requireArguments().getString("urls")
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var picLauncher: ActivityResultLauncher<Unit>
    private val uploadReceiptBean = UploadReceiptBean()
    /**
     * Set to 0 before a picture is picked and to 1 when a delete is confirmed; only the success
     * observer reads it, to choose the toast text.
     */
    private var tag = 0
    private val mPicList = ArrayList<String>()

    // Position and URL of a picture removed locally whose delete request is still in flight.
    private var pendingDelete: Pair<Int, String>? = null

    override fun lazyInit() {
        // The placeholder goes in first, so urls "a,b" gives ["", "a", "b"].
        mPicList.add(0, "")
        if (!TextUtils.isEmpty(urls)){
            if (urls!!.contains(",")){
                mPicList.addAll(urls!!.split(","))
            }else{
                mPicList.add(urls!!)
            }
        }
        bind.rvPic.models = mPicList

        viewModel.imageUrl.observe(this){
            // Position 1 puts the newest picture directly after the placeholder tile.
            mPicList.add(1, it.url)
            bind.rvPic.models = mPicList
            uploadReceiptBean.receiptPic = getUrlStrFromList()
            uploadReceiptBean.id = waybillId
            // The cast throws ClassCastException if the host activity is not a
            // WaybillDetailActivity.
            uploadReceiptBean.latitude = (activity as WaybillDetailActivity).mLatitude
            uploadReceiptBean.longitude = (activity as WaybillDetailActivity).mLongitude
            uploadReceiptBean.detailIndex = index
            viewModel.uploadReceipt(uploadReceiptBean)
        }

        // The same response arrives for both an add and a delete, so tag decides which message is
        // shown.
        viewModel.responseUpload.observe(this){
            dismissLoadingDialog()
            // Cleared on success so that a later error cannot put back a picture whose delete
            // already went through.
            pendingDelete = null
            if (tag==0){
                "上传成功".shortToast(requireContext())
            }else{
                "删除成功".shortToast(requireContext())
            }
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
        }

        // If a delete is still pending, the removed URL goes back at its old position. The index
        // is capped at the list size, so if position 3 was recorded and the list now has 2
        // entries, the URL is inserted at 2.
        viewModel.e.observe(this){
            pendingDelete?.let { (pos, url) ->
                mPicList.add(pos.coerceAtMost(mPicList.size), url)
                bind.rvPic.models = mPicList
            }
            pendingDelete = null
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        bind.titleBar.leftImage.setOnClickListener {
            (activity as WaybillDetailActivity).onBackPressed()
        }
        // Both launchers must be registered here, before the fragment starts; showSelectDialog
        // launches them later.
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    showLoadingDialog()
                    // The camera activity writes to the path that showSelectDialog passes as
                    // outputFilePath, so the file is read from that same path and not from the
                    // result intent.
                    val path = FileUtil.getFilePath("electronic_return_order")
                    val file = File(path)
                    viewModel.uploadImage(file)
                }
            }
        picLauncher = registerForActivityResult(SelectPhotoContract()) {
            if (it != null) {
                val picturePath = FileUtil.getRealPathFromURI(requireContext(), it)
                if (picturePath != null) {
                    showLoadingDialog()
                    val file = File(picturePath)
                    // If compressWithFileSize returns null, the original file is uploaded
                    // unchanged.
                    val bitmap = BitmapFactory.decodeFile(picturePath)
                    //上传图片
                    val compressWithFileSize = bitmap.compressWithFileSize()
                    if (compressWithFileSize!=null){
                        // The compressed copy is saved under a name taken from the current time in
                        // milliseconds.
                        val compressImageFile = FileUtil.saveBitmapFile(compressWithFileSize,
                            FileUtil.getFilePath(System.currentTimeMillis().toString())
                        )
                        viewModel.uploadImage(compressImageFile)
                    }else{
                        viewModel.uploadImage(file)
                    }
                }
            }
        }
        bind.rvPic.grid(4).divider {
            setDivider(8, true)
            setEndVisible(true)
        }.setup {
            addType<String>(R.layout.item_check_img)
            onBind {
                // An empty model is the placeholder: it shows the upload icon and hides the delete
                // button.
                if (!TextUtils.isEmpty(getModel<String>())) {
                    findView<ImageView>(R.id.iv_pic).loadRoundImage(getModel<String>(), 4.dp2px(context))
                    findView<ImageView>(R.id.iv_delete_pic).visibility = View.VISIBLE
                } else {
                    findView<ImageView>(R.id.iv_pic).setImageResource(com.telrizo.common.R.drawable.ic_upload)
                    findView<ImageView>(R.id.iv_delete_pic).visibility = View.GONE
                }
            }

            // A tap on the tile container opens the picker only for the placeholder.
            onClick(R.id.rl_1) {
                if (TextUtils.isEmpty(getModel<String>())) {
                    showSelectDialog()
                }
            }
            onClick(R.id.iv_pic) {
                if (TextUtils.isEmpty(getModel<String>())) {
                    showSelectDialog()
                } else {
                    // Sends the tapped URL together with the full comma-joined list and the
                    // waybill id, position and index to the picture viewer.
                    TheRouter.build("http:/picture_watcher").withString("imgUrl", getModel<String>())
                        .withString("urls", getUrlStrFromList())
                        .withString("id", waybillId)
                        .withString("latitude", (activity as WaybillDetailActivity).mLatitude)
                        .withString("longitude", (activity as WaybillDetailActivity).mLongitude)
                        .withString("detailIndex", index).navigation()
                }
            }
            onClick(R.id.iv_delete_pic) {
                // On confirm, the position is saved in pendingDelete before the URL is removed, so
                // the error observer can put it back in the same place.
                TipDialog(
                    requireContext(),
                    "是否要删除该图片",
                    onCancel = {
                        it.dismiss()
                    },
                    onConfirm = {
                        tag = 1
                        pendingDelete = mPicList.indexOf(getModel<String>()) to getModel<String>()
                        mPicList.remove(getModel<String>())
                        uploadReceiptBean.receiptPic = getUrlStrFromList()
                        uploadReceiptBean.id = waybillId
                        uploadReceiptBean.latitude = (activity as WaybillDetailActivity).mLatitude
                        uploadReceiptBean.longitude = (activity as WaybillDetailActivity).mLongitude
                        uploadReceiptBean.detailIndex = index
                        viewModel.uploadReceipt(uploadReceiptBean)
                        notifyDataSetChanged()
                        it.dismiss()
                    }
                ).show()
            }
        }
    }

    /**
     * Joins the non-empty entries with commas and skips the placeholder, so ["", "a", "b"] becomes
     * "a,b".
     */
    private fun getUrlStrFromList(): String {
        val buffer = StringBuffer()
        for (v in mPicList) {
            if (!TextUtils.isEmpty(v)) {
                buffer.append(v).append(",")
            }
        }
        // no pictures left: nothing to trim
        if (buffer.isEmpty()) {
            return ""
        }
        // Removes the trailing comma that the loop always adds after the last URL.
        return buffer.substring(0, buffer.toString().length - 1)
    }
    private fun showSelectDialog() {
        // Marks the next upload response as an add.
        tag = 0
        PicSelectDialog(requireContext(), {
            it.dismiss()
            // The camera path needs both permissions; if they are refused, nothing happens.
            requestPermission(listOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"), accept = {
                val intent = Intent(requireContext(), CameraActivity::class.java).apply {
                    // This must match the path that cameraLauncher reads when the camera activity
                    // returns.
                    putExtra("outputFilePath", FileUtil.getFilePath("electronic_return_order"))
                    putExtra("contentType", "general")
                }
                cameraLauncher.launch(intent)
            }, refuse = {

            })
        }, {
            it.dismiss()
            requestPermission(listOf("android.permission.READ_EXTERNAL_STORAGE"), accept = {
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").apply {
                    // Launched with no input; SelectPhotoContract decides which picker opens and
                    // returns a Uri or null.
                    picLauncher.launch(null)
                }
            }, refuse = {

            })
        }, null).show()
    }

    @Subscribe
    fun updateImage(message: MessageEvent) {
        // Replaces the whole list with the comma-separated URLs in message.any, then adds the
        // placeholder back at index 0.
        if (message.message == "update_image") {
            val string = message.any.toString()
            mPicList.clear()
            if (!TextUtils.isEmpty(string)) {
                if (string.contains(",")) {
                    mPicList.addAll(string.split(","))
                } else {
                    mPicList.add(string)
                }
            }
            mPicList.add(0, "")
            bind.rvPic.models = mPicList
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }


}
