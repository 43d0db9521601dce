/*
 * Root singleton-scoped component built from AppModule and HttpModule. Its three getters are what
 * dependent components, such as ActivityComponent, can read from it.
 */
package com.sc.lk.education.di.component;

import com.sc.lk.education.App;
import com.sc.lk.education.di.module.AppModule;
import com.sc.lk.education.di.module.HttpModule;
import com.sc.lk.education.model.DataManager;
import com.sc.lk.education.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
    App getContext();  // 提供App的Context

    DataManager getDataManager(); //数据中心

    ImplPreferencesHelper preferencesHelper();
}
