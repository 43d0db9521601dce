// Stand-in for LiveEventBus: named event channels on android.arch LiveData. An observer bound to a
// lifecycle gets the events posted after it subscribed, while its owner is active; post works from any
// thread.
package com.jeremyliao.liveeventbus;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    private static final Map<String, Channel<Object>> CHANNELS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> Channel<T> get(String key, Class<T> type) {
        Channel<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<>();
            CHANNELS.put(key, channel);
        }
        return (Channel<T>) (Channel<?>) channel;
    }

    public static final class Channel<T> {
        private final MutableLiveData<T> liveData = new MutableLiveData<>();
        private final Map<Observer<T>, Observer<T>> wrappers = new HashMap<>();
        private volatile int version;

        public void post(final T value) {
            version++;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(value);
            } else {
                // each event is handed over on its own: postValue would keep only the last of
                // several posted before the main thread runs
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        liveData.setValue(value);
                    }
                });
            }
        }

        public void observe(LifecycleOwner owner, final Observer<T> observer) {
            final int startVersion = version;
            Observer<T> wrapper = new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    // the value held when subscribing is an old event, not one for this observer
                    if (version > startVersion) {
                        observer.onChanged(value);
                    }
                }
            };
            wrappers.put(observer, wrapper);
            liveData.observe(owner, wrapper);
            owner.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                void onDestroy() {
                    wrappers.remove(observer);
                }
            });
        }

        public void removeObserver(Observer<T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                liveData.removeObserver(wrapper);
            }
        }
    }
}
