/*
 * Plain ViewModel base holding a lazy CompositeDisposable that is cleared, not disposed, in
 * onCleared.
 */
package com.sc.wxyk.base

import android.arch.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

    val  disposable by lazy {
        CompositeDisposable()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
