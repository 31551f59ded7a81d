/*
 * Connects screens to routing at run time. autowiredInject matches an object against 26
 * per-activity helpers by its runtime class name and passes it to each one that matches.
 * initDefaultRouteMap asks 11 RouterMap holders in this package to add their routes. The object
 * holds no state, so its methods share nothing and need no set order among themselves. Each call
 * into a helper or holder sits in its own try block, so one failing entry does not stop the rest,
 * and trojan and addFlowTask have empty bodies.
 */
package a

import android.content.Context
import com.telrizo.activity.LoginActivity__TheRouter__Autowired
import com.telrizo.authentication.AuthenticationActivity__TheRouter__Autowired
import com.telrizo.common.PictureWatcherActivity__TheRouter__Autowired
import com.telrizo.common.PreviewImgListActivity__TheRouter__Autowired
import com.telrizo.common.VideoPlayerActivity__TheRouter__Autowired
import com.telrizo.common.filePreview.FilePreviewActivity__TheRouter__Autowired
import com.telrizo.mine.EditBankCardActivity__TheRouter__Autowired
import com.telrizo.nettransportkt.faceverify.FaceVerifyActivity__TheRouter__Autowired
import com.telrizo.source.SourceHallDetailActivity__TheRouter__Autowired
import com.telrizo.source_new.SourceHallDetailActivityNew__TheRouter__Autowired
import com.telrizo.transport_capacity.activity.AddDocumentsActivity__TheRouter__Autowired
import com.telrizo.transport_capacity.activity.AddNewCarActivity__TheRouter__Autowired
import com.telrizo.transport_capacity.activity.TransportSearchActivity__TheRouter__Autowired
import com.telrizo.waybill.ChooseCarActivity__TheRouter__Autowired
import com.telrizo.waybill.ChooseDriverActivity__TheRouter__Autowired
import com.telrizo.waybill.ContractPreviewActivity__TheRouter__Autowired
import com.telrizo.waybill.PlatformOrderDetailActivity__TheRouter__Autowired
import com.telrizo.waybill.WaybillDetailActivity__TheRouter__Autowired
import com.telrizo.waybill.WaybillSearchActivity__TheRouter__Autowired
import com.telrizo.waybill.WebViewActivity__TheRouter__Autowired
import com.telrizo.waybill_new.ChooseCarActivityNew__TheRouter__Autowired
import com.telrizo.waybill_new.ChooseDriverActivityNew__TheRouter__Autowired
import com.telrizo.waybill_new.PlatformOrderDetailActivityNew__TheRouter__Autowired
import com.telrizo.waybill_new.WaybillDetailActivityNew__TheRouter__Autowired
import com.telrizo.waybill_new.WaybillSearchActivityNew__TheRouter__Autowired
import com.telrizo.waybill_new.WebViewActivityNew__TheRouter__Autowired
import com.therouter.flow.Digraph

object TheRouterServiceProvideInjecter {
  /**
   * Empty body: calling it has no effect beyond loading and initializing this class, which happens
   * on the first call to any of its static methods.
   */
  @JvmStatic
  fun trojan(): Unit {
  }

  /**
   * Runs all 26 checks in order with no early return, so the object is offered to every helper
   * whose name string contains its class name. Nothing is returned. An object whose class matches
   * no string is left untouched and no error is raised.
   */
  @JvmStatic
  fun autowiredInject(autowiredObject: kotlin.Any) {
    // This is a substring test against the helper's name. The runtime class name, for example
    // "com.telrizo.activity.LoginActivity", is a prefix of
    // "com.telrizo.activity.LoginActivity__TheRouter__Autowired", so it matches. The runtime class is
    // used, not the declared type, so a subclass of LoginActivity is injected only if its own full
    // name happens to be contained in that string.
    if ("com.telrizo.activity.LoginActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      // Any Throwable is caught and discarded without logging, including a ClassCastException from
      // the cast or an error inside the helper, and the checks below still run.
      try {
        // The cast narrows Any to the concrete activity type the helper takes. It holds when the
        // runtime class name equals the full activity name, which is the usual way the test above
        // passes.
        LoginActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.activity.LoginActivity)
      } catch (_: Throwable) {
      }
    }
    // Each string repeats the fully qualified name of a helper imported above. Renaming or moving
    // an activity means changing both the string and the cast type. Otherwise the test stops
    // matching, and injection for that screen is skipped without any error.
    if ("com.telrizo.authentication.AuthenticationActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        AuthenticationActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.authentication.AuthenticationActivity)
      } catch (_: Throwable) {
      }
    }
    // Inner or anonymous classes declared inside an activity do not match. A runtime name such as
    // com.telrizo.common.PictureWatcherActivity$1 contains a dollar sign that the string lacks.
    if ("com.telrizo.common.PictureWatcherActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        PictureWatcherActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.common.PictureWatcherActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.common.PreviewImgListActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        PreviewImgListActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.common.PreviewImgListActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.common.VideoPlayerActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        VideoPlayerActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.common.VideoPlayerActivity)
      } catch (_: Throwable) {
      }
    }
    // The sub-package filePreview is part of the compared name. Only a class in
    // com.telrizo.common.filePreview reaches this helper, and a FilePreviewActivity placed
    // directly in com.telrizo.common would not match.
    if ("com.telrizo.common.filePreview.FilePreviewActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        FilePreviewActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.common.filePreview.FilePreviewActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.mine.EditBankCardActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        EditBankCardActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.mine.EditBankCardActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.nettransportkt.faceverify.FaceVerifyActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        FaceVerifyActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.nettransportkt.faceverify.FaceVerifyActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.source.SourceHallDetailActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        SourceHallDetailActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.source.SourceHallDetailActivity)
      } catch (_: Throwable) {
      }
    }
    // Because the test is contains rather than equality, a shorter runtime name such as
    // com.telrizo.source_new.SourceHallDetail would also pass. The cast below then throws, and the
    // catch drops the error silently.
    if ("com.telrizo.source_new.SourceHallDetailActivityNew__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        SourceHallDetailActivityNew__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.source_new.SourceHallDetailActivityNew)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.transport_capacity.activity.AddDocumentsActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        AddDocumentsActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.transport_capacity.activity.AddDocumentsActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.transport_capacity.activity.AddNewCarActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        AddNewCarActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.transport_capacity.activity.AddNewCarActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.transport_capacity.activity.TransportSearchActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        TransportSearchActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.transport_capacity.activity.TransportSearchActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill.ChooseCarActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        ChooseCarActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill.ChooseCarActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill.ChooseDriverActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        ChooseDriverActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill.ChooseDriverActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill.ContractPreviewActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        ContractPreviewActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill.ContractPreviewActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill.PlatformOrderDetailActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        PlatformOrderDetailActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill.PlatformOrderDetailActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill.WaybillDetailActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        WaybillDetailActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill.WaybillDetailActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill.WaybillSearchActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        WaybillSearchActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill.WaybillSearchActivity)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill.WebViewActivity__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        WebViewActivity__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill.WebViewActivity)
      } catch (_: Throwable) {
      }
    }
    // "com.telrizo.waybill.ChooseCarActivity" is not a substring of this name because the package
    // segment differs, so the old and new screens each reach only their own injector.
    if ("com.telrizo.waybill_new.ChooseCarActivityNew__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        // The new screen's helper gets the object cast to the waybill_new type. An old
        // ChooseCarActivity never gets this far, because the name test above already rejects it.
        ChooseCarActivityNew__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill_new.ChooseCarActivityNew)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill_new.ChooseDriverActivityNew__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        ChooseDriverActivityNew__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill_new.ChooseDriverActivityNew)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill_new.PlatformOrderDetailActivityNew__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        PlatformOrderDetailActivityNew__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill_new.PlatformOrderDetailActivityNew)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill_new.WaybillDetailActivityNew__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        WaybillDetailActivityNew__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill_new.WaybillDetailActivityNew)
      } catch (_: Throwable) {
      }
    }
    if ("com.telrizo.waybill_new.WaybillSearchActivityNew__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        WaybillSearchActivityNew__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill_new.WaybillSearchActivityNew)
      } catch (_: Throwable) {
      }
    }
    // Last check. After it the method returns, whether or not any helper ran.
    if ("com.telrizo.waybill_new.WebViewActivityNew__TheRouter__Autowired".contains(autowiredObject::class.java.name)) {
      try {
        WebViewActivityNew__TheRouter__Autowired.autowiredInject(autowiredObject as com.telrizo.waybill_new.WebViewActivityNew)
      } catch (_: Throwable) {
      }
    }
  }

  /**
   * Calls addRoute on 11 RouterMap holders. They are named without an import, so they live in this
   * same package a. The calls run in the listed order. Since each is wrapped separately, a holder
   * that throws loses only its own routes, while earlier and later holders still register theirs.
   */
  @JvmStatic
  fun initDefaultRouteMap() {
    try {
      RouterMap__TheRouter__1117347076.addRoute()
    } catch (e: Throwable) {
      // Unlike autowiredInject, failures here are printed to standard error with their stack trace
      // rather than discarded. The next holder is then tried.
      e.printStackTrace()
    }
    try {
      RouterMap__TheRouter__1148365964.addRoute()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    try {
      RouterMap__TheRouter__1571627444.addRoute()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    try {
      RouterMap__TheRouter__1652504700.addRoute()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    try {
      RouterMap__TheRouter__1763210653.addRoute()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    try {
      RouterMap__TheRouter__1994644878.addRoute()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    try {
      RouterMap__TheRouter__429692881.addRoute()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    try {
      RouterMap__TheRouter__477659964.addRoute()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    try {
      RouterMap__TheRouter__581084465.addRoute()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    try {
      RouterMap__TheRouter__661303321.addRoute()
    } catch (e: Throwable) {
      e.printStackTrace()
    }
    try {
      // Last holder. The method returns normally even if every addRoute call above threw.
      RouterMap__TheRouter__885952025.addRoute()
    } catch (e: Throwable) {
      e.printStackTrace()
    }

  }

  /**
   * Empty body: the context and digraph are accepted and not used, so no tasks are added to the
   * Digraph and the call returns at once.
   */
  @JvmStatic
  fun addFlowTask(context: Context, digraph: Digraph) {
  }

}
