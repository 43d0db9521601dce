/*
 * Dagger Factory for RetrofitHelper: it keeps a Provider of ApiService and, on each get(), asks
 * that provider for an ApiService and builds a new RetrofitHelper around it.
 */
package com.sc.lk.education.model.http;

import com.sc.lk.education.model.http.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<ApiService> gankApiServiceProvider;

  public RetrofitHelper_Factory(Provider<ApiService> gankApiServiceProvider) {
    this.gankApiServiceProvider = gankApiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    // A new RetrofitHelper is built on every call, so any sharing of instances depends on scoping
    // elsewhere in the graph.
    return new RetrofitHelper(gankApiServiceProvider.get());
  }

  /**
   * Same as calling the constructor with the given provider.
   */
  public static RetrofitHelper_Factory create(Provider<ApiService> gankApiServiceProvider) {
    return new RetrofitHelper_Factory(gankApiServiceProvider);
  }
}
