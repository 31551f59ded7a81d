/*
 * Barcode scanning screen that attaches a CaptureManager to the layout's scanner view and forwards
 * lifecycle, state-saving and key events to it. The back icon just finishes the activity. initView
 * must assign captureManager before any of the lifecycle overrides run, because they read the
 * lateinit field and would otherwise throw.
 */
package com.telrizo.common.zxing

import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import com.journeyapps.barcodescanner.CaptureManager
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.databinding.ActivityZxingScanBinding

class ZXingScanActivity : BaseActivity<ActivityZxingScanBinding>() {
    private lateinit var captureManager: CaptureManager

    override fun initView(savedInstanceState: Bundle?) {
        bind.ivBack.setOnClickListener { finish() }
        // initializeFromIntent reads the scan settings from the launching intent and any saved
        // state, then decode starts scanning.
        captureManager = CaptureManager(this, bind.dbv)
        captureManager.initializeFromIntent(intent, savedInstanceState)
        captureManager.decode()
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    /**
     * This overload forwards only outState, so CaptureManager never receives outPersistentState.
     */
    override fun onSaveInstanceState(outState: Bundle,outPersistentState: PersistableBundle){
        super.onSaveInstanceState(outState,outPersistentState)
        captureManager.onSaveInstanceState(outState);
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets each key first; only keys it does not consume fall through to the
        // activity's default handling.
        return bind.dbv.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun initData() {

    }

    override fun subscribeUi() {

    }

}
