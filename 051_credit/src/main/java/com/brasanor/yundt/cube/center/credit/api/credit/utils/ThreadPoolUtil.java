/*
 * One shared executor with 24 core threads, growing to 50 only once the 100000-slot queue fills.
 * With both full, the submitting thread runs the task itself.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtil {
	
	public static Integer queueSize = 100000;
	
	public static LinkedBlockingQueue queue = new LinkedBlockingQueue(queueSize);
	
	public static ExecutorService executorService = new ThreadPoolExecutor(24, 50, 30,TimeUnit.MILLISECONDS, queue, new ThreadPoolExecutor.CallerRunsPolicy());

}
