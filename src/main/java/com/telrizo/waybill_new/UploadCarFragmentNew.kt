/*
 * Screen for confirming a load or unload on a waybill: the user checks the goods quantity,
 * attaches photos and videos, and submits. Photos and videos come in through activity-result
 * launchers and are uploaded one at a time through the view model. Each returned URL is inserted
 * into mPicList or mVideoList, which back two horizontal lists whose slot 0 is an empty
 * placeholder tile. On confirm, the type argument chooses between loadCar and unload, and the
 * request bean is filled from the platform order or the child order plus both URL lists. The host
 * activity must be WaybillDetailActivityNew, since it is cast for location, back navigation and
 * its isLoading flag.
 */
package com.telrizo.waybill_new

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.SelectPhotoContract
import com.telrizo.common.VideoPhotoContract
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
import com.telrizo.waybill_new.databinding.FragmentUploadImgOrVideoNewBinding
import com.telrizo.waybill_new.vm.WaybillViewModelNew
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * The no-argument constructor is the one Android uses when it recreates a fragment, so every input
 * is kept in the arguments bundle rather than in fields.
 */
class UploadCarFragmentNew() : LazyFragment<FragmentUploadImgOrVideoNewBinding, WaybillViewModelNew>(
) {
    /**
     * Packs all inputs into arguments; the platform order and child order go in as Serializable
     * values, so those types must be serializable for bundleOf to accept them.
     */
    constructor(
        unit: String?,
        num: String?,
        type: String?,
        index: Int,
        baseWaybillId: String?,
        mPlatformOrder: PlatformOrderDetailNew?,
        childOrder: ChildWaybillNew?,
        goodsDanger: Int?
    ) : this() {
        arguments = bundleOf(
            "unit" to unit, "num" to num, "type" to type, "index" to index, "baseWaybillId" to baseWaybillId,
            "mPlatformOrder" to mPlatformOrder, "childOrder" to childOrder, "goodsDanger" to goodsDanger
        )
    }
    /**
     * Each getter reads the bundle again on every access, so these are usable only after arguments
     * are set and always reflect the bundle's current contents.
     */
    private val unit: String? get() = requireArguments().getString("unit")
    private val num: String? get() = requireArguments().getString("num")
    private val type: String? get() = requireArguments().getString("type")
    private val index get() = requireArguments().getInt("index")
    private val baseWaybillId: String? get() = requireArguments().getString("baseWaybillId")
    /**
     * Null when no platform order was passed, which makes confirm fall through to the childOrder
     * branch.
     */
    private val mPlatformOrder get() = requireArguments().getSerializable("mPlatformOrder") as PlatformOrderDetailNew?
    private val childOrder get() = requireArguments().getSerializable("childOrder") as ChildWaybillNew?
    private val goodsDanger get() = requireArguments().get("goodsDanger") as Int?

    private val loadRequestBean = LoadRequestBeanNew()
    /**
     * Both beans are reused across confirm taps; each tap overwrites only the fields its branch
     * sets, so a field such as id keeps any value from an earlier tap.
     */
    private val unloadRequestBean = UnloadRequestBeanNew()
    /**
     * Set by videoLauncher to the resolved path of the last recording, even when that recording
     * turns out to be empty.
     */
    private var videoFilePath: String? = ""
    /**
     * Slot 0 holds the empty placeholder added in lazyInit and real URLs follow it, so a size of 2
     * means one uploaded item.
     */
    val mPicList = arrayListOf<String>()
    val mVideoList = arrayListOf<String>()

    /**
     * Observers are registered with the fragment as owner; the placeholders are added and bound
     * here before any upload result can arrive.
     */
    override fun lazyInit() {
        // On any view model error, the activity's loading flag is cleared and the dialog is
        // closed, so a failed upload or submit never leaves the screen blocked.
        viewModel.e.observe(this) {
            (activity as WaybillDetailActivityNew).isLoading = false
            dismissLoadingDialog()
        }
        // The empty string is the upload tile; onBind shows the upload icon for it and hides its
        // delete button.
        mPicList.add(0, "")
        mVideoList.add(0, "")
        bind.rvPic.setModels(mPicList)
        bind.rvVideo.setModels(mVideoList)
        // Each successful video upload clears the loading state and rebinds the list with the new
        // URL.
        viewModel.videoUrl.observe(this) {
            dismissLoadingDialog()
            (activity as WaybillDetailActivityNew).isLoading = false
            // Inserting at 1 keeps the placeholder first and puts the newest upload right after
            // it, e.g. ["", a] becomes ["", b, a].
            mVideoList.add(1, it.url)
            bind.rvVideo.setModels(mVideoList)
        }
        // Same flow as videos: clear loading, then insert the returned image URL behind the
        // placeholder.
        viewModel.imageUrl.observe(this) {
            dismissLoadingDialog()
            (activity as WaybillDetailActivityNew).isLoading = false
            mPicList.add(1, it.url)
            bind.rvPic.setModels(mPicList)

        }
        // After a successful load, an update_waybill_detail event is posted so listeners can
        // refresh, and then the screen closes.
        viewModel.responseLoadCar.observe(this) {
            "装车成功".shortToast(requireContext())
            dismissLoadingDialog()
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
            (activity as WaybillDetailActivityNew).onBackPressed()

        }
        // Unload success mirrors load success: toast, dismiss, post the update event, go back.
        viewModel.responseUnload.observe(this) {
            "卸车成功".shortToast(requireContext())
            dismissLoadingDialog()
            EventBus.getDefault().post(MessageEvent("update_waybill_detail"))
            (activity as WaybillDetailActivityNew).onBackPressed()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A null or nonzero goodsDanger marks video as required; zero marks pictures as required.
        // For type "卸" neither label gets the asterisk, matching the confirm check that only runs
        // for "装".
        if (goodsDanger == null||goodsDanger != 0) {
            bind.atv2.text = "上传图片"
            bind.atv1.text = "*上传视频"
            if (type == "卸") {
                bind.atv1.text = "上传视频"
            }
        } else {
            bind.atv2.text = "*上传图片"
            bind.atv1.text = "上传视频"
            if (type == "卸") {
                bind.atv2.text = "上传图片"
            }
        }
        bind.titleBar.leftImage.setOnClickListener {
            (activity as WaybillDetailActivityNew).onBackPressed()
        }
        // The title and prompt are built by putting the type string in front of fixed text, so
        // type must be a single character for them to read correctly.
        bind.titleBar.setTitle("${type}车")
        bind.tvContent.text = "请确认本次${type}货货物数量"
        bind.tvUnit.text = unit
        bind.etInput.setText(num)
        // Launchers must be registered before any tile or dialog can launch them, and AndroidX
        // only allows registration before the fragment is started.
        initLauncher()

        bind.rvPic.linear(orientation = LinearLayoutManager.HORIZONTAL).divider {
            setDivider(8, true)
            setEndVisible(true)
        }.setup {
            addType<String>(R.layout.item_check_img_new)

            onBind {
                // A non-empty model is an uploaded image URL shown rounded with its delete button;
                // the empty placeholder shows the upload icon instead.
                if (!TextUtils.isEmpty(getModel<String>())) {
                    findView<ImageView>(R.id.iv_pic).loadRoundImage(
                        getModel<String>(),
                        4.dp2px(context)
                    )
                    findView<ImageView>(R.id.iv_delete_pic).visibility = View.VISIBLE
                } else {
                    findView<ImageView>(R.id.iv_pic).setImageResource(com.telrizo.common.R.drawable.ic_upload)
                    findView<ImageView>(R.id.iv_delete_pic).visibility = View.GONE
                }
            }
            // A tap on any tile, placeholder or uploaded image, opens the photo source dialog.
            onClick(R.id.rl_1) {
                showTakePicDialog()
            }
            onClick(R.id.iv_delete_pic) {
                TipDialog(
                    requireContext(),
                    "是否要删除该图片",
                    confirmTextColor = ContextCompat.getColor(requireContext(), com.telrizo.base.R.color.main_orange_color),
                    cancelTextColor = ContextCompat.getColor(requireContext(), com.telrizo.base.R.color.main_orange_color),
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
        bind.rvVideo.linear(orientation = LinearLayoutManager.HORIZONTAL).divider {
            setDivider(8, true)
            setEndVisible(true)
        }.setup {
            addType<String>(R.layout.item_check_img_new)

            onBind {
                if (!TextUtils.isEmpty(getModel<String>())) {
                    // Uploaded videos are shown with a fixed mp4 icon rather than a thumbnail.
                    findView<ImageView>(R.id.iv_pic).setImageResource(com.telrizo.util.R.drawable.ic_mp4)
                    findView<ImageView>(R.id.iv_delete_pic).visibility = View.VISIBLE
                } else {
                    findView<ImageView>(R.id.iv_pic).setImageResource(com.telrizo.common.R.drawable.ic_upload)
                    findView<ImageView>(R.id.iv_delete_pic).visibility = View.GONE
                }
            }
            onClick(R.id.rl_1) {
                showSelectDialog()
            }
            onClick(R.id.iv_delete_pic) {
                TipDialog(
                    context,
                    "是否要删除该视频",
                    onCancel = {
                        it.dismiss()
                    },
                    onConfirm = {
                        if (mVideoList.size > 1) {
                            mVideoList.remove(getModel<String>())
                            notifyDataSetChanged()
                        }
                        it.dismiss()
                    }).show()
            }
        }

        bind.btnConfirm.setOnClickListener {
            // Attachment checks apply only to "装"; any other type submits with whatever has been
            // attached. With goodsDanger null or nonzero, e.g. ["", url] passes the video check
            // and [""] fails it.
            if (type == "装") {
                if (goodsDanger == null||goodsDanger != 0) {
                    if (mVideoList.size < 2) {
                        return@setOnClickListener "请上传视频".shortToast(requireContext())
                    }
                } else {
                    if (mPicList.size < 2) {
                        return@setOnClickListener "请上传图片".shortToast(requireContext())
                    }
                }
            }

            if (type == "装") {
                // The platform order takes precedence over the child order; if both are null the
                // tap does nothing and no loading dialog appears.
                if (mPlatformOrder != null) {
                    loadRequestBean.baseWaybillId = baseWaybillId
                    // first() throws if roadSubOrderVos is empty, so a platform order must carry
                    // at least one sub-order.
                    loadRequestBean.roadSubOrderId = mPlatformOrder!!.roadSubOrderVos.first().id
                    loadRequestBean.longitude = (activity as WaybillDetailActivityNew).mLongitude
                    loadRequestBean.latitude = (activity as WaybillDetailActivityNew).mLatitude
                    // The quantity is sent as the raw text of the input field, without parsing.
                    loadRequestBean.loadGoodsNum = bind.etInput.text.toString()
                    // The platform-order path always uses detail index 1, while the child-order
                    // path uses the index argument.
                    loadRequestBean.detailIndex = 1.toChinese()
                    loadRequestBean.loadAttaches =
                        getLoadAttaches("1", mPlatformOrder!!.roadSubOrderVos.first().id)
                    showLoadingDialog()
                    // The loading dialog stays up until responseLoadCar or the error observer
                    // fires.
                    viewModel.loadCar(loadRequestBean)
                } else if (childOrder != null) {
                    loadRequestBean.baseWaybillId = baseWaybillId
                    loadRequestBean.roadSubOrderId = childOrder!!.id
                    loadRequestBean.longitude = (activity as WaybillDetailActivityNew).mLongitude
                    loadRequestBean.latitude = (activity as WaybillDetailActivityNew).mLatitude
                    loadRequestBean.loadGoodsNum = bind.etInput.text.toString()
                    loadRequestBean.detailIndex = index.toChinese()
                    loadRequestBean.loadAttaches = getLoadAttaches("1", childOrder!!.id)
                    showLoadingDialog()
                    viewModel.loadCar(loadRequestBean)
                }

            } else {
                // Any type other than "装" is treated as an unload and sends attach type "2"
                // instead of "1".
                if (mPlatformOrder != null) {
                    unloadRequestBean.baseWaybillId = baseWaybillId
                    unloadRequestBean.roadSubOrderId = mPlatformOrder!!.roadSubOrderVos.first().id
                    unloadRequestBean.unloadGoodsNum = bind.etInput.text.toString()
                    unloadRequestBean.longitude = (activity as WaybillDetailActivityNew).mLongitude
                    unloadRequestBean.latitude = (activity as WaybillDetailActivityNew).mLatitude
                    unloadRequestBean.detailIndex = 1.toChinese()
                    unloadRequestBean.loadAttaches =
                        getLoadAttaches("2", mPlatformOrder!!.roadSubOrderVos.first().id)
                    showLoadingDialog()
                    viewModel.unload(unloadRequestBean)
                } else if (childOrder != null) {
                    unloadRequestBean.baseWaybillId = baseWaybillId
                    unloadRequestBean.roadSubOrderId = childOrder!!.id
                    unloadRequestBean.unloadGoodsNum = bind.etInput.text.toString()
                    // Only the child-order unload sets id, and it sets it to the same value as
                    // roadSubOrderId.
                    unloadRequestBean.id = childOrder!!.id
                    unloadRequestBean.longitude = (activity as WaybillDetailActivityNew).mLongitude
                    unloadRequestBean.latitude = (activity as WaybillDetailActivityNew).mLatitude
                    unloadRequestBean.detailIndex = index.toChinese()
                    unloadRequestBean.loadAttaches = getLoadAttaches("2", childOrder!!.id)
                    showLoadingDialog()
                    viewModel.unload(unloadRequestBean)
                }
            }
        }
    }

    /**
     * Builds the attachment list with all pictures first and then all videos, tagging pictures
     * with "1" and videos with "2" alongside the given attach type and sub-order id.
     */
    private fun getLoadAttaches(attachType: String, roadSubOrderId: String): List<LoadAttaches> {
        val loadAttaches = mutableListOf<LoadAttaches>()
        // The whole list, including the empty placeholder at slot 0, is handed to getAttaches.
        val pictureLoadAttaches = getAttaches(mPicList, attachType, "1", roadSubOrderId)
        val videoLoadAttaches = getAttaches(mVideoList, attachType, "2", roadSubOrderId)
        loadAttaches.addAll(pictureLoadAttaches)
        loadAttaches.addAll(videoLoadAttaches)
        return loadAttaches
    }

    /**
     * These are lateinit and assigned only in initLauncher, so launching before that runs throws.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Intent?>
    lateinit var videoLauncher: ActivityResultLauncher<Uri?>
    lateinit var videoChooseLauncher: ActivityResultLauncher<Unit?>
    private lateinit var picLauncher: ActivityResultLauncher<Unit?>
    /**
     * Set just before videoLauncher is launched and read again in its callback to find and clean
     * up the recording.
     */
    lateinit var mVidUri: Uri
    /**
     * Only the camera action is wired here; the second dialog action is passed as null.
     */
    fun showTakePicDialog() {
        PicSelectDialog(
            requireContext(),
            {
                it.dismiss()
                // The camera screen is opened only after both permissions are granted; refusal
                // does nothing.
                requestPermission(
                    listOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    accept = {
                        val intent = Intent(requireContext(), CameraActivity::class.java)
                        intent.putExtra(
                            "outputFilePath",
                            FileUtil.getFilePath("electronic_return_order")
                        )
                        intent.putExtra("contentType", "crop_general")
                        cameraLauncher.launch(intent)
                    },
                    refuse = {}
                )
            },
            null
        ).show()
    }

    /**
     * The choose action opens the video picker and the take-video action records into a new
     * MediaStore entry.
     */
    fun showSelectDialog() {
        // Asks for the permissions when the take-video action is chosen
        val takeVideo: ((PicSelectDialog) -> Unit)? = { dialog ->
            dialog.dismiss()
            requestPermission(
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            accept = {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Video.Media.DISPLAY_NAME, "video_${System.currentTimeMillis()}")
                        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    }
                    mVidUri = requireContext().contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )!!
                    videoLauncher.launch(mVidUri)

            },
            refuse = {})
        }
        // The choosePic slot of the dialog is used here to pick an existing video through
        // videoChooseLauncher.
        PicSelectDialog(
            requireContext(),
            choosePic = {
                it.dismiss()
                requestPermission(
                    listOf("android.permission.READ_EXTERNAL_STORAGE"),
                    accept = {
                        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("video/*")
                        videoChooseLauncher.launch(null)
                    },
                    refuse = {})
            },
            takeVideo = takeVideo
        ).show()
    }

    /**
     * Each callback resolves a local file, checks or compresses it, sets the loading state and
     * starts one upload; the matching view model observer later clears that state.
     */
    private fun initLauncher() {
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // No file is read from the result intent; the capture is expected at the same
                // fixed path passed to CameraActivity.
                val filePath = FileUtil.getFilePath("electronic_return_order")
                val file = File(filePath)

                (activity as WaybillDetailActivityNew).isLoading = true
                showLoadingDialog()
                viewModel.uploadImage(file)
            }
        }

        // The TakeVideo success flag is ignored; the file behind mVidUri is checked instead.
        videoLauncher =
            registerForActivityResult(ActivityResultContracts.TakeVideo()) { _ ->
                val targetPath = FileUtil.getRealPathFromURI(requireContext(), mVidUri)
                videoFilePath = targetPath
                // A missing path or zero-length file means nothing was recorded, so the empty
                // MediaStore row created before launch is deleted.
                if (targetPath == null || File(targetPath).length() == 0L) {
                    requireContext().contentResolver.delete(mVidUri, null, null)
                    return@registerForActivityResult
                }
                if (targetPath != null) {
                    val file = File(targetPath)
                    // 50 * 1024 * 1024 is 52,428,800 bytes; larger videos only get a toast and are
                    // never uploaded.
                    if (FileUtil.getFileSize(file) > 50 * 1024 * 1024L) {
                        "视频不能超过50MB".shortToast(requireContext())
                        return@registerForActivityResult
                    }
                    (activity as WaybillDetailActivityNew).isLoading = true
                    showLoadingDialog()
                    viewModel.uploadVideo(file)
                }
            }

        // A null uri, meaning the picker was cancelled, and an unresolvable path are both ignored
        // silently.
        videoChooseLauncher = registerForActivityResult(VideoPhotoContract()) { uri ->
            uri?.let {
                val targetPath = FileUtil.getRealPathFromURI(requireContext(), uri)
                targetPath?.let {
                    val file = File(targetPath)
                    if (FileUtil.getFileSize(file) > 50 * 1024 * 1024L) {
                        "视频不能超过50MB".shortToast(requireContext())
                        // return@let leaves only the inner let, so the upload below is skipped.
                        return@let
                    }

                    (activity as WaybillDetailActivityNew).isLoading = true
                    showLoadingDialog()
                    viewModel.uploadVideo(file)


                }
            }
        }

        // Loading starts before decoding, because decoding and compressing the picked image happen
        // on this callback.
        picLauncher = registerForActivityResult(SelectPhotoContract()) { uri ->
            uri?.let {
                val targetPath = FileUtil.getRealPathFromURI(requireContext(), uri)
                targetPath?.let {
                    showLoadingDialog()
                    (activity as WaybillDetailActivityNew).isLoading = true
                    var file = File(targetPath)
                    //判断并压缩图片
                    var bm = BitmapFactory.decodeFile(targetPath)
                    // When compression yields a bitmap, it is saved to a new file named by the
                    // current time and that file is uploaded; otherwise the original file is
                    // uploaded.
                    var bitmap = bm.compressWithFileSize()
                    if (bitmap != null) {
                        file = FileUtil.saveBitmapFile(
                            bitmap,
                            FileUtil.getFilePath(System.currentTimeMillis().toString())
                        )
                    }
                    viewModel.uploadImage(file)
                }
            }
        }
    }

    /**
     * Joins the entries after slot 0 with commas, e.g. ["", a, b] gives "a,b"; a list holding only
     * the placeholder gives an empty string.
     */
    private fun getStrFromList(list: ArrayList<String>): String {
        var str = ""
        if (list.size > 1) {
            val sb = StringBuilder()
            for (i in 1 until list.size) {
                sb.append(list[i]).append(",")
            }
            // Cuts off the trailing comma added after the last entry.
            str = sb.toString().substring(0, sb.toString().length - 1)

        }
        return str

    }
}
