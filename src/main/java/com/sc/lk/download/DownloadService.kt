/*
 * Bound service whose onBind returns a new plain Binder that exposes no custom calls.
 */
package com.sc.lk.download

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class DownloadService : Service() {

    private val TAG = "DownloadService"

    override fun onBind(intent: Intent?): IBinder? {
        return Binder()
    }
}
