/*
 * Runs background jobs on its own looper thread. The first doJob call starts the thread, and the
 * thread quits itself once its count of outstanding jobs falls to zero. Jobs that arrive before
 * the looper exists are buffered in mJobQueue. onLooperPrepared then builds mExecHandler under the
 * queue's lock and posts each buffered job as a message whose what is job.job, with the job in a
 * Bundle under "job"; later jobs are posted straight to the handler. jobSize counts accepted
 * messages, each handled code lowers it, and tryToHaveABreak quits the looper when it reaches
 * zero.
 */
package com.sohu.inputmethod.engine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.dict.download.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 输入法的辅助线程
 * 处理异步的任务
 */
public class SogouCoreWorkerThread extends HandlerThread{

    public static final String TAG = "SogouCoreWorker";

    public Context mContext;
    /**
     * Written both by the caller thread in doJob and by the worker thread, hence volatile; it
     * rises for each message the handler accepts and falls as a known job code finishes.
     */
    public volatile int jobSize;

    /**
     * Holds jobs submitted before the handler exists, and also serves as the lock shared by doJob
     * and onLooperPrepared.
     */
    public ArrayList<Job> mJobQueue;
    /**
     * Stays null until onLooperPrepared runs on the worker thread and is never reset, so a
     * non-null value with a dead thread means the thread has already run and ended.
     */
    public Handler mExecHandler;

    public SogouCoreWorkerThread(Context cxt) {
        super(TAG);
        mContext = cxt;
        mJobQueue = new ArrayList<Job>();
        mExecHandler = null;
    }

    /**
     * Drops the context and clears every buffered job; messages already on the handler are left
     * alone and will then see a null mContext.
     */
    public void clearContext()
    {
        mContext = null;
        for(int i = 0, len = mJobQueue.size(); i < len; ++i)
        {
            Job job = mJobQueue.get(i);
            if(null != job)
            {
                job.clear();
            }
        }
        mJobQueue.clear();
    }

    /**
     * Returns false when the thread has already run and ended, since a HandlerThread cannot be
     * started twice, or when start throws; otherwise returns true, meaning the job was buffered or
     * offered to the handler, not that it ran.
     */
    public boolean doJob(Job job)
    {
        if(!isAlive())
        {
            if(null != mExecHandler)
            {
                return false;
            }
            else
            {
                mJobQueue.add(job);
                try
                {
                    // start runs the looper on the new thread, which then calls onLooperPrepared
                    // to post the job just buffered.
                    this.start();   //准备启动线程 - this.run()
                }
                catch (Exception e)
                {
                    return false;
                }
                return true;
            }
        }
        else
        {
            // Holding the queue lock means a job either lands in the queue before onLooperPrepared
            // drains it or is sent to the handler that method built, and is never dropped in
            // between.
            synchronized (mJobQueue)
            {
            if(null == mExecHandler)
            {
                mJobQueue.add(job);
            }
            else //直接加入到执行队列
            {
                // Removes any still-pending message with the same job code, so only the newest job
                // of that kind runs.
                mExecHandler.removeMessages(job.job);
                Message msg = mExecHandler.obtainMessage(job.job);

                Bundle bundle = new Bundle();
                bundle.putSerializable("job", job);
                msg.setData(bundle);

                // sendMessage fails once the looper is quitting; the count rises only on success
                // so that it can still reach zero.
                if(mExecHandler.sendMessage(msg))
                {
                    ++jobSize;
                }
            }
            }
            return true;
        }
    }

    /**
     *  返回使用的Context对象
     */
    public Context getContext()
    {
        return mContext;
    }

    @Override
    public void onLooperPrepared()
    {
        jobSize = 0;
        synchronized (mJobQueue)
        {
        //1. 创建执行Handler
        mExecHandler = new Handler(getLooper())
        {
            @Override
            public void handleMessage(Message msg)
            {
                //如果线程已经停止了，则不再处理
                if(isAlive())
                {
                    // Jobs travel inside the Bundle as Serializable; a message without one yields
                    // null, which codes 1 and 2 skip without lowering the count.
                    Job job = (Job) msg.getData().getSerializable("job");  //得到Msg对应的具体Job
                    switch (msg.what)
                    {
                        // Builds into a 4096-byte buffer and hands the returned size and the
                        // buffer to the job's reply callback.
                        case 1:
                            if(null != job)
                            {
                                byte[] ext = new byte[4096];
                                int size = QuadaFenUtil.buildCellBin(mContext, job.resources, ext);
                                if(null != job.replySheet)
                                {
                                    job.replySheet.onWorkFinishCallBack(size, ext, mContext);
                                }
                                --jobSize;
                            }
                            break;
                        // Does no work; it only lowers the count.
                        case 3:

                            --jobSize;
                            break;
                        case 2:
                            if(null != job)
                            {
                                // A 4-byte buffer is zeroed before the build and returned with its
                                // size, as in code 1.
                                byte[] ext = new byte[4];
                                Arrays.fill(ext, (byte) 0);
                                int size = QuadaFenUtil.buildExtCellBin(mContext, ext);
                                if(null != job.replySheet)
                                {
                                    job.replySheet.onWorkFinishCallBack(size, ext, mContext);
                                }
                                --jobSize;
                            }
                            break;
                        case 4:  //删除旧版本的字典
                            DictUtil.deleteOldVersionDict();
                            --jobSize;
                            break;
                        case 5:
                            AppUtils.detectVendorPlatform(mContext);
                            --jobSize;
                            break;
                        // Unknown codes leave jobSize unchanged, so a counted message with an
                        // unknown code keeps the thread from quitting.
                        default:
                            break; //Do Nothing
                    }

                    // Checked after every message, so the thread quits as soon as the last counted
                    // job is done.
                    tryToHaveABreak(); //检测是否需要立即停
                }
            }
        };

        //// 依次发送保存在 mJobQueue 队列当中的 Job
        if(0 < mJobQueue.size())
        {
            // Each buffered job is marked as submitted even if sendMessage refused it.
            for(int i = 0, len = mJobQueue.size(); i < len; ++i)
            {
                Job job = mJobQueue.get(i);
                if(null != job)
                {
                    //2. 将Msg插入到消息队列
                    mExecHandler.removeMessages(job.job);
                    Message msg = mExecHandler.obtainMessage(job.job);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("job", job);
                    msg.setData(bundle);

                    //3. 如果插入至消息队列成功，jobSize增加
                    if(mExecHandler.sendMessage(msg)) {
                        ++jobSize;
                    }

                    job.jobSummit = true;
                }
            }
        }
        }
    }

    /**
     * When no counted job remains, clears the buffered jobs and quits the looper; quit discards
     * any messages still waiting in the queue.
     */
    public void tryToHaveABreak()
    {
        if(0 == jobSize)
        {
            for(int i = 0, len = mJobQueue.size(); i < len; ++i)
            {
                mJobQueue.get(i).clear();
            }
            mJobQueue.clear();
            quit();
        }
    }

}
