/*
 * Runs one of twenty-nine numbered actions, or a default action, on Android UI, data binding,
 * LiveData, database invalidation, background work, billing, ads, app set id storage, timeout
 * futures, analytics and completion callbacks, chosen by the kind value in run(). Each instance is
 * built with a kind and a target; run() switches on kind and casts target to the type that branch
 * needs. The longer branches are split into private helpers: rebind, setPostedValue,
 * refreshInvalidatedTables and setupAndRunConstraintTrackingWork, with refreshInvalidatedTables
 * reading through checkUpdatedTable. Only the timeout branch writes target after construction,
 * clearing it so that a repeated run does nothing.
 */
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
import android.support.v4.media.DelegateDoneListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;

import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.DropDownListView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ClampedScroller;
import androidx.databinding.RootReattachedListener;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.ViewDragCallback;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import appset.AppSetIdStore;

import background.SessionTracker;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingBillingCall;
import com.google.android.gms.internal.ads.TimeoutFutureException;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.EngagementTracker;
import com.google.android.gms.internal.ads.RemoteAdListener;
import com.google.android.gms.internal.measurement.TwoSlotHolder;
import com.google.android.gms.internal.play_billing.FutureCancellation;
import com.google.android.gms.internal.play_billing.SetFuture;
import com.google.android.gms.internal.play_billing.FutureFailure;
import com.google.android.gms.internal.play_billing.AtomicHelper;
import com.google.android.gms.internal.play_billing.DirectExecutor;
import com.google.android.gms.internal.play_billing.AbstractFuture;
import com.google.android.gms.internal.play_billing.ListenableFuture;
import com.google.android.gms.internal.play_billing.TimeoutFuture;

import constraints.ConstraintChecker;

import dragging.ViewDragTracker;

import drawable.FadingDrawableContainer;

import future.ResultFuture;

import invalidation.InvalidationMonitor;
import invalidation.ObserverEntry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import menu.ActionMenu;

import androidx.arch.core.internal.EntryIterator;

import app.settings.AdSettingsUpdater;

import sqlite.FrameworkDatabase;

import tasks.CompletionCallback;
import tasks.CompletionListenerHolder;

import viewcompat.ViewAnimationPoster;

import work.FailureResult;
import work.RetryResult;
import work.WorkChecks;
import work.WorkLogger;
import work.WorkResult;

import workmanager.WorkManagerHandle;

import workspec.WorkSpecEntry;

/**
 * Runnable whose action is picked by kind, with target holding the target object for that action.
 * Each case casts target to its own type, so pairing a kind with the wrong target fails with a
 * ClassCastException when run() executes.
 */
public final class LibraryRunnable implements Runnable {
    /**
     * Selects the branch in run(); it is final, so one instance keeps a single action for life.
     * Values 0 to 28 have their own cases, and any other value reaches the default branch, which
     * treats target as a CompletionListenerHolder.
     */
    public final int kind;
    /**
     * Not final because case 27 sets it to null after its first run that finds a delegate; every
     * other branch only reads it.
     */
    public Object target;

    /**
     * Fixes kind to 26, the branch that clears an expired app set id from shared preferences.
     */
    public LibraryRunnable(AppSetIdStore store) {
        this.kind = 26;
        this.target = store;
    }

    /**
     * Nothing checks that target's type matches the branch kind selects; the cast in run() is the
     * first check.
     */
    public LibraryRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the pending bindings, or waits until the root view is attached again.
    private void rebind() {
        ViewDataBinding viewDataBinding = (ViewDataBinding) this.target;
        // The pending flag is cleared under a lock on this runnable, before any other step, so it
        // is reset even when the method returns early because the root is detached.
        synchronized (this) {
            viewDataBinding.mPendingRebind = false;
        }
        // Drains the reference queue; the loop body is empty because poll() itself removes each
        // entry, and the loop ends when poll() returns null.
        while (ViewDataBinding.sReferenceQueue.poll() != null) {
        }
        // With a detached root no bindings run; the reattach listener is removed before it is
        // added so that repeated runs on this path leave one registration, not several.
        if (!viewDataBinding.mRoot.isAttachedToWindow()) {
            RootReattachedListener listener = ViewDataBinding.ROOT_REATTACHED_LISTENER;
            viewDataBinding.mRoot.removeOnAttachStateChangeListener(listener);
            viewDataBinding.mRoot.addOnAttachStateChangeListener(listener);
            return;
        }
        // A run that arrives while bindings are already executing asks for another rebind instead
        // of calling executeBindings re-entrantly.
        if (viewDataBinding.mIsExecutingPendingBindings) {
            viewDataBinding.requestRebind();
        } else if (viewDataBinding.hasPendingBindings()) {
            // The executing flag brackets executeBindings so the check above can see a nested call
            // during that work.
            viewDataBinding.mIsExecutingPendingBindings = true;
            viewDataBinding.executeBindings();
            viewDataBinding.mIsExecutingPendingBindings = false;
        }
    }

    // Takes the posted value under the lock and sets it.
    private void setPostedValue() {
        LiveData liveData = (LiveData) this.target;
        Object pendingValue;
        // The value is taken and reset to LiveData.NOT_SET inside one lock, so each posted value is
        // consumed exactly once. setValue() is called after the lock is released, so a slow setter
        // cannot block other posters.
        synchronized (liveData.dataLock) {
            pendingValue = liveData.pendingData;
            liveData.pendingData = LiveData.NOT_SET;
        }
        liveData.setValue(pendingValue);
    }

    /**
     * Holds the close lock's read lock while reading, and reads only when the monitor is
     * initialized, a refresh is pending and no transaction is open on the writable database. The
     * ids come from checkUpdatedTable(); observers are looked at only after the lock is released.
     */
    private void refreshInvalidatedTables() {
        InvalidationMonitor monitor = (InvalidationMonitor) this.target;
        Lock lock = monitor.database.closeLock.readLock();
        Set set = null;
        try {
            try {
                // lock() sits inside the try and unlock() in the outer finally, so the read lock
                // is released on every path that acquired it, including the logged exceptions.
                lock.lock();
                if (monitor.ensureInitialized()) {
                    // compareAndSet(true, false) consumes the pending flag, so of two runs racing
                    // here only one goes on to read the table.
                    if (monitor.pendingRefresh.compareAndSet(true, false)) {
                        if (!monitor.database.openHelper.getWritableDatabase().sqliteDatabase.inTransaction()) {
                            // With write-ahead logging the read and the cleanup share one
                            // transaction; setTransactionSuccessful is reached only when
                            // checkUpdatedTable returns, and endTransaction runs in the finally
                            // either way.
                            if (monitor.database.writeAheadLogging) {
                                FrameworkDatabase frameworkDatabase = monitor.database.openHelper.getWritableDatabase();
                                frameworkDatabase.beginTransaction();
                                try {
                                    set = checkUpdatedTable();
                                    frameworkDatabase.setTransactionSuccessful();
                                } finally {
                                    frameworkDatabase.endTransaction();
                                }
                            } else {
                                set = checkUpdatedTable();
                            }
                        }
                    }
                }
            } catch (SQLiteException e) {
                // Both exception types are logged and swallowed; when one is thrown before the
                // assignment, set stays null and no observer is visited.
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            } catch (IllegalStateException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            }
        } finally {
            lock.unlock();
        }
        // Observers are visited only when at least one table id came back, and under the observers
        // lock so the map is not changed during iteration by code taking that lock.
        if (set != null && !set.isEmpty()) {
            synchronized (monitor.observers) {
                EntryIterator it = (EntryIterator) monitor.observers.iterator();
                if (it.hasNext()) {
                    ObserverEntry observerEntry = (ObserverEntry) ((Map.Entry) it.next()).getValue();
                    observerEntry.getClass();
                    throw null;
                }
            }
        }
    }

    // Starts the delegate worker once its constraints are met, otherwise fails or retries.
    private void setupAndRunConstraintTrackingWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        // A missing key or a non-String value both become null, and TextUtils.isEmpty treats null
        // and the empty string alike, so either leads to the failure result below.
        Object className = worker.getInputData().values.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String delegateName;
        if (className instanceof String) {
            delegateName = (String) className;
        } else {
            delegateName = null;
        }
        FailureResult failure;
        if (TextUtils.isEmpty(delegateName)) {
            WorkLogger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
            failure = new FailureResult();
        } else {
            // The assignment inside the condition stores the new delegate on the worker; a null
            // delegate skips to the failure set at the end of the method.
            if ((worker.delegate = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), delegateName, worker.workerParameters)) != null) {
                // The work spec is looked up by this worker's own id string; when it is absent the
                // worker fails at once, without consulting constraints.
                WorkSpecEntry workSpec = WorkManagerHandle.getInstance(worker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(worker.getId().toString());
                if (workSpec == null) {
                    worker.future.set(new FailureResult());
                    return;
                }
                // The checker is given only this one spec, so areAllConstraintsMet answers for
                // this worker's id alone.
                ConstraintChecker checker = new ConstraintChecker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                checker.replace(Collections.singletonList(workSpec));
                if (checker.areAllConstraintsMet(worker.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.TAG, String.format("Constraints met for delegate %s", delegateName));
                    try {
                        // On success the method returns without setting worker.future; the
                        // listener, built from the worker and the delegate's future, runs on the
                        // background executor after that future completes.
                        ResultFuture future = worker.delegate.startWork();
                        future.addListener(new DelegateDoneListener(15, worker, future), worker.getBackgroundExecutor());
                        return;
                    } catch (Throwable e) {
                        String tag = ConstraintTrackingWorker.TAG;
                        WorkLogger.get().debugFailure(tag, String.format("Delegated worker %s threw exception in startWork.", delegateName), e);
                        // When startWork throws, worker.areConstraintsUnmet is read under
                        // worker.lock. Set means retry; clear means fail.
                        synchronized (worker.lock) {
                            if (worker.areConstraintsUnmet) {
                                WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                                worker.future.set(new RetryResult());
                            } else {
                                worker.future.set(new FailureResult());
                            }
                            return;
                        }
                    }
                }
                // Reached when constraints are not met; the result is a retry rather than a
                // failure, so unmet constraints do not fail the work.
                WorkLogger.get().debug(ConstraintTrackingWorker.TAG,
                        String.format("Constraints not met for delegate %s. Requesting retry.", delegateName));
                worker.future.set(new RetryResult());
                return;
            }
            WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
            failure = new FailureResult();
        }
        // Both the empty-name path and the path where no delegate could be created end here with a
        // failure result.
        worker.future.set(failure);
    }

    // Reads the ids of the tables marked as invalidated and clears the marks.
    public final HashSet checkUpdatedTable() {
        // Column 0 of each invalidated row is taken as the table id; the HashSet drops repeated
        // ids.
        Cursor cursor = ((InvalidationMonitor) this.target).database.query(new TwoSlotHolder("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            HashSet hashSet = new HashSet();
            while (cursor.moveToNext()) {
                hashSet.add(Integer.valueOf(cursor.getInt(0)));
            }
            // The cursor is closed here on success and in the catch on failure, before the
            // exception is rethrown.
            cursor.close();
            // The cleanup statement runs only when at least one id was read, so nothing is written
            // when no table is marked.
            if (!hashSet.isEmpty()) {
                ((InvalidationMonitor) this.target).cleanupStatement.executeUpdateDelete();
            }
            return hashSet;
        } catch (Throwable e) {
            cursor.close();
            throw e;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target to its own type and returns; cases with no return in their path
        // end by throwing.
        switch (this.kind) {
            case 0:
                // Case 0 forwards to the activity's back handling; an IllegalStateException is
                // swallowed only when its message equals the saved-state text, and
                // TextUtils.equals gives false for a null message, so such an exception is
                // rethrown.
                try {
                    ((ComponentActivity) this.target).onBackPressed();
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                }
            // Case 1 rebuilds the options menu with item-change dispatch paused; the finally
            // resumes dispatch on every exit.
            case 1:
                ToolbarActionBar actionBar = (ToolbarActionBar) this.target;
                Window.Callback windowCallback = actionBar.mWindowCallback;
                ActionMenu panelMenu = actionBar.getMenu();
                if (panelMenu != null) {
                    panelMenu.stopDispatchingItemsChanged();
                }
                try {
                    panelMenu.clear();
                    // onPreparePanel is called only when onCreatePanelMenu returns true; when
                    // either returns false the menu is cleared again and left empty.
                    if (!windowCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, panelMenu) || !windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, panelMenu)) {
                        panelMenu.clear();
                        return;
                    }
                    return;
                } finally {
                    if (panelMenu != null) {
                        panelMenu.startDispatchingItemsChanged();
                    }
                }
            // Case 2 advances the fade animation and then requests a redraw so the new frame is
            // drawn.
            case 2:
                ((FadingDrawableContainer) this.target).animate(true);
                ((FadingDrawableContainer) this.target).invalidateSelf();
                return;
            case 3:
                DropDownListView widget = (DropDownListView) this.target;
                // The stored hover runnable is cleared before the drawable state is refreshed,
                // since this runnable is the one that was pending.
                widget.mResolveHoverRunnable = null;
                widget.drawableStateChanged();
                return;
            case 4:
                ((Toolbar) this.target).openOverflowMenu();
                return;
            case 5:
                ((Carousel) this.target).motionLayout.setProgress(0.0f);
                throw null;
            case 6:
                ((MotionLayout) this.target).stateCache.apply();
                return;
            case 7:
                // Case 7 computes one auto-scroll frame and, while still animating, posts itself
                // again for the next frame.
                AutoScrollHelper scrollHelper = (AutoScrollHelper) this.target;
                if (scrollHelper.animating) {
                    // A reset restarts the scroller: startTime and deltaTime become now, stopTime
                    // -1 marks no stop requested, and stopValue becomes 0.5.
                    if (scrollHelper.needsReset) {
                        scrollHelper.needsReset = false;
                        ClampedScroller startScroller = scrollHelper.scroller;
                        long startTime = startScroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        startScroller.stopTime = -1L;
                        startScroller.deltaTime = startTime;
                        startScroller.stopValue = 0.5f;
                    }
                    ClampedScroller scroller = scrollHelper.scroller;
                    // Scrolling ends once a stop time is set and rampDuration has passed after it,
                    // or when shouldAnimate() is false; for example, stopTime 1000 and
                    // rampDuration 500 end it on the first frame after 1500.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDuration
                            || !scrollHelper.shouldAnimate()) {
                        scrollHelper.animating = false;
                    } else {
                        // needsCancel makes the cancel event (action 3, ACTION_CANCEL) go to target
                        // only once per scroll.
                        if (scrollHelper.needsCancel) {
                            scrollHelper.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            scrollHelper.target.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means the scroller was never started, so no frame delta
                        // can be computed.
                        if (scroller.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(currentTime);
                        // elapsed is measured from the previous frame, and deltaTime moves to now
                        // so the next frame measures from here.
                        long elapsed = currentTime - scroller.deltaTime;
                        scroller.deltaTime = currentTime;
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                        // For example, 16 ms elapsed, v = 0.5 and targetVelocityY = 2 give a delta
                        // of 16 * 1 * 2 = 32.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocityY);
                        ((AbsListView) scrollHelper.listView).scrollListBy(delta);
                        // Reposting this same runnable keeps the frame loop going until the stop
                        // check above clears animating.
                        ViewAnimationPoster.postOnAnimation(scrollHelper.target, this);
                    }
                }
                return;
            case 8:
                ((ViewDragTracker) this.target).setDragState(0);
                return;
            case 9:
                rebind();
                return;
            case 10:
                // Case 10 slides a drawer to its peek position from the edge named by absGravity.
                // For a left drawer 300 wide with edgeSize 20, peekLeft is -300 + 20 = -280,
                // leaving 20 pixels showing; for a right drawer in a 1080-wide layout it is 1080 -
                // 20 = 1060.
                ViewDragCallback dragCallback = (ViewDragCallback) this.target;
                int edgeSize = dragCallback.dragger.edgeSize;
                boolean leftEdge = dragCallback.absGravity == Gravity.LEFT;
                DrawerLayout drawerLayout = dragCallback.drawerLayout;
                View drawer;
                int peekLeft;
                if (leftEdge) {
                    drawer = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
                    peekLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
                    peekLeft = drawerLayout.getWidth() - edgeSize;
                }
                // The drawer slides only if it is still less open than the peek position and
                // getDrawerLockMode(drawer) returns 0.
                if (drawer != null && (leftEdge && drawer.getLeft() < peekLeft || !leftEdge && drawer.getLeft() > peekLeft)
                        && drawerLayout.getDrawerLockMode(drawer) == 0) {
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                    // The drawer's top is kept, so the slide is horizontal only; isPeeking marks
                    // it as peeking.
                    dragCallback.dragger.smoothSlideViewTo(drawer, peekLeft, drawer.getTop());
                    layoutParams.isPeeking = true;
                    drawerLayout.invalidate();
                    // The drawer on the opposite side is closed, so the two drawers are not open
                    // at the same time.
                    int otherGravity = dragCallback.absGravity == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT;
                    View otherDrawer = drawerLayout.findDrawerWithGravity(otherGravity);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer);
                    }
                    // childrenCanceledTouch makes the cancel event go to the children only once
                    // until it is reset.
                    if (!drawerLayout.childrenCanceledTouch) {
                        long eventTime = SystemClock.uptimeMillis();
                        MotionEvent cancelTouch = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelTouch);
                        }
                        cancelTouch.recycle();
                        // The flag is set only after every child has received the cancel event.
                        drawerLayout.childrenCanceledTouch = true;
                    }
                }
                return;
            case 11:
                WorkChecks.checkNotNull(this.target);
                throw null;
            case 12:
                // Case 12 applies a value handed over with postValue style locking; see
                // setPostedValue.
                setPostedValue();
                return;
            case 13:
                refreshInvalidatedTables();
                return;
            // Case 14 returns the pager to scroll state 0 and then repopulates its pages.
            case 14:
                ((ViewPager) this.target).setScrollState(0);
                ((ViewPager) this.target).populate();
                return;
            case 15:
                try {
                    // Any Throwable from doWork is handed to future.setException instead of
                    // escaping the executor thread.
                    WorkResult result = ((Worker) this.target).doWork();
                    ((Worker) this.target).future.set(result);
                    // The result reaches callers only through the worker's future; run() itself
                    // returns nothing.
                    return;
                } catch (Throwable e) {
                    ((Worker) this.target).future.setException(e);
                    return;
                }
            case 16:
                setupAndRunConstraintTrackingWork();
                return;
            case 17:
                TwoSlotHolder connection = (TwoSlotHolder) this.target;
                // Case 17 reads the billing client from the holder's second slot; an exception
                // from the app's listener is logged so it does not escape the executor thread.
                try {
                    ((BillingClientImpl) connection.second).connectionListener.onBillingServiceDisconnected();
                    return;
                } catch (Throwable e) {
                    Log.w("BillingClient", "Exception calling onBillingServiceDisconnected.", e);
                    return;
                }
            case 18:
                // Case 18 resets the client's connection state to 0, logs the request as failed
                // with SERVICE_TIMEOUT, and hands that same result to the pending request.
                PendingBillingCall request = (PendingBillingCall) this.target;
                BillingClientImpl billingClient = request.client;
                billingClient.setConnectionState(0);
                BillingResult responseResult = BillingResults.SERVICE_TIMEOUT;
                billingClient.logFailure(request.request, responseResult, 24);
                request.deliverResult(responseResult);
                return;
            case 19:
                // Case 19 wraps another Runnable; only Exception is caught and logged, so an Error
                // still propagates.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    AdSettingsUpdater.logError("Executor", "Background execution failure.", e);
                    return;
                }
            case 20:
                // Cases 20 to 22 report load failure code 1 to a listener when one is present; a
                // RemoteException from the call is logged rather than thrown. Case 22 checks
                // target itself for null.
                AdLoadListener requestListener = ((AdLoadRequest) this.target).callbacks.listener;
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
                AdLoadListener callbackListener = ((AdLoadCallbacks) this.target).listener;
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
                RemoteAdListener adListener = (RemoteAdListener) this.target;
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
            // Cases 23 to 25 only forward to a single method on the target.
            case 23:
                ((AdTask) this.target).execute();
                return;
            case 24:
                ((AdRequestTask) this.target).process();
                return;
            case 25:
                ((AdController) this.target).update();
                return;
            case 26:
                // Clears the stored app set id once it has gone unused for 390 days.
                Context context = ((AppSetIdStore) this.target).context;
                SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                // A stored time of -1, the default when the key is absent, yields an expiry of -1,
                // and nothing is cleared.
                long lastUsedTime = sharedPreferences.getLong("app_set_id_last_used_time", -1L);
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1L;
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    // Each key is removed in its own synchronous commit, so failing to clear the
                    // id still lets the timestamp be cleared; each failure is logged separately
                    // with the package name.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : "Failed to clear app set ID generated for App ");
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : "Failed to clear app set ID last used time for App ");
                        return;
                    }
                    return;
                }
                return;
            case 27:
                // Either the delegate finished first or the timeout fired.
                TimeoutFuture timeoutFuture = (TimeoutFuture) this.target;
                // target is cleared below on the first run that finds a delegate, so a second run
                // returns here.
                if (timeoutFuture == null) {
                    // A null target here means an earlier run already handled this future.
                    return;
                }
                // A null delegate reference means nothing is left to forward or time out, and the
                // run ends.
                ListenableFuture delegate = timeoutFuture.delegateRef;
                if (delegate != null) {
                    // Cleared before any other step so that later runs of this runnable stop at
                    // the null check above.
                    this.target = null;
                    // A completed delegate means its result came first; otherwise the timer fired
                    // first and the timeout path below runs.
                    if (delegate.isDone()) {
                        Object value = timeoutFuture.value;
                        if (value == null) {
                            if (delegate.isDone()) {
                                Object delegateValue = AbstractFuture.getFutureValue(delegate);
                                // The delegate's value is stored only through a compare-and-set
                                // from null, so a value already stored stays, and complete() runs
                                // only when this run won.
                                if (AtomicHelper.INSTANCE.casValue(timeoutFuture, null, delegateValue)) {
                                    AbstractFuture.complete(timeoutFuture);
                                    return;
                                }
                                return;
                            }
                            // A SetFuture is stored as the value and registered on the delegate;
                            // when registration throws, that pending value is replaced by a
                            // failure, again only through compare-and-set.
                            SetFuture setFuture = new SetFuture(timeoutFuture, delegate);
                            if (AtomicHelper.INSTANCE.casValue(timeoutFuture, null, setFuture)) {
                                try {
                                    delegate.addListener(setFuture, DirectExecutor.INSTANCE);
                                    return;
                                } catch (Throwable e) {
                                    FutureFailure failure = FutureFailure.FALLBACK_INSTANCE;
                                    try {
                                        // If building the failure itself throws, the prebuilt
                                        // FutureFailure.FALLBACK_INSTANCE is stored in its place.
                                        failure = new FutureFailure(e);
                                    } catch (Exception | Error unused) {
                                    }
                                    AtomicHelper.INSTANCE.casValue(timeoutFuture, setFuture, failure);
                                    return;
                                }
                            }
                            value = timeoutFuture.value;
                        }
                        // When the future already holds a cancellation, it is passed on to the
                        // delegate with the same interrupt flag; any other stored value leaves the
                        // delegate alone.
                        if (value instanceof FutureCancellation) {
                            delegate.cancel(((FutureCancellation) value).wasInterrupted);
                            return;
                        }
                        return;
                    }
                    try {
                        // The timer is taken and cleared once; a delay beyond 10 ms is reported,
                        // so getDelay of -25 ms gives abs 25 and the message "Timed out (timeout
                        // delayed by 25 ms after scheduled time)".
                        Delayed delayed = timeoutFuture.timer;
                        timeoutFuture.timer = null;
                        String str = "Timed out";
                        String fullMessage;
                        try {
                            if (delayed != null) {
                                long abs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                                if (abs > 10) {
                                    str = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                                }
                            }
                            // delegate.toString() may throw; the catch still fails the future with
                            // the short message before rethrowing.
                            fullMessage = str + ": " + delegate.toString();
                        } catch (Throwable e) {
                            TimeoutFutureException timeoutError = new TimeoutFutureException(1, str);
                            FutureFailure timeoutFailure = new FutureFailure(timeoutError);
                            if (AtomicHelper.INSTANCE.casValue(timeoutFuture, null, timeoutFailure)) {
                                AbstractFuture.complete(timeoutFuture);
                            }
                            throw e;
                        }
                        // The timeout failure is stored only from null, so a result stored in the
                        // meantime is not overwritten.
                        if (AtomicHelper.INSTANCE.casValue(timeoutFuture, null, new FutureFailure(new TimeoutFutureException(1, fullMessage)))) {
                            AbstractFuture.complete(timeoutFuture);
                        }
                        return;
                    } finally {
                        // The finally cancels the delegate with interruption on every timeout
                        // path, including the rethrow above.
                        delegate.cancel(true);
                    }
                }
                return;
            case 28:
                // Case 28 records the app moving to the background: it checks the worker thread,
                // logs, sets the background flag, records engagement unless tracking is disabled,
                // and logs the "_ab" event with origin "auto" at the task's timestamp.
                BackgroundTransitionTask transitionTask = (BackgroundTransitionTask) this.target;
                SessionTracker sessionTracker = transitionTask.tracker;
                long transitionTime = transitionTask.timestamp;
                ((SessionManager) sessionTracker.owner).checkOnWorkerThread();
                AnalyticsLogger analyticsLogger = ((AnalyticsService) ((SessionManager) sessionTracker.owner).service).logger;
                AnalyticsService.checkLoggerReady(analyticsLogger);
                analyticsLogger.debugLog.log("Application going to the background");
                AnalyticsPreferences preferences = ((AnalyticsService) ((SessionManager) sessionTracker.owner).service).preferences;
                AnalyticsService.checkPreferencesReady(preferences);
                preferences.backgroundFlag.set(true);
                // The bundle is empty when logged; nothing in this branch adds parameters.
                Bundle bundle = new Bundle();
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
                // The default branch reads the listener and calls onComplete while holding the
                // holder's lock, so code taking that lock cannot swap the listener during the
                // call; a null listener does nothing.
                synchronized (((CompletionListenerHolder) this.target).lock) {
                    CompletionCallback completionCallback = (CompletionCallback) ((CompletionListenerHolder) this.target).listener;
                    if (completionCallback != null) {
                        completionCallback.onComplete();
                        return;
                    }
                    return;
                }
        }
    }
}
