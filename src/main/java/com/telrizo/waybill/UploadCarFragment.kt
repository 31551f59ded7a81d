/*
 * Collects a goods quantity plus photos and videos for a load (装) or unload (卸) step of a waybill
 * and submits them through WaybillViewModel. Each photo or video is uploaded on its own first:
 * camera, recorder or picker results go to the view model, and the URL it returns is inserted into
 * mPicList or mVideoList, whose index 0 holds an empty placeholder shown as the add tile. On
 * confirm, the URLs after the placeholder are joined with commas into a LoadRequestBean or
 * UnloadRequestBean, together with the quantity typed in and the host activity's coordinates. The
 * fragment must be hosted by WaybillDetailActivity, because every step casts the activity to that
 * type and toggles its isLoading flag.
 */
package com.telrizo.waybill

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.SelectPhotoContract
import com.telrizo.common.VideoPhotoContract
import com.telrizo.common.bean.ChildWaybill
import com.telrizo.common.bean.PlatformOrderDetail
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.FileUtil
import com.telrizo.util.compressWithFileSize
import com.telrizo.util.dp2px
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.telrizo.util.toChinese
import com.telrizo.waybill.databinding.FragmentUploadImgOrVideoBinding
import com.telrizo.waybill.vm.WaybillViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Keeps a no-argument primary constructor so the framework can recreate the fragment, and all
 * input values live only in the arguments bundle.
 */
class UploadCarFragment() : LazyFragment<FragmentUploadImgOrVideoBinding, WaybillViewModel>() {
    constructor(
        unit: String?,
        num: String?,
        type: String?,
        index: Int,
        mPlatformOrder: PlatformOrderDetail?,
        childOrder: ChildWaybill?,
        goodsDanger: Int?
    ) : this() {
        // Putting the values into arguments instead of fields lets them survive recreation, since
        // the getters below reread the bundle on every access.
        arguments = bundleOf(
            "unit" to unit, "num" to num, "type" to type, "index" to index,
            "mPlatformOrder" to mPlatformOrder, "childOrder" to childOrder, "goodsDanger" to goodsDanger
        )
    }
    private val unit: String? get() = requireArguments().getString("unit")
    private val num: String? get() = requireArguments().getString("num")
    private val type: String? get() = requireArguments().getString("type")
    /**
     * getInt yields 0 when the key is absent, and this value becomes detailIndex only for
     * child-order submissions.
     */
    private val index get() = requireArguments().getInt("index")
    /**
     * The nullable casts yield null when a key was stored as null, which is what the confirm
     * handler checks to choose between platform order and child order.
     */
    private val mPlatformOrder get() = requireArguments().getSerializable("mPlatformOrder") as PlatformOrderDetail?
    private val childOrder get() = requireArguments().getSerializable("childOrder") as ChildWaybill?
    private val goodsDanger get() = requireArguments().get("goodsDanger") as Int?
    lateinit var videoLauncher: ActivityResultLauncher<Uri>
    /**
     * Assigned in the record-video branch just before the recorder starts and read back in
     * videoLauncher's callback to locate the recorded file.
     */
    lateinit var mVidUri: Uri
    lateinit var videoChooseLauncher: ActivityResultLauncher<Unit>
    private lateinit var picLauncher: ActivityResultLauncher<Unit>
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private val loadRequestBean = LoadRequestBean()
    private val unloadRequestBean = UnloadRequestBean()
    /**
     * Holds the resolved path of the last recording, or null when the content URI could not be
     * mapped to a file path.
     */
    private var videoFilePath: String? = ""
    /**
     * Index 0 is a placeholder and real URLs start at index 1, so size minus one is the number of
     * uploaded items.
     */
    val mPicList = ArrayList<String>()
    val mVideoList = ArrayList<String>()
    override fun lazyInit() {
        // Whatever this emits, the handler only ends the loading state, leaving both lists and the
        // request beans untouched.
        viewModel.e.observe(this) {
            (activity as WaybillDetailActivity).isLoading = false
            dismissLoadingDialog()
        }

        // The empty string is the placeholder that the adapters draw as the upload tile, and
        // getStrFromList skips it.
        mPicList.add(0, "")
        mVideoList.add(0, "")

        bind.rvPic.models = mPicList
        bind.rvVideo.models = mVideoList

        viewModel.videoUrl.observe(this) { str ->
            dismissLoadingDialog()
            (activity as WaybillDetailActivity).isLoading = false
            // Inserting at 1 keeps the placeholder first and puts the newest upload next to it;
            // with ["", "a"], a new "b" gives ["", "b", "a"].
            mVideoList.add(1, str.url)
            bind.rvVideo.models = mVideoList
        }
        viewModel.imageUrl.observe(this) { image ->
            dismissLoadingDialog()
            (activity as WaybillDetailActivity).isLoading = false
            mPicList.add(1, image.url)
            bind.rvPic.models = mPicList
        }

        viewModel.responseLoadCar.observe(this) {
            "装车成功".shortToast(requireContext())
            dismissLoadingDialog()
            // Posts the update event before going back, so subscribers can reload the waybill
            // detail that this submission changed.
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
            (activity as WaybillDetailActivity).onBackPressed()
        }
        viewModel.responseUnload.observe(this) {
            "卸车成功".shortToast(requireContext())
            dismissLoadingDialog()
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
            (activity as WaybillDetailActivity).onBackPressed()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The asterisk marks the required media: video when goodsDanger is null or anything but 1,
        // pictures when it is 1, and neither for unloading, which matches the checks in the
        // confirm handler.
        if(goodsDanger==null||goodsDanger!=1){
            bind.atv2.text = "上传图片"
            bind.atv1.text = "*上传视频"
            if (type == "卸") {
                bind.atv1.text = "上传视频"
            }
        }else{
            bind.atv2.text = "*上传图片"
            bind.atv1.text = "上传视频"
            if (type == "卸") {
                bind.atv2.text = "上传图片"
            }
        }

        bind.titleBar.leftImage.setOnClickListener {
            (activity as WaybillDetailActivity).onBackPressed()
        }


        // type is concatenated directly, so "装" gives the title "装车" and a null type would give
        // "null车".
        bind.titleBar.setTitle(type + "车")
        bind.tvContent.text = "请确认本次${type}货货物数量"
        bind.tvUnit.text = unit
        bind.etInput.setText(num)
        initLauncher()
        // Both lists use the same item layout, and an empty model is the placeholder, so the
        // delete icon is hidden only on the placeholder.
        bind.rvPic.linear(orientation = RecyclerView.HORIZONTAL).divider {
            setDivider(8, true)
            setEndVisible(true)
        }.setup {
            addType<String>(R.layout.item_check_img)
            onBind {
                val item = getModel<String>()
                if (!TextUtils.isEmpty(item)) {
                    findView<ImageView>(R.id.iv_pic).loadRoundImage(
                        item,
                        4.dp2px(context)
                    )
                    findView<ImageView>(R.id.iv_delete_pic).visibility = View.VISIBLE
                } else {
                    findView<ImageView>(R.id.iv_pic)
                        .setImageResource(com.telrizo.common.R.drawable.ic_upload)
                    findView<ImageView>(R.id.iv_delete_pic).visibility = View.GONE
                }
            }
            // The click is bound to every tile, filled or not, so tapping an existing photo also
            // opens the capture dialog.
            onClick(R.id.rl_1) {
                showTakePicDialog()
            }
            onClick(R.id.iv_delete_pic) {
                // remove drops only the first element equal to the tapped URL, so when the same
                // URL was added twice only one copy is deleted.
                TipDialog(
                    requireContext(), "是否要删除该图片",
                    confirmTextColor = ContextCompat.getColor(requireContext(), com.telrizo.base.R.color.main_orange_color),
                    onCancel = {
                        it.dismiss()
                    },
                    onConfirm = {
                        mPicList.remove(getModel<String>())
                        notifyDataSetChanged()
                        it.dismiss()
                    }
                ).show()
            }
        }
        bind.rvVideo.linear(orientation = RecyclerView.HORIZONTAL).divider {
            setDivider(8, true)
            setEndVisible(true)
        }.setup {
            addType<String>(R.layout.item_check_img)
            onBind {
                if (!TextUtils.isEmpty(getModel<String>())) {
                    findView<ImageView>(R.id.iv_pic)
                        .setImageResource(com.telrizo.util.R.drawable.ic_mp4)
                    findView<ImageView>(R.id.iv_delete_pic).visibility = View.VISIBLE
                } else {
                    findView<ImageView>(R.id.iv_pic)
                        .setImageResource(com.telrizo.common.R.drawable.ic_upload)
                    findView<ImageView>(R.id.iv_delete_pic).visibility = View.GONE
                }
            }
            onClick(R.id.rl_1) {
                showSelectDialog()
            }
            onClick(R.id.iv_delete_pic) {
                // The size check keeps the placeholder from being removed when the list holds
                // nothing but the placeholder.
                TipDialog(
                    context, "是否要删除该视频", onCancel = {
                        it.dismiss()
                    },
                    onConfirm = {
                        if (mVideoList.size > 1) {
                            mVideoList.remove(getModel<String>())
                            notifyDataSetChanged()
                        }
                        it.dismiss()
                    }
                ).show()
            }
        }
        // The media check applies only to loading; a size below 2 means only the placeholder is
        // present.
        bind.btnConfirm.setOnClickListener {
            if (type == "装") {
                if(goodsDanger==null||goodsDanger!=1){
                    if (mVideoList.size < 2) {
                        "请上传视频".shortToast(requireContext())
                        return@setOnClickListener
                    }
                }else{
                    if (mPicList.size < 2) {
                        "请上传图片".shortToast(requireContext())
                        return@setOnClickListener
                    }
                }
            }
            if (type == "装") {
                // A platform order takes precedence over childOrder and submits against the id of
                // its first child waybill, which assumes childWaybills is not empty.
                if (mPlatformOrder!=null) {
                    // 平台发货
                    loadRequestBean.id = mPlatformOrder!!.childWaybills[0].id
                    loadRequestBean.longitude = (activity as WaybillDetailActivity).mLongitude
                    loadRequestBean.latitude = (activity as WaybillDetailActivity).mLatitude
                    loadRequestBean.loadFreightProductNum =
                        bind.etInput.text.toString()
                    // Platform orders always send 1 through toChinese, while child orders send the
                    // index passed in when the fragment was created.
                    loadRequestBean.detailIndex = 1.toChinese()
                    loadRequestBean.loadPic = getStrFromList(mPicList)
                    loadRequestBean.loadVideo = getStrFromList(mVideoList)
                    showLoadingDialog()
                    viewModel.loadCar(loadRequestBean)
                } else {
                    // When both mPlatformOrder and childOrder are null, nothing is submitted and
                    // no message is shown.
                    if(childOrder!=null){
                        loadRequestBean.id = childOrder!!.id
                        loadRequestBean.longitude = (activity as WaybillDetailActivity).mLongitude
                        loadRequestBean.latitude = (activity as WaybillDetailActivity).mLatitude
                        loadRequestBean.loadFreightProductNum =
                            bind.etInput.text.toString()
                        loadRequestBean.detailIndex = index.toChinese()
                        loadRequestBean.loadPic = getStrFromList(mPicList)
                        loadRequestBean.loadVideo = getStrFromList(mVideoList)
                        showLoadingDialog()
                        viewModel.loadCar(loadRequestBean)
                    }
                }
            } else {
                // Unloading follows the same platform-or-child choice as loading, but no photo or
                // video is required beforehand.
                if(mPlatformOrder!=null){
                    unloadRequestBean.unloadFreightProductNum =
                        bind.etInput.text.toString()
                    unloadRequestBean.id = mPlatformOrder!!.childWaybills[0]?.id
                    unloadRequestBean.longitude = (activity as WaybillDetailActivity).mLongitude
                    unloadRequestBean.latitude = (activity as WaybillDetailActivity).mLatitude
                    unloadRequestBean.detailIndex = 1.toChinese()
                    unloadRequestBean.unloadPic = getStrFromList(mPicList)
                    unloadRequestBean.unloadVideo = getStrFromList(mVideoList)
                    showLoadingDialog()
                    viewModel.unload(unloadRequestBean)
                }else{
                    if(childOrder!=null){
                        unloadRequestBean.unloadFreightProductNum =
                            bind.etInput.text.toString()
                        unloadRequestBean.id = childOrder!!.id
                        unloadRequestBean.longitude = (activity as WaybillDetailActivity).mLongitude
                        unloadRequestBean.latitude = (activity as WaybillDetailActivity).mLatitude
                        unloadRequestBean.detailIndex = index.toChinese()
                        unloadRequestBean.unloadPic = getStrFromList(mPicList)
                        unloadRequestBean.unloadVideo = getStrFromList(mVideoList)
                        showLoadingDialog()
                        viewModel.unload(unloadRequestBean)
                    }
                }
            }
        }
    }

    private fun showTakePicDialog() {
        // The camera activity is told to write to the path built from "electronic_return_order",
        // and cameraLauncher later reads the file at the path built the same way.
        PicSelectDialog(requireContext(), takePic = {
            it.dismiss()
            requestPermission(
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ), accept = {
                    val intent = Intent(requireContext(), CameraActivity::class.java)
                    intent.putExtra(
                        "outputFilePath",
                        FileUtil.getFilePath("electronic_return_order")
                    )
                    intent.putExtra(
                        "contentType",
                        "crop_general"
                    )
                    cameraLauncher.launch(intent)
                }, refuse = {
                })
        }, choosePic = null).show()
    }

    private fun showSelectDialog() {
        // Asks for the camera and storage permissions when the option is tapped
        var takeVideo: ((PicSelectDialog) -> Unit)? = {
            it.dismiss()
            requestPermission(
                listOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE),
                accept = {
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, "video_" + System.currentTimeMillis())
                    contentValues.put(
                        MediaStore.Video.Media.MIME_TYPE,
                        "video/mp4"
                    )
                    mVidUri = requireContext().contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )!!
                    videoLauncher.launch(mVidUri)
                }, refuse = {
                })
        }
        PicSelectDialog(requireContext(), choosePic = {
            it.dismiss()
            requestPermission(
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                accept = {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).setType("video/*")
                    videoChooseLauncher.launch(null)
                },
                refuse = {
                }
            )
        }, takeVideo = takeVideo).show()
    }

    private fun initLauncher() {
        // All four launchers are registered from initView, before the user can trigger any of
        // them.
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Even with RESULT_OK, a result that carries no data intent is dropped without
                    // uploading.
                    result.data ?: return@registerForActivityResult
                    val filePath = FileUtil.getFilePath("electronic_return_order")
                    val file = File(filePath)
                    (activity as WaybillDetailActivity).isLoading = true
                    showLoadingDialog()
                    viewModel.uploadImage(file)
                }
            }
        videoLauncher =
            registerForActivityResult(ActivityResultContracts.TakeVideo()) {
                // The recorder writes into the MediaStore entry created in showSelectDialog, so
                // the file is found by resolving mVidUri rather than from the result value.
                videoFilePath = FileUtil.getRealPathFromURI(requireContext(), mVidUri)
                videoFilePath?.let {
                    val v = File(it)
                    // Nothing was recorded into the entry, so there is nothing to upload.
                    if (v.length() == 0L) {
                        return@let
                    }
                    // The limit is 1024 * 1024 * 50 = 52,428,800; anything larger is rejected with
                    // a toast and nothing is uploaded.
                    if (FileUtil.getFileSize(v) > 1024 * 1024 * 50) {
                        "视频不能超过50MB".shortToast(requireContext())
                        return@let
                    }
                    (activity as WaybillDetailActivity).isLoading = true
                    showLoadingDialog()
                    viewModel.uploadVideo(v)
                }
            }
        videoChooseLauncher =
            registerForActivityResult(VideoPhotoContract(),
                ActivityResultCallback { uri: Uri? ->
                    uri?.let {
                        val realPathFromURI =
                            FileUtil.getRealPathFromURI(requireContext(), uri)
                        realPathFromURI?.let {
                            val v = File(it)
                            if (FileUtil.getFileSize(v) > 1024 * 1024 * 50) {
                                "视频不能超过50MB".shortToast(requireContext())
                                // Returning from the callback ends the whole handler, so an
                                // oversized pick neither uploads nor sets the loading flag.
                                return@ActivityResultCallback
                            }
                            (activity as WaybillDetailActivity).isLoading = true
                            showLoadingDialog()
                            viewModel.uploadVideo(v)
                        }
                    }
                })

        picLauncher =
            registerForActivityResult(SelectPhotoContract(), ActivityResultCallback { uri: Uri? ->
                uri?.let {
                    val realPathFromURI =
                        FileUtil.getRealPathFromURI(requireContext(), uri)

                    realPathFromURI?.let {
                        showLoadingDialog()
                        (activity as WaybillDetailActivity).isLoading = true
                        val v = File(it)
                        // The picked image is decoded and compressed into a new file named by the
                        // current time; when compression returns null, the original file is
                        // uploaded instead.
                        val bitmap = BitmapFactory.decodeFile(it)
                        val compress: Bitmap? = bitmap.compressWithFileSize()
                        if (compress != null) {
                            val uploadFile = FileUtil.saveBitmapFile(
                                compress,
                                FileUtil.getFilePath(System.currentTimeMillis().toString())
                            )
                            viewModel.uploadImage(uploadFile)
                        } else {
                            viewModel.uploadImage(v)
                        }
                    }
                }
            })
    }

    /**
     * Joins every element after the placeholder with commas; ["", "b", "a"] gives "b,a", and a
     * list holding only the placeholder gives "".
     */
    private fun getStrFromList(list: ArrayList<String>): String {
        var result = ""
        // 将集合元素（跳过第一个占位项）用逗号拼接成字符串
        if (list.size > 1) {
            val sb = StringBuilder()
            for (i in 1 until list.size) {
                sb.append(list[i])
                sb.append(",")
            }
            // Cutting off the last character removes the comma that the loop appends after the
            // final element.
            result = sb.toString().substring(0, sb.toString().length - 1)
        }
        return result
    }
}
