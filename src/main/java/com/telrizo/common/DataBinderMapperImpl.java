package com.telrizo.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrizo.common.databinding.ActivityCameraBindingImpl;
import com.telrizo.common.databinding.ActivityEmptyBindingImpl;
import com.telrizo.common.databinding.ActivityFaceVerifyBindingImpl;
import com.telrizo.common.databinding.ActivityFilePreviewBindingImpl;
import com.telrizo.common.databinding.ActivityPictureWatcherBindingImpl;
import com.telrizo.common.databinding.ActivityPreviewImgListBindingImpl;
import com.telrizo.common.databinding.ActivityVideoPlayerBindingImpl;
import com.telrizo.common.databinding.ActivityZxingScanBindingImpl;
import com.telrizo.common.databinding.DialogBackWaybillBindingImpl;
import com.telrizo.common.databinding.DialogCommonRadioBindingImpl;
import com.telrizo.common.databinding.DialogDownloadBindingImpl;
import com.telrizo.common.databinding.DialogMapSelectBindingImpl;
import com.telrizo.common.databinding.DialogShareBindingImpl;
import com.telrizo.common.databinding.DialogShareQrBindingImpl;
import com.telrizo.common.databinding.DialogTipBindingImpl;
import com.telrizo.common.databinding.DialogTosBindingImpl;
import com.telrizo.common.databinding.ItemUploadImgBindingImpl;
import com.telrizo.common.databinding.LayoutPicTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCAMERA = 1;
  private static final int LAYOUT_ACTIVITYEMPTY = 2;
  private static final int LAYOUT_ACTIVITYFACEVERIFY = 3;
  private static final int LAYOUT_ACTIVITYFILEPREVIEW = 4;
  private static final int LAYOUT_ACTIVITYPICTUREWATCHER = 5;
  private static final int LAYOUT_ACTIVITYPREVIEWIMGLIST = 6;
  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 7;
  private static final int LAYOUT_ACTIVITYZXINGSCAN = 8;
  private static final int LAYOUT_DIALOGBACKWAYBILL = 9;
  private static final int LAYOUT_DIALOGCOMMONRADIO = 10;
  private static final int LAYOUT_DIALOGDOWNLOAD = 11;
  private static final int LAYOUT_DIALOGMAPSELECT = 12;
  private static final int LAYOUT_DIALOGSHARE = 13;
  private static final int LAYOUT_DIALOGSHAREQR = 14;
  private static final int LAYOUT_DIALOGTIP = 15;
  private static final int LAYOUT_DIALOGTOS = 16;
  private static final int LAYOUT_ITEMUPLOADIMG = 17;
  private static final int LAYOUT_LAYOUTPICTYPE = 18;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.activity_face_verify, LAYOUT_ACTIVITYFACEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.activity_file_preview, LAYOUT_ACTIVITYFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.activity_picture_watcher, LAYOUT_ACTIVITYPICTUREWATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.activity_preview_img_list, LAYOUT_ACTIVITYPREVIEWIMGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.activity_zxing_scan, LAYOUT_ACTIVITYZXINGSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.dialog_back_waybill, LAYOUT_DIALOGBACKWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.dialog_common_radio, LAYOUT_DIALOGCOMMONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.dialog_map_select, LAYOUT_DIALOGMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.dialog_share_qr, LAYOUT_DIALOGSHAREQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.dialog_tos, LAYOUT_DIALOGTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.item_upload_img, LAYOUT_ITEMUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrizo.common.R.layout.layout_pic_type, LAYOUT_LAYOUTPICTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEVERIFY: {
          if ("layout/activity_face_verify_0".equals(tag)) {
            return new ActivityFaceVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEPREVIEW: {
          if ("layout/activity_file_preview_0".equals(tag)) {
            return new ActivityFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREWATCHER: {
          if ("layout/activity_picture_watcher_0".equals(tag)) {
            return new ActivityPictureWatcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_watcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMGLIST: {
          if ("layout/activity_preview_img_list_0".equals(tag)) {
            return new ActivityPreviewImgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_img_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZXINGSCAN: {
          if ("layout/activity_zxing_scan_0".equals(tag)) {
            return new ActivityZxingScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zxing_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKWAYBILL: {
          if ("layout/dialog_back_waybill_0".equals(tag)) {
            return new DialogBackWaybillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_back_waybill is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONRADIO: {
          if ("layout/dialog_common_radio_0".equals(tag)) {
            return new DialogCommonRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOAD: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAPSELECT: {
          if ("layout/dialog_map_select_0".equals(tag)) {
            return new DialogMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREQR: {
          if ("layout/dialog_share_qr_0".equals(tag)) {
            return new DialogShareQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOS: {
          if ("layout/dialog_tos_0".equals(tag)) {
            return new DialogTosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADIMG: {
          if ("layout/item_upload_img_0".equals(tag)) {
            return new ItemUploadImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICTYPE: {
          if ("layout/layout_pic_type_0".equals(tag)) {
            return new LayoutPicTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pic_type is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.telrizo.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_camera_0", com.telrizo.common.R.layout.activity_camera);
      sKeys.put("layout/activity_empty_0", com.telrizo.common.R.layout.activity_empty);
      sKeys.put("layout/activity_face_verify_0", com.telrizo.common.R.layout.activity_face_verify);
      sKeys.put("layout/activity_file_preview_0", com.telrizo.common.R.layout.activity_file_preview);
      sKeys.put("layout/activity_picture_watcher_0", com.telrizo.common.R.layout.activity_picture_watcher);
      sKeys.put("layout/activity_preview_img_list_0", com.telrizo.common.R.layout.activity_preview_img_list);
      sKeys.put("layout/activity_video_player_0", com.telrizo.common.R.layout.activity_video_player);
      sKeys.put("layout/activity_zxing_scan_0", com.telrizo.common.R.layout.activity_zxing_scan);
      sKeys.put("layout/dialog_back_waybill_0", com.telrizo.common.R.layout.dialog_back_waybill);
      sKeys.put("layout/dialog_common_radio_0", com.telrizo.common.R.layout.dialog_common_radio);
      sKeys.put("layout/dialog_download_0", com.telrizo.common.R.layout.dialog_download);
      sKeys.put("layout/dialog_map_select_0", com.telrizo.common.R.layout.dialog_map_select);
      sKeys.put("layout/dialog_share_0", com.telrizo.common.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_qr_0", com.telrizo.common.R.layout.dialog_share_qr);
      sKeys.put("layout/dialog_tip_0", com.telrizo.common.R.layout.dialog_tip);
      sKeys.put("layout/dialog_tos_0", com.telrizo.common.R.layout.dialog_tos);
      sKeys.put("layout/item_upload_img_0", com.telrizo.common.R.layout.item_upload_img);
      sKeys.put("layout/layout_pic_type_0", com.telrizo.common.R.layout.layout_pic_type);
    }
  }
}
