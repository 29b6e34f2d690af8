package androidx.activity;

import adclient.AdLoadCallbacks;
import adclient.AdLoadListener;
import adclient.AdLoadRequest;

import adsdk.AdController;
import app.ads.AdRequestTask;

import adtask.AdTask;

import analytics.AnalyticsComponent;
import analytics.AnalyticsLogger;
import analytics.AnalyticsPreferences;
import analytics.AnalyticsService;
import analytics.BackgroundTransitionTask;
import analytics.EventLogger;
import analytics.SessionManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.i0_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l1_2;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.x_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import appset.AppSetIdStore;

import background.SessionTracker;

import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.ads.TimeoutFutureException;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.EngagementTracker;
import com.google.android.gms.internal.ads.RemoteAdListener;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.play_billing.c0_2;
import com.google.android.gms.internal.play_billing.d0_2;
import com.google.android.gms.internal.play_billing.f0_2;
import com.google.android.gms.internal.play_billing.l0_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.q0_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.internal.play_billing.u0_2;
import com.google.android.gms.internal.play_billing.v_2;

import constraints.ConstraintChecker;

import dragging.ViewDragTracker;

import drawable.FadingDrawableContainer;

import future.ResultFuture;

import invalidation.InvalidationMonitor;
import invalidation.ObserverEntry;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import menu.ActionMenu;

import app.teldatia.EntryIterator;
import app.teldatia.IterableMap;

import app.settings.AdSettingsUpdater;

import sqlite.FrameworkDatabase;

import tasks.CompletionCallback;
import tasks.CompletionListenerHolder;

import viewcompat.ViewAnimationPoster;
import viewcompat.ViewAnimatorCompat;

import work.FailureResult;
import work.RetryResult;
import work.WorkChecks;
import work.WorkLogger;
import work.WorkResult;

import workmanager.WorkManagerHandle;

import workspec.WorkSpecEntry;

/**
 * Runnable whose action is picked by u, with v holding the target object for that action. Each
 * case casts v to its own type, so pairing a kind with the wrong target fails with a
 * ClassCastException when run() executes.
 */
public final class e_2 implements Runnable {
    public final int u;
    public Object v;

    /**
     * A store passed alone always gets kind 26, the stale app set id cleanup.
     */
    public e_2(AppSetIdStore store) {
        this.u = 26;
        this.v = store;
    }

    public e_2(int kind, Object target) {
        this.u = kind;
        this.v = target;
    }

    // Runs the pending bindings, or waits until the root view is attached again.
    private void b() {
        synchronized (this) {
            ((ViewDataBinding) this.v).z = false;
        }
        while (ViewDataBinding.H.poll() != null) {
        }
        if (!((ViewDataBinding) this.v).A.isAttachedToWindow()) {
            View view = ((ViewDataBinding) this.v).A;
            androidx.databinding.e_2 listener = ViewDataBinding.I;
            // Removing the listener before adding it keeps it registered at most once, even if
            // this runs many times while the view stays detached.
            view.removeOnAttachStateChangeListener(listener);
            ((ViewDataBinding) this.v).A.addOnAttachStateChangeListener(listener);
            return;
        }
        ViewDataBinding viewDataBinding = (ViewDataBinding) this.v;
        if (viewDataBinding.B) {
            viewDataBinding.D();
        } else if (viewDataBinding.B()) {
            viewDataBinding.B = true;
            viewDataBinding.A();
            viewDataBinding.B = false;
        }
    }

    // Takes the posted value under the lock and sets it.
    private void c() {
        Object pendingValue;
        // The value is taken and reset to x_2.k inside one lock, so each posted value is consumed
        // exactly once. e() is called after the lock is released, so a slow setter cannot block
        // other posters.
        synchronized (((x_2) this.v).a) {
            pendingValue = ((x_2) this.v).f;
            ((x_2) this.v).f = x_2.k;
        }
        ((x_2) this.v).e(pendingValue);
    }

    private void d() {
        InvalidationMonitor monitor = (InvalidationMonitor) this.v;
        // The read lock is held for the whole check, so closing the database, which needs the
        // write side, waits until the query and cleanup are done. The finally block always
        // releases it.
        Lock lock = monitor.database.closeLock.readLock();
        Set set = null;
        try {
            try {
                lock.lock();
                if (((InvalidationMonitor) this.v).ensureInitialized()) {
                    // compareAndSet lets only one run consume a pending refresh. A request made
                    // while this runs sets the flag again and is handled by the next run.
                    if (((InvalidationMonitor) this.v).pendingRefresh.compareAndSet(true, false)) {
                        // Nothing is read while a transaction is open on the writable connection;
                        // set stays null, so no observer is touched.
                        if (!((FrameworkDatabase) ((InvalidationMonitor) this.v).database.openHelper.getWritableDatabase()).sqliteDatabase.inTransaction()) {
                            InvalidationMonitor activeMonitor = (InvalidationMonitor) this.v;
                            // With write-ahead logging, the select and the clearing of the marks
                            // run in one transaction, so a mark added between them is neither lost
                            // nor cleared unread.
                            if (activeMonitor.database.writeAheadLogging) {
                                FrameworkDatabase frameworkDatabase = (FrameworkDatabase) activeMonitor.database.openHelper.getWritableDatabase();
                                frameworkDatabase.beginTransaction();
                                try {
                                    set = a();
                                    frameworkDatabase.setTransactionSuccessful();
                                } finally {
                                    frameworkDatabase.endTransaction();
                                }
                            } else {
                                set = a();
                            }
                        }
                    }
                }
            } catch (SQLiteException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            } catch (IllegalStateException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            }
        } finally {
            lock.unlock();
        }
        // Observers are visited only when at least one table id came back.
        if (set != null && !set.isEmpty()) {
            IterableMap iterableMap = ((InvalidationMonitor) this.v).observers;
            synchronized (iterableMap) {
                EntryIterator it = (EntryIterator) ((InvalidationMonitor) this.v).observers.iterator();
                if (it.hasNext()) {
                    ObserverEntry observerEntry = (ObserverEntry) ((Map.Entry) it.next()).getValue();
                    observerEntry.getClass();
                    throw null;
                }
            }
        }
    }

    // Starts the delegate worker once its constraints are met, otherwise fails or retries.
    private void e() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.v;
        // A missing or non-String class name counts as no delegate and ends in failure.
        Object className = worker.getInputData().a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String delegateName;
        if (className instanceof String) {
            delegateName = (String) className;
        } else {
            delegateName = null;
        }
        FailureResult failure;
        if (TextUtils.isEmpty(delegateName)) {
            WorkLogger.get().error(ConstraintTrackingWorker.E, "No worker to delegate to.");
            failure = new FailureResult();
        } else {
            // If the factory returns null for the name, this also fails, after the else branch
            // below.
            if ((worker.D = worker.getWorkerFactory().a(worker.getApplicationContext(), delegateName, worker.z)) != null) {
                WorkSpecEntry workSpec = WorkManagerHandle.getInstance(worker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(worker.getId().toString());
                // A work spec that is no longer stored fails the work right away.
                if (workSpec == null) {
                    FailureResult missingSpec = new FailureResult();
                    worker.C.l(missingSpec);
                    return;
                }
                ConstraintChecker checker = new ConstraintChecker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                // The checker tracks only this worker's spec, so areAllConstraintsMet answers for
                // this id alone.
                checker.replace((Collection) Collections.singletonList(workSpec));
                if (checker.areAllConstraintsMet(worker.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.E, String.format("Constraints met for delegate %s", delegateName));
                    try {
                        ResultFuture future = worker.D.startWork();
                        future.addListener(new android.support.v4.media.g_2(15, worker, future), worker.getBackgroundExecutor());
                        return;
                    } catch (Throwable e) {
                        WorkLogger logger = WorkLogger.get();
                        String tag = ConstraintTrackingWorker.E;
                        logger.debugFailure(tag, String.format("Delegated worker %s threw exception in startWork.", delegateName), e);
                        // When startWork throws, worker.B is read under worker.A. Set means retry;
                        // clear means fail.
                        synchronized (worker.A) {
                            if (worker.B) {
                                WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                                RetryResult retry = new RetryResult();
                                worker.C.l(retry);
                            } else {
                                FailureResult startFailure = new FailureResult();
                                worker.C.l(startFailure);
                            }
                            return;
                        }
                    }
                }
                // Unmet constraints always ask for a retry, never a failure.
                WorkLogger.get().debug(ConstraintTrackingWorker.E,
                        String.format("Constraints not met for delegate %s. Requesting retry.", delegateName));
                RetryResult retry = new RetryResult();
                worker.C.l(retry);
                return;
            }
            WorkLogger.get().debug(ConstraintTrackingWorker.E, "No worker to delegate to.");
            failure = new FailureResult();
        }
        worker.C.l(failure);
    }

    // Reads the ids of the tables marked as invalidated and clears the marks.
    public final HashSet a() {
        // Column 0 is read as the table id, and duplicates collapse in the set.
        Cursor cursor = ((InvalidationMonitor) this.v).database.query(new l3_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            HashSet hashSet = new HashSet();
            while (cursor.moveToNext()) {
                hashSet.add(Integer.valueOf(cursor.getInt(0)));
            }
            // The cursor is closed on both the normal and the throwing path. Here it is closed
            // before the cleanup statement runs.
            cursor.close();
            // The marks are cleared only when something was found, which saves a write on the
            // common empty case.
            if (!hashSet.isEmpty()) {
                ((InvalidationMonitor) this.v).cleanupStatement.executeUpdateDelete();
            }
            return hashSet;
        } catch (Throwable e) {
            cursor.close();
            throw e;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.u) {
            case 0:
                try {
                    ComponentActivity.l((ComponentActivity) this.v);
                    return;
                } catch (IllegalStateException e) {
                    // Only the exception with this exact message is swallowed; any other
                    // IllegalStateException is rethrown.
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                }
            case 1:
                i0_2 actionBar = (i0_2) this.v;
                Window.Callback windowCallback = actionBar.B;
                ActionMenu panelMenu = actionBar.r1();
                // Dispatch of item changes is paused while the menu is rebuilt. The finally block
                // resumes it even if a callback throws.
                ActionMenu menuToSuspend = (ActionMenu) (panelMenu instanceof ActionMenu ? panelMenu : null);
                if (menuToSuspend != null) {
                    menuToSuspend.stopDispatchingItemsChanged();
                }
                try {
                    panelMenu.clear();
                    // If either callback returns false, the menu is cleared again, so a half-built
                    // menu is never left in place.
                    if (!windowCallback.onCreatePanelMenu(0, panelMenu) || !windowCallback.onPreparePanel(0, null, panelMenu)) {
                        panelMenu.clear();
                        return;
                    }
                    return;
                } finally {
                    if (menuToSuspend != null) {
                        menuToSuspend.startDispatchingItemsChanged();
                    }
                }
            case 2:
                ((FadingDrawableContainer) this.v).animate(true);
                ((FadingDrawableContainer) this.v).invalidateSelf();
                return;
            case 3:
                l1_2 widget = (l1_2) this.v;
                widget.G = null;
                widget.drawableStateChanged();
                return;
            case 4:
                ((Toolbar) this.v).A();
                return;
            case 5:
                ((Carousel) this.v).H.setProgress(0.0f);
                ((Carousel) this.v).getClass();
                ((Carousel) this.v).getClass();
                int index = ((Carousel) this.v).G;
                throw null;
            case 6:
                ((MotionLayout) this.v).P0.a();
                return;
            case 7:
                androidx.core.widget.i_2 scrollHelper = (androidx.core.widget.i_2) this.v;
                if (scrollHelper.I) {
                    if (scrollHelper.G) {
                        // The first frame after a start resets the scroller's timing fields to the
                        // current animation time.
                        scrollHelper.G = false;
                        androidx.core.widget.a_2 startScroller = scrollHelper.u;
                        startScroller.getClass();
                        long startTime = startScroller.e = AnimationUtils.currentAnimationTimeMillis();
                        startScroller.g = -1L;
                        startScroller.f = startTime;
                        startScroller.h = 0.5f;
                    }
                    androidx.core.widget.a_2 scroller = ((androidx.core.widget.i_2) this.v).u;
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i
                            || !((androidx.core.widget.i_2) this.v).l()) {
                        ((androidx.core.widget.i_2) this.v).I = false;
                    } else {
                        androidx.core.widget.i_2 activeHelper = (androidx.core.widget.i_2) this.v;
                        // H makes the cancel event (action 3, ACTION_CANCEL) go to w only once per
                        // scroll.
                        if (activeHelper.H) {
                            activeHelper.H = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                            activeHelper.w.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (scroller.f == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.a(currentTime);
                        long elapsed = currentTime - scroller.f;
                        scroller.f = currentTime;
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                        // For example, 16 ms elapsed, v = 0.5 and d = 2 give a delta of 16 * 1 * 2
                        // = 32.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d);
                        androidx.core.widget.j_2.b(((androidx.core.widget.i_2) this.v).K, delta);
                        View scrollTarget = ((androidx.core.widget.i_2) this.v).w;
                        WeakHashMap animators = ViewAnimatorCompat.animatorMap;
                        // Reposting itself for the next animation frame keeps the scroll going
                        // until the stop test above passes.
                        ViewAnimationPoster.postOnAnimation(scrollTarget, this);
                    }
                }
                return;
            case 8:
                ((ViewDragTracker) this.v).setDragState(0);
                return;
            case 9:
                b();
                return;
            case 10:
                androidx.drawerlayout.widget.b_2 dragCallback = (androidx.drawerlayout.widget.b_2) this.v;
                int edgeSize = dragCallback.z.edgeSize;
                // Gravity 3 is the left edge and 5 the right.
                boolean leftEdge = dragCallback.y == 3;
                DrawerLayout drawerLayout = dragCallback.B;
                View drawer;
                int peekLeft;
                if (leftEdge) {
                    drawer = drawerLayout.d(3);
                    // Target left edge for the peek. A left drawer 300 wide with edgeSize 20 ends
                    // at -280, leaving 20 px showing. A right drawer in a 1080-wide layout ends at
                    // 1080 - 20 = 1060.
                    peekLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = drawerLayout.d(5);
                    peekLeft = drawerLayout.getWidth() - edgeSize;
                }
                // The drawer slides only if it is still less open than the peek position and
                // g(drawer) returns 0.
                if (drawer != null && (leftEdge && drawer.getLeft() < peekLeft || !leftEdge && drawer.getLeft() > peekLeft)
                        && drawerLayout.g(drawer) == 0) {
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                    dragCallback.z.smoothSlideViewTo(drawer, peekLeft, drawer.getTop());
                    layoutParams.c = true;
                    drawerLayout.invalidate();
                    int otherGravity = dragCallback.y == 3 ? 5 : 3;
                    DrawerLayout callbackLayout = dragCallback.B;
                    View otherDrawer = callbackLayout.d(otherGravity);
                    if (otherDrawer != null) {
                        callbackLayout.b(otherDrawer);
                    }
                    // L makes the cancel event go to the children only once until it is reset.
                    if (!drawerLayout.L) {
                        long eventTime = SystemClock.uptimeMillis();
                        MotionEvent cancelTouch = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelTouch);
                        }
                        cancelTouch.recycle();
                        drawerLayout.L = true;
                    }
                }
                return;
            case 11:
                WorkChecks.checkNotNull(this.v);
                SystemClock.uptimeMillis();
                throw null;
            case 12:
                c();
                return;
            case 13:
                d();
                return;
            case 14:
                ((ViewPager) this.v).m(0);
                ((ViewPager) this.v).k();
                return;
            case 15:
                try {
                    // Any Throwable from doWork is handed to z.m instead of escaping the executor
                    // thread.
                    WorkResult result = ((Worker) this.v).doWork();
                    ((Worker) this.v).z.l(result);
                    return;
                } catch (Throwable e) {
                    ((Worker) this.v).z.m(e);
                    return;
                }
            case 16:
                e();
                return;
            case 17:
                l3_2 connection = (l3_2) this.v;
                try {
                    ((d_2) connection.w).z.e();
                    return;
                } catch (Throwable e) {
                    v_2.i("BillingClient", "Exception calling onBillingServiceDisconnected.", e);
                    return;
                }
            case 18:
                z_2 request = (z_2) this.v;
                d_2 billingClient = request.y;
                billingClient.k(0);
                BillingResult responseResult = e0_2.k;
                billingClient.j(request.x, responseResult, 24);
                request.c(responseResult);
                return;
            case 19:
                try {
                    ((Runnable) this.v).run();
                    return;
                } catch (Exception e) {
                    AdSettingsUpdater.logError("Executor", "Background execution failure.", e);
                    return;
                }
            case 20:
                AdLoadListener requestListener = ((AdLoadRequest) this.v).callbacks.listener;
                // With no listener attached, the failure is silently dropped.
                if (requestListener != null) {
                    try {
                        requestListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdsLogger.logWarning("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 21:
                AdLoadListener callbackListener = ((AdLoadCallbacks) this.v).listener;
                if (callbackListener != null) {
                    try {
                        callbackListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdsLogger.logWarning("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 22:
                RemoteAdListener adListener = (RemoteAdListener) this.v;
                if (adListener != null) {
                    try {
                        adListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdsLogger.logError("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            case 23:
                ((AdTask) this.v).execute();
                return;
            case 24:
                AdRequestTask requestTask = (AdRequestTask) this.v;
                Thread.currentThread();
                requestTask.getClass();
                ((AdRequestTask) this.v).process();
                return;
            case 25:
                ((AdController) this.v).update();
                return;
            case 26:
                // Clears the stored app set id once it has gone unused for 390 days.
                Context context = ((AppSetIdStore) this.v).context;
                SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                long lastUsedTime = sharedPreferences.getLong("app_set_id_last_used_time", -1L);
                // -1 means no use was ever recorded, so nothing is cleared. 390 days is 390 *
                // 86,400,000 ms = 33,696,000,000 ms after the last use.
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1L;
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    // commit() writes synchronously and reports failure. Each key is removed in
                    // its own commit, so the time is still removed even if removing the id failed.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // String.valueOf never gives null here, so an empty package name only
                        // drops the suffix.
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            case 27:
                // Either the delegate finished first or the timeout fired.
                u0_2 timeoutFuture = (u0_2) this.v;
                // v is cleared below on the first run that finds a delegate, so a second run
                // returns here.
                if (timeoutFuture == null) {
                    return;
                }
                t0_2 delegate = timeoutFuture.B;
                if (delegate != null) {
                    this.v = null;
                    // If the delegate finished first, its outcome is copied into the outer future.
                    // A cancellation already stored there is passed on to the delegate instead.
                    if (delegate.isDone()) {
                        Object value = timeoutFuture.u;
                        if (value == null) {
                            if (delegate.isDone()) {
                                Object delegateValue = q0_2.n(delegate);
                                if (l0_2.A.p1(timeoutFuture, null, delegateValue)) {
                                    q0_2.q(timeoutFuture);
                                    return;
                                }
                                return;
                            }
                            d0_2 setFuture = new d0_2(timeoutFuture, delegate);
                            if (l0_2.A.p1(timeoutFuture, null, setFuture)) {
                                try {
                                    delegate.c(setFuture, o0_2.INSTANCE);
                                    return;
                                } catch (Throwable e) {
                                    f0_2 failure = f0_2.b;
                                    try {
                                        // If building the failure itself throws, the prebuilt
                                        // f0_2.b is stored in its place.
                                        failure = new f0_2(e);
                                    } catch (Exception | Error unused) {
                                    }
                                    l0_2.A.p1(timeoutFuture, setFuture, failure);
                                    return;
                                }
                            }
                            value = timeoutFuture.u;
                        }
                        if (value instanceof c0_2) {
                            delegate.cancel(((c0_2) value).a);
                            return;
                        }
                        return;
                    }
                    try {
                        Delayed delayed = timeoutFuture.C;
                        timeoutFuture.C = null;
                        String str = "Timed out";
                        String fullMessage;
                        try {
                            if (delayed != null) {
                                // getDelay turns negative once the scheduled time has passed,
                                // hence abs. Lateness over 10 ms is added to the message. For
                                // example, -25 gives "Timed out (timeout delayed by 25 ms after
                                // scheduled time)".
                                long abs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                                if (abs > 10) {
                                    StringBuilder sb = new StringBuilder("Timed out");
                                    StringBuilder sb2 = new StringBuilder("Timed out".length() + 48);
                                    sb2.append(" (timeout delayed by ");
                                    sb2.append(abs);
                                    sb2.append(" ms after scheduled time)");
                                    sb.append(sb2.toString());
                                    str = sb.toString();
                                }
                            }
                            fullMessage = str + ": " + delegate.toString();
                        } catch (Throwable e) {
                            TimeoutFutureException timeoutError = new TimeoutFutureException(1, str);
                            f0_2 timeoutFailure = new f0_2(timeoutError);
                            if (l0_2.A.p1(timeoutFuture, null, timeoutFailure)) {
                                q0_2.q(timeoutFuture);
                            }
                            throw e;
                        }
                        if (l0_2.A.p1(timeoutFuture, null, new f0_2(new TimeoutFutureException(1, fullMessage)))) {
                            q0_2.q(timeoutFuture);
                        }
                        return;
                    } finally {
                        // On the timeout path the delegate is always cancelled, even if building
                        // the message threw.
                        delegate.cancel(true);
                    }
                }
                return;
            case 28:
                BackgroundTransitionTask transitionTask = (BackgroundTransitionTask) this.v;
                SessionTracker sessionTracker = transitionTask.tracker;
                long transitionTime = transitionTask.timestamp;
                ((SessionManager) sessionTracker.owner).checkOnWorkerThread();
                AnalyticsLogger analyticsLogger = ((AnalyticsService) ((SessionManager) sessionTracker.owner).service).logger;
                AnalyticsService.checkLoggerReady(analyticsLogger);
                analyticsLogger.debugLog.log("Application going to the background");
                AnalyticsPreferences preferences = ((AnalyticsService) ((SessionManager) sessionTracker.owner).service).preferences;
                AnalyticsService.checkPreferencesReady(preferences);
                // The background flag is set before the event is logged.
                preferences.backgroundFlag.set(true);
                Bundle bundle = new Bundle();
                // Engagement time is recorded only when engagement tracking is enabled. The bundle
                // passed to logEvent is always empty.
                if (!((AnalyticsService) ((SessionManager) sessionTracker.owner).service).config.isEngagementTrackingDisabled()) {
                    EngagementTracker engagementTracker = ((SessionManager) sessionTracker.owner).engagementTracker;
                    long elapsedTime = transitionTask.elapsedTime;
                    ((AnalyticsComponent) engagementTracker.owner).checkInitialized();
                    ((SessionManager) sessionTracker.owner).engagementTracker.recordEngagement(elapsedTime, false, false);
                }
                EventLogger eventLogger = ((AnalyticsService) ((SessionManager) sessionTracker.owner).service).eventLogger;
                AnalyticsService.checkEventLoggerReady(eventLogger);
                eventLogger.logEvent(transitionTime, bundle, "auto", "_ab");
                return;
            default:
                // The callback runs while holding the lock, so clearing the listener under that
                // lock cannot overlap a call in progress.
                synchronized (((CompletionListenerHolder) this.v).lock) {
                    CompletionCallback completionCallback = (CompletionCallback) ((CompletionListenerHolder) this.v).listener;
                    if (completionCallback != null) {
                        completionCallback.onComplete();
                        return;
                    }
                    return;
                }
        }
    }
}
