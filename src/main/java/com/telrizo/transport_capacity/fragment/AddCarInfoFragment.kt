/*
 * Drives a vehicle form screen that adds a car, edits an existing one by id, or shows one
 * read-only by plate, depending on the host activity's flag. Dictionary lists, car detail,
 * uploaded URLs and recognition results come back through view model LiveData observed in
 * lazyInit, and those observers fill the form or open selection dialogs. Photo uploads run picker,
 * crop activity, upload, then recognition, and the shared picName decides which slot each step
 * fills. Date rows share one picker and pick their target through mTimeFlag. commit checks the
 * fields in a fixed order and only then sends requestAddCarBean to add or update the car.
 */
package com.telrizo.transport_capacity.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.UserInfoManager
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.databinding.ItemUploadImgBinding
import com.telrizo.common.dialog.CommonRadioDialog
import com.telrizo.common.dialog.DownloadDialog
import com.telrizo.common.dialog.PicSelectDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.ocr.camera.CameraActivity
import com.telrizo.common.utils.BigDecimalUtil
import com.telrizo.common.utils.FileUtil
import com.telrizo.common.view.pickerview.builder.TimePickerBuilder
import com.telrizo.transport_capacity.activity.AddNewCarActivity
import com.telrizo.transport_capacity.bean.RequestAddCarBean
import com.telrizo.transport_capacity.bean.Route
import com.telrizo.transport_capacity.databinding.FragmentAddCarInfoBinding
import com.telrizo.transport_capacity.vm.CapacityViewModel
import com.telrizo.util.hide
import com.telrizo.util.invisible
import com.telrizo.util.loadImage
import com.telrizo.util.shortToast
import com.telrizo.util.show
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The fragment assumes its host is AddNewCarActivity: every flag, carId, plate, back-press and
 * route-fragment access casts activity to it. initView wires launchers and click handlers, and
 * lazyInit registers the observers and loads data. Both keep most of their state in the fields
 * below, not in the views.
 */
class AddCarInfoFragment : LazyFragment<FragmentAddCarInfoBinding, CapacityViewModel>() {

    /**
     * True when the chosen or loaded car type label contains 箱 or 厢 (see isBox). It shows the box
     * type row and makes commit require mBoxType.
     */
    private var isBox: Boolean = false
    /**
     * Set from a car type label containing 罐 in showCarTypeDialog, or from tankTypeLabel in
     * showDetail. When true, commit requires a tank type and a tank volume.
     */
    private var isTanker: Boolean = false
    /**
     * Selected car type entry, set by the dialog, by front-side recognition, or resolved from
     * truckType once carTypeList is loaded. The back-side recognition reads its label to choose
     * the weight fields.
     */
    private var mCarType: CommonDictBean? = null
    /**
     * Selected box type; it is cleared each time the car type stops matching isBox, so a stale box
     * value is not submitted.
     */
    private var mBoxType: CommonDictBean? = null
    /**
     * Energy type entry, set by the dialog or matched from carEnergyType on the loaded detail;
     * commit requires it.
     */
    var mEnergyType: CommonDictBean? = null
    var mCarPart: CommonDictBean? = null
    /**
     * Plate colour entry. showDetail may rebuild it straight from the loaded plateColor and
     * plateColorNo pair without a dictionary lookup.
     */
    var mPlateColorDict: CommonDictBean? = null
    /**
     * Routes set by setCommonRoutes or by the loaded detail; commit refuses an empty or null list.
     */
    private var mRouteList: List<Route>? = null
    /**
     * True only while the chosen business scope labels contain 危险, which makes a transport
     * category mandatory in commit.
     */
    var mNeedInputCategory = false
    /**
     * Key shared by the whole photo flow: the crop output file name, and the branch the imageUrl
     * and driverID observers take. Set it before showing the picker, and leave it unchanged until
     * the upload and recognition results arrive, or they land in the wrong slot.
     */
    var picName: String = ""
    /**
     * URL of the uploaded front page of the licence; commit requires it and pulls it from here,
     * not from the image view.
     */
    private var mDriverIDFrontUrl: String? = ""
    private var mDriverIDBackUrl: String? = ""
    /**
     * Main road permit photo URL. After commit it holds the comma-joined string of this URL plus
     * the extra photos, and showDetail splits such a string back into the main photo and the list.
     */
    private var mRouteIDUrl: String? = ""
    private var mPlateNo = ""
    /**
     * -1 means nothing chosen; the dialog and commit map 普货 to 1, 危货 to 2 and 普危货 to 0.
     */
    var mGoodsType = -1
    /**
     * Tells setTime which date row receives the picked value: 0 inspect, 1 scrap, 2 road permit
     * valid-to, 3 issue, 4 register, 5 annual verification.
     */
    private var mTimeFlag = 0
    /**
     * Business nature value sent as-is: "0" from 自营 or "5" from 外协 in the dialog, or whatever the
     * loaded detail carried.
     */
    var mSupplierType: String? = ""
    /**
     * Both launchers are registered in initView and must exist before showPicSelectDialog or the
     * picker callback launches them.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var picLauncher: ActivityResultLauncher<Intent>
    private val twoDecimalPattern = Regex("^\\d+(\\.\\d{1,2})?$")
    /**
     * Attachment URL; empty means no attachment, which switches the file row between picking a
     * file and opening the existing one.
     */
    var mFileUrl = ""
    /**
     * Comma-joined dictionary values from splitCodeAndName; the matching labels are only shown in
     * the view.
     */
    var mBusinessScope: String? = ""
    var mTransportCategory: String? = ""
    var mTankType = ""
    /**
     * Extra road permit photos backing the list view. In add and edit modes index 0 holds an empty
     * placeholder that renders as the upload tile, so real URLs start at index 1 and
     * getStrFromList skips index 0.
     */
    val mPicList = ArrayList<String>()

    /**
     * These strings mirror form text. commit copies them from the views just before writing the
     * bean, so they hold the last submitted values.
     */
    private var mDriverNo = ""
    private var mApprovedLoadWeight = ""
    private var mCarOwner = ""
    private var mVehicleIdentificationNumber = ""
    private var mInspectDate = ""
    private var mScrapDate = ""
    private var mRoadNo = ""
    private var mCarLevel = ""
    private var mRoadValidTo = ""
    private var mTankVolume = ""
    /**
     * Request body built field by field in commit and replaced whole when car detail arrives. Its
     * status also drives the enable or disable action in the title bar.
     */
    private var requestAddCarBean = RequestAddCarBean()
    private var downloadDialog: DownloadDialog? = null

    /**
     * Everything registered here happens once per view: the activity result launchers have to be
     * registered before the fragment starts, so they cannot be created lazily inside click
     * handlers.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Second half of the photo flow. When the crop activity returns OK with data, the cropped
        // image is read from the path derived from picName and uploaded.
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // This path must equal the outputFilePath handed to CameraActivity in
                    // picLauncher, both built from picName, so the cropped file is found.
                    val filePath = FileUtil.getFilePath(picName)
                    val file = File(filePath)
                    uploadFile(file)
                }
            }

        // Gallery result handler: it forwards the picked image URI to CameraActivity for cropping
        // and writes the output to the picName path.
        picLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val cameraIntent = Intent(requireContext(), CameraActivity::class.java)
                cameraIntent.putExtra("contentType", "crop_general")
                cameraIntent.putExtra("cropUri", result.data?.data)
                cameraIntent.putExtra("outputFilePath", FileUtil.getFilePath(picName))
                // A cancelled pick gives no data URI, and then the crop activity is not started.
                if (result.data?.data != null) {
                    cameraLauncher.launch(cameraIntent)
                }
            }

        with(bind) {
            // "文件格式：" is five characters, so the span from 5 to 8 colours exactly "pdf" red.
            tvFileFormat.text =
                SpannableStringBuilder("文件格式：pdf").apply { setSpan(ForegroundColorSpan(Color.RED),5,8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // "文件大小：不超过" is eight characters, so the span from 8 to 12 colours "50MB" red.
            tvFileSize.text =
                SpannableStringBuilder("文件大小：不超过50MB").apply { setSpan(ForegroundColorSpan(Color.RED),8,12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // Returning null keeps the inserted text and returning "" drops it, so an insertion
            // with any non-digit is rejected whole; pasting "3a" inserts nothing, not "3".
            etAxleCount.filters = arrayOf(InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int ->
                if (source.all { it.isDigit() }) {
                    // 只允许数字
                    null
                } else {
                    // 过滤掉非数字字符
                    ""
                }
            })

            // The extra photo list is linear with a 10 spacing divider, and every model is a URL
            // string.
            rv.linear().divider {
                setDivider(10, true)
            }.setup {
                addType<String>(AddTypeLayout1(com.telrizo.common.R.layout.item_upload_img))
                onBind {
                    getBinding<ItemUploadImgBinding>().apply {
                        // The first row is the upload tile, showing the upload icon with no delete
                        // button; every later row shows its image and a delete icon.
                        if (modelPosition == 0) {
                            iconDelete.hide()
                            nivPic.setImageResource(com.telrizo.common.R.drawable.ic_upload)
                        } else {
                            nivPic.loadImage(getModel<String>())
                            iconDelete.show()
                        }
                    }
                }
                // Tapping the tile (position 0) starts a new extra photo upload under the
                // "other_pic" key; tapping a photo opens it in the picture viewer route.
                onClick(com.telrizo.common.R.id.rl_1) {
                    if (modelPosition == 0) {
                        picName = "other_pic"
                        showPicSelectDialog()
                    } else {
                        TheRouter.build("http:/picture_watcher").withString(
                            "imgUrl",
                            getModel()
                        ).navigation()
                    }
                }
                // Removes the tapped URL by adapter position and reassigns the same list as models
                // so the adapter redraws. The placeholder row hides its delete icon.
                onClick(com.telrizo.common.R.id.icon_delete) {
                    mPicList.removeAt(modelPosition)
                    this@setup.models = mPicList
                }
            }

            // Picks any content type, then resolves it to a real file path; a null URI or an
            // unresolvable path yields no file and nothing happens.
            val downloadFileLauncher =
                registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                    val file = uri?.let {
                        val path = FileUtil.getRealPathFromURI(requireContext(), it)
                        if (path != null) File(path) else null
                    }
                    file?.let {
                        // The name is checked by suffix, case-sensitive and without a dot, against
                        // pdf, xlsx, xls, doc, docx and ppt. Any other name shows a toast and
                        // stops.
                        if (!it.name.endsWith("pdf") && !it.name.endsWith("xlsx") && !it.name.endsWith(
                                "xls"
                            ) && !it.name.endsWith("doc") && !it.name.endsWith(
                                "docx"
                            ) && !it.name.endsWith("ppt")
                        ) {
                            "请上传正确的文件格式".shortToast(requireContext())
                            return@registerForActivityResult
                        }
                        // Integer division rounds down to whole megabytes, so a 50.9 MB file gives
                        // 50 and passes, while a 51 MB file gives 51 and is rejected.
                        if (it.length() / (1024 * 1024) > 50) {
                            "文件不能超过50MB".shortToast(requireContext())
                        } else {
                            progressBar.visibility = View.VISIBLE
                            progressBar.setCurrent(0)
                            // Shows and zeroes the progress bar before uploading through the view
                            // model; the resulting URL reaches mFileUrl through the uploadFileUrl
                            // observer.
                            viewModel.uploadFile(it, FileUploadCallbacks(this@AddCarInfoFragment, it))
                        }
                    }
                }

            // The action depends on the loaded status: 8 asks to enable the car and 1 asks to
            // disable it, and any other status does nothing. showDetail uses the same values to
            // label and show this text.
            titleBar.rightText.setOnClickListener {
                when (requestAddCarBean.status) {
                    8 -> {
                        TipDialog(
                            requireContext(),
                            content = "是否确定要启用该车辆?",
                            confirmTextColor = ContextCompat.getColor(requireContext(), com.telrizo.base.R.color.main_orange_color),
                            onCancel = DismissTipDialog,
                            onConfirm = EnableCarConfirm(this@AddCarInfoFragment),
                        ).show()
                    }
                    1 -> {
                        TipDialog(
                            requireContext(),
                            content = "是否确定要停用该车辆?",
                            confirmTextColor = ContextCompat.getColor(requireContext(), com.telrizo.base.R.color.main_orange_color),
                            onCancel = DismissTipDialog,
                            onConfirm = DisableCarConfirm(this@AddCarInfoFragment),
                        ).show()
                    }
                }
            }

            titleBar.leftImage.setOnClickListener {
                (activity as AddNewCarActivity).onBackPressed()
            }

            clCarColor.setOnClickListener {
                // Only requests the plate colour dictionary; the dialog opens from the
                // plateColorList observer in lazyInit, not here.
                viewModel.getDictList("srm_car_plate_color")
            }
            clCarPart.setOnClickListener {
                // Uses viewModel.carPartList as it stands when tapped; the chosen entry becomes
                // mCarPart, whose value commit converts to an Int.
                CommonRadioDialog(requireContext(),
                    "车辆所属部分",
                    viewModel.carPartList,
                    onSelect = { dialog, item ->
                        dialog.dismiss()
                        tvCarPart.text = item.dictLabel
                        mCarPart = item
                    }) { dialog, _ -> dialog.dismiss() }.show()
            }
            clGoodsType.setOnClickListener {
                // The three entries carry the values that commit derives again from the label
                // text, so the label and mGoodsType stay in step.
                CommonRadioDialog(requireContext(),
                    "普货/危货",
                    listOf(
                        CommonDictBean("普货", "1"),
                        CommonDictBean("危货", "2"),
                        CommonDictBean("普危货", "0")
                    ),
                    onSelect = { dialog, item ->
                        dialog.dismiss()
                        tvGoodsType.text = item.dictLabel
                        mGoodsType = item.dictValue.toInt()
                    }) { dialog, _ -> dialog.dismiss() }.show()
            }
            clSupplierType.setOnClickListener {
                // Stores the raw value ("0" or "5"), which commit sends as businessNature.
                CommonRadioDialog(requireContext(),
                    "自营/外协",
                    listOf(
                        CommonDictBean("自营", "0"),
                        CommonDictBean("外协", "5")
                    ),
                    onSelect = { dialog, item ->
                        dialog.dismiss()
                        tvSupplierType.text = item.dictLabel
                        mSupplierType = item.dictValue
                    }) { dialog, _ -> dialog.dismiss() }.show()
            }

            // With no attachment this starts a file pick. With one, it opens images in the picture
            // viewer, PDFs in the local preview (downloading them first if needed), and anything
            // else in a web page.
            rlFile.setOnClickListener {
                if (mFileUrl.isEmpty()) {
                    // Storage read permission is requested first; the denial callback is empty, so
                    // a refusal leaves the row unchanged.
                    requestPermission(
                        listOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        {
                            downloadFileLauncher.launch("*/*")
                        },
                        {

                        }
                    )

                } else {
                    // Lower-cased suffix test, so "A.JPG" counts as an image here even though the
                    // upload check above is case-sensitive.
                    if (mFileUrl.lowercase().endsWith("jpg") || mFileUrl.lowercase()
                            .endsWith("png")
                    ) {
                        TheRouter.build("http:/picture_watcher").withString(
                            "imgUrl",
                            mFileUrl
                        ).navigation()
                        return@setOnClickListener
                    }
                    if (mFileUrl.lowercase().endsWith("pdf")) {
                        // The local path and name come from the URL, so a file downloaded earlier
                        // through downloadFile is found again and opened without asking.
                        val path = FileUtil.getFileFullPathFromUrl(mFileUrl)
                        val fileName = FileUtil.getFileNameFromUrl(mFileUrl)
                        if (FileUtil.isFileExists(path)) {
                            TheRouter.build("manager/file_preview")
                                .withString("url", path)
                                .withString("fileName", fileName)
                                .navigation()
                        } else {
                            //文件未下载,询问是否下载
                            TipDialog(
                                requireContext(),
                                content = "文件需要下载才可以查看,是否下载?",
                                confirmTextColor = ContextCompat.getColor(requireContext(), com.telrizo.base.R.color.main_orange_color),
                                onCancel = CloseTipDialog,
                                onConfirm = {
                                    downloadFile(FileUtil.getDocument(), mFileUrl, fileName)
                                },
                            ).show()

                        }
                        return@setOnClickListener
                    } else {
                        // Other document types are opened in a web page that loads an online
                        // document viewer with the file URL appended as its src parameter.
                        TheRouter.build("manager/web_page")
                            .withString(
                                "url",
                                "https://view.officeapps.live.com/op/view.aspx?src=${mFileUrl}"
                            )
                            .withString("title", FileUtil.getFileNameFromUrl(mFileUrl))
                            .navigation()
                        return@setOnClickListener
                    }
                }
            }

            clCarType.setOnClickListener {
                showCarTypeDialog()
            }

            clCanType.setOnClickListener {
                viewModel.getDictList("tank_type")
            }

            // Each date row sets mTimeFlag before opening the shared picker. setTime reads the
            // flag when a date is chosen, so the last tapped row receives the value.
            clInspectDate.setOnClickListener {
                mTimeFlag = 0
                initTimePicker()
            }
            clScrapDate.setOnClickListener {
                mTimeFlag = 1
                initTimePicker()
            }
            clIssueDate.setOnClickListener {
                mTimeFlag = 3
                initTimePicker()
            }
            clRegisterDate.setOnClickListener {
                mTimeFlag = 4
                initTimePicker()
            }
            clValidTo.setOnClickListener {
                mTimeFlag = 2
                initTimePicker()
            }
            clAnnualVerificationDate.setOnClickListener {
                mTimeFlag = 5
                initTimePicker()
            }
            clBusinessScope.setOnClickListener {
                // Goods type has to be chosen first because the freightScopeList observer trims
                // the list when mGoodsType is 1.
                if (mGoodsType == -1) {
                    "请先选择普货/危货".shortToast(requireContext())
                    return@setOnClickListener
                }
                // Like the other dictionary rows, this only starts a load; the multi-select dialog
                // is opened by the freightScopeList observer.
                viewModel.getDictList("freight_scope")
            }
            clTransportCategory.setOnClickListener {
                viewModel.getDictList("freight_danger_scope")
            }

            // Hands a mutable copy of the current routes to the activity's route screen, so edits
            // there do not touch mRouteList; the chosen routes come back through setCommonRoutes.
            clRoute.setOnClickListener {
                (activity as AddNewCarActivity).openRouteFragment(mRouteList?.toMutableList())
            }

            // In the read-only "checkCar" mode the licence and permit rows only preview an
            // existing URL; in the other modes they set picName and start a new upload.
            clDrivingLicenseFront.setOnClickListener {
                if ((activity as AddNewCarActivity).flag == "checkCar") {
                    if (!TextUtils.isEmpty(mDriverIDFrontUrl)) openImagePreview(mDriverIDFrontUrl!!)
                } else {
                    picName = "driver_id_front"
                    showPicSelectDialog()
                }
            }

            clDrivingLicenseBack.setOnClickListener {
                if ((activity as AddNewCarActivity).flag == "checkCar") {
                    if (!TextUtils.isEmpty(mDriverIDBackUrl)) openImagePreview(mDriverIDBackUrl!!)
                } else {
                    picName = "driver_id_back"
                    showPicSelectDialog()
                }
            }

            clRoadTransportationPermit.setOnClickListener {
                if ((activity as AddNewCarActivity).flag == "checkCar") {
                    if (!TextUtils.isEmpty(mRouteIDUrl)) openImagePreview(mRouteIDUrl!!)
                } else {
                    picName = "road_permit"
                    showPicSelectDialog()
                }
            }

            // Clearing the attachment resets the icon and empties mFileUrl, so the row picks a new
            // file again and commit sends an empty attachment URL.
            ivDelete.setOnClickListener {
                ivDelete.hide()
                tvFileName.hide()
                ivFileType.setImageResource(com.telrizo.common.R.drawable.ic_upload)
                mFileUrl = ""
            }

            btnCommit.setOnClickListener { commit() }

            // Does nothing until energyList has a value, because the dialog is built from the list
            // as currently loaded.
            clEnergyType.setOnClickListener {
                viewModel.energyList.value?.let {
                    CommonRadioDialog(requireContext(),
                        "能源类型",
                        it.toList(),
                        onSelect = { dialog, item ->
                            dialog.dismiss()
                            tvEnergyType.text = item.dictLabel
                            mEnergyType = item
                        }) { dialog, _ -> dialog.dismiss() }.show()
                }
            }

            clBoxType.setOnClickListener {
                showBoxTypeDialog()
            }

        }

    }

    /**
     * Checks fields in a fixed order and stops at the first missing one with a toast. Values are
     * written into requestAddCarBean as each check passes, so an early return leaves the earlier
     * fields already set on the bean. Only a full pass shows the loading dialog and sends the
     * request.
     */
    private fun commit() {
        if (mCarPart == null) {
            "请选择车辆所属部分".shortToast(requireContext())
            return
        }
        // The car part value is parsed as an Int; the dialog entries come from
        // viewModel.carPartList.
        requestAddCarBean.carPartType = mCarPart!!.dictValue.toInt()
        // Goods type is taken again from the visible label, so a loaded detail shown as "其他" maps
        // to -1 and blocks submission until a type is chosen.
        mGoodsType = when (bind.tvGoodsType.text.toString().trim()) {
            "普货" -> 1
            "危货" -> 2
            "普危货" -> 0
            else -> -1
        }
        if (mGoodsType == -1) {
            "请选择普货/危货".shortToast(requireContext())
            return
        }
        requestAddCarBean.goodsDanger = mGoodsType
        if (mRouteList.isNullOrEmpty()) {
            "请添加常跑路线".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.routeList = mRouteList
        }

        if (mPlateColorDict == null) {
            "请选择车牌颜色".shortToast(requireContext())
            return
        }
        // Plate colour is sent both as its value and as its label.
        requestAddCarBean.plateColorNo = mPlateColorDict?.dictValue
        requestAddCarBean.plateColor = mPlateColorDict?.dictLabel

        // The licence number field is copied without a required check.
        mDriverNo = bind.etDriverNo.text.toString().trim()
        requestAddCarBean.carLicenseNo = mDriverNo

        if (mCarType == null) {
            "请选择车辆类型".shortToast(requireContext())
            return
        }
        requestAddCarBean.truckType = mCarType?.dictValue
        // Box type is only required, and only sent, while the car type is a box type.
        if (isBox) {
            if (mBoxType == null) {
                "请选择箱型".shortToast(requireContext())
                return
            }
            requestAddCarBean.boxType = mBoxType?.dictValue
        }
        val carLength = bind.etCarLength.text.toString().trim()
        if (TextUtils.isEmpty(carLength)) {
            "请选择车辆长度".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.carLength = carLength
        }
        val carWidth = bind.etCarWidth.text.toString().trim()
        if (TextUtils.isEmpty(carWidth)) {
            "请输入车辆宽度".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.carWidth = carWidth
        }
        val carHeight = bind.etCarHeight.text.toString().trim()
        if (TextUtils.isEmpty(carHeight)) {
            "请输入车辆高度".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.carHeight = carHeight
        }
        // The empty check has to come first because all() on an empty string is true; the digit
        // test then catches input that got past the field's filter, such as text set by code.
        val axleCount = bind.etAxleCount.text.toString().trim()
        if (TextUtils.isEmpty(axleCount)) {
            "请输入轴数".shortToast(requireContext())
            return
        } else {
            if (axleCount.all { it.isDigit() }) {
                requestAddCarBean.axles = axleCount
            } else {
                "请输入整数轴数".shortToast(requireContext())
                return
            }
        }
        val carWeight = bind.etCarWeight.text.toString().trim()
        if (TextUtils.isEmpty(carWeight)) {
            "请输入车辆总质量".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.totalTractionMass = carWeight
        }
        mApprovedLoadWeight = bind.etApprovedLoad.text.toString().trim()
        if (TextUtils.isEmpty(mApprovedLoadWeight)) {
            "请输入核定载质量".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.approvedLoadWeight = mApprovedLoadWeight
        }
        mCarOwner = bind.etVehicleOwner.text.toString().trim()
        if (TextUtils.isEmpty(mCarOwner)) {
            "请输入车辆所有人".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.ownerName = mCarOwner
        }
        mVehicleIdentificationNumber = bind.etVehicleIdentificationNumber.text.toString().trim()
        if (TextUtils.isEmpty(mVehicleIdentificationNumber)) {
            "请输入车辆识别代号".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.vin = mVehicleIdentificationNumber
        }
        val registrationDate = bind.tvRegisterDate.text.toString().trim()
        if (TextUtils.isEmpty(registrationDate)) {
            "请选择注册日期".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.registerDate = registrationDate
        }
        val provideDate = bind.tvIssueDate.text.toString().trim()
        if (TextUtils.isEmpty(provideDate)) {
            "请选择发证日期".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.provideDate = provideDate
        }
        // Energy type is sent as its dictionary value.
        if (mEnergyType == null) {
            "请选择车辆能源类型".shortToast(requireContext())
            return
        }else{
            requestAddCarBean.carEnergyType = mEnergyType?.dictValue
        }
        mInspectDate = bind.tvInspectDate.text.toString().trim()
        if (TextUtils.isEmpty(mInspectDate)) {
            "请选择检验有效期".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.validDate = mInspectDate
        }
        mScrapDate = bind.tvScrapDate.text.toString().trim()
        if (TextUtils.isEmpty(mScrapDate)) {
            "请选择强制报废期".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.scrapDate = mScrapDate
        }
        // Licence photos are checked through the stored URLs; an image that is only shown, with no
        // URL set, does not pass.
        if (TextUtils.isEmpty(mDriverIDFrontUrl)) {
            "请上传行驶证主页".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.carLicenseFront = mDriverIDFrontUrl
        }
        if (TextUtils.isEmpty(mDriverIDBackUrl)) {
            "请上传行驶证副页".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.carLicenseBack = mDriverIDBackUrl
        }
        mPlateNo = bind.etPlateNo.text.toString().trim()
        if (TextUtils.isEmpty(mPlateNo)) {
            "请识别驾驶证车牌号".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.plate = mPlateNo
        }
        // Joins the extra photos (skipping the placeholder) and puts the main permit photo first.
        // With mRouteIDUrl "r" and mPicList ["", "a", "b"] the result is "r,a,b"; with no extra
        // photos it is just "r", and with neither it is "".
        var otherPics = getStrFromList(mPicList)
        if (!TextUtils.isEmpty(mRouteIDUrl)) {
            otherPics = if (TextUtils.isEmpty(otherPics)) {
                "$mRouteIDUrl"
            } else {
                "$mRouteIDUrl,$otherPics"
            }
        }
        // mRouteIDUrl now holds the joined string, the same shape showDetail splits apart when the
        // detail is loaded again.
        mRouteIDUrl = otherPics
        requestAddCarBean.roadTranLicensePic = otherPics

        // Transport category is required only while the business scope needs it; otherwise
        // whatever is in mTransportCategory, possibly "", is sent.
        if (mNeedInputCategory && TextUtils.isEmpty(mTransportCategory)) {
            "请选择货物运输类别".shortToast(requireContext())
            return
        }
        requestAddCarBean.freightDangerScope = mTransportCategory
        // The road permit valid-to date, the business scope and the car level are sent without
        // required checks.
        mRoadValidTo = bind.tvValidTo.text.toString().trim()
        requestAddCarBean.roadTranValidDate = mRoadValidTo

        val annualVerificationDate = bind.tvAnnualVerificationDate.text.toString().trim()
        if (TextUtils.isEmpty(annualVerificationDate)) {
            "请选择审验有效期".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.annualVerificationDate = annualVerificationDate
        }

        requestAddCarBean.freightScope = mBusinessScope

        mCarLevel = bind.etCarLevel.text.toString().trim()
        requestAddCarBean.roadTranLevel = mCarLevel

        mRoadNo = bind.etRoadNo.text.toString().trim()
        if (TextUtils.isEmpty(mRoadNo)) {
            "请输入道路运输证号".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.roadTranLicenseNo = mRoadNo
        }
        // Tank type and tank volume are checked and sent only for tank cars.
        if (isTanker) {
            if (TextUtils.isEmpty(mTankType)) {
                "请选择罐箱类型".shortToast(requireContext())
                return
            } else {
                requestAddCarBean.tankType = mTankType
            }
            mTankVolume = bind.etCanVolume.text.toString().trim()
            if (TextUtils.isEmpty(mTankVolume)) {
                "请输入罐体容积".shortToast(requireContext())
                return
            } else {
                requestAddCarBean.tankVolume = mTankVolume
            }
        }
        if (TextUtils.isEmpty(mSupplierType)) {
            "请选择自营或者外协".shortToast(requireContext())
            return
        } else {
            requestAddCarBean.businessNature = mSupplierType
        }
        requestAddCarBean.affiliationAttachUrl = mFileUrl
        // supplierId comes from the current user info and may be null if no user is stored.
        requestAddCarBean.supplierId = UserInfoManager.userInfo?.id
        if (bind.etUseNature.text.toString().trim().isEmpty()) {
            "请输入车辆使用性质".shortToast(requireContext())
            return
        }else{
            requestAddCarBean.carNature = bind.etUseNature.text.toString().trim()
        }
        if (bind.etIssuingAuthority.text.toString().trim().isEmpty()) {
            "请输入发证机关".shortToast(requireContext())
            return
        }else{
            requestAddCarBean.licenceIssuingAuthority = bind.etIssuingAuthority.text.toString().trim()
        }

        // The loading dialog is dismissed by the addNewCarResponse or viewModel.e observer, or by
        // requestCarBean when the update reloads the detail.
        showLoadingDialog()
        // Edit mode is told apart by the button text set in lazyInit for "checkDetail"; every
        // other case adds a new car.
        if (bind.btnCommit.text == "更新证件") {
            viewModel.updateCar(requestAddCarBean)
        } else viewModel.addNewCar(requestAddCarBean)

    }

    /**
     * Offers camera or gallery. The camera path asks for camera and storage-write permissions and
     * runs OpenCameraAction with the crop type. The gallery path asks the activity for read
     * permission and launches picLauncher, which then goes through the crop step. A denied
     * permission runs DoNothingAction.
     */
    fun showPicSelectDialog() {
        // Both branches of this condition give "general", so the camera action receives "general"
        // whatever picName is.
        val type = if (picName == "driver_id_front") "general" else "general"
        PicSelectDialog(
            requireContext(),
            takePic = { dialog ->
                dialog.dismiss()
                requestPermission(listOf(
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), OpenCameraAction(this, type), DoNothingAction)
            },
            choosePic = {
                it.dismiss()
                (activity as AddNewCarActivity).requestPermission(listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), {
                    // ACTION_PICK limited to images; the result goes to picLauncher, which sends
                    // the URI on to the crop activity.
                    picLauncher.launch(Intent(Intent.ACTION_PICK).apply {
                        this.type = "image/*"
                        putExtra("contentType", "crop_general")
                    })
                }, DoNothingAction)
            }
        ).show()
    }

    /**
     * Loads the energy, truck type and box type dictionaries, then sets up the screen for the
     * activity flag and registers all observers. Dictionaries and car detail may arrive in any
     * order, so selections are resolved both in showDetail and in the dictionary observers.
     */
    override fun lazyInit() {
        viewModel.getDictList("srm_car_energy_type")
        viewModel.getDictList("truck_type")
        viewModel.getDictList("srm_car_box_type")
        // Any emission of viewModel.e only dismisses the loading dialog.
        viewModel.e.observe(this) {
            dismissLoadingDialog()
        }

        // Edit mode loads the car by id, relabels the submit button to 更新证件 (which commit checks
        // to choose updateCar), and shows the title bar's right text.
        if ((activity as AddNewCarActivity).flag == "checkDetail") {
            showLoadingDialog()
            viewModel.getCarDetail((activity as AddNewCarActivity).carId)
            bind.btnCommit.text = "更新证件"
            bind.titleBar.setTitle("车辆详情")
            bind.titleBar.setRightTextVisible(true)
        }
        // Add mode starts the extra photo list with the upload placeholder at index 0.
        if ((activity as AddNewCarActivity).flag == "addNewCar") {
            mPicList.add(0, "")
            bind.rv.models = mPicList
        }
        // Read-only mode loads the car by plate, hides the submit button and the row arrows,
        // disables the selectable rows and inputs, and greys their text.
        if ((activity as AddNewCarActivity).flag == "checkCar") {
            showLoadingDialog()
            viewModel.getCarDetailByPlate((activity as AddNewCarActivity).plate)
            bind.titleBar.setTitle("车辆详情")
            bind.titleBar.setRightTextVisible(false)
            bind.btnCommit.hide()
            bind.ivCarColor.hide()
            bind.ivCarType.hide()
            bind.ivRoute.hide()

            bind.etPlateNo.isEnabled = false
            bind.clCarColor.isEnabled = false
            bind.clCarType.isEnabled = false
            bind.clEnergyType.isEnabled = false
            bind.clBoxType.isEnabled = false
            bind.clRoute.isEnabled = false
            bind.clCarPart.isEnabled = false
            bind.clGoodsType.isEnabled = false
            bind.etVehicleIdentificationNumber.isEnabled = false
            bind.ivDelete.hide()
            // Cleared here; showDetail fills the number again once the detail arrives.
            bind.etDriverNo.setText("")
            bind.etVehicleOwner.isEnabled = false
            bind.etApprovedLoad.isEnabled = false
            bind.clInspectDate.isEnabled = false
            bind.etCarLevel.isEnabled = false
            bind.clScrapDate.isEnabled = false
            bind.clIssueDate.isEnabled = false
            bind.clRegisterDate.isEnabled = false
            bind.clValidTo.isEnabled = false
            bind.clAnnualVerificationDate.isEnabled = false
            bind.clTransportCategory.isEnabled = false
            bind.ivTransportCategory.hide()
            bind.tvTransportCategory.invisible()
            bind.clBusinessScope.isEnabled = false
            bind.tvBusinessScope.invisible()
            bind.ivBusinessScope.hide()
            bind.etRoadNo.isEnabled = false

            bind.ivCarPart.hide()
            bind.ivGoodsType.hide()
            bind.tvGoodsType.setTextColor(Color.parseColor("#999999"))
            bind.tvRoute.setTextColor(Color.parseColor("#999999"))
            bind.tvPlateColor.setTextColor(Color.parseColor("#999999"))
            bind.tvValidTo.setTextColor(Color.parseColor("#999999"))
            bind.ivValidTo.hide()
            bind.etCarLevel.setTextColor(Color.parseColor("#999999"))
            bind.etApprovedLoad.setTextColor(Color.parseColor("#999999"))
            bind.etVehicleOwner.setTextColor(Color.parseColor("#999999"))
            bind.etRoadNo.setTextColor(Color.parseColor("#999999"))
            bind.etDriverNo.setTextColor(Color.parseColor("#999999"))
            bind.etDriverNo.isEnabled = false
            bind.etVehicleIdentificationNumber.setTextColor(Color.parseColor("#999999"))
            bind.ivScrapDate.hide()
            bind.ivInspectDate.hide()
            bind.tvCarPart.setTextColor(Color.parseColor("#999999"))
            bind.tvCarType.setTextColor(Color.parseColor("#999999"))
            bind.tvCheckFront.invisible()
            bind.tvCheckBack.invisible()
            bind.tvCheckPermit.invisible()
        }
        // After enabling or disabling, the detail is fetched again by carId so status and title
        // text refresh, and an "update_car" event is posted for other screens.
        viewModel.deactivateResponse.observe(this) {
            dismissLoadingDialog()
            viewModel.getCarDetail((activity as AddNewCarActivity).carId)
            EventBus.getDefault().post(MessageEvent("update_car"))
        }
        // A null detail only dismisses the loading dialog; otherwise the loaded bean replaces
        // requestAddCarBean and showDetail fills the form from it.
        viewModel.requestCarBean.observe(this) {
            dismissLoadingDialog()
            if (it != null) {
                requestAddCarBean = it
                showDetail()
            }
        }

        // Covers the detail arriving before the energy dictionary: once the list loads, the stored
        // carEnergyType is matched by value. With no stored type nothing changes.
        viewModel.energyList.observe(this) {
            if (!requestAddCarBean.carEnergyType.isNullOrEmpty()) {
                mEnergyType = it?.firstOrNull { item ->
                    item.dictValue == requestAddCarBean.carEnergyType
                }
                mEnergyType?.let { type ->
                    bind.tvEnergyType.text = type.dictLabel
                }
            }

        }

        // Same late resolution for car type: the stored truckType is matched against the new list,
        // and the box row and box selection follow from the matched label.
        viewModel.carTypeList.observe(this) {
            if (!requestAddCarBean.truckType.isNullOrEmpty()) {
                mCarType =
                    viewModel.getCommonDictWithLabel(requestAddCarBean.truckType, it)
                mCarType?.let { type ->
                    bind.tvCarType.text = type.dictLabel
                    bind.tvCarType.setTextColor(Color.parseColor("#242424"))

                    if (isBox(type.dictLabel)) {
                        bind.clBoxType.show()
                        isBox = true
                        // The box type can only be resolved if the box dictionary is already
                        // loaded; otherwise the carBoxList observer below resolves it.
                        if (!requestAddCarBean.boxType.isNullOrEmpty() && viewModel.carBoxList.value != null) {
                            mBoxType = viewModel.getCommonDictWithLabel(
                                requestAddCarBean.boxType,
                                viewModel.carBoxList.value
                            )
                            bind.tvBoxType.text = mBoxType?.dictLabel
                        }
                    } else {
                        isBox = false
                        mBoxType = null
                        bind.tvBoxType.text = ""
                        bind.clBoxType.hide()
                    }
                }
            }

        }

        // Resolves the stored box type when the box dictionary arrives after the car type has
        // already marked the car as a box type.
        viewModel.carBoxList.observe(this) {
            if (!requestAddCarBean.boxType.isNullOrEmpty() && isBox) {
                mBoxType =
                    viewModel.getCommonDictWithLabel(requestAddCarBean.boxType, it)
                bind.tvBoxType.text = mBoxType?.dictLabel
            }
        }

        // Opens the business scope multi-select each time the scope list is emitted, which follows
        // a tap on the business scope row.
        viewModel.freightScopeList.observe(this) {
            it?.let {
                // For 普货 (mGoodsType 1) the last dictionary entry is removed in place before the
                // dialog is built.
                if (mGoodsType == 1) {
                    (it as MutableList<CommonDictBean>).removeLast()
                }
                CommonRadioDialog(requireContext(), "经营范围", it, 2,
                    NoOpDictBeanForBusinessScope,
                    { dialog, items ->
                        dialog.dismiss()
                        // Index 0 holds the joined values, which are stored, and index 1 holds the
                        // joined labels, which are only shown.
                        val codeAndName = splitCodeAndName(items)
                        mBusinessScope = codeAndName[0]
                        bind.tvBusinessScopeDetail.visibility = View.INVISIBLE
                        // The shown text drops "(危险货物)", but the 危险 test below uses the unmodified
                        // labels.
                        bind.tvBusinessScope.text = codeAndName[1].replace("(危险货物)", "")
                        bind.tvBusinessScope.setTextColor(Color.parseColor("#242424"))
                        // A dangerous scope shows an empty transport category row and makes it
                        // required. Otherwise mTransportCategory is cleared so a category from an
                        // earlier choice is not sent.
                        if (codeAndName[1].contains("危险")) {
                            mNeedInputCategory = true
                            bind.clTransportCategory.show()
                            bind.tvTransportCategoryDetail.visibility = View.VISIBLE
                            bind.tvTransportCategoryDetail.text = ""
                        } else {
                            mNeedInputCategory = false
                            mTransportCategory = ""
                            bind.clTransportCategory.hide()
                        }
                    }).show()
            }
        }

        // Transport category multi-select; the joined values become mTransportCategory, which
        // commit sends as freightDangerScope.
        viewModel.freightDangerScopeList.observe(this) {
            it?.let {
                CommonRadioDialog(requireContext(), "货物运输类别", it, 2,
                    NoOpDictBeanForTransportCategory,
                    { dialog, items ->
                        dialog.dismiss()
                        val codeAndName = splitCodeAndName(items)
                        bind.tvTransportCategory.text = codeAndName[1]
                        bind.tvTransportCategoryDetail.visibility = View.INVISIBLE
                        mTransportCategory = codeAndName[0]
                        bind.tvTransportCategory.setTextColor(Color.parseColor("#242424"))
                    }).show()
            }
        }

        // A successful add or update posts "update_car" and leaves the screen through the
        // activity's back press.
        viewModel.addNewCarResponse.observe(this) {
            EventBus.getDefault().post(MessageEvent("update_car"))
            dismissLoadingDialog()
            (activity as AddNewCarActivity).onBackPressed()
        }

        viewModel.tankTypeList.observe(this) {
            it?.let {
                CommonRadioDialog(requireContext(), "罐箱类型", it,
                    onSelect = TankTypeSelected(this), onMultiSelect = NoOpDictListForTank).show()
            }
        }

        // Stores the attachment URL from the file upload started by the file picker.
        viewModel.uploadFileUrl.observe(this) {
            mFileUrl = it.url
        }

        // Routes each uploaded image URL by picName, which must still hold the value set when the
        // upload started.
        viewModel.imageUrl.observe(this) {
            when (picName) {
                "other_pic" -> {
                    dismissLoadingDialog()
                    // New extra photos go in at index 1, right after the placeholder, so the
                    // newest shows first; this branch relies on the placeholder being at index 0.
                    mPicList.add(1, it.url)
                    bind.rv.models = mPicList
                }

                "driver_id_front" -> {
                    // Front page: keeps the URL, shows the image, and requests recognition with
                    // "FRONT". The loading dialog stays up until the driverID observer dismisses
                    // it.
                    mDriverIDFrontUrl = it.url
                    bind.ivDriverIdFront.loadImage(it.url)
                    viewModel.ocrDrivingLicense(it.url, "FRONT")
                }

                "driver_id_back" -> {
                    bind.ivDriverIdBack.loadImage(it.url)
                    mDriverIDBackUrl = it.url
                    viewModel.ocrDrivingLicense(it.url, "BACK")
                }

                else -> {
                    // Any other key, in practice "road_permit", sets the main permit photo; no
                    // recognition follows.
                    bind.ivRouteIssue.loadImage(it.url)
                    mRouteIDUrl = it.url
                    dismissLoadingDialog()
                }
            }

        }

        // Fills the form from licence recognition. A null result shows a retry toast. Which side
        // was recognised is read from picName, not from the result.
        viewModel.driverID.observe(this) { data ->
            dismissLoadingDialog()
            data?.let {
                if (picName == "driver_id_front") {
                    // The recognised truck type is matched against carTypeList as it is at that
                    // moment; if it is not loaded or nothing matches, mCarType keeps its old
                    // value.
                    mCarType =
                        viewModel.getCommonDictWithLabel(it.truckType, viewModel.carTypeList.value)
                    mCarType?.let { type ->
                        bind.tvCarType.text = type.dictLabel
                        bind.tvCarType.setTextColor(Color.parseColor("#242424"))
                        bind.clBoxType.isVisible = isBox(type.dictLabel)
                    }
                    bind.etVehicleIdentificationNumber.setText(it.vin)
                    bind.etVehicleOwner.setText(it.ownerName)
                    bind.etPlateNo.setText(it.plateNo)
                    bind.etIssuingAuthority.setText(it.seal)
                    bind.etUseNature.setText(it.useCharacter)
                    bind.etUseNature.setTextColor(Color.parseColor("#242424"))
                    bind.tvRegisterDate.text = it.registerDate
                    bind.tvIssueDate.text = it.issueDate
                    bind.tvRegisterDate.setTextColor(Color.parseColor("#242424"))
                    bind.tvIssueDate.setTextColor(Color.parseColor("#242424"))
                    // Both weight fields are cleared on a front scan, because they are filled from
                    // the back side using the car type found here.
                    bind.etCarWeight.setText("")
                    bind.etApprovedLoad.setText("")
                } else if (picName == "driver_id_back") {
                    bind.tvInspectDate.setTextColor(Color.parseColor("#242424"))
                    bind.tvInspectDate.text = it.validDate
                    bind.tvScrapDate.setTextColor(Color.parseColor("#242424"))
                    bind.tvScrapDate.text = it.scrapDate
                    bind.etDriverNo.setText(it.carLicenseNo)
                    bind.etCarLength.setText(it.carLength)
                    bind.etCarWidth.setText(it.carWidth)
                    bind.etCarHeight.setText(it.carHeight)
                    // For a tractor (label contains 牵引车), total weight is totalTractionMass plus
                    // curbWeight through BigDecimalUtil.add, and the approved load is
                    // totalTractionMass. Other types use totalMass and approvedLoadWeight as
                    // given.
                    mCarType?.let { type ->
                        if (type.dictLabel.contains("牵引车")) {
                            bind.etCarWeight.setText(
                                BigDecimalUtil.add(it.totalTractionMass, it.curbWeight))
                        } else bind.etCarWeight.setText(it.totalMass)
                        if (type.dictLabel.contains("牵引车")) {
                            bind.etApprovedLoad.setText(it.totalTractionMass)
                        } else bind.etApprovedLoad.setText(it.approvedLoadWeight)
                    }

                }

            } ?: "识别失败,请重新上传行驶证主页".shortToast(requireContext())
        }

        // Opens the plate colour dialog on each list emission; PlateColorSelected handles the
        // choice.
        viewModel.plateColorList.observe(this) {
            dismissLoadingDialog()
            it?.let {
                CommonRadioDialog(requireContext(), "车牌颜色", it.toList(),
                    onSelect = PlateColorSelected(this), onMultiSelect = NoOpDictListForPlate).show()
            }
        }

    }

    /**
     * Copies a loaded car into the form and the local selection fields. Dictionary-backed values
     * are resolved from the lists loaded so far, and the lazyInit observers complete them if those
     * lists arrive later. The bean's id is overwritten with the activity's carId before anything
     * is shown.
     */
    private fun showDetail() {
        requestAddCarBean.id = (activity as AddNewCarActivity).carId
        // Status decides the title bar action and the reason text: 1 offers 停用 and 8 offers 启用
        // (both hidden in "checkCar"), while 3 and 9 show the reason and time with the action
        // hidden. Other statuses leave the title bar as it was.
        when (requestAddCarBean.status) {
            1 -> {
                bind.titleBar.setRightText("停用")
                bind.titleBar.rightText.isEnabled = true
                bind.tvStopReason.hide()
                if ((activity as AddNewCarActivity).flag == "checkCar") {
                    bind.titleBar.setRightTextVisible(false)
                } else bind.titleBar.setRightTextVisible(true)
            }

            8 -> {
                bind.titleBar.setRightText("启用")
                bind.titleBar.rightText.isEnabled = true
                bind.titleBar.setRightTextVisible(true)
                bind.tvStopReason.hide()
                if ((activity as AddNewCarActivity).flag == "checkCar") {
                    bind.titleBar.setRightTextVisible(false)
                } else bind.titleBar.setRightTextVisible(true)
            }

            3 -> {
                bind.tvStopReason.show()
                bind.tvStopReason.text =
                    "驳回原因: ${requestAddCarBean.disableReason}\n\n驳回时间: ${requestAddCarBean.disableTime}"
                bind.titleBar.setRightTextVisible(false)
            }

            9 -> {
                bind.tvStopReason.show()
                bind.tvStopReason.text =
                    "禁用原因: ${requestAddCarBean.disableReason}\n\n禁用时间: ${requestAddCarBean.disableTime}"
                bind.titleBar.setRightTextVisible(false)
            }
        }
        // Car part is looked up by its Int type; no match leaves mCarPart unchanged.
        viewModel.getCarPartLabel(requestAddCarBean.carPartType)?.let {
            bind.tvCarPart.text = it.dictLabel
            mCarPart = it
        }

        // Unknown goodsDanger values show "其他", which commit does not accept as a goods type.
        bind.tvGoodsType.text = when (requestAddCarBean.goodsDanger) {
            1 -> "普货"
            2 -> "危货"
            0 -> "普危货"
            else -> "其他"
        }
        // One route shows "from-to", each side using the most specific non-empty name (district,
        // then city, then province); any other count, including zero, shows "N条线路", and a null
        // list shows "null条线路".
        if (requestAddCarBean.routeList?.size == 1) {
            bind.tvRoute.text = "${
                if (!TextUtils.isEmpty(requestAddCarBean.routeList!![0].fromDistrictName)) {
                    requestAddCarBean.routeList!![0].fromDistrictName!!
                } else if (!TextUtils.isEmpty(requestAddCarBean.routeList!![0].fromCityName)) {
                    requestAddCarBean.routeList!![0].fromCityName.toString()
                } else requestAddCarBean.routeList!![0].fromProvinceName.toString()
            }-${
                if (!TextUtils.isEmpty(requestAddCarBean.routeList!![0].toDistrictName)) {
                    requestAddCarBean.routeList!![0].toDistrictName!!
                } else if (!TextUtils.isEmpty(requestAddCarBean.routeList!![0].toCityName)) {
                    requestAddCarBean.routeList!![0].toCityName.toString()
                } else requestAddCarBean.routeList!![0].toProvinceName.toString()
            }"
        } else bind.tvRoute.text = "${requestAddCarBean.routeList?.size}条线路"
        bind.etCarLength.setText(requestAddCarBean.carLength)

        // Resolves mCarType from the car type list if it is already loaded; if not, the
        // carTypeList observer does it later.
        mCarType = viewModel.getCommonDictWithLabel(
            requestAddCarBean.truckType,
            viewModel.carTypeList.value
        )
        mCarType?.let {
            bind.tvCarType.text = it.dictLabel
            bind.tvCarType.setTextColor(Color.parseColor("#242424"))
            if (isBox(it.dictLabel)) {
                bind.clBoxType.show()
                isBox = true
                mBoxType = viewModel.getCommonDictWithLabel(
                    requestAddCarBean.boxType,
                    viewModel.carBoxList.value
                )
                bind.tvBoxType.text = mBoxType?.dictLabel
            } else {
                isBox = false
                mBoxType = null
                bind.tvBoxType.text = ""
                bind.clBoxType.hide()
            }
        }
        // Local copies used by commit and the preview rows; the permit URL may still be joined and
        // is split further down.
        mRouteList = requestAddCarBean.routeList
        mDriverIDFrontUrl = requestAddCarBean.carLicenseFront
        mDriverIDBackUrl = requestAddCarBean.carLicenseBack
        mRouteIDUrl = requestAddCarBean.roadTranLicensePic
        if (!TextUtils.isEmpty(requestAddCarBean.affiliationAttachUrl)) {
            mFileUrl = requestAddCarBean.affiliationAttachUrl!!
        }
        mSupplierType = requestAddCarBean.businessNature
        // Supplier type "0" shows 自营 with the title 车辆挂靠协议; any other value, null included, shows
        // 外协 with 业务合同.
        bind.tvSupplierType.text = if (mSupplierType == "0") {
            bind.tvSupplierFileTitle.text = "车辆挂靠协议"
            "自营"
        } else {
            bind.tvSupplierFileTitle.text = "业务合同"
            "外协"
        }
        // An existing attachment shows its delete icon and a file-type icon chosen from the URL
        // suffix.
        if (!TextUtils.isEmpty(mFileUrl)) {
            bind.ivDelete.show()
            updateViewWithFileSuffix(mFileUrl)
        }

        bind.ivDriverIdFront.loadImage(requestAddCarBean.carLicenseFront)
        bind.ivDriverIdBack.loadImage(requestAddCarBean.carLicenseBack)
        bind.etPlateNo.setText(requestAddCarBean.plate)
        // Plate colour is rebuilt from the stored label and value only when both are non-empty;
        // otherwise mPlateColorDict keeps its earlier value.
        if (!TextUtils.isEmpty(requestAddCarBean.plateColor) && !TextUtils.isEmpty(
                requestAddCarBean.plateColorNo
            )
        ) {
            mPlateColorDict =
                CommonDictBean(requestAddCarBean.plateColor!!, requestAddCarBean.plateColorNo!!)
            bind.tvPlateColor.text = requestAddCarBean.plateColor
        }
        bind.etIssuingAuthority.setText(requestAddCarBean.licenceIssuingAuthority)
        bind.etDriverNo.setText(requestAddCarBean.carLicenseNo)
        //车辆详情
        bind.tvCarType.text = requestAddCarBean.truckTypeLabel
        // A tank label containing 罐 shows the tank rows, sets isTanker and restores the tank type
        // and volume; a null label leaves the tank rows and flag unchanged.
        requestAddCarBean.tankTypeLabel?.let {
            if (it.contains("罐")) {
                bind.clCanType.show()
                bind.clCanVolume.show()
                isTanker = true
                bind.tvCanType.text = it
                mTankType = requestAddCarBean.tankType.orEmpty()
                bind.etCanVolume.setText(requestAddCarBean.tankVolume)
            } else {
                bind.clCanType.hide()
                bind.clCanVolume.hide()
                isTanker = false
            }
        }
        bind.etCarLength.setText(requestAddCarBean.carLength)
        bind.etCarWidth.setText(requestAddCarBean.carWidth)
        bind.etCarHeight.setText(requestAddCarBean.carHeight)
        bind.etCarWeight.setText(requestAddCarBean.totalTractionMass)
        bind.etApprovedLoad.setText(requestAddCarBean.approvedLoadWeight)
        bind.etVehicleOwner.setText(requestAddCarBean.ownerName)
        bind.etVehicleIdentificationNumber.setText(requestAddCarBean.vin)
        bind.tvInspectDate.text = requestAddCarBean.validDate
        bind.tvScrapDate.text = requestAddCarBean.scrapDate
        // Rebuilds the extra photo list from the stored permit string. The first URL becomes the
        // main permit photo and the rest become list items, with the placeholder added back in
        // "checkDetail" mode only.
        mPicList.clear()
        if (!TextUtils.isEmpty(mRouteIDUrl)) {
            if (mRouteIDUrl!!.contains(",")) {
                // Example: "r,a,b" gives the main photo "r" and the list ["a", "b"], then ["",
                // "a", "b"] in edit mode. In read-only mode with no extra photos the list and its
                // label are hidden.
                val urls = mRouteIDUrl!!.split(",")
                mRouteIDUrl = urls[0]
                bind.ivRouteIssue.loadImage(mRouteIDUrl)
                for (url in urls) {
                    mPicList.add(url)
                }
                mPicList.removeAt(0)
                if ((activity as AddNewCarActivity).flag == "checkDetail") {
                    mPicList.add(0, "")
                    bind.rv.models = mPicList
                } else if ((activity as AddNewCarActivity).flag == "checkCar") {
                    bind.rv.models = mPicList
                }
            } else {
                bind.ivRouteIssue.loadImage(mRouteIDUrl)
                if ((activity as AddNewCarActivity).flag == "checkDetail") {
                    mPicList.add(0, "")
                    bind.rv.models = mPicList
                } else if ((activity as AddNewCarActivity).flag == "checkCar") {
                    bind.rv.hide()
                    bind.atv2.hide()
                }
            }

        } else {
            if ((activity as AddNewCarActivity).flag == "checkDetail") {
                mPicList.add(0, "")
                bind.rv.models = mPicList
            } else if ((activity as AddNewCarActivity).flag == "checkCar") {
                bind.rv.hide()
                bind.atv2.hide()
            }
        }
        bind.etUseNature.setText(requestAddCarBean.carNature)
        bind.tvRegisterDate.text = requestAddCarBean.registerDate
        bind.tvIssueDate.text = requestAddCarBean.provideDate
        // Energy type is matched here only if its dictionary is already loaded; otherwise the
        // energyList observer does it later.
        viewModel.energyList.value?.let {
            mEnergyType = it.firstOrNull { item ->
                item.dictValue == requestAddCarBean.carEnergyType
            }
            mEnergyType?.let { type ->
                bind.tvEnergyType.text = type.dictLabel
            }
        }
        bind.tvAnnualVerificationDate.text = requestAddCarBean.annualVerificationDate
        bind.etAxleCount.setText(requestAddCarBean.axles)
        bind.etRoadNo.setText(requestAddCarBean.roadTranLicenseNo)
        bind.etCarLevel.setText(requestAddCarBean.roadTranLevel)
        bind.tvValidTo.text = requestAddCarBean.roadTranValidDate

        //经营范围
        bind.tvBusinessScopeDetail.show()
        // Business scope is shown through its label detail view. A label containing 危险 shows the
        // transport category row and restores its value.
        bind.tvBusinessScopeDetail.text = requestAddCarBean.freightScopeLabel
        if (requestAddCarBean.freightScopeLabel?.contains("危险") == true) {
            bind.clTransportCategory.show()
            bind.tvTransportCategoryDetail.show()
            bind.tvTransportCategoryDetail.text = requestAddCarBean.freightDangerScopeLabel
            mTransportCategory = requestAddCarBean.freightDangerScope
        } else {
            bind.clTransportCategory.hide()
        }
        // The raw scope codes are kept so an unchanged edit sends the same freightScope back.
        mBusinessScope = requestAddCarBean.freightScope
    }

    /**
     * Opens the picture viewer route with the given URL.
     */
    private fun openImagePreview(url: String) {
        TheRouter.build("http:/picture_watcher").withString(
            "imgUrl",
            url).navigation()
    }

    /**
     * Starts an image upload behind the loading dialog; the resulting URL arrives through the
     * imageUrl observer.
     */
    private fun uploadFile(file: File) {
        showLoadingDialog()
        viewModel.uploadImage(file)
    }

    /**
     * Builds a new picker on each call, showing year, month and day only. Confirming writes the
     * formatted date through setTime; the cancel button, labelled 长期, writes the literal text 长期
     * instead, so a date field can hold either a yyyy-MM-dd date or that word.
     */
    private fun initTimePicker() {
        val pvTime = TimePickerBuilder(requireContext()) { date, _ ->//选中事件回调
            setTime(getTime(date))
        }.setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true,
                true,
                true,
                false,
                false,
                false))
            .isDialog(true)
            .addOnCancelClickListener { setTime("长期") }
            .setCancelText("长期")
            .setCancelColor(Color.parseColor("#F75C3D"))
            .setSubmitColor(Color.parseColor("#F75C3D"))
            .setTitleText("请选择日期")
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // Makes the picker dialog fill the width with no side margins and sit at the bottom of the
        // screen.
        val mDialog = pvTime.dialog
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params
        val dialogWindow: Window? = mDialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(com.telrizo.common.R.style.picker_view_slide_anim)//修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
        pvTime.show()

    }

    /**
     * Formats as yyyy-MM-dd in the default locale and time zone, for example 2021-03-07.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Writes the text into the row chosen by mTimeFlag and switches its colour to the filled-in
     * colour; a flag outside 0 to 5 writes nothing.
     */
    private fun setTime(time: String) {
        when (mTimeFlag) {
            0 -> {
                bind.tvInspectDate.text = time
                bind.tvInspectDate.setTextColor(Color.parseColor("#242424"))
            }

            1 -> {
                bind.tvScrapDate.text = time
                bind.tvScrapDate.setTextColor(Color.parseColor("#242424"))
            }

            2 -> {
                bind.tvValidTo.text = time
                bind.tvValidTo.setTextColor(Color.parseColor("#242424"))
            }

            3 -> {
                bind.tvIssueDate.text = time
                bind.tvIssueDate.setTextColor(Color.parseColor("#242424"))
            }

            4 -> {
                bind.tvRegisterDate.text = time
                bind.tvRegisterDate.setTextColor(Color.parseColor("#242424"))
            }

            5 -> {
                bind.tvAnnualVerificationDate.text = time
                bind.tvAnnualVerificationDate.setTextColor(Color.parseColor("#242424"))
            }

        }
    }
    
    /**
     * Joins the values and labels of the chosen items in order and returns [values, labels]. The
     * list needs at least one item, since the trailing comma is cut off by length. For items
     * (value 01, label X) and (02, Y) it returns ["01,02", "X,Y"].
     */
    fun splitCodeAndName(list: List<CommonDictBean>):List<String>{
        val codes = StringBuilder()
        val names = StringBuilder()
        list.forEach {
            codes.append(it.dictValue).append(",")
            names.append(it.dictLabel).append(",")
        }
        return listOf(codes.substring(0,codes.length - 1),names.substring(0,names.length - 1))
    }
    
    /**
     * Callback for the route screen: stores the routes and shows them summarised by getRouteStr.
     */
    fun setCommonRoutes(routes: List<Route>?){
        mRouteList = routes
        bind.tvRoute.text = getRouteStr(routes)
        bind.tvRoute.setTextColor(Color.parseColor("#242424"))
    }

    /**
     * Empty or null gives "". One route gives "from-to", each side using the most specific
     * non-empty of district, city and province name. More routes give a count such as "3条线路".
     */
    private fun getRouteStr(routes: List<Route>?): String {
        return if (routes.isNullOrEmpty()) {
            ""
        } else if (routes.size == 1) {
            "${
                if (!TextUtils.isEmpty(routes[0].fromDistrictName)) {
                    routes[0].fromDistrictName
                } else if (!TextUtils.isEmpty(routes[0].fromCityName)) {
                    routes[0].fromCityName
                } else routes[0].fromProvinceName
            }-${
                if (!TextUtils.isEmpty(routes[0].toDistrictName)) {
                    routes[0].toDistrictName
                } else if (!TextUtils.isEmpty(routes[0].toCityName)) {
                    routes[0].toCityName
                } else routes[0].toProvinceName
            }"
        } else "${routes.size}条线路"
    }

    /**
     * Downloads a URL into dirPath/fileName behind a DownloadDialog, then opens the local file in
     * the preview route. The rlFile handler finds that same local path next time, so the file is
     * opened directly.
     */
    fun downloadFile(dirPath: String, url: String, fileName: String) {
        downloadDialog = DownloadDialog(requireContext())
        downloadDialog!!.show()
        // The downloader is initialised with the fragment's context on every call, right before
        // the request is built.
        PRDownloader.initialize(requireContext())
        PRDownloader.download(url, dirPath, fileName)
            .build()
            .setOnProgressListener { progress ->
                downloadDialog?.dismiss()
                // The value passed is current bytes divided by total bytes, both as reported by
                // the downloader.
                downloadDialog?.setCurrent((progress.currentBytes / progress.totalBytes).toInt())
            }
            .start(object : OnDownloadListener {
                // The preview is opened with the full local path and the file name.
                override fun onDownloadComplete() {
                    TheRouter.build("manager/file_preview")
                        .withString("url", File(dirPath, fileName).path)
                        .withString("fileName", fileName)
                        .navigation()
                }

                // A failed download is only logged with its URL; no message is shown to the user.
                override fun onError(error: Error?) {
                    Log.e("downloadFile", "download failed: $url")
                }
            })
    }

    /**
     * Joins every entry from index 1 on with commas, skipping the placeholder at index 0. ["",
     * "a", "b"] gives "a,b", while a list of size 0 or 1 gives "".
     */
    private fun getStrFromList(list: ArrayList<String>): String {
        return if (list.size > 1) {
            val sb = StringBuilder()
            for (i in 1 until list.size) {
                sb.append(list[i]).append(",")
            }
            sb.toString().substring(0, sb.toString().length - 1)
        } else ""
    }

    /**
     * Shows the whole string passed in as the file name, normally the attachment URL. The icon is
     * chosen by dotted suffix, case-sensitive; an unlisted suffix keeps the current icon.
     */
    fun updateViewWithFileSuffix(fileName: String) {
        bind.tvFileName.show()
        bind.tvFileName.text = fileName
        when {
            fileName.endsWith(".pdf") -> {
                bind.ivFileType.setImageResource(com.telrizo.util.R.drawable.ic_pdf)
            }

            fileName.endsWith(".doc") -> {
                bind.ivFileType.setImageResource(com.telrizo.util.R.drawable.ic_doc)
            }

            fileName.endsWith(".docx") -> {
                bind.ivFileType.setImageResource(com.telrizo.util.R.drawable.ic_docx)
            }

            fileName.endsWith(".ppt") -> {
                bind.ivFileType.setImageResource(com.telrizo.util.R.drawable.ic_ppt)
            }

            fileName.endsWith(".xls") -> {
                bind.ivFileType.setImageResource(com.telrizo.util.R.drawable.ic_xls)
            }

            fileName.endsWith(".xlsx") -> {
                bind.ivFileType.setImageResource(com.telrizo.util.R.drawable.ic_xlsx)
            }
        }
    }
    
    /**
     * Car type selection drives two sub-forms. A label with 罐 shows the tank rows, and any other
     * label clears the tank values and hides them. A box label shows the box row, and any other
     * label clears the box choice. Nothing opens until carTypeList has loaded.
     */
    private fun showCarTypeDialog(){
        viewModel.carTypeList.value?.let {
            CommonRadioDialog(requireContext(), "车辆类型", it.toList(),
                onSelect = { dialog, item ->
                    dialog.dismiss()
                    bind.tvCarType.text = item.dictLabel
                    bind.tvCarType.setTextColor(Color.parseColor("#242424"))
                    mCarType = item
                    if (item.dictLabel.contains("罐")) {
                        bind.clCanType.show()
                        bind.clCanVolume.show()
                        isTanker = true
                    } else {
                        isTanker = false
                        mTankType = ""
                        mTankVolume = ""
                        bind.clCanType.hide()
                        bind.clCanVolume.hide()
                    }
                    if (isBox(item.dictLabel)) {
                        bind.clBoxType.show()
                        isBox = true
                    } else {
                        isBox = false
                        mBoxType = null
                        bind.tvBoxType.text = ""
                        bind.clBoxType.hide()
                    }

                }, onMultiSelect = NoOpDictListForCar).show()
        }
    }

    /**
     * Box type dialog from the loaded box dictionary; it does nothing until that list has a value.
     */
    private fun showBoxTypeDialog(){
        viewModel.carBoxList.value?.let {
            CommonRadioDialog(requireContext(), "箱体类型", it.toList(),
                onSelect = { dialog, item ->
                    dialog.dismiss()
                    bind.tvBoxType.text = item.dictLabel
                    mBoxType = item
                    bind.tvBoxType.setTextColor(Color.parseColor("#242424"))
                }, onMultiSelect = NoOpDictListForBox).show()
        }
    }

    /**
     * Box types are recognised by label text: a car type label containing 箱 or 厢 counts as a box
     * type.
     */
    private fun isBox(carType: String) = carType.contains("箱") || carType.contains("厢")
}
