/*
 * Puts DownloadTask objects on per-type lists and runs each one through its callback on background
 * threads, choosing the path by the task's integer type. dispatchRequest feeds long-lived worker
 * threads, kept one per slot in workerThreads. enqueueRequest and enqueueRequest15 hand single
 * tasks to lazily created thread pools, and one type range gets a thread of its own. The runners
 * share one callback order: onError, then onHeaders and onConnected, or onResponse once bit 0x1 is
 * set, and onReceive on an exception, with some types skipping onError; bit 0x4 marks a started
 * task and 0x8 a finished one. Each list is also its own lock, and where a second lock is needed
 * the queue list is taken before workerThreads or pendingList. Most other methods search the lists
 * by type, label or url, and some clear bit 0x1 on the task they return.
 */
package app.dict.download;

import android.content.Context;

import app.bitmap.CommonUtils;
import app.controller.StatisticsData;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Holds all queue state in public fields on one shared instance from getInstance. Tasks and
 * threads reach it through the inner classes' access to the outer fields pendingList,
 * workerThreads, connectExecutor and callback.
 */
public class RequestQueueManager
{
    /**
     * Runs one task on a fresh thread without any queue list, so nothing here removes the task
     * from a list or adds it to pendingList. Unlike SingleRunThread it never hands the task to
     * RequestCollector.
     */
    public class ImmediateRunThread extends Thread
    {
        public DownloadTask request;

        public ImmediateRunThread(DownloadTask paramRequest)
        {
            this.request = paramRequest;
        }

        public void run()
        {
            if (this.request == null)
                return;
            if (this.request.callback == null)
                return;
            // A task that already has bit 0x1 set is skipped before it starts, so it gets no
            // callback and no 0x4 or 0x8 bits. Otherwise 0x4 is ORed into the flags it had on
            // entry; for example, flags 2 from dispatch become 6.
            int i = this.request.flags;
            if ((i & 0x1) != 0)
                return;
            this.request.flags = (0x4 | i);
            try
            {
                this.request.callback.onError(null, this.request);
                // Bit 0x1 is checked again after onError, so a cancel made during onError, or by
                // another thread meanwhile, routes the task to onResponse alone. The return still
                // runs the finally block below.
                if ((this.request.flags & 0x1) != 0)
                {
                    this.request.callback.onResponse(null, this.request);
                    return;
                }
                this.request.callback.onHeaders(null, this.request);
                this.request.callback.onConnected(null, this.request);
                if ((this.request.cancelable) && (this.request.callback.shouldRetry()))
                {
                    boolean running = this.request.running;
                }
            }
            catch (Exception localException)
            {
                // Any exception from the callbacks is printed and reported to onReceive with a
                // null connection. An exception thrown by onReceive itself leaves run after the
                // finally block.
                localException.printStackTrace();
                this.request.callback.onReceive(null, this.request);
            }
            finally
            {
                // Reached on every path through the try, including the early return after
                // onResponse, so a task that got past the 0x1 check always ends with bit 0x8.
                this.request.flags = (0x8 | this.request.flags);
            }
            if ((this.request != null) && (this.request.isRunning()) && (this.request.callback.shouldRetry()))
            {
                // the finish listener is not notified from this thread
            }
        }
    }

    /**
     * Adds nothing to WorkerThread2; dispatchRequest uses it for most slots.
     */
    public final class QueueWorker
        extends RequestQueueManager.WorkerThread2
    {
        public QueueWorker(ArrayList<DownloadTask> requests, int workerIndex)
        {
            super(requests, workerIndex);
        }
    }

    /**
     * Process-wide list of tasks that finished with cancelable, shouldRetry() and running all
     * true, kept until flush. getInstance creates it lazily without a lock.
     */
    public static class RequestCollector
    {
        public static RequestCollector instance;
        public ArrayList<DownloadTask> requests = new ArrayList();

        public static RequestCollector getInstance()
        {
            if (instance == null)
                instance = new RequestCollector();
            return instance;
        }

        /**
         * At most one task per type is kept: the first one collected stays, and later tasks of the
         * same type are dropped rather than replacing it.
         */
        public void collect(DownloadTask paramRequest)
        {
            Iterator localIterator = this.requests.iterator();
            while (localIterator.hasNext())
            {
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if (localRequest.type == paramRequest.type)
                    return;
            }
            this.requests.add(paramRequest);
        }

        /**
         * Returns the live list, so callers see and can change what flush will process.
         */
        public ArrayList<DownloadTask> getCollected()
        {
            return this.requests;
        }

        /**
         * Calls filter.accept on each collected task with a non-null filter, in the order
         * collected, then empties the list and returns true. If accept throws, the clear is
         * skipped and the tasks stay for the next flush.
         */
        public boolean flush()
        {
            Iterator localIterator = this.requests.iterator();
            while (true)
            {
                if (!localIterator.hasNext())
                {
                    this.requests.clear();
                    return true;
                }
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if (localRequest.filter != null)
                    localRequest.filter.accept(localRequest);
            }
        }

        public int size()
        {
            return this.requests.size();
        }
    }

    /**
     * Runs one task that is already on a shared queue list. The pools in enqueueRequest and
     * enqueueRequest15 run it as a Runnable, and the type 64 path calls run() directly inside a
     * Callable, so it is never started as a thread there.
     */
    public class RequestRunner extends Thread
    {
        public ArrayList<DownloadTask> paramRequests;
        public DownloadTask request;

        public RequestRunner(ArrayList<DownloadTask> paramRequests, DownloadTask request)
        {
            this.paramRequests = paramRequests;
            this.request = request;
        }

        public void run()
        {
            if (this.request == null)
                return;
            if (this.paramRequests == null)
                return;
            // Under the list's lock, every task with bit 0x1 is dropped from the shared list by
            // rebuilding it in order, not only this runner's task. For example [A flags 2, B flags
            // 3, C flags 6] becomes [A, C].
            synchronized (this.paramRequests)
            {
                ArrayList localArrayList = new ArrayList();
                Iterator localIterator = this.paramRequests.iterator();
                while (localIterator.hasNext())
                {
                    DownloadTask localRequest1 = (DownloadTask)localIterator.next();
                    if ((1 & localRequest1.flags) == 0)
                        localArrayList.add(localRequest1);
                }
                this.paramRequests.clear();
                this.paramRequests.addAll(localArrayList);
            }
            // No early return on bit 0x1 as in the thread classes: a cancelled task was just
            // pruned above and still goes through onResponse below.
            this.request.flags = (0x4 | this.request.flags);
            if ((this.request != null) && (this.request.callback != null))
            {
                try
                {
                    // Type 14 skips onError here; dispatchRequest already calls onError for type
                    // 14 when it puts the task on queueMain.
                    if (this.request.type != 14)
                        this.request.callback.onError(null, this.request);
                    if ((this.request.flags & 0x1) == 0)
                        this.request.callback.onHeaders(null, this.request);
                    else
                        this.request.callback.onResponse(null, this.request);
                    // Unlike SingleRunThread and executeRequest, onConnected follows both
                    // branches, including the onResponse one.
                    this.request.callback.onConnected(null, this.request);
                    // The task is collected for a later RequestCollector.flush only when all three
                    // conditions hold after the callbacks.
                    if ((this.request.cancelable) && (this.request.callback.shouldRetry()) && (this.request.running))
                        RequestQueueManager.RequestCollector.getInstance().collect(this.request);
                }
                catch (Exception localException)
                {
                    localException.printStackTrace();
                    this.request.callback.onReceive(null, this.request);
                }
                finally
                {
                    synchronized (this.paramRequests)
                    {
                        // Tasks carrying bit 0x10 are copied to pendingList as they finish, where
                        // the findInHttp and indexOfInHttp lookups and removeFromHttpQueue see
                        // them. The queue list is locked before pendingList, the same order as
                        // executeRequest.
                        if ((0x10 & this.request.flags) != 0)
                            synchronized (RequestQueueManager.this.pendingList) {
                                RequestQueueManager.this.pendingList.add(this.request);
                            }
                        this.request.flags = (0x8 | this.request.flags);
                        // Marking 0x8 and removing under the same lock means a lookup on this list
                        // never sees a finished task still in it.
                        this.paramRequests.remove(this.request);
                    }
                }
            }
            // The finish listener runs outside every lock and only after the finally block has
            // removed the task from its list.
            if ((this.request != null) && (this.request.isRunning()) && (this.request.callback != null) && (this.request.callback.shouldRetry()) && (this.request.finishListener != null))
            {
                DownloadTask localRequest = this.request;
                this.request.finishListener.onFinish(localRequest);
            }
            // onIdle fires after every single runner, even while other tasks on the same list are
            // still queued or running.
            if (RequestQueueManager.this.callback != null)
                RequestQueueManager.this.callback.onIdle();
        }
    }

    /**
     * Adds nothing to WorkerThread2.
     */
    public final class SecondaryQueueWorker extends RequestQueueManager.WorkerThread2 {
        public SecondaryQueueWorker(ArrayList<DownloadTask> requests, int workerIndex) {
            super(requests, workerIndex);
        }
    }

    /**
     * Two values written together by setStatus.
     */
    public static class StatusHolder
    {
        public boolean active;
        public String message;
    }

    /**
     * Adds nothing to WorkerThread2; dispatchRequest uses it for slot 2, types 276 to 299.
     */
    public final class TertiaryQueueWorker
            extends RequestQueueManager.WorkerThread2
    {
        public TertiaryQueueWorker(ArrayList<DownloadTask> requests, int workerIndex)
        {
            super(requests, workerIndex);
        }
    }

    /**
     * Runs a task of type 251 to 274 on its own thread, outside every queue list, so the list
     * lookups never find such a task.
     */
    public class SingleRunThread
            extends Thread
    {
        public DownloadTask request;

        public SingleRunThread(DownloadTask paramRequest)
        {
            this.request = paramRequest;
        }

        public void run()
        {
            if (this.request == null)
                return;
            if (this.request.callback == null)
                return;
            // A task flagged 0x1 before this thread runs returns here without any callback or flag
            // change.
            int i = this.request.flags;
            if ((i & 0x1) != 0)
                return;
            this.request.flags = (0x4 | i);
            try
            {
                this.request.callback.onError(null, this.request);
                // If bit 0x1 is set by now, onResponse replaces onHeaders and onConnected, and the
                // return skips the collect step and the finish listener.
                if ((this.request.flags & 0x1) != 0)
                {
                    this.request.callback.onResponse(null, this.request);
                    return;
                }
                this.request.callback.onHeaders(null, this.request);
                this.request.callback.onConnected(null, this.request);
                // Collection needs cancelable, shouldRetry() and running all true at once; the
                // task then waits in RequestCollector until something calls flush.
                if ((this.request.cancelable) && (this.request.callback.shouldRetry()) && (this.request.running))
                    RequestQueueManager.RequestCollector.getInstance().collect(this.request);
            }
            catch (Exception localException)
            {
                // Failures go to onReceive with a null connection, and the finally block still
                // sets bit 0x8.
                localException.printStackTrace();
                this.request.callback.onReceive(null, this.request);
            }
            finally
            {
                this.request.flags = (0x8 | this.request.flags);
            }
            // The finish listener is called only if the task is still running, shouldRetry()
            // agrees and a listener is set. An exception path reaches this check too.
            if ((this.request != null) && (this.request.isRunning()) && (this.request.callback.shouldRetry()) && (this.request.finishListener != null))
            {
                DownloadTask localRequest = this.request;
                this.request.finishListener.onFinish(localRequest);
            }
        }
    }

    /**
     * Notified with onIdle at the end of each RequestRunner and on normal exit of a WorkerThread2.
     */
    public static interface RequestCallback
    {
        public abstract void onIdle();
    }

    /**
     * Long-lived worker that owns one slot of workerThreads and drains one queue list, running
     * tasks one at a time from the head. dispatchRequest starts one only when the slot is null,
     * and the worker clears the slot itself when it stops.
     */
    public class WorkerThread2 extends Thread
    {
        public ArrayList<DownloadTask> requests;
        public int workerIndex;

        public WorkerThread2(ArrayList<DownloadTask> requests, int workerIndex)
        {
            this.requests = requests;
            this.workerIndex = workerIndex;
        }

        /**
         * Runs the callback sequence for one task that the caller already marked 0x4. Types 14 and
         * 356 skip onError here: run calls onError for 356 itself before executeWithTimeout, and
         * dispatchRequest calls it for 14, so each gets it once.
         */
        public void executeRequest(DownloadTask request, HttpURLConnection paramHttpURLConnection) {
            try {
                if ((request.type != 14) && (request.type != 356))
                    request.callback.onError(paramHttpURLConnection, request);
                // onConnected and the collect step follow only the onHeaders branch, while a task
                // with bit 0x1 gets onResponse alone.
                if ((request.flags & 0x1) == 0) {
                    request.callback.onHeaders(paramHttpURLConnection, request);
                    request.callback.onConnected(paramHttpURLConnection, request);
                    if ((request.cancelable) && (request.callback.shouldRetry()) && (request.running))
                        RequestQueueManager.RequestCollector.getInstance().collect(request);
                } else {
                    request.callback.onResponse(paramHttpURLConnection, request);
                }
            } catch (Exception localException) {
                // A callback exception is printed and passed to onReceive; the finally block below
                // still runs.
                localException.printStackTrace();
                request.callback.onReceive(paramHttpURLConnection, request);
            } finally {
                // Same end step as RequestRunner: copy to pendingList if 0x10 is set, mark 0x8,
                // and remove the task from this worker's list. The remove is what lets run move on
                // to the next head.
                synchronized (this.requests) {
                    if ((0x10 & request.flags) != 0)
                        synchronized (RequestQueueManager.this.pendingList) {
                            RequestQueueManager.this.pendingList.add(request);
                        }
                    request.flags = (0x8 | request.flags);
                    this.requests.remove(request);
                }
            }
        }

        /**
         * Runs executeRequest on connectExecutor and waits at most 1500 ms. The callback must be a
         * BaseDownloadController, or either cast throws ClassCastException. onRelease is called
         * after any timeout or failure, and onFinish otherwise.
         */
        public void executeWithTimeout(final DownloadTask request, final HttpURLConnection connection)
        {
            Future future = null;
            boolean failed = false;
            try {
                // The executor has one thread, so timed tasks from every worker run one at a time.
                // A task that ignores the interrupt from cancel(true) keeps that thread, and later
                // submissions wait behind it.
                if (RequestQueueManager.this.connectExecutor == null) {
                    RequestQueueManager.this.connectExecutor = Executors.newFixedThreadPool(1);
                }
                future = RequestQueueManager.this.connectExecutor.submit(new Callable<String>() {
                    public String call() throws Exception {
                        executeRequest(request, connection);
                        return null;
                    }
                });
                // Blocks this worker for up to 1.5 seconds; a longer run raises TimeoutException,
                // which the catch treats like any other failure.
                future.get(1500L, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                failed = true;
                ((BaseDownloadController) request.callback).onRelease(request);
            } finally {
                if (!failed)
                    ((BaseDownloadController) request.callback).onFinish(request);

                // These steps run even when executeRequest may still be running on the pool thread
                // after a timeout. Its own finally repeats the 0x8 and the remove, and removing a
                // task that is already gone changes nothing.
                request.flags = (0x8 | request.flags);
                if (future != null) {
                    // Cancelling a completed future has no effect, so this call is needed only on
                    // the timeout and failure paths.
                    future.cancel(true);
                }

                synchronized (this.requests) {
                    this.requests.remove(request);
                }
            }
        }

        public void run()
        {
            int workerIndex = this.workerIndex;
            // The slot must lie inside workerThreads, which has 20 entries, indexes 0 to 19.
            if ((this.requests == null) || (workerIndex < 0) || (workerIndex > 19))
                return;
            // The loop stops only when the list is empty and releaseSlot confirms it, under both
            // locks, while clearing the slot. If dispatchRequest adds a task between the isEmpty
            // check and releaseSlot, releaseSlot returns false and the loop goes on.
            // dispatchRequest in turn sees the slot still set and starts no second worker.
            while (!this.requests.isEmpty() || !releaseSlot()) {
                DownloadTask request;
                synchronized (this.requests) {
                    // If the slot was cleared or taken over, as cancelQueue7 does for slot 14, the
                    // worker stops at once. That return also skips the slot cleanup and onIdle
                    // below.
                    if (!ownsSlot())
                        return;
                    // Before picking a task, every task with bit 0x1 is pruned from the list,
                    // keeping the order of the rest.
                    ArrayList localArrayList = new ArrayList();
                    Iterator localIterator = this.requests.iterator();
                    while (localIterator.hasNext()) {
                        DownloadTask localRequest = (DownloadTask) localIterator.next();
                        if ((0x1 & localRequest.flags) == 0)
                            localArrayList.add(localRequest);
                    }
                    this.requests.clear();
                    this.requests.addAll(localArrayList);
                    if (this.requests.isEmpty()) {
                        request = null;
                    } else {
                        // The head is marked 0x4 but stays in the list until executeRequest
                        // removes it. While it runs, getRunningRequestType and the index lookups
                        // see it at index 0.
                        request = (DownloadTask) this.requests.get(0);
                        request.flags = (0x4 | request.flags);
                    }
                }
                if ((request != null) && (request.callback != null)) {
                    // Only type 356 takes the timed path, and it gets its onError call here on the
                    // worker thread first.
                    if (request.type == 356) {
                        request.callback.onError(null, request);
                        executeWithTimeout(request, null);
                    } else {
                        executeRequest(request, null);
                    }
                }
                // Called after the task has left the list, so a listener that dispatches a new
                // task of the same type is not blocked by the old one.
                if ((request != null) && (request.isRunning()) && (request.callback != null) && (request.callback.shouldRetry()) && (request.finishListener != null))
                    request.finishListener.onFinish(request);
            }
            // Clearing the slot lets the next dispatch to this queue start a fresh worker. It is
            // cleared in releaseSlot with the queue list locked, then workerThreads, as elsewhere.
            // This block takes only workerThreads and clears only a slot this worker still holds.
            try {
                synchronized (RequestQueueManager.this.workerThreads) {
                    if (RequestQueueManager.this.workerThreads[this.workerIndex] == this)
                        RequestQueueManager.this.workerThreads[this.workerIndex] = null;
                }
            } catch (Exception localException4) {
            }
            // Reached only when the loop ends, not through the ownsSlot return above.
            if (RequestQueueManager.this.callback != null)
                RequestQueueManager.this.callback.onIdle();
        }

        /**
         * Compares identity under the workerThreads lock, so a slot reassigned or cleared by
         * another thread is seen right away.
         */
        private boolean ownsSlot()
        {
            synchronized (RequestQueueManager.this.workerThreads) {
                return RequestQueueManager.this.workerThreads[this.workerIndex] == this;
            }
        }

        /**
         * Takes the list lock and then workerThreads, the same order as dispatchRequest, start and
         * cancelQueue7; taking them the other way round could deadlock. It returns true without
         * touching the slot when another thread owns it.
         */
        private boolean releaseSlot()
        {
            synchronized (this.requests) {
                synchronized (RequestQueueManager.this.workerThreads) {
                    if (RequestQueueManager.this.workerThreads[this.workerIndex] != this)
                        return true;
                    if (!this.requests.isEmpty())
                        return false;
                    RequestQueueManager.this.workerThreads[this.workerIndex] = null;
                    return true;
                }
            }
        }

    }

    public static final boolean TRACE = false;
    public static final String TAG = "BackgroundService";
    public static final boolean ENABLED = true;
    public static final boolean DEBUG = TRACE;

    /**
     * These values match the workerThreads slot indexes and the queue numbers that the lookup
     * switches accept, though the methods take plain ints.
     */
    public static final int QUEUE_TYPE_0 = 0;
    public static final int QUEUE_TYPE_1 = 1;
    public static final int QUEUE_TYPE_2 = 2;
    public static final int QUEUE_TYPE_3 = 3;
    public static final int QUEUE_TYPE_4 = 4;
    public static final int QUEUE_TYPE_5 = 5;
    public static final int QUEUE_TYPE_6 = 6;
    public static final int QUEUE_TYPE_7 = 7;
    public static final int QUEUE_TYPE_8 = 8;
    public static final int QUEUE_TYPE_9 = 9;
    public static final int QUEUE_TYPE_10 = 10;
    public static final int QUEUE_TYPE_11 = 11;
    public static final int QUEUE_TYPE_12 = 12;
    public static final int QUEUE_TYPE_13 = 13;
    public static final int QUEUE_TYPE_14 = 14;
    public static final int QUEUE_TYPE_15 = 15;
    public static final int QUEUE_TYPE_16 = 16;
    public static final int QUEUE_TYPE_17 = 17;
    public static final int QUEUE_TYPE_18 = 18;
    public static final int QUEUE_TYPE_19 = 19;

    /**
     * The pools in this class are created with literal sizes 1, 2, 3 and 64; 64 equals
     * MAX_POOL_SIZE.
     */
    public static final int POOL_SIZE_A = 2;
    public static final int POOL_SIZE_B = 2;
    public static final int MAX_POOL_SIZE = 64;
    public static final int POOL_SIZE_C = 3;
    public static final int POOL_SIZE_D = 2;
    public static final int POOL_SIZE_E = 3;
    public static final int POOL_SIZE_F = 1;
    public static final int POOL_SIZE_G = 2;

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    public static volatile RequestQueueManager instance;

    /**
     * The slot 0 list: it holds types 1 to 199 that dispatchRequest sends to no dedicated queue,
     * plus types 221 to 249.
     */
    public ArrayList<DownloadTask> queueMain = new ArrayList();
    public ArrayList<DownloadTask> queueType1 = new ArrayList();
    public ArrayList<DownloadTask> queueType2 = new ArrayList();
    public ArrayList<DownloadTask> queueType3 = new ArrayList();
    public ArrayList<DownloadTask> queueType4 = new ArrayList();
    /**
     * Plain list of strings: duplicates are kept, and containsLabel scans it in order.
     */
    public ArrayList<String> labels = new ArrayList();
    public ArrayList<DownloadTask> queueType5 = new ArrayList();
    /**
     * Tasks that finished with bit 0x10 set. Each enqueue of a type removes one earlier entry of
     * that type, through removeFromHttpQueue.
     */
    public ArrayList<DownloadTask> pendingList = new ArrayList();
    public ArrayList<DownloadTask> queueType6 = new ArrayList();
    public ArrayList<DownloadTask> queueType7 = new ArrayList();
    public ArrayList<DownloadTask> queueType17 = new ArrayList();
    public ArrayList<DownloadTask> queueType11 = new ArrayList();
    public ArrayList<DownloadTask> networkQueue = new ArrayList();
    /**
     * These start as null and are created the first time dispatchRequest needs them. Nothing shown
     * assigns queueType16, so queue number 16 in the lookups finds nothing.
     */
    public ArrayList<DownloadTask> queueDedicated = null;
    public ArrayList<DownloadTask> queueType9 = null;
    public ArrayList<DownloadTask> queueType10 = null;
    public ArrayList<DownloadTask> queueType16 = null;
    public ArrayList<DownloadTask> httpQueue = new ArrayList();
    public ArrayList<DownloadTask> queueType12 = new ArrayList();
    public ArrayList<DownloadTask> queueType13 = new ArrayList();
    public ArrayList<DownloadTask> queueType14 = new ArrayList();
    public ArrayList<DownloadTask> queueType15 = new ArrayList();
    public ArrayList<DownloadTask> queueType18 = new ArrayList();
    public ArrayList<DownloadTask> queueType19 = new ArrayList();

    /**
     * Pools are created lazily, each on its first use; connectExecutor has one thread and is
     * shared by every worker's timed path.
     */
    public ExecutorService queueExecutor7 = null;
    public ExecutorService queueExecutor0 = null;
    public ExecutorService executorHttp = null;
    public ExecutorService executorType100 = null;
    public ExecutorService executorType121 = null;
    public ExecutorService connectExecutor = null;
    public ExecutorService executorType138 = null;

    /**
     * Refilled elsewhere; drainCompleted dispatches each task again, and clearCompleted drops
     * them.
     */
    public ArrayList<DownloadTask> completedList = new ArrayList();
    public final int minIndex = 0;
    public final int maxIndex = 19;
    public final int maxThreads = 20;
    /**
     * Counters for type 64 throttling: retryCount holds the sequence number of the latest
     * timed-out task, and nextRequestId is the number that the next trip check measures from.
     */
    public int nextRequestId = 0;
    public int retryCount = 0;
    /**
     * timeoutMs is how long each type 64 task may run in its pool. maxConcurrent sets the distance
     * in sequence numbers that trips the throttle.
     */
    public int timeoutMs = 500;
    public int maxConcurrent = 20;
    /**
     * While true, enqueueRequest turns away type 64 tasks; it is cleared when
     * StatisticsData.sharedCount is zero or after the delay thread finishes.
     */
    public boolean cancelFlag = false;
    public Context context;
    /**
     * One thread per queue number; null means no worker, and the next dispatch for that queue
     * starts one. The array's own monitor guards every read and write.
     */
    public Thread[] workerThreads = new Thread[20];


    /**
     * Two-thread pool used only by enqueueRequest15.
     */
    public ExecutorService runExecutor = null;
    public StatusHolder statusHolder = new StatusHolder();

    /**
     * Receives onIdle from runners and workers; null means no one is notified.
     */
    public RequestCallback callback;

    public RequestQueueManager(Context paramContext)
    {
        this.context = paramContext;
    }

    /**
     * Only the first call's context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static RequestQueueManager getInstance(Context paramContext)
    {
        if (instance == null) {
            synchronized (RequestQueueManager.class) {
                if (instance == null)
                    instance = new RequestQueueManager(paramContext);
            }
        }
        return instance;
    }

    /**
     * Only drops the reference: threads and pools of the old instance keep running, and the next
     * getInstance builds new, empty queues.
     */
    public static void resetInstance()
    {
        instance = null;
    }


    /**
     * Restores the type 64 limits and counters to their initial values; cancelFlag and
     * StatisticsData.sharedCount are left as they are.
     */
    public void resetLimits()
    {
        this.timeoutMs = 500;
        this.maxConcurrent = 20;
        this.retryCount = 0;
        this.nextRequestId = 0;
    }

    /**
     * Calls setRunning(true) on every task in queueMain under its lock; flags are left unchanged,
     * so the worker still runs those tasks.
     */
    public void cancelAllMain()
    {
        synchronized (this.queueMain) {
            for (DownloadTask request : this.queueMain) {
                request.setRunning(true);
            }
        }
    }

    /**
     * A value of zero or below leaves the old setting, so setLimits(0, 800) sets timeoutMs to 800
     * and keeps maxConcurrent.
     */
    public void setLimits(int paramInt1, int paramInt2)
    {
        if (paramInt2 > 0)
            this.timeoutMs = paramInt2;
        if (paramInt1 > 0)
            this.maxConcurrent = paramInt1;
    }

    public void addLabel(String paramString)
    {
        this.labels.add(paramString);
    }

    /**
     * Linear scan with equals on each stored string; it returns true at the first match.
     */
    public boolean containsLabel(String paramString)
    {
        Iterator localIterator = this.labels.iterator();
        while (true)
        {
            if (!localIterator.hasNext())
                return false;
            String str = (String)localIterator.next();
            if (str.equals(paramString))
                return true;
        }
    }

    /**
     * Only queue numbers 0 to 5 and 11 map to a list; any other number, in range or not, gives 0.
     */
    public int sizeOfType(int paramInt)
    {
        if ((paramInt < 0) || (paramInt > 19))
            return 0;
        Object localObject = null;
        switch (paramInt)
        {
            case 1:
                localObject = queueType1;
                break;
            case 2:
                localObject = queueType2;
                break;
            case 3:
                localObject = queueType3;
                break;
            case 4:
                localObject = queueType4;
                break;
            case 5:
                localObject = queueType5;
                break;
            case 11:
                localObject = queueType11;
                break;
            case 0:
                localObject = queueMain;
                break;
        }
        if (localObject == null)
            return 0;
         return ((ArrayList<DownloadTask>) localObject).size();

    }

    /**
     * Maps queue numbers 0 to 5, 9, 10, 11 and 14. A number with no list, or a lazy list still
     * null, gives -1, as does a null task.
     */
    public int indexOfRequestByQueue(DownloadTask paramRequest, int paramInt)
    {
        if ((paramInt < 0) || (paramInt > 19))
            return -1;
        Object localObject1 = null;
        switch (paramInt)
        {
            case 1:
                localObject1 = queueType1;
                break;
            case 2:
                localObject1 = queueType2;
                break;
            case 3:
                localObject1 = queueType3;
                break;
            case 4:
                localObject1 = queueType4;
                break;
            case 5:
                localObject1 = queueType5;
                break;
            case 11:
                localObject1 = queueType11;
                break;
            case 9:
                localObject1 = queueType9;
                break;
            case 10:
                localObject1 = queueType10;
                break;
            case 14:
                localObject1 = queueType14;
                break;
            case 0:
                localObject1 = queueMain;
                break;
        }
        if ((paramRequest == null) || (localObject1 == null))
            return -1;
        return indexOfMatchingType(paramRequest, (ArrayList)localObject1);
    }

    /**
     * Returns the index of the first task with the same type and bit 0x1 clear, or -1, reading the
     * list under its lock.
     */
    public int indexOfMatchingType(DownloadTask paramRequest, ArrayList<DownloadTask> paramArrayList)
    {
        if ((paramRequest == null) || (paramArrayList == null))
            return -1;
        synchronized (paramArrayList)
        {
            if (paramArrayList.size() == 0)
                return -1;
            for (DownloadTask localRequest : paramArrayList)
            {
                if ((localRequest.type == paramRequest.type) && ((0x1 & localRequest.flags) == 0))
                    return paramArrayList.indexOf(localRequest);
            }
            return -1;
        }
    }

    /**
     * Reports the head of queueMain only while it is mid-run: running true, 0x4 set, 0x1 and 0x8
     * clear. For example a head with flags 6 gives its type, and flags 14, where 0x8 is set, gives
     * -1.
     */
    public int getRunningRequestType()
    {
        synchronized (queueMain) {
            if (queueMain.size() > 0) {
                DownloadTask localRequest = queueMain.get(0);
                logMessage("[[getBackgroundRunningRequestType]] rq index 0 type = " + DownloadTask.describeFlags(localRequest));
                if ((localRequest.running) && ((0x1 & localRequest.flags) == 0) && ((0x4 & localRequest.flags) != 0) && ((0x8 & localRequest.flags) == 0)) {
                    logMessage("[[getBackgroundRunningRequestType]] return the type = " + DownloadTask.describeFlags(localRequest));
                    int i = localRequest.type;
                    return i;
                }
            }
        }
        logMessage("[[getBackgroundRunningRequestType]] return -1");
        return -1;
    }

    /**
     * Same search as indexOfMatchingType, but given the type number directly; tasks with bit 0x1
     * are passed over.
     */
    public int indexOfFirstOfType(int paramInt, ArrayList<DownloadTask> paramArrayList)
    {
        if (paramArrayList == null)
            return -1;
        synchronized (paramArrayList)
        {
            if (paramArrayList.size() == 0)
                return -1;
            Iterator localIterator = paramArrayList.iterator();
            while (true)
            {
                if (!localIterator.hasNext())
                    return -1;
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if ((localRequest.type != paramInt) || ((0x1 & localRequest.flags) != 0))
                    continue;
                int i = paramArrayList.indexOf(localRequest);
                return i;
            }
        }
    }

    /**
     * Type 14 always gives -1 here, even when such a task is in queueMain.
     */
    public int indexOfMainQueue(DownloadTask paramRequest)
    {
        if (paramRequest == null)
            return -1;
        synchronized (queueMain)
        {
            if (paramRequest.type == 14)
                return -1;
            if (queueMain.size() == 0)
                return -1;
            Iterator localIterator = queueMain.iterator();
            while (true)
            {
                if (!localIterator.hasNext())
                    return -1;
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if ((localRequest.type != paramRequest.type) || ((0x1 & localRequest.flags) != 0))
                    continue;
                int i = queueMain.indexOf(localRequest);
                return i;
            }
        }
    }

    /**
     * If the head of queueMain has the target's type, only the head is flagged. Otherwise every
     * later task of that type is flagged. For [A type 3, B type 5, C type 5], a type 5 target
     * flags B and C, while a type 3 target flags only A. A running head keeps running, and
     * executeRequest reads bit 0x1 only after onError.
     */
    public synchronized void cancelRequest(DownloadTask target)
    {
        if (target == null)
            return;
        synchronized (queueMain)
        {
            if (queueMain.size() > 0)
                logMessage("[[cancelRequest]] mDictQueue 0 type = " + DownloadTask.describeType(queueMain.get(0).type) + " input request type = " + DownloadTask.describeType(target.type));
            if ((queueMain.size() == 0) || (queueMain.get(0).type != target.type)) {
                for (int i = 1; i < queueMain.size(); i++) {
                    if (queueMain.get(i).type == target.type)
                        queueMain.get(i).addFlags(1);
                }
                return;
            }
            queueMain.get(0).addFlags(1);
            return;
        }
    }

    /**
     * Acts on queueType14 and slot 14 (type 101). It flags every waiting task, interrupts the live
     * worker and clears its slot. The worker then fails ownsSlot on its next pass and stops, and
     * the next type 101 dispatch starts a fresh worker.
     */
    public synchronized void cancelQueue7()
    {
        if (queueType14 == null)
            return;
        synchronized (queueType14)
        {
            for (int i = 0; i < queueType14.size(); i++) {
                logMessage("Job is queue, make the running ocr flag to cancel index=" + i);
                queueType14.get(i).addFlags(1);
            }
            try {
                synchronized (workerThreads) {
                    if ((workerThreads[14] != null) && (workerThreads[14].isAlive()))
                        workerThreads[14].interrupt();
                    workerThreads[14] = null;
                }
            } catch (Exception localException) {
            }
        }
    }

    /**
     * Running tasks and types 5, 14, 19 and 23 only get setRunning(true). Every other task gets
     * bit 0x1 and an immediate onResponse, called on this thread while queueMain is still locked.
     */
    public void cancelPendingMain() {
        synchronized (this.queueMain) {
            for (DownloadTask request : this.queueMain) {
                if ((request.isRunning()) || (request.type == 5) || (request.type == 14)|| (request.type == 19) || (request.type == 23)) {
                    request.setRunning(true);
                    continue;
                }

                request.flags = (0x1 | request.flags);
                request.callback.onResponse(null, request);
            }
        }
    }

    /**
     * Same rule as cancelPendingMain for one task, with only type 5 exempt; the task does not need
     * to be in queueMain.
     */
    public void cancelMainRequest(DownloadTask request) {
        synchronized (this.queueMain) {
            if ((!request.isRunning()) && (request.type != 5)) {
                request.flags = (0x1 | request.flags);
                request.callback.onResponse(null, request);
            } else {
                request.setRunning(true);
            }
        }
    }

         /**
          * Covers the most queue numbers of the lookups. 8, 9, 12 and 18 and anything unmapped
          * give -1, and so does queue 16, which stays null.
          */
         public int indexOfByQueueType(int paramInt1, int paramInt2)
        {
        if ((paramInt2 < 0) || (paramInt2 > 19))
          return -1;
        Object localObject1 = null;
        switch (paramInt2)
        {
            case 1:
                localObject1 = queueType1;
            break;
            case 2:
                localObject1 = queueType2;
            break;
            case 3:
                localObject1 = queueType3;
            break;
            case 4:
                localObject1 = queueType4;
            break;
            case 5:
                localObject1 = queueType5;
            break;
            case 7:
                localObject1 = queueType7;
            break;
            case 11:
                localObject1 = queueType11;
            break;
            case 13:
                localObject1 = queueType13;
            break;
            case 15:
                localObject1 = queueType15;
            break;
            case 17:
                localObject1 = queueType17;
            break;
            case 19:
                localObject1 = queueType19;
            break;
            case 0:
                localObject1 = queueMain;
            break;
            case 10:
                localObject1 = queueType10;
            break;
            case 14:
                localObject1 = queueType14;
            break;
            case 16:
                localObject1 = queueType16;
            break;
            case 6:
                localObject1 = queueType6;
            break;
        }
        if (localObject1 == null)
          return -1;
        int i = indexOfFirstOfType(paramInt1, (ArrayList)localObject1);
        return i;
    }

    /**
     * Only calls onStart on the task's callback; no list or flag is changed.
     */
    public void finishRequest(DownloadTask request) {
        if (request == null)
            return;
        request.callback.onStart(request);
        int flags = request.flags;
    }

    public void noopFinish(DownloadTask request)
    {

    }

        /**
         * Compares types, not identity: any task whose type equals the head's type returns true,
         * even one not in the queue.
         */
        public boolean isMainHead(DownloadTask request)
    {
        boolean b = false;
        if (request == null)
          return b;
        ArrayList localArrayList = this.queueMain;
        synchronized (localArrayList) {
            if (queueMain.size() == 0)
                return false;
            if (queueMain.get(0).type == request.type)
                b = true;
        }

        return b;
    }

    public void setCallback(RequestCallback requestCallback) {
        callback = requestCallback;
    }

    public void setStatus(boolean active, String message) {
        StatusHolder holder = statusHolder;
        holder.active = active;
        holder.message = message;
    }

    /**
     * Enqueues a request with a type between 1 and 199 that runs on one of the executor pools.
     *
     * @param param DownloadTask to enqueue (may be null)
     * @return always -1
     */
    public synchronized int enqueueRequest(final DownloadTask param) {
        // A null task is refused; every other path ends at the final return -1, including types 1
        // to 199 matched by no branch, which change nothing.
        if (param == null) {
            return -1;
        }

        if (param.type > 0 && param.type < 200) {
            // Overwrites all earlier bits, so a task re-enqueued after a cancel loses its 0x1 flag
            // and runs again.
            param.flags = 2;
            param.taskManager = this;

            // Types 37 and 116 share queueType7 with dispatchRequest's type 37 worker, but here
            // each task gets its own RequestRunner on a two-thread pool.
            if (param.type == 37 || param.type == 116) {
                synchronized (queueType7) {
                    queueType7.add(param);
                    // Removes one earlier finished entry of the same type from pendingList,
                    // locking it after the queue list.
                    removeFromHttpQueue(param.type);
                    if (queueExecutor7 == null) {
                        queueExecutor7 = Executors.newFixedThreadPool(2);
                    }
                    RequestRunner runner = new RequestRunner(queueType7, param);
                    queueExecutor7.submit(runner);
                }
            } else if (param.type == 100 || param.type == 108) {
                synchronized (queueType13) {
                    queueType13.add(param);
                    removeFromHttpQueue(param.type);
                    if (executorType100 == null) {
                        executorType100 = Executors.newFixedThreadPool(2);
                    }
                    RequestRunner runner = new RequestRunner(queueType13, param);
                    executorType100.submit(runner);
                }
            } else if (param.type == 121) {
                synchronized (queueType15) {
                    queueType15.add(param);
                    removeFromHttpQueue(param.type);
                    if (executorType121 == null) {
                        executorType121 = Executors.newFixedThreadPool(3);
                    }
                    RequestRunner runner = new RequestRunner(queueType15, param);
                    executorType121.submit(runner);
                }
            } else if (param.type == 60) {
                synchronized (httpQueue) {
                    // A type 60 task is dropped when one with the same type and equal label, and
                    // bit 0x1 clear, is already queued. A task with a null label never matches, so
                    // it is always added.
                    if (indexOfSameTypeAndTag(param, httpQueue) != -1) {
                        return -1;
                    }
                    httpQueue.add(param);
                    removeFromHttpQueue(param.type);
                    if (executorHttp == null) {
                        executorHttp = Executors.newFixedThreadPool(3);
                    }
                    RequestRunner runner = new RequestRunner(httpQueue, param);
                    executorHttp.submit(runner);
                }
            } else if (param.type == 64) {
                // The throttle is reset whenever the shared count is zero, then checked; while it
                // holds, the task is refused before being added.
                if (StatisticsData.sharedCount == 0) {
                    cancelFlag = false;
                }
                if (cancelFlag) {
                    return -1;
                }
                synchronized (networkQueue) {
                    networkQueue.add(param);
                    removeFromHttpQueue(param.type);
                    if (queueExecutor0 == null) {
                        queueExecutor0 = Executors.newFixedThreadPool(64);
                    }
                    // Each accepted type 64 task gets the next value of the shared count as its
                    // sequence number, used below to measure the gap since nextRequestId.
                    param.setProgress(++StatisticsData.sharedCount);
                    // A separate thread does the timed wait, so enqueueRequest returns without
                    // blocking, even though it holds the manager's monitor.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Thread runnerThread = new RequestRunner(networkQueue, param);

                            Future<DownloadTask> future = queueExecutor0.submit(new Callable<DownloadTask>() {
                                @Override
                                public DownloadTask call() throws Exception {
                                    runnerThread.run();
                                    return param;
                                }
                            });

                            try {
                                // Waits timeoutMs, 500 by default, for the task to run in the
                                // 64-thread pool; execution failures and interrupts are ignored.
                                future.get(timeoutMs, TimeUnit.MILLISECONDS);
                            } catch (InterruptedException e) {
                                // Ignore
                            } catch (ExecutionException e) {
                                // Ignore
                            } catch (TimeoutException e) {
                                // On timeout the task is flagged 0x1 and its pool thread
                                // interrupted; the RequestRunner finally block still removes it
                                // from networkQueue.
                                param.addFlags(1);
                                future.cancel(true);

                                retryCount = param.getProgress();
                                // Too many timed out requests in a row pause this type until the configured delay has passed
                                if (retryCount - nextRequestId >= maxConcurrent - 1) {
                                    nextRequestId = retryCount + 1;
                                    cancelFlag = true;
                                    StatisticsData.getInstance(context);
                                    StatisticsData.pingbackInts[822]++;
                                    // The TimerTask is used only as a Runnable on a plain thread.
                                    // After ConfigStore2's default timeout, or an interrupt, it
                                    // clears cancelFlag so type 64 tasks are accepted again.
                                    new Thread(new TimerTask() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(ConfigStore2.getInstance(context).getDefaultTimeout());
                                            } catch (InterruptedException ie) {
                                                // Ignore
                                            }
                                            cancelFlag = false;
                                        }
                                    }).start();
                                }
                                e.printStackTrace();
                            } finally {
                                // Also runs on success, where cancelling a completed future has no
                                // effect.
                                future.cancel(true);
                            }
                        }
                    }).start();
                }
            } else if (param.type == 138) {
                // Type 138 gets its own list and two-thread pool, with one RequestRunner per task.
                synchronized (queueType19) {
                    queueType19.add(param);
                    removeFromHttpQueue(param.type);
                    if (executorType138 == null) {
                        executorType138 = Executors.newFixedThreadPool(2);
                    }
                    RequestRunner runner = new RequestRunner(queueType19, param);
                    executorType138.submit(runner);
                }
            }
        }

        return -1;
    }

    /**
     * Enqueues a request synchronously by calling dispatchRequest.
     */
    /** Starts the main queue's worker if it is not running, so queued main requests get run. */
    public void start() {
        // Takes queueMain before workerThreads, as dispatchRequest and releaseSlot do, so the
        // check and start cannot interleave with a worker giving up slot 0.
        synchronized (queueMain) {
            synchronized (workerThreads) {
                if (workerThreads[0] == null) {
                    workerThreads[0] = new QueueWorker(queueMain, 0);
                    workerThreads[0].start();
                }
            }
        }
    }

    /**
     * dispatchRequest synchronizes on the same monitor, and Java monitors are reentrant, so the
     * nested call does not block.
     */
    public synchronized int enqueueSynchronized(DownloadTask paramDownloadTask) {
        if (paramDownloadTask == null) {
            return -1;
        }
        return dispatchRequest(paramDownloadTask);
    }

    /**
     * Dispatches request to the queue chosen by its type and starts that queue's worker thread if needed.
     *
     * @param request DownloadTask to dispatch (may be null)
     * @return always -1
     */
    public synchronized int dispatchRequest(DownloadTask request) {
        if (request == null)
            return -1;
        if ((request.type > 0) && (request.type < 200)) {
            // The flags are reset to 2 here as in enqueueRequest, so an earlier 0x1 flag is lost
            // on re-dispatch.
            request.flags = 2;
            request.taskManager = this;
            if (request.type == 37) {
                synchronized (queueType7) {
                    // Clearing drops every waiting task, so only the newest type 37 task stays
                    // queued. A worker already running the old head still finishes it, and the
                    // removal in its finally block then changes nothing.
                    queueType7.clear();
                    queueType7.add(request);
                    removeFromHttpQueue(request.type);
                    synchronized (workerThreads) {
                        if (workerThreads[7] == null) {
                            workerThreads[7] = new QueueWorker(queueType7, 7);
                            workerThreads[7].start();
                        }
                    }
                }
            } else {
                if (request.type == 51) {
                    // The dedicated list appends instead of clearing, so type 51 tasks queue up
                    // behind each other on slot 8.
                    if (queueDedicated == null) {
                        queueDedicated = new ArrayList();
                    }
                    synchronized (queueDedicated) {
                        queueDedicated.add(request);
                        synchronized (workerThreads) {
                            if (workerThreads[8] == null) {
                                workerThreads[8] = new QueueWorker(queueDedicated, 8);
                                workerThreads[8].start();
                            }
                        }
                    }
                    return -1;
                }
                if (request.type == 65) {
                    // Type 65 also appends, on slot 11; queueType11 starts non-null, so the null
                    // check only matters if something outside this class sets it to null.
                    if (queueType11 == null) {
                        queueType11 = new ArrayList();
                    }
                    synchronized (queueType11) {
                        queueType11.add(request);
                        synchronized (workerThreads) {
                            if (workerThreads[11] == null) {
                                workerThreads[11] = new QueueWorker(queueType11, 11);
                                workerThreads[11].start();
                            }
                        }
                    }
                    return -1;
                }
                if (request.type == 53) {
                    // Types 53, 54/113/114, 101 and 125 each keep only the latest task: the list
                    // is cleared before the add, and the slot worker is started if absent.
                    if (queueType9 == null) {
                        queueType9 = new ArrayList();
                    }
                    synchronized (queueType9) {
                        queueType9.clear();
                        queueType9.add(request);
                        synchronized (workerThreads) {
                            if (workerThreads[9] == null) {
                                workerThreads[9] = new QueueWorker(queueType9, 9);
                                workerThreads[9].start();
                            }
                        }
                    }
                    return -1;
                }
                if ((request.type == 54) || (request.type == 113) || (request.type == 114)) {
                    if (queueType10 == null) {
                        queueType10 = new ArrayList();
                    }
                    synchronized (queueType10) {
                        queueType10.clear();
                        queueType10.add(request);
                        synchronized (workerThreads) {
                            if (workerThreads[10] == null) {
                                workerThreads[10] = new QueueWorker(queueType10, 10);
                                workerThreads[10].start();
                            }
                        }
                    }
                    return -1;
                }
                if (request.type == 101) {
                    if (queueType14 == null) {
                        queueType14 = new ArrayList();
                    }
                    synchronized (queueType14) {
                        queueType14.clear();
                        queueType14.add(request);
                        synchronized (workerThreads) {
                            if (workerThreads[14] == null) {
                                workerThreads[14] = new QueueWorker(queueType14, 14);
                                workerThreads[14].start();
                            }
                        }
                    }
                    return -1;
                }
                if (request.type == 125) {
                    if (queueType18 == null) {
                        queueType18 = new ArrayList();
                    }
                    synchronized (queueType18) {
                        queueType18.clear();
                        queueType18.add(request);
                        synchronized (workerThreads) {
                            if (workerThreads[18] == null) {
                                workerThreads[18] = new QueueWorker(queueType18, 18);
                                workerThreads[18].start();
                            }
                        }
                    }
                    return -1;
                }
                // Every type from 1 to 199 without a dedicated branch lands here; the task then
                // waits behind earlier main tasks for the single slot 0 worker.
                synchronized (queueMain) {
                    queueMain.add(request);
                    removeFromHttpQueue(request.type);

                    // Type 14 gets onError right here, on the caller's thread and under queueMain
                    // and the manager's monitor; executeRequest skips onError for type 14, so it
                    // is called once.
                    if (request.type == 14) {
                        request.callback.onError(null, request);
                    }
                    synchronized (workerThreads) {
                        if (workerThreads[0] == null) {
                            workerThreads[0] = new QueueWorker(queueMain, 0);
                            workerThreads[0].start();
                        }
                    }
                }
            }
        } else if (request.type > 220 && request.type < 250) {
            request.flags = 2;
            request.taskManager = this;
            synchronized (queueMain) {
                this.queueMain.add(request);

                synchronized (workerThreads) {
                    if (workerThreads[0] == null) {
                        workerThreads[0] = new QueueWorker(queueMain, 0);
                        workerThreads[0].start();
                    }
                }
            }
        } else if (request.type > 250 && request.type < 275) {
            request.flags = 2;
            request.taskManager = this;
            // No list and no slot: the thread runs the task once and ends.
            new SingleRunThread(request).start();
        } else if (request.type > 275 && request.type < 300) {
            request.flags = 2;
            request.taskManager = this;
            synchronized (queueType2) {
                this.queueType2.add(request);

                synchronized (workerThreads) {
                    if (workerThreads[2] == null) {
                        // Slot 2 uses TertiaryQueueWorker, which runs exactly like QueueWorker.
                        workerThreads[2] = new TertiaryQueueWorker(queueType2, 2);
                        workerThreads[2].start();
                    }
                }
            }
        } else if (request.type > 300 && request.type < 325) {
            request.flags = 2;
            request.taskManager = this;
            synchronized (queueType4) {
                this.queueType4.add(request);

                synchronized (workerThreads) {
                    if (workerThreads[4] == null) {
                        workerThreads[4] = new QueueWorker(queueType4, 4);
                        workerThreads[4].start();
                    }
                }
            }
        } else if (request.type > 325 && request.type < 350) {
            request.flags = 2;
            request.taskManager = this;
            synchronized (queueType5) {
                this.queueType5.add(request);

                synchronized (workerThreads) {
                    if (workerThreads[5] == null) {
                        workerThreads[5] = new QueueWorker(queueType5, 5);
                        workerThreads[5].start();
                    }
                }
            }
        } else if (request.type > 355 && request.type < 357) {
            request.flags = 2;
            request.taskManager = this;
            synchronized (queueType12) {
                this.queueType12.add(request);

                synchronized (workerThreads) {
                    if (workerThreads[12] == null) {
                        workerThreads[12] = new QueueWorker(queueType12, 12);
                        workerThreads[12].start();
                    }
                }
            }
        }
        return -1;
    }

    public void promoteRequest(DownloadTask request)
    {
        if (request == null)
            return;
        synchronized (queueMain) {
            // A task not yet started (0x4 clear) moves to index 1, right behind a head that may be
            // running, or to index 0 if the list is empty. For example [A, B, C] with C promoted
            // becomes [A, C, B]. remove does nothing for a task not in the list, so such a task is
            // inserted anyway.
            if ((request.flags & 0x4) == 0) {
                queueMain.remove(request);
                if (queueMain.size() >= 1) {
                    queueMain.add(1, request);
                }else {
                    this.queueMain.add(0, request);
                }
            }
            // onCancel is called whether or not the task moved, while queueMain is still locked.
            request.callback.onCancel(request);
        }
    }

    public void clearCompleted() {
        // Empties the list under its lock one element at a time, with the same result as clear.
        synchronized (completedList) {
            while (true) {

                if (completedList.isEmpty()) {
                    break;
                }
                completedList.remove(0);
            }
        }
    }

    public void drainCompleted() {
        // Holds completedList while calling dispatchRequest, which locks the manager and then the
        // target queue, so every task is dispatched again with its flags reset to 2.
        synchronized (completedList) {
            while (true) {
                if (completedList.isEmpty()) {
                    break;
                }
                DownloadTask localRequest = (DownloadTask)completedList.remove(0);
                dispatchRequest(localRequest);

            }
            return;
        }
    }

    /**
     * True if any task in queueMain lacks bit 0x1, including a head that is already running.
     */
    public boolean hasPendingMain()
    {
        boolean f = false;
        ArrayList localArrayList = this.queueMain;
        synchronized (localArrayList) {
            Iterator localIterator = this.queueMain.iterator();
            while (localIterator.hasNext())
            {
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if ((0x1 & localRequest.flags) != 0)
                    continue;
                f = true;
                break;
            }
            return f;
        }
    }

    /**
     * Both counts read their lists without locking: this one returns queueType6's size, and the
     * next returns queueType7's.
     */
    public int getInlineCount() {
        return queueType6.size();
    }

    public int getQueueType6Count() {
        return queueType7.size();
    }

    /**
     * Type of the current head of queueMain, or -1 when it is empty; the head is not checked for
     * being started or cancelled.
     */
    public int getMainHeadType() {
        synchronized (queueMain) {
            if (queueMain.size() > 0)
                return queueMain.get(0).type;
            return -1;
        }
    }

    /**
     * The task argument only has to be non-null: every task in the chosen list is flagged 0x1,
     * whatever its type. Queues 0 to 5, 11, 12 and 14 are mapped.
     */
    public synchronized void cancelAllInQueue(DownloadTask request, int queueType) {
        if ((queueType < 0) || (queueType > 19))
            return;
        ArrayList<DownloadTask> list = null;
        switch (queueType) {
            case 0:
                list = queueMain;
                break;
            case 1:
                list = queueType1;
                break;
            case 2:
                list = queueType2;
                break;
            case 3:
                list = queueType3;
                break;
            case 4:
                list = queueType4;
                break;
            case 5:
                list = queueType5;
                break;
            case 11:
                list = queueType11;
                break;
            case 12:
                list = queueType12;
                break;
            case 14:
                list = queueType14;
                break;
        }
        if ((list != null) && (request != null))
            cancelAll(request, list);
    }

    /**
     * Sets bit 0x1 on each task under the list's lock; running tasks are flagged but not stopped.
     */
    public synchronized void cancelAll(DownloadTask request, ArrayList<DownloadTask> list) {
        if ((request == null) || (list == null))
            return;
        synchronized (list) {
            for (int i = 0; i < list.size(); i++) {
                logMessage("Job is queue, make the running flag to cancel index=" + i);
                list.get(i).addFlags(1);
            }
        }
    }

    /**
     * Matches type, then an equal label, then bit 0x1 clear, and returns the first index found; a
     * null label on the argument gives -1 at once.
     */
    public int indexOfSameTypeAndTag(DownloadTask request, ArrayList<DownloadTask> paramArrayList)
    {
        int result = -1;
        if ((request == null) || (paramArrayList == null) || (request.label == null))
            return result;
        synchronized (paramArrayList){

            if (paramArrayList.size() == 0) {
                return -1;
            }
            for (DownloadTask local : paramArrayList) {
                if (local.type == request.type) {

                    if ((request.label.equals(local.label)) && ((0x1 & local.flags) == 0))
                        return paramArrayList.indexOf(local);

                }
            }
            return result;
        }
    }

    /**
     * Exact url match on type and url, with no check of bit 0x1. The task found has that bit
     * cleared (flags &= -2, so 7 becomes 6), which puts a cancelled task back in the run.
     */
    public DownloadTask findMatchingRequest(int resultCode, ArrayList<DownloadTask> paramArrayList, String paramString)
    {
        if (paramString == null)
            return null;
        synchronized (paramArrayList)
        {
            Iterator localIterator = paramArrayList.iterator();
            DownloadTask request = null;
            do
            {
                if (!localIterator.hasNext())
                    return null;
                request = (DownloadTask)localIterator.next();
            }
            while ((resultCode != request.type) || (request.url == null) || (!request.url.equals(paramString)));
            request.flags &= -2;
            return request;
        }
    }

    /**
     * Exact url match like findMatchingRequest, but tasks with bit 0x1 are passed over and the
     * flags are not changed.
     */
    public int indexOfMatching(int paramInt, ArrayList<DownloadTask> paramArrayList, String paramString)
    {
        if ((paramArrayList == null) || (paramString == null))
            return -1;
        synchronized (paramArrayList)
        {
            if (paramArrayList.size() == 0)
                return -1;
            Iterator localIterator = paramArrayList.iterator();
            while (true)
            {
                if (!localIterator.hasNext())
                    return -1;
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if ((localRequest.type != paramInt) || ((0x1 & localRequest.flags) != 0) || (localRequest.url == null) || (!localRequest.url.equals(paramString)))
                    continue;
                int i = paramArrayList.indexOf(localRequest);
                return i;
            }
        }
    }

    /**
     * Searches the finished tasks in pendingList by type and exact url; the flags are left as they
     * are.
     */
    public DownloadTask findInHttpByTag(int paramInt, String paramString)
    {
        if (paramString == null)
            return null;
        synchronized (this.pendingList)
        {
            Iterator localIterator = this.pendingList.iterator();
            DownloadTask request = null;
            do
            {
                if (!localIterator.hasNext())
                    return null;
                request = (DownloadTask)localIterator.next();
            }
            while ((request.type != paramInt) || (request.url == null) || (!request.url.equals(paramString)));
            return request;
        }
    }

    /**
     * Same search as findInHttpByTag, but urls are compared with
     * CommonUtils.isSameUrlIgnoringQuery, and a null argument is passed on to it.
     */
    public DownloadTask findInHttpBySameUrl(int paramInt, String paramString)
    {
        synchronized (this.pendingList)
        {
            Iterator localIterator = this.pendingList.iterator();
            DownloadTask request = null;
            do
            {
                if (!localIterator.hasNext())
                    return null;
                request = (DownloadTask)localIterator.next();
            }
            while ((request.type != paramInt) || (!CommonUtils.isSameUrlIgnoringQuery(request.url, paramString)));
            return request;
        }
    }

    /**
     * Queues 7, 13 and 19 compare urls with isSameUrlIgnoringQuery through indexOfMatchingUrl,
     * while 15 and 17 need an exact url through indexOfMatching; any other queue number gives -1.
     */
    public int indexOfByQueue(int paramInt1, int paramInt2, String paramString)
    {
        if ((paramInt2 < 0) || (paramInt2 > 19))
            return -1;
        Object localObject1 = null;
        switch (paramInt2)
        {
            case 7:
                localObject1 = queueType7;
            break;

            case 13:
                localObject1 = queueType13;
            break;
            case 15:
                 return indexOfMatching(paramInt1, queueType15, paramString);
            case 17:
                 return indexOfMatching(paramInt1, queueType17, paramString);
            case 19:
                localObject1 = queueType19;
        }
        if (localObject1 == null)
            return -1;
        return indexOfMatchingUrl(paramInt1, (ArrayList)localObject1, paramString);
    }

    /**
     * Same queue split as indexOfByQueue, but it returns the task itself and, through both
     * helpers, clears its bit 0x1.
     */
    public DownloadTask findByQueue(int paramInt1, int paramInt2, String paramString)
    {
        if ((paramInt2 < 0) || (paramInt2 > 19))
            return null;
        Object localObject1 = null;
        switch (paramInt2)
        {
            case 7:
                localObject1 = queueType7;
            break;
            case 13:
                localObject1 = queueType13;
            break;
            case 19:
                localObject1 = queueType19;
            break;
            case 15:
                 return findMatchingRequest(paramInt1, queueType15, paramString);
            case 17:
                 return findMatchingRequest(paramInt1, queueType17, paramString);
        }

        if (localObject1 == null)
            return null;
        return findFirstMatching(paramInt1, (ArrayList)localObject1, paramString);
    }

    /**
     * First task of the type whose url passes isSameUrlIgnoringQuery, cancelled or not; its bit
     * 0x1 is cleared before it is returned.
     */
    public DownloadTask findFirstMatching(int paramInt, ArrayList<DownloadTask> paramArrayList, String paramString)
    {
        synchronized (paramArrayList)
        {
            Iterator localIterator = paramArrayList.iterator();
            DownloadTask request = null;
            do
            {
                if (!localIterator.hasNext())
                    return null;
                request = (DownloadTask)localIterator.next();
            }
            while ((request.type != paramInt) || (!CommonUtils.isSameUrlIgnoringQuery(request.url, paramString)));
            request.flags &= -2;
            return request;
        }
    }

    /**
     * Exact url match, skipping tasks with bit 0x1, and returning the index in pendingList.
     */
    public int indexOfInHttpByTag(int paramInt, String paramString)
    {
        ArrayList localArrayList = this.pendingList;
        synchronized (localArrayList) {
            if (pendingList.size() == 0)
                return -1;
            Iterator localIterator = pendingList.iterator();
            while (true) {
                if (!localIterator.hasNext())
                    return -1;
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if ((localRequest.type != paramInt) || ((0x1 & localRequest.flags) != 0) || (!localRequest.url.equals(paramString)))
                    continue;
                int i = pendingList.indexOf(localRequest);
                return i;
            }
        }
    }

    /**
     * Queues 0 to 6 and 11 are mapped, and any other number gives null; the task found has bit 0x1
     * cleared by findFirstOfType.
     */
    public DownloadTask findByQueueType(int paramInt1, int paramInt2)
    {
        if ((paramInt2 < 0) || (paramInt2 > 19))
            return null;
        ArrayList localArrayList = null;
        switch (paramInt2)
        {
            default:
                localArrayList = null;
            break;

            case 1:
                localArrayList = queueType1;
            break;
            case 2:
                localArrayList = queueType2;
            break;
            case 3:
                localArrayList = queueType3;
            break;
            case 4:
                localArrayList = queueType4;
            break;
            case 5:
                localArrayList = queueType5;
            break;
            case 6:
                localArrayList = queueType6;
            break;
            case 11:
                localArrayList = queueType11;
            break;
            case 0:
                localArrayList = queueMain;
        }


        if (localArrayList == null)
            return null;
        return findFirstOfType(paramInt1, localArrayList);
    }

    /**
     * Takes the first task of the type even if it is cancelled or finished, and clears its bit
     * 0x1.
     */
    public DownloadTask findFirstOfType(int paramInt, ArrayList<DownloadTask> paramArrayList)
    {
        synchronized (paramArrayList)
        {
            Iterator localIterator = paramArrayList.iterator();
            DownloadTask request = null;
            do
            {
                if (!localIterator.hasNext())
                    return null;
                request = (DownloadTask)localIterator.next();
            }
            while (request.type != paramInt);
            request.flags &= -2;
            return request;
        }
    }

    /**
     * Index of the first task of the type with bit 0x1 clear whose url passes
     * isSameUrlIgnoringQuery, or -1.
     */
    public int indexOfMatchingUrl(int paramInt, ArrayList<DownloadTask> paramArrayList, String paramString)
    {
        if (paramArrayList == null)
            return -1;
        synchronized (paramArrayList)
        {
            if (paramArrayList.size() == 0)
                return -1;
            Iterator localIterator = paramArrayList.iterator();
            while (true)
            {
                if (!localIterator.hasNext())
                    return -1;
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if ((localRequest.type != paramInt) || ((0x1 & localRequest.flags) != 0) || (!CommonUtils.isSameUrlIgnoringQuery(localRequest.url, paramString)))
                    continue;
                int i = paramArrayList.indexOf(localRequest);
                return i;
            }
        }
    }

    /**
     * First task of the type in pendingList, whatever its flags; the flags are not changed.
     */
    public DownloadTask findInHttpQueue(int paramInt)
    {
        ArrayList localArrayList = this.pendingList;
        synchronized (localArrayList) {
            Iterator localIterator = pendingList.iterator();
            while (true) {
                if (!localIterator.hasNext()) {
                    return null;
                }
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if (localRequest.type == paramInt)
                    return localRequest;
            }
        }
    }

    /**
     * Same as indexOfFirstOfType fixed to queueMain.
     */
    public int indexOfInMain(int paramInt)
    {
        ArrayList localArrayList = this.queueMain;
        synchronized (localArrayList) {
            if (queueMain.size() == 0)
                return -1;
            Iterator localIterator = queueMain.iterator();
            while (true) {
                if (!localIterator.hasNext())
                    return -1;
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if ((localRequest.type != paramInt) || ((0x1 & localRequest.flags) != 0))
                    continue;
                int i = queueMain.indexOf(localRequest);
                return i;
            }
        }
    }

    /**
     * Same search applied to pendingList, skipping tasks with bit 0x1.
     */
    public int indexOfInHttp(int paramInt)
    {
        ArrayList localArrayList = this.pendingList;
        synchronized (localArrayList) {
            if (pendingList.size() == 0)
                return -1;
            Iterator localIterator = pendingList.iterator();
            while (true) {
                if (!localIterator.hasNext())
                    return -1;
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if ((localRequest.type != paramInt) || ((0x1 & localRequest.flags) != 0))
                    continue;
                int i = pendingList.indexOf(localRequest);
                return i;
            }
        }
    }

    public int getMaxConcurrentValue()
    {
        return this.maxConcurrent;
    }

    public int getTimeoutMs()
    {
        return this.timeoutMs;
    }

    /**
     * Only type 15 is accepted, and it goes to queueType17 with a RequestRunner on the two-thread
     * runExecutor; any other type is ignored and still returns -1.
     */
    public synchronized int enqueueRequest15(DownloadTask paramDownloadTask)
    {
        if (paramDownloadTask == null)
          return -1;
        if (paramDownloadTask.type == 15)
        {
            paramDownloadTask.flags = 2;
            paramDownloadTask.taskManager = this;
            ArrayList localArrayList = this.queueType17;
            synchronized (localArrayList) {
                this.queueType17.add(paramDownloadTask);
                removeFromHttpQueue(paramDownloadTask.type);
                if (this.runExecutor == null)
                    this.runExecutor = Executors.newFixedThreadPool(2);
                RequestRunner runnerThread = new RequestRunner(queueType17, paramDownloadTask);
                runExecutor.submit(runnerThread);
            }
        }
        return -1;
    }

    /**
     * Only moves forward. With nextRequestId 3, a task numbered 5 sets it to 6, while a task
     * numbered 2 leaves it at 3. This resets the distance that the type 64 throttle measures.
     */
    public void updateNextRequestId(DownloadTask paramRequest)
    {
        if (paramRequest.getProgress() >= this.nextRequestId)
            this.nextRequestId = (1 + paramRequest.getProgress());
    }

    /**
     * Removes only the first entry of the type. Returning at once after remove keeps the for-each
     * from advancing over the changed list.
     */
    public boolean removeFromHttpQueue(int paramInt)
    {
        synchronized (this.pendingList) {
            if (this.pendingList.size() == 0)
                return false;
            for (DownloadTask localRequest : this.pendingList) {
                if (localRequest.type == paramInt)
                    return this.pendingList.remove(localRequest);
            }
            return false;
        }
    }

    /**
     * Returns the first task of the type in queueMain and clears its bit 0x1, reviving it if it
     * was cancelled.
     */
    public DownloadTask findMainOfType(int paramInt)
    {
        ArrayList localArrayList = this.queueMain;
        synchronized (localArrayList) {
            Iterator localIterator = queueMain.iterator();
            while (true)
            {
                if (!localIterator.hasNext())
                    return null;
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if (localRequest.type != paramInt)
                    continue;
                localRequest.flags &= -2;
                return localRequest;
            }
        }
    }

    /**
     * Same search as findMainOfType, but the flags are left unchanged.
     */
    public DownloadTask findMainOfTypeKeepFlags(int paramInt)
    {
        ArrayList localArrayList = this.queueMain;
        synchronized (localArrayList) {
            Iterator localIterator = queueMain.iterator();
            while (true)
            {
                if (!localIterator.hasNext())
                    return null;
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if (localRequest.type != paramInt)
                    continue;
                return localRequest;
            }
        }
    }

    /**
     * Compares references, not types, so only this very task object gives an index in the
     * dedicated type 51 list.
     */
    public int indexOfInNetwork(DownloadTask paramRequest)
    {
        if (paramRequest == null) {
            return -1;
        }
        ArrayList<DownloadTask> localQueue = this.queueDedicated;
        if (localQueue == null) {
            return -1;
        }
        synchronized (localQueue) {
            if (queueDedicated.size() == 0)
                return -1;
            Iterator localIterator = queueDedicated.iterator();
            while (true) {
                if (!localIterator.hasNext())
                    return -1;
                DownloadTask localRequest = (DownloadTask)localIterator.next();
                if (localRequest != paramRequest)
                    continue;
                int i = queueDedicated.indexOf(localRequest);
                return i;
            }
        }
    }

    /**
     * The body is empty, so the messages built by callers are discarded.
     */
    private void logMessage(String paramString)
    {
    }

}
