package com.sc.wxyk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sc.stubserver.AnswerServer;
import com.sc.wxyk.activity.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its launcher starts it, against the stand-in server (AnswerServer) on this
 * machine: the server answers from an answers folder, and the system properties the code reads
 * where it builds its fixed addresses point the school lookup, the chat server and the file server
 * at it. One server serves the whole test JVM, since the app keeps its Retrofit clients for the
 * process.
 */
public final class AppRunner {

    private static AnswerServer server;
    private static File answers;

    private AppRunner() {
    }

    /** The shared server on port (0: any free port), answering from folder. */
    public static synchronized AnswerServer server(File folder, int port) throws IOException {
        // Only the first call makes the server. Later calls ignore folder and port and return it
        // as it is.
        if (server == null) {
            answers = folder;
            server = new AnswerServer(folder, port, System.out);
            server.start();
            String address = server.getAddress();
            // Set after start, so the properties hold the port actually bound even when any free
            // port was asked for.
            System.setProperty("wxyk.baseHost", "http://" + address + "/");
            System.setProperty("lk.chatServer", address);
            System.setProperty("lk.fileServer", address);
            System.setProperty("lk.baseUrl", "http://" + address + "/");
        }
        return server;
    }

    /** A fresh answers folder for a test, on the shared server. */
    public static File freshAnswers() throws IOException {
        if (server == null) {
            // on the port the build points the app's addresses at (any free port when it does not)
            String baseHost = System.getProperty("wxyk.baseHost");
            // URI.getPort gives -1 when the address names no port, and max turns that into 0, any
            // free port.
            int port = baseHost == null ? 0 : java.net.URI.create(baseHost).getPort();
            server(Files.createTempDirectory("answers").toFile(), Math.max(port, 0));
        }
        // Empties the folder but keeps the folder itself, which the server keeps serving from.
        deleteUnder(answers);
        return answers;
    }

    /** The requests the server has had, as "METHOD /path {params}". */
    public static List<String> requests() {
        return server.getRequests();
    }

    public static void answer(String path, String json) throws IOException {
        // ".json" is added: "api/user/login" is served from api/user/login.json.
        answer(path + ".json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A file the server serves as it is, such as a download. */
    public static void answer(String path, byte[] data) throws IOException {
        File file = new File(answers, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
    }

    /** The school lookup's answer, naming the stand-in server as every host of the school. */
    public static void answerSchoolLookup() throws IOException {
        String host = server.getAddress();
        // The domain map is JSON carried inside a JSON string, so its quotes are escaped twice:
        // once for the outer JSON, once for Java.
        String domain = "{\\\"jk-domain-app\\\":\\\"" + host + "\\\",\\\"jk-domain-h5\\\":\\\"" + host
                + "\\\",\\\"jk-like\\\":\\\"" + host + "\\\",\\\"fdfsServer\\\":\\\"" + host
                + "\\\",\\\"chat_server\\\":\\\"" + host + "\\\"}";
        answer("api/domain/findDomainByAppId",
                "{\"code\":0,\"body\":{\"domain\":\"" + domain + "\",\"appId\":\"ne78\"}}");
    }

    /** Before each test: the app's crash handler would end the test JVM on a stray exception. */
    public static void setUp() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * After each test: the next test's Application installs its EventBus again, ButterKnife's
     * click debouncing (a static flag that a posted task sets back) lets the next test's clicks in,
     * and FileProvider (which keeps the folders of the first test's files for the process) shares
     * file paths anew.
     */
    public static void tearDown() throws ReflectiveOperationException {
        // Posted tasks run first, so ButterKnife's flag is set back. The finally still resets the
        // statics when that idle throws.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            // With the field cleared, the next EventBus.getDefault() builds a new bus.
            field.set(null, null);
            Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher screen as the launcher does. */
    public static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Starts the app from the launcher and the screen the splash asks for once it has shown. */
    public static Activity splashToNext() {
        SplashActivity splash = launch();
        // the splash shows for 3 s once the school's hosts are known
        assertTrue("school lookup answered", waitFor(() -> {
            // Each round moves the main thread's clock 3 s on, so the splash delay passes while
            // answers arrive in real time.
            idleFor(Duration.ofSeconds(3));
            return splash.isFinishing();
        }, 10000));
        return startNext();
    }

    /**
     * Starts the next of the app's own screens that it asked for, or null when it asked for none
     * (requests without a screen class, such as the system's permission dialog, are passed over).
     */
    public static Activity startNext() {
        Intent next;
        do {
            next = shadowOf(app()).getNextStartedActivity();
            if (next == null) {
                return null;
            }
        } while (next.getComponent() == null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main thread (and lets the answers come in) until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Idling each round runs the callbacks that network threads posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The condition is checked once more after the last sleep before giving up. Rounds are
            // about 20 ms apart.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // Keeps the interrupt flag set for the caller and stops waiting.
                return false;
            }
        }
    }

    /** Lets time pass on the main thread (delayed posts run). */
    public static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs the app (answers, layout passes, timers) until the condition holds. */
    public static void until(BooleanSupplier condition) {
        assertTrue(waitFor(() -> {
            // 50 ms of main-thread time per round lets delayed posts and timers move on.
            idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        }, 10000));
    }

    /** A tap, then the app runs on (ButterKnife lets the next tap in after a posted task). */
    public static void click(View view) {
        assertTrue(view.performClick());
        idleFor(Duration.ofMillis(50));
    }

    /** The screen the activity started, checked to be cls (when given). */
    public static Intent started(Activity from, Class<? extends Activity> cls) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (cls != null) {
            assertEquals(cls.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** The last request to path, or "" when there was none. */
    public static String last(String path) {
        String found = "";
        for (String request : requests()) {
            // The space after the path keeps "api/user/login" from matching a longer path that
            // starts the same. The last match wins.
            if (request.startsWith("POST /" + path + " ")) {
                found = request;
            }
        }
        return found;
    }

    /** The texts shown under view, in order (an empty field shows its hint, in brackets). */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, even visible children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            } else if (hint != null && hint.toString().trim().length() > 0) {
                // The hint shows only when the text is null or blank.
                texts.add("[" + hint.toString().trim() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void deleteUnder(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Depth first, so a folder is empty by the time it is deleted. The top folder stays.
            deleteUnder(file);
            file.delete();
        }
    }
}
