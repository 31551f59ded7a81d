/*
 * Shows an electronic receipt's pictures in a four-column grid and keeps the server's attachment
 * list in step with it. mPicList is the shared state: slot 0 holds an empty string that renders as
 * the add tile, and the entries after it are picture URLs. A camera or gallery photo goes to
 * viewModel.uploadImage; when its URL comes back through imageUrl, it is inserted after the add
 * tile and the whole list is sent with uploadReceipt. A delete sends the shortened list the same
 * way. tag tells the shared response observer which toast to show, and an error puts a locally
 * removed picture back.
 */
package com.telrizo.waybill_new

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.SelectPhotoContract
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil
import com.telrizo.util.compressWithFileSize
import com.telrizo.util.dp2px
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.telrizo.waybill_new.databinding.FragmentUploadElectronicReplyNewBinding
import com.telrizo.waybill_new.vm.WaybillViewModelNew
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

/**
 * The no-argument constructor lets the framework re-create the fragment; its data then comes back
 * from the saved arguments bundle.
 */
class UploadElectronicReplyFragmentNew() :
    LazyFragment<FragmentUploadElectronicReplyNewBinding, WaybillViewModelNew>() {
    /**
     * Puts every value into arguments rather than fields, so the values outlive re-creation
     * through the no-argument constructor.
     */
    constructor(baseWaybillId: String,roadSubOrderId:String,index:String,urls:String?) : this() {
        arguments = bundleOf("baseWaybillId" to baseWaybillId, "roadSubOrderId" to roadSubOrderId, "index" to index, "urls" to urls)
    }
    /**
     * Each getter reads arguments on every access; the !! throws if the fragment was built without
     * the secondary constructor.
     */
    val baseWaybillId get() = requireArguments().getString("baseWaybillId")!!
    val roadSubOrderId get() = requireArguments().getString("roadSubOrderId")!!
    val index get() = requireArguments().getString("index")!!
    /**
     * A comma-separated URL list that may be null or empty.
     */
    private val urls: String? get() = requireArguments().getString("urls")

    /**
     * Set to 0 before a photo is picked and to 1 when a delete is confirmed; only the
     * responseUpload observer reads it.
     */
    var tag = 0
    /**
     * One bean is reused, and its fields are overwritten before each upload or delete request.
     */
    private val uploadReceiptBean = UploadReceiptBeanNew()

    private val mPicList = ArrayList<String>()

    // Position and URL of a picture removed locally whose delete request is still in flight.
    private var pendingDelete: Pair<Int, String>? = null

    override fun lazyInit() {
        // The add tile goes first. For example, urls "a,b" gives ["", "a", "b"], and a single URL
        // without a comma is added as it is.
        mPicList.add(0, "")
        if (!TextUtils.isEmpty(urls)) {
            if (urls!!.contains(",")) {
                val split = urls!!.split(",")
                mPicList.addAll(split)
            } else {
                mPicList.add(urls!!)
            }
        }
        bind.rvPic.setModels(mPicList)
        // Inserting at index 1 puts the newest picture right after the add tile. Then the whole
        // list, not just the new URL, goes through getAttaches to uploadReceipt. The location
        // comes from the host cast to WaybillDetailActivityNew, so the fragment must sit in that
        // activity.
        viewModel.imageUrl.observe(this) {
            mPicList.add(1, it.url)
            bind.rvPic.setModels(mPicList)
            uploadReceiptBean.loadAttaches =
                getAttaches(mPicList, "3", "1",roadSubOrderId)
            uploadReceiptBean.baseWaybillId = baseWaybillId
            uploadReceiptBean.roadSubOrderId = roadSubOrderId
            uploadReceiptBean.latitude = (activity as WaybillDetailActivityNew).mLatitude
            uploadReceiptBean.longitude = (activity as WaybillDetailActivityNew).mLongitude
            uploadReceiptBean.detailIndex = index
            viewModel.uploadReceipt(uploadReceiptBean)
        }

        viewModel.responseUpload.observe(this) {
            dismissLoadingDialog()
            // Clearing the pending delete on success stops a later error from putting that picture
            // back.
            pendingDelete = null
            // tag holds the value from the last pick or delete, so it picks the upload or delete
            // message.
            if (tag == 0) {
                "上传成功".shortToast(requireContext())
            } else {
                "删除成功".shortToast(requireContext())

            }
            // After each successful request, other subscribers are told to refresh the waybill
            // detail.
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
        }

        viewModel.e.observe(this) {
            dismissLoadingDialog()
            // Puts the removed URL back at its old index. coerceAtMost caps the index at the list
            // size: a saved index 3 with a two-item list gives index 2, the end.
            pendingDelete?.let { (pos, url) ->
                mPicList.add(pos.coerceAtMost(mPicList.size), url)
                bind.rvPic.setModels(mPicList)
            }
            pendingDelete = null
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so updateImage receives events between
        // the two.
        EventBus.getDefault().register(this)
        bind.titleBar.leftImage.setOnClickListener {
            (activity as WaybillDetailActivityNew).onBackPressed()
        }

        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == AppCompatActivity.RESULT_OK && result.data != null) {
                    showLoadingDialog()
                    val file =
                        File(FileUtil.getFilePath("electronic_return_order"))
                    viewModel.uploadImage(file)
                }
            }
        picLauncher = registerForActivityResult(SelectPhotoContract()) { uri ->
            uri?.let {
                FileUtil.getRealPathFromURI(requireContext(), uri)?.let {
                    showLoadingDialog()
                    val orgPicFile = File(it)
                    var file: File
                    // When compressWithFileSize returns null, the original file is uploaded
                    // instead of a compressed copy saved under a timestamp name.
                    val bitmap = BitmapFactory.decodeFile(it)
                    val compressedBitmap = bitmap.compressWithFileSize()
                    compressedBitmap?.let { bitMap ->
                        file =
                            FileUtil.saveBitmapFile(
                                bitMap,
                                FileUtil.getFilePath(
                                    System.currentTimeMillis().toString()
                                )
                            )
                        viewModel.uploadImage(file)
                    } ?: kotlin.run {
                        viewModel.uploadImage(orgPicFile)
                    }
                }
            }

        }
        bind.rvPic.grid(4).divider {
            setDivider(8, true)
            setEndVisible(true)
        }


            .setup {
                addType<String>(R.layout.item_check_img_new)
                // An empty model is the add tile, shown as the upload icon with the delete button
                // hidden; any URL gets a rounded image and a visible delete button.
                onBind {
                    val url = getModel<String>()
                    if (!TextUtils.isEmpty(url)) {
                        findView<ImageView>(R.id.iv_pic).loadRoundImage(
                            url,
                            4.dp2px(context)
                        )
                        findView<ImageView>(R.id.iv_delete_pic).visibility = View.VISIBLE
                    } else {
                        findView<ImageView>(R.id.iv_pic).setImageResource(com.telrizo.common.R.drawable.ic_upload)
                        findView<ImageView>(R.id.iv_delete_pic).visibility = View.GONE
                    }
                }
                // Only the add tile reacts to a tap on the item container.
                onClick(R.id.rl_1) {
                    if (TextUtils.isEmpty(getModel<String>())) {
                        showSelectDialog()
                    }
                }
                onClick(R.id.iv_pic) {
                    if (TextUtils.isEmpty(getModel<String>())) {
                        showSelectDialog()
                    } else {
                        // The picture viewer gets the tapped URL plus every URL joined by commas,
                        // along with the waybill and location data.
                        TheRouter
                            .build("http:/picture_watcher")
                            .withString("imgUrl", getModel<String>())
                            .withString("urls", getUrlStrFromList())
                            .withString("baseWaybillId", baseWaybillId)
                            .withString("latitude", (activity as WaybillDetailActivityNew).mLatitude)
                            .withString("longitude", (activity as WaybillDetailActivityNew).mLongitude)
                            .withString("detailIndex",index)
                            .navigation()
                    }
                }
                // On confirm, the index and URL are saved before removal so the error observer can
                // restore them. remove deletes the first equal entry, so duplicate URLs go one at
                // a time. notifyDataSetChanged redraws at once, before the server answers.
                onClick(R.id.iv_delete_pic) {
                    TipDialog(requireContext(), "是否要删除该图片", onCancel = {
                        it.dismiss()
                    }, onConfirm = {
                        tag = 1
                        pendingDelete = mPicList.indexOf(getModel<String>()) to getModel<String>()
                        mPicList.remove(getModel<String>())
                        uploadReceiptBean.loadAttaches =
                            getAttaches(mPicList, "3", "1",roadSubOrderId)
                        uploadReceiptBean.baseWaybillId = baseWaybillId
                        uploadReceiptBean.roadSubOrderId = roadSubOrderId
                        uploadReceiptBean.latitude = (activity as WaybillDetailActivityNew).mLatitude
                        uploadReceiptBean.longitude = (activity as WaybillDetailActivityNew).mLongitude
                        uploadReceiptBean.detailIndex = index
                        viewModel.uploadReceipt(uploadReceiptBean)
                        notifyDataSetChanged()
                        it.dismiss()
                    }).show()
                }
            }

    }

    /**
     * Joins the non-empty entries, each followed by a comma, and then drops the last character.
     * For example, ["", "a", "b"] builds "a,b," and returns "a,b".
     */
    private fun getUrlStrFromList(): String {
        val stringBuffer = StringBuffer()
        mPicList.forEach {
            if (!TextUtils.isEmpty(it)) {
                stringBuffer.append(it).append(",")
            }
        }
        return stringBuffer.substring(0, stringBuffer.toString().length - 1)

    }

    /**
     * Resetting tag here makes the next response report an upload.
     */
    private fun showSelectDialog() {
        tag = 0
        PicSelectDialog(requireContext(), takePic = {
            it.dismiss()
            requestPermission(listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), {
                val intent = Intent(requireContext(), CameraActivity::class.java)
                intent.putExtra(
                    "outputFilePath",
                    FileUtil.getFilePath("electronic_return_order")
                )
                intent.putExtra("contentType", "general")
                // The camera result is handled by the callback registered in initView.
                cameraLauncher.launch(intent)
            }, {

            })
        }, choosePic = {
            it.dismiss()
            requestPermission(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                // The gallery result comes back as a Uri to the picLauncher callback.
                picLauncher.launch(null)
            }, {

            })
        }).show()
    }

    //启动相机
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>

    //选择相册
    private lateinit var picLauncher: ActivityResultLauncher<Unit?>


    /**
     * Replaces the whole list with the comma-separated URLs in msg.any. Both branches put the add
     * tile back at index 0, so an empty payload leaves only the add tile.
     */
    @Subscribe
    fun updateImage(msg: MessageEvent) {
        if (msg.message == "update_image") {
            val any = msg.any.toString()
            mPicList.clear()
            if (!TextUtils.isEmpty(any)) {
                if (any.contains(",")) {
                    val split = any.split(",")
                    mPicList.addAll(split)
                } else {
                    mPicList.add(any)
                }
                mPicList.add(0, "")
            }else{
                mPicList.add(0, "")
            }
            bind.rvPic.setModels(mPicList)
        }
    }

    /**
     * Unregisters from EventBus to balance the registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
