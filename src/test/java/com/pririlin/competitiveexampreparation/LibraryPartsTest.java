/*
 * Unit checks for several small library-level classes, each test building its object directly,
 * driving it once or a few times and asserting the state it leaves behind. The tests share some
 * state: singletons on MainApp.instance and two flag objects, which resetStatics clears around
 * every test; a mutable clock array that the in-memory event stores read; and a RetryScheduler
 * that records reschedules. Helpers turn results into plain values for the assertions: map builds
 * an ordered map, assertAt maps a point through a matrix, col joins a query column and RecCanvas
 * logs draw calls.
 */
package com.pririlin.competitiveexampreparation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.LibraryRunnable;
import androidx.databinding.ViewDataBinding;
import app.ads.*;
import app.background.*;
import app.core.MainApp;
import app.descriptor.FieldDescriptor;
import app.persistence.SQLiteEventStore;
import app.shadow.ShadowParams;
import app.shape.*;
import app.synchronization.CriticalSection;
import app.synchronization.SynchronizationException;
import androidx.arch.core.internal.ListEntry;
import androidx.arch.core.internal.OrderedMap;
import app.transport.TransportContext;
import com.google.android.gms.internal.ads.TimeoutFutureException;
import com.google.android.gms.internal.ads.VerboseAdLoggingFlag;
import com.google.android.gms.internal.ads.DelegatingExecutor;
import com.google.android.gms.internal.ads.CrashReportingFlag;
import com.google.android.gms.internal.play_billing.FutureFailure;
import com.google.android.gms.internal.play_billing.TimeoutFuture;
import invalidation.InvalidationMonitor;
import java.util.*;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The library-internal classes (ordered map, shapes, event upload store, LibraryRunnable, ads internals), run on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Robolectric application context, used for the stores, preferences, views and system services
     * below.
     */
    final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after each test, so the error handler's context, the set of configured
     * ad sources and the two flag singletons left set by one test cannot change the outcome of the
     * next.
     */
    @Before @After public void resetStatics() {
        MainApp.instance.errorHandler.context = null;
        MainApp.instance.adConfigChecker.configured.clear();
        CrashReportingFlag.INSTANCE.value = Boolean.FALSE;
        VerboseAdLoggingFlag.INSTANCE.value = Boolean.FALSE;
    }

    /**
     * Takes alternating keys and values. The null check on every putIfAbsent fails the test if a
     * key repeats, and an odd argument count runs past the array on kv[i + 1].
     */
    static OrderedMap map(Object... kv) {
        OrderedMap m = new OrderedMap();
        for (int i = 0; i < kv.length; i += 2) assertNull(m.putIfAbsent(kv[i], kv[i + 1]));
        return m;
    }

    /**
     * Iterating an OrderedMap yields Map.Entry objects, so this cast reads each entry's key.
     */
    static Object key(Object entry) { return ((Map.Entry) entry).getKey(); }

    /**
     * Removing "b" while the iterator sits after "a" must relink a to c, so the live iterator goes
     * straight to "c". Re-adding "a" after its removal appends it at the tail, which gives "[c=3,
     * a=5]".
     */
    @Test public void orderedMapKeepsInsertionOrderAndFirstValueAndRelinksOnRemove() {
        OrderedMap m = map("a", 1, "b", 2, "c", 3);
        assertEquals(1, m.putIfAbsent("a", 9));
        assertEquals("[a=1, b=2, c=3]", m.toString());
        Iterator it = m.iterator();
        assertEquals("a", key(it.next()));
        assertEquals(2, m.remove("b"));
        assertEquals("c", key(it.next()));
        assertFalse(it.hasNext());
        // With b gone, the head's next link and the tail's previous link must point at each other.
        assertSame(m.tail, m.head.next);
        assertSame(m.head, m.tail.previous);
        assertNull(m.remove("x"));
        assertEquals(2, m.size);
        m.remove("a");
        assertEquals("c", m.head.key);
        assertNull(m.head.previous);
        assertNull(m.putIfAbsent("a", 5));
        assertEquals("[c=3, a=5]", m.toString());
        m.remove("a");
        assertSame(m.head, m.tail);
        assertNull(m.tail.next);
        m.remove("c");
        assertNull(m.head);
        assertNull(m.tail);
        assertEquals(0, m.size);
        assertEquals("[]", m.toString());
    }

    /**
     * Equality compares entries in order, so ab and ba differ even though their hash codes are the
     * same.
     */
    @Test public void orderedMapEqualsIsOrderSensitiveAndHashCodeIsASum() {
        OrderedMap ab = map("a", 1, "b", 2), ba = map("b", 2, "a", 1);
        assertEquals(ab, map("a", 1, "b", 2));
        assertNotEquals(ab, ba);
        assertNotEquals(ab, map("a", 1));
        assertNotEquals(ab, map("a", 1, "b", 3));
        assertNotEquals(ab, "[a=1, b=2]");
        // The map's hash is the sum of its entries' hashes, which does not depend on order. An
        // empty map therefore hashes to 0.
        assertEquals(new ListEntry("a", 1).hashCode() + new ListEntry("b", 2).hashCode(), ab.hashCode());
        assertEquals(ab.hashCode(), ba.hashCode());
        assertEquals(0, new OrderedMap().hashCode());
    }

    /**
     * Maps the local point (lx, ly) through m and checks that it lands on (x, y) within 0.01.
     */
    static void assertAt(float x, float y, Matrix m, float lx, float ly) {
        float[] p = {lx, ly};
        m.mapPoints(p);
        assertEquals(x, p[0], 0.01f);
        assertEquals(y, p[1], 0.01f);
    }

    /**
     * Pairs a CornerTreatment, a CornerSize of r and an EdgeTreatment. r = 0 gives the square
     * outline checked first below.
     */
    static ShapeAppearance corners(float r) {
        return new ShapeAppearance(new app.corner.CornerTreatment(), new CornerSize(r), new EdgeTreatment());
    }

    @Test public void cornerPathBuilderOutlinesAndRecordsShadowGroups() {
        RectF bounds = new RectF(0, 0, 100, 50), b = new RectF();
        Path p = new Path();
        // A small circle far outside the bounds is added before build. Afterwards the bounds match
        // the rectangle exactly and there is no second contour, so build replaces the path's
        // contents instead of appending to them.
        p.addCircle(500, 500, 5, Path.Direction.CW);
        CornerPathBuilder builder = new CornerPathBuilder();
        builder.build(corners(0), 1f, bounds, null, p);
        p.computeBounds(b, true);
        assertArrayEquals(new float[] {0, 0, 100, 50}, new float[] {b.left, b.top, b.right, b.bottom}, 0.01f);
        PathMeasure pm = new PathMeasure(p, false);
        // Square corners give the plain perimeter of the 100 x 50 rectangle: 2 * (100 + 50) = 300.
        assertEquals(300, pm.getLength(), 0.1f);
        assertFalse(pm.nextContour());

        ShapeRecorder rec = new ShapeRecorder();
        // Bits 0 to 7 are set beforehand, so the isEmpty check after build shows that build
        // cleared them.
        rec.shadowFlags.set(0, 8);
        builder.build(corners(10), 1f, bounds, new androidx.fragment.app.MultiCallback(0, rec), p);
        p.computeBounds(b, true);
        assertArrayEquals(new float[] {0, 0, 100, 50}, new float[] {b.left, b.top, b.right, b.bottom}, 0.01f);
        // Radius 10 leaves straight runs of 2 * (80 + 30) = 220, and the four quarter arcs add up
        // to one full circle, 2 * PI * 10 = 20 * PI.
        assertEquals(220 + 20 * Math.PI, new PathMeasure(p, false).getLength(), 0.5f);
        assertTrue(rec.shadowFlags.isEmpty());
        // Corner i runs from start[i] to end[i]; for example, corner 0 goes from (90, 0) on the
        // top edge to (100, 10) on the right edge. Each corner matrix maps local (0, 10) onto its
        // start point. Each edge matrix maps (0, 0) onto the end of its corner.
        float[][] start = {{90, 0}, {100, 40}, {10, 50}, {0, 10}}, end = {{100, 10}, {90, 50}, {0, 40}, {10, 0}};
        for (int i = 0; i < 4; i++) {
            ShapeGroup c = rec.cornerShadowOperations[i], e = rec.edgeShadowOperations[i];
            assertEquals(1, c.operations.size());
            assertTrue(c.operations.get(0) instanceof CornerShadow);
            assertAt(start[i][0], start[i][1], c.matrix, 0, 10);
            assertEquals(1, e.operations.size());
            EdgeShadow s = (EdgeShadow) e.operations.get(0);
            assertAt(end[i][0], end[i][1], e.matrix, 0, 0);
            // The % 4 wraps the last edge, the top one, back to corner 0's start at (90, 0). This
            // checks that each edge closes the gap to the next corner.
            float[] next = start[(i + 1) % 4];
            assertAt(next[0], next[1], e.matrix, s.edgeState.x, s.edgeState.y);
        }
    }

    /**
     * Logs arc, rect and clip calls as strings instead of drawing them. It pre-concatenates every
     * concat into its own matrix, so a test can check where a local point ends up on the canvas.
     */
    static class RecCanvas extends Canvas {
        final List<String> ops = new ArrayList<>();
        final Matrix matrix = new Matrix();
        RecCanvas() { super(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)); }
        @Override public void concat(Matrix x) { matrix.preConcat(x); super.concat(x); }
        @Override public void drawArc(RectF o, float s, float w, boolean c, Paint p) { ops.add("arc " + o + " " + s + " " + w); }
        @Override public void drawRect(RectF r, Paint p) { ops.add("rect " + r); }
        @Override public boolean clipPath(Path p, Region.Op op) { ops.add("clip " + op); return true; }
    }

    /**
     * Rotation is the edge's angle from its start point. From (0, 0) to (10, 10) the angle is 45
     * degrees. From (5, 0) to (5, 10) the edge is vertical, so the angle is 90 degrees.
     */
    @Test public void edgeShadowFollowsTheEdgeSlope() {
        assertEquals(45f, new EdgeShadow(new EdgeState(10, 10), 0, 0).getRotation(), 1e-4f);
        assertEquals(90f, new EdgeShadow(new EdgeState(5, 10), 5, 0).getRotation(), 1e-4f);
        RecCanvas c = new RecCanvas();
        ShadowParams sp = new ShadowParams(1, 2, 3);
        // The edge from (10, 10) to (13, 14) is 5 long, a 3-4-5 triangle. With 5 as the depth
        // argument, one rect is drawn in local space from x 0 to 5 and from y -5 to 0, and the
        // matrix maps that local segment onto the edge.
        new EdgeShadow(new EdgeState(13, 14), 10, 10).draw(new Matrix(), sp, 5, c);
        assertEquals(List.of("rect " + new RectF(0, -5, 5, 0)), c.ops);
        assertAt(10, 10, c.matrix, 0, 0);
        assertAt(13, 14, c.matrix, 5, 0);
        // The static edgeColors holds the three ShadowParams constructor values in reverse order.
        assertArrayEquals(new int[] {3, 2, 1}, ShadowParams.edgeColors);
    }

    /**
     * The arc box (0, 0, 20, 20) has radius 10. With a shadow depth of 10, the drawn oval grows by
     * 10 on every side to (-10, -10, 30, 30), and a positive sweep first clips out the arc's
     * inside. The position 0.5 equals the radius 10 over the outer radius 20.
     */
    @Test public void cornerShadowClipsOutsideTheArcAndSkipsAZeroRadius() {
        ShadowParams sp = new ShadowParams(1, 2, 3);
        RecCanvas c = new RecCanvas();
        new CornerShadow(new ArcCorner(0, 0, 20, 20, 180, 90)).draw(new Matrix(), sp, 10, c);
        assertEquals(List.of("clip DIFFERENCE", "arc " + new RectF(-10, -10, 30, 30) + " 180.0 90.0"), c.ops);
        assertArrayEquals(new float[] {0, 0.5f, 0.75f, 1}, ShadowParams.cornerPositions, 1e-6f);
        assertArrayEquals(new int[] {0, 1, 2, 3}, ShadowParams.cornerColors);
        c = new RecCanvas();
        // A negative sweep draws with no clip and keeps the oval at the arc box. The middle
        // colours come in reverse order.
        new CornerShadow(new ArcCorner(0, 0, 20, 20, 180, -90)).draw(new Matrix(), sp, 5, c);
        assertEquals(List.of("arc " + new RectF(0, 0, 20, 20) + " 180.0 -90.0"), c.ops);
        assertArrayEquals(new int[] {0, 3, 2, 1}, ShadowParams.cornerColors);
        c = new RecCanvas();
        // A zero-size arc box draws nothing at all.
        new CornerShadow(new ArcCorner(5, 5, 5, 5, 180, -90)).draw(new Matrix(), sp, 5, c);
        assertTrue(c.ops.isEmpty());
    }

    /**
     * Joins the first column of every row with commas. A query with no rows gives the empty
     * string.
     */
    static String col(SQLiteDatabase db, String sql) {
        StringJoiner j = new StringJoiner(",");
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) j.add(c.getString(0));
        }
        return j.toString();
    }

    /**
     * Mutable clock read by every store's time source, so a test can move time forward by writing
     * now[0].
     */
    final long[] now = {1_000_000};
    final RetryScheduler sched = new RetryScheduler();
    final TransportContext transportContext = new TransportContext("ctx");

    /**
     * Each call opens a fresh in-memory database, so every store starts empty.
     */
    SQLiteEventStore store() { return new SQLiteEventStore(SQLiteDatabase.create(null), () -> now[0], 1000); }

    /**
     * The event store and the metrics store are separate databases. This is why drop counts appear
     * in one and not in the other.
     */
    Uploader uploader(SQLiteEventStore guard, WorkScheduler s) { return new Uploader(ctx, store(), store(), s, () -> now[0], guard); }

    /**
     * The attempt update adds 1 only to the listed ids: id 1 goes from 15 to 16 and id 3 from 3 to
     * 4. It sets the context's next request time to now plus the delay, 1,000,000 + 30,000 =
     * 1,030,000. With an empty id list the counts stay the same, but the time is still written:
     * 2,000,000 + 5.
     */
    @Test public void eventStoreTasksUpdateDeleteAndDropOnlyTheirBatch() {
        Uploader up = uploader(store(), sched);
        SQLiteDatabase db = up.eventStore.getDb();
        db.execSQL("INSERT INTO events(context_name, transport_name, num_attempts) VALUES ('ctx','t1',15),('ctx','t1',0),('ctx','t2',3)");
        new EventAttemptUpdateTask(up, List.of(1L, 3L), transportContext, 30000).execute();
        assertEquals("16,0,4", col(db, "SELECT num_attempts FROM events ORDER BY _id"));
        assertEquals("1030000", col(db, "SELECT next_request_ms FROM transport_contexts WHERE name = 'ctx'"));
        now[0] = 2_000_000;
        new EventAttemptUpdateTask(up, List.of(), transportContext, 5).execute();
        assertEquals("16,0,4", col(db, "SELECT num_attempts FROM events ORDER BY _id"));
        assertEquals("2000005", col(db, "SELECT next_request_ms FROM transport_contexts WHERE name = 'ctx'"));
        // Mode 0 deletes the listed event ids, and an empty list deletes nothing. Mode 1 writes
        // one dropped_events row per log source into the metrics store.
        new EventStoreTask(0, up, List.of()).execute();
        assertEquals("1,2,3", col(db, "SELECT _id FROM events ORDER BY _id"));
        new EventStoreTask(0, up, List.of(1L, 3L)).execute();
        assertEquals("2", col(db, "SELECT _id FROM events ORDER BY _id"));
        Map<String, Integer> drops = new LinkedHashMap<>();
        drops.put("t1", 2);
        drops.put("t2", 5);
        new EventStoreTask(1, up, drops).execute();
        assertEquals("t1 INVALID_PAYLOD 2,t2 INVALID_PAYLOD 5",
                col(up.metricsStore.getDb(), "SELECT log_source || ' ' || reason || ' ' || count FROM dropped_events ORDER BY log_source"));
        assertEquals("", col(db, "SELECT count FROM dropped_events"));
    }

    /**
     * Online, the task uploads with the given attempt number and schedules nothing. Offline, or
     * when the guard's critical section throws, it reschedules with attempt + 1 (7 becomes 8, 4
     * becomes 5). The callback runs in every case, even when the scheduler throws.
     */
    @Test public void reportTaskUploadsOnlineElseReschedulesNextAttemptAndAlwaysCallsBack() {
        int[] calls = {0};
        Runnable cb = () -> calls[0]++;
        SQLiteEventStore guard = store();
        Uploader up = uploader(guard, sched);
        new ReportTask(up, transportContext, 3, cb, 0).run();
        assertEquals(transportContext, up.uploadedContext);
        assertEquals(3, up.uploadedAttempt);
        assertTrue(sched.scheduled.isEmpty());
        assertEquals(1, calls[0]);

        // Setting no active network makes the device count as offline for the second run.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new ReportTask(up, new TransportContext("off"), 7, cb, 0).run();
        assertEquals(Integer.valueOf(8), sched.scheduled.get(new TransportContext("off")));
        assertEquals(3, up.uploadedAttempt);
        assertFalse(guard.getDb().inTransaction());
        assertEquals(2, calls[0]);

        // This guard throws on every critical section, standing for a store that cannot be locked.
        SQLiteEventStore locked = new SQLiteEventStore(SQLiteDatabase.create(null), () -> now[0], 0) {
            @Override public Object runCriticalSection(CriticalSection cs) { throw new SynchronizationException("locked", null); }
        };
        new ReportTask(uploader(locked, sched), transportContext, 4, cb, 0).run();
        assertEquals(Integer.valueOf(5), sched.scheduled.get(transportContext));
        assertEquals(3, calls[0]);

        RetryScheduler failing = new RetryScheduler() {
            @Override public void schedule(TransportContext c, int attempt, boolean force) { throw new IllegalStateException("full"); }
        };
        // The scheduler's exception reaches the caller, yet the callback count still rises and the
        // guard database is not left inside a transaction.
        assertThrows(IllegalStateException.class, () -> new ReportTask(uploader(guard, failing), transportContext, 1, cb, 0).run());
        assertFalse(guard.getDb().inTransaction());
        assertEquals(4, calls[0]);
    }

    /**
     * The id stays when no last-used time is stored and when it was last used 389 days ago. At 391
     * days both the id and its timestamp are removed. The limit of 390 days is 390 * 86,400,000 =
     * 33,696,000,000 ms.
     */
    @Test public void appSetIdIsClearedOnlyAfter390DaysUnused() {
        SharedPreferences sp = ctx.getSharedPreferences("app_set_id_storage", 0);
        String t = "app_set_id_last_used_time";
        long day = 86_400_000L, nowMs = System.currentTimeMillis();
        sp.edit().putString("app_set_id", "id").commit();
        new LibraryRunnable(new appset.AppSetIdStore(ctx)).run();
        assertTrue(sp.contains("app_set_id"));
        sp.edit().putLong(t, nowMs - 389 * day).commit();
        new LibraryRunnable(new appset.AppSetIdStore(ctx)).run();
        assertTrue(sp.contains("app_set_id"));
        sp.edit().putLong(t, nowMs - 391 * day).commit();
        new LibraryRunnable(new appset.AppSetIdStore(ctx)).run();
        assertFalse(sp.contains("app_set_id"));
        assertFalse(sp.contains(t));
    }

    /**
     * Counts executeBindings runs and records whether mIsExecutingPendingBindings was set during
     * one. requestRebind only counts the deferrals.
     */
    static class Binding extends ViewDataBinding {
        boolean pending = true, executingSeen;
        int runs, deferred;
        Binding(View root) { super(root); }
        @Override public boolean hasPendingBindings() { return pending; }
        @Override public void executeBindings() { runs++; executingSeen = mIsExecutingPendingBindings; }
        @Override public void requestRebind() { deferred++; }
    }

    /**
     * While the root is detached, running twice clears mPendingRebind and executes nothing.
     * Attaching the root then runs the bindings exactly once, with the executing flag set during
     * the run and cleared after it. A run during execution defers through requestRebind, and with
     * nothing pending a run does no work.
     */
    @Test public void pendingBindingsRunWhenAttachedElseWaitForAttach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Binding b = new Binding(new View(ctx));
        b.mPendingRebind = true;
        new LibraryRunnable(9, b).run();
        new LibraryRunnable(9, b).run();
        assertFalse(b.mPendingRebind);
        assertEquals(0, b.runs);
        activity.setContentView(b.mRoot);
        assertEquals(1, b.runs);
        assertTrue(b.executingSeen);
        assertFalse(b.mIsExecutingPendingBindings);
        b.mIsExecutingPendingBindings = true;
        new LibraryRunnable(9, b).run();
        assertEquals(1, b.deferred);
        b.mIsExecutingPendingBindings = false;
        b.pending = false;
        new LibraryRunnable(9, b).run();
        assertEquals(1, b.runs);
    }

    /**
     * onBackPressed is called each time. An IllegalStateException with the state-loss message is
     * swallowed, and one with a different message reaches the caller unchanged.
     */
    @Test public void backActionSwallowsOnlyTheStateLossException() {
        String[] msg = {null};
        int[] backs = {0};
        ComponentActivity a = new ComponentActivity() {
            @Override public void onBackPressed() { backs[0]++; if (msg[0] != null) throw new IllegalStateException(msg[0]); }
        };
        new LibraryRunnable(0, a).run();
        msg[0] = "Can not perform this action after onSaveInstanceState";
        new LibraryRunnable(0, a).run();
        assertEquals(2, backs[0]);
        msg[0] = "Can not perform this action";
        assertEquals(msg[0], assertThrows(IllegalStateException.class, () -> new LibraryRunnable(0, a).run()).getMessage());
    }

    /**
     * getDelay returns -ms for any unit, so the timer reads as overdue by ms milliseconds.
     */
    static Delayed late(long ms) {
        return new Delayed() {
            public long getDelay(TimeUnit u) { return -ms; }
            public int compareTo(Delayed o) { return 0; }
        };
    }

    /**
     * A timer overdue by 25 ms puts that delay into the message, and one overdue by 10 ms gives
     * the plain "Timed out: " form. Either way the delegate is cancelled and the listener fires
     * once. When the delegate already holds a value, the outer future takes that value, the
     * delegate is left uncancelled and the runnable drops its target.
     */
    @Test public void timeoutFailsTheFutureWithItsMessageAndCancelsTheDelegate() {
        TimeoutFuture outer = new TimeoutFuture(), inner = new TimeoutFuture();
        outer.delegateRef = inner;
        outer.timer = late(25);
        int[] fired = {0};
        outer.addListener(() -> fired[0]++, Runnable::run);
        new LibraryRunnable(27, outer).run();
        Throwable err = ((FutureFailure) outer.value).exception;
        assertTrue(err instanceof TimeoutFutureException);
        assertEquals("Timed out (timeout delayed by 25 ms after scheduled time): " + inner, err.getMessage());
        assertTrue(inner.isCancelled());
        assertNull(outer.timer);
        assertEquals(1, fired[0]);

        outer = new TimeoutFuture();
        outer.delegateRef = inner = new TimeoutFuture();
        outer.timer = late(10);
        new LibraryRunnable(27, outer).run();
        assertEquals("Timed out: " + inner, ((FutureFailure) outer.value).exception.getMessage());

        outer = new TimeoutFuture();
        outer.delegateRef = inner = new TimeoutFuture();
        inner.value = "value";
        LibraryRunnable timeout = new LibraryRunnable(27, outer);
        timeout.run();
        assertEquals("value", outer.value);
        assertFalse(inner.isCancelled());
        assertNull(timeout.target);
    }

    /**
     * ensureInitialized creates the modification log table. Inside an open transaction a run
     * clears pendingRefresh but leaves the marks. checkUpdatedTable returns the marked ids {1, 3}
     * and clears them. A later run outside a transaction clears table 2's mark and does not leave
     * a transaction open.
     */
    @Test public void invalidationReadsAndClearsTheMarkedTables() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        InvalidationMonitor mon = new InvalidationMonitor(db, true);
        mon.ensureInitialized();
        db.execSQL("INSERT INTO room_table_modification_log VALUES (1, 1), (2, 0), (3, 1)");
        String marked = "SELECT table_id FROM room_table_modification_log WHERE invalidated = 1 ORDER BY table_id";
        new LibraryRunnable(13, mon).run();
        assertEquals("1,3", col(db, marked));
        mon.pendingRefresh.set(true);
        db.beginTransaction();
        new LibraryRunnable(13, mon).run();
        db.endTransaction();
        assertEquals("1,3", col(db, marked));
        assertFalse(mon.pendingRefresh.get());
        assertEquals(Set.of(1, 3), new LibraryRunnable(13, mon).checkUpdatedTable());
        assertEquals("", col(db, marked));
        db.execSQL("UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = 2");
        mon.pendingRefresh.set(true);
        new LibraryRunnable(13, mon).run();
        assertEquals("", col(db, marked));
        assertFalse(mon.pendingRefresh.get());
        assertFalse(db.inTransaction());
    }

    /**
     * Text of 8,001 characters is split into 4,000-character chunks: the first chunk goes under
     * "Ads" and the rest, 4,000 and then 1, go under "Ads-cont". Exactly 4,000 characters stay as
     * one "Ads" entry. With the flag off, nothing is logged.
     */
    @Test public void adLogChunksLongTextUnderTheContinuationTag() {
        ShadowLog.setLoggable("Ads", Log.VERBOSE);
        VerboseAdLoggingFlag.INSTANCE.value = Boolean.TRUE;
        AdLog.logVerbose("x".repeat(4000) + "y".repeat(4000) + "z");
        AdLog.logVerbose("w".repeat(4000));
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("Ads"), cont = ShadowLog.getLogsForTag("Ads-cont");
        assertEquals(2, ads.size());
        assertEquals("x".repeat(4000), ads.get(0).msg);
        assertEquals("w".repeat(4000), ads.get(1).msg);
        assertEquals(2, cont.size());
        assertEquals("y".repeat(4000), cont.get(0).msg);
        assertEquals("z", cont.get(1).msg);
        VerboseAdLoggingFlag.INSTANCE.value = Boolean.FALSE;
        AdLog.logVerbose("off");
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }

    /**
     * The first run for a source marks it configured and queues nothing. A later run for the same
     * source queues an AdRequestTask. The argument 0 becomes task mode 1 and the argument 2
     * becomes mode 5.
     */
    @Test public void adRequestRunnableConfiguresFirstAndQueuesOnTheSecondRun() {
        List<Runnable> queued = new ArrayList<>();
        DelegatingExecutor ex = new DelegatingExecutor(queued::add);
        AdRequestInfo banner = new AdRequestInfo(ctx, "src", "banner"), other = new AdRequestInfo(ctx, "src", "native");
        new AdRequestRunnable(banner, ex, 0).run();
        assertTrue(queued.isEmpty());
        assertTrue(MainApp.instance.adConfigChecker.isConfigured(ctx, "src", "banner"));
        new AdRequestRunnable(banner, ex, 0).run();
        new AdRequestRunnable(other, ex, 2).run();
        assertEquals(1, queued.size());
        new AdRequestRunnable(other, ex, 2).run();
        assertEquals(2, queued.size());
        assertSame(banner, ((AdRequestTask) queued.get(0)).request);
        assertEquals(1, ((AdRequestTask) queued.get(0)).mode);
        assertSame(other, ((AdRequestTask) queued.get(1)).request);
        assertEquals(5, ((AdRequestTask) queued.get(1)).mode);
    }

    /**
     * Message callbacks run and their exceptions always reach the caller. A report under
     * "ExceptionReporter" appears only when the crash flag is true and the error handler has a
     * context. With the flag on and no context, or a context and the flag off, nothing is logged.
     */
    @Test public void adHandlerReportsOnlyWhenEnabledAndAlwaysRethrows() {
        AdHandler h = new AdHandler(Looper.getMainLooper(), 0);
        int[] ran = {0};
        h.dispatchMessage(Message.obtain(h, () -> ran[0]++));
        assertEquals(1, ran[0]);
        Runnable boom = () -> { throw new IllegalStateException("boom"); };
        CrashReportingFlag.INSTANCE.value = Boolean.TRUE;
        assertThrows(IllegalStateException.class, () -> h.dispatchMessage(Message.obtain(h, boom)));
        MainApp.instance.errorHandler.context = ctx;
        CrashReportingFlag.INSTANCE.value = Boolean.FALSE;
        assertThrows(IllegalStateException.class, () -> h.dispatchMessage(Message.obtain(h, boom)));
        assertEquals(0, ShadowLog.getLogsForTag("ExceptionReporter").size());
        CrashReportingFlag.INSTANCE.value = Boolean.TRUE;
        assertEquals("boom", assertThrows(IllegalStateException.class, () -> h.dispatchMessage(Message.obtain(h, boom))).getMessage());
        assertEquals("boom", ShadowLog.getLogsForTag("ExceptionReporter").get(0).throwable.getMessage());
    }

    /**
     * Equality and hash use both the name and the property map. of("f") equals a descriptor with
     * empty properties, and toString lists only the property values.
     */
    @Test public void fieldDescriptorIsAValueOnNameAndProperties() {
        Map<String, Object> props = new HashMap<>();
        props.put("tag", 7);
        FieldDescriptor d = new FieldDescriptor("f", props);
        assertEquals(d, new FieldDescriptor("f", new HashMap<>(props)));
        assertEquals(d.hashCode(), new FieldDescriptor("f", new HashMap<>(props)).hashCode());
        assertNotEquals(d, new FieldDescriptor("g", props));
        assertNotEquals(d, FieldDescriptor.of("f"));
        assertNotEquals(d, "f");
        assertEquals(FieldDescriptor.of("f"), new FieldDescriptor("f", new HashMap<>()));
        assertEquals("FieldDescriptor{name=f, properties=[7]}", d.toString());
    }

    /**
     * A put is stored when there is no load state or it is not busy, and skipped while busy, so
     * "busy" never reaches the cache. The action runs its runnable once, and onReady shows the
     * content and hides the progress view.
     */
    @Test public void cachePutActionAndOverlayToggleDoTheirOneJob() {
        app.quiz.CacheHost host = new app.quiz.CacheHost();
        new app.quiz.CachePutTask(host, 5, "free").call();
        host.loadState = new app.quiz.LoadState();
        new app.quiz.CachePutTask(host, 6, "idle").call();
        host.loadState.busy.set(true);
        new app.quiz.CachePutTask(host, 7, "busy").call();
        assertEquals(Map.of("free", 5L, "idle", 6L), host.store.cache);
        int[] ran = {0};
        new app.quiz.RunnableAction(() -> ran[0]++).perform();
        assertEquals(1, ran[0]);
        FrameLayout content = new FrameLayout(ctx);
        View progress = new View(ctx);
        content.setVisibility(View.GONE);
        new app.callbacks.LoadingOverlayToggle(content, progress).onReady();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
    }
}
