/*
 * Creates pool threads named from a fixed prefix plus a running counter. Unless told otherwise, it
 * resets each new thread to non-daemon and normal priority.
 */
package net.fenberen.android.lib_core.util.async.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 用于线程池的ThreadFactory
 * 
 */
public class ThreadFactoryPlus implements ThreadFactory {

	/**
	 * Counts across every thread this factory makes and starts at 1, so the prefix io yields io-1,
	 * io-2 and so on.
	 */
	private AtomicInteger threadSeq = new AtomicInteger();
	
	private String threadName;
	private boolean ignoreStatusCheck;
	
	public ThreadFactoryPlus(String threadName) {
		this(threadName, false);
	}
	
	/**
	 * @param threadName 线程名称
	 * @param ignoreStatusCheck 是否跳过对守护线程(Daemon)和优先级的改变
	 */
	public ThreadFactoryPlus(String threadName, boolean ignoreStatusCheck) {
		this.threadName = threadName;
		this.ignoreStatusCheck = ignoreStatusCheck;
	}
	
	@Override
	public Thread newThread(Runnable runnable) {
		int seq = threadSeq.incrementAndGet();
		String name = threadName + "-" + seq;
		
		// A new Thread takes its daemon status and priority from the thread calling newThread, so
		// the resets below may be needed.
		Thread thread = new Thread(runnable, name);
		
		//只改变ignoreStatusCheck=false的场景
		if (ignoreStatusCheck == false) {
			//设定线程为普通线程
			if (thread.isDaemon()) {
				thread.setDaemon(false);
			}
			
			//设定线程优先级为普通线程（中间值）
			if (thread.getPriority() != Thread.NORM_PRIORITY) {
				thread.setPriority(Thread.NORM_PRIORITY);
			}
		}
		
		return thread;
	}

}
