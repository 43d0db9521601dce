package com.sc.lk.education.di.module;

import dagger.Module;

/**
 * The activity component's module; the component takes all it needs from AppComponent, so it
 * provides nothing.
 */
@Module
public class ActivityModule {
}
