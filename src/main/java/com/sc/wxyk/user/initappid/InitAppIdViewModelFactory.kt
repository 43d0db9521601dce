/*
 * ViewModelProvider factory that builds InitAppIdViewModel with its no-argument constructor. Any
 * other requested class raises IllegalArgumentException.
 */
package com.sc.wxyk.user.initappid

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

/**
 * Makes the InitAppIdViewModel (it takes no arguments: its Application is DemoApplication's).
 */
class InitAppIdViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, so asking for ViewModel itself returns an
        // InitAppIdViewModel.
        if (modelClass.isAssignableFrom(InitAppIdViewModel::class.java)) {
            return InitAppIdViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
