package com.sc.lk.education.model.httproom;

import com.sc.lk.education.model.http.RetrofitManager;
import com.sc.lk.education.model.http.api.ApiService;

/**
 * Base of the room requests: one HttpPostService on the module's server (ApiService.BASE_URL),
 * made on first use and shared.
 */
public class Retrofit {
    private static Retrofit instence;
    private HttpPostService service;

    /**
     * Lazily created shared instance. synchronized so that two threads cannot each create one.
     */
    public static synchronized Retrofit getInstence() {
        if (instence == null) {
            instence = new Retrofit();
        }
        return instence;
    }

    /**
     * Built on the first call and reused afterwards, so ApiService.BASE_URL is read only once.
     * synchronized so that only one service is ever created.
     */
    public synchronized HttpPostService getSrevice() {
        if (service == null) {
            service = RetrofitManager.get().with(ApiService.BASE_URL).create(HttpPostService.class);
        }
        return service;
    }
}
