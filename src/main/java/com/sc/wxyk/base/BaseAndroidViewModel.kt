/*
 * Application-aware ViewModel base that collects Rx subscriptions in a lazily created
 * CompositeDisposable, cleared when the ViewModel is cleared.
 */
package com.sc.wxyk.base

import android.app.Application
import android.arch.lifecycle.AndroidViewModel

import io.reactivex.disposables.CompositeDisposable

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {
    val  disposable by lazy {
        CompositeDisposable()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
