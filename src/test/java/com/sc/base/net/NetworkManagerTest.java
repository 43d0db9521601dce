/*
 * Checks NetworkManager through the shadowed connectivity service. connect rewrites the set of
 * networks, sends the connectivity broadcast and runs the main looper, and listener records each
 * reported type into changes. setUp goes offline before it starts listening, so only the changes
 * each test makes are recorded. tearDown leaves any room that was entered and removes the
 * listener.
 */
package com.sc.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sc.lk.room.RoomActivity;
import com.sc.lk.room.RoomTest;
import com.sc.wxyk.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app registers NetworkManager at start; a screen that listens (the live room) hears each real
 * change of the connection type, Wi-Fi first when both are up.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    private final List<Integer> changes = new ArrayList<>();
    /**
     * Kept in a field because removeNetworkListener in tearDown needs the same instance that was
     * added; a new method reference would be a different object.
     */
    private final NetworkManager.NetworkListener listener = changes::add;
    private Application app;
    private ShadowConnectivityManager connectivity;

    @Before
    public void setUp() {
        AppRunner.setUp();
        app = AppRunner.app();
        connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        connect();
        NetworkManager.getInstance().addNetworkListener(listener);
    }

    @After
    public void tearDown() throws Exception {
        RoomTest.leaveRoom();
        NetworkManager.getInstance().removeNetworkListener(listener);
        AppRunner.tearDown();
    }

    @Test
    public void listenersHearEachRealChangeWithWifiFirst() {
        // Mobile twice counts once, mobile plus Wi-Fi is reported as Wi-Fi, and going offline is
        // reported as none, which gives the three expected entries.
        connect(ConnectivityManager.TYPE_MOBILE);
        connect(ConnectivityManager.TYPE_MOBILE);
        connect(ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI);
        connect();
        assertEquals(Arrays.asList(NetworkManager.NETWORK_TYPE_MOBILE, NetworkManager.NETWORK_TYPE_WIFI,
                NetworkManager.NETWORK_TYPE_NONE), changes);
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    public void roomClosesWhenOnlyMobileDataIsLeft() throws Exception {
        AppRunner.freshAnswers();
        connect(ConnectivityManager.TYPE_WIFI);
        // The room is joined while on Wi-Fi, so the switch to mobile alone is a real change, and
        // the room reacts to it with the toast and by finishing.
        RoomActivity room = RoomTest.linkedRoom();
        connect(ConnectivityManager.TYPE_MOBILE);
        assertEquals("网络切换，退出教室", ShadowToast.getTextOfLatestToast());
        assertTrue(room.isFinishing());
    }

    /** Puts the device on the given connected networks (none: offline) and tells the app. */
    private void connect(int... types) {
        connectivity.clearAllNetworks();
        // Each network gets its own id (100, 101 and so on), so networks added together never
        // share one.
        for (int i = 0; i < types.length; i++) {
            connectivity.addNetwork(ShadowNetwork.newInstance(100 + i), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, types[i], 0, true, NetworkInfo.State.CONNECTED));
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the queued broadcast and the listener calls before connect returns, so the
        // assertions see their effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
