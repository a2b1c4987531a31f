package com.ixralio.jiantin.jiantin;

import com.ixralio.common.db.DBHelper;
import com.ixralio.common.db.bean.User;
import com.ixralio.jiantin.jiantin.ui.activity.MainActivity;
import com.ixralio.standin.jt.JTServer;
import com.j256.ormlite.table.TableUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.sql.SQLException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the JT stand-in on a free port and points the app at it (setting jiantin.jt.url).
 */
public abstract class JTTestBase {
    protected static final String PHONE = "13800000001";
    protected final JTServer jt = new JTServer();

    @Before
    public void startJT() throws Exception {
        forgetUsers();
        System.setProperty("jiantin.jt.url", jt.start(0));
    }

    @After
    public void stopJT() throws SQLException {
        jt.stop();
        System.clearProperty("jiantin.jt.url");
        forgetUsers();
    }

    /** DBHelper's instance, and so the stored users, outlive a Robolectric test. */
    private static void forgetUsers() throws SQLException {
        TableUtils.clearTable(DBHelper.getInstance(RuntimeEnvironment.getApplication()).getConnectionSource(), User.class);
    }

    protected static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // checkLogin runs after 50 ms, the left and bottom menus are added after 150 ms
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    /**
     * Answers come on OkHttp's threads, USB work on its own threads with delayed posts: runs the
     * main looper and its clock until done, up to 10 s.
     */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
