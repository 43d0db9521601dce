package com.sc.lk.education.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 描    述：fragment 级别的变量生命周期将会动态绑定Fragment，死亡时重新创建。
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
