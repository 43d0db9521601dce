package com.sc.lk.room.task;

import android.content.Context;

import com.sc.lk.education.model.http.ApiPost;
import com.sc.lk.education.model.http.api.ApiService;

/**
 * Tells the room server every 30 s that this user is still in the room, with the role "1" for the
 * teacher and "2" for a student.
 */
public class HeartbeatTask extends BaseTask {

    private static final int TIMER_PERIOD = 30 * 1000;

    private final String userId;
    private final String role;
    private final String roomId;

    public HeartbeatTask(Context context, String userId, String role, String roomId) {
        // A delay of 0 sends the first heartbeat at once on start, then one every 30 s.
        super(0, TIMER_PERIOD);
        this.userId = userId;
        this.role = role;
        this.roomId = roomId;
    }

    @Override
    protected void work() {
        // Runs on the timer thread; the reply is ignored.
        ApiPost.get().isLog(false).host(ApiService.BASE_URL).path("rms/sys/execute")
                .service("course")
                .method("heartBeat")
                .addParam("cpiId", roomId)
                .addParam("uiId", userId)
                .addParam("userRole", role)
                .send(null);
    }

    public void release() {
        // Just stops the timer; start can run it again.
        stop();
    }
}
