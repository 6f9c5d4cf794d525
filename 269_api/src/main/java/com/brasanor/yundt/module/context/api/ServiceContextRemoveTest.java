/*
 * Runs two tasks one after another on a single pooled thread, to show whether a "name" value set
 * through ServiceContext is still visible to the next task after removeContext is called. Each
 * task prints the value before and after setting it, tagged with the thread id.
 */
package com.brasanor.yundt.module.context.api;

import com.brasanor.app.ServiceContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ServiceContextRemoveTest {

	static int count=0;
	
	public static void main(String[] args) throws InterruptedException {
		// One worker thread makes both tasks share a thread, so the second task's first print
		// reveals any leftover value.
		ExecutorService threadExecutor = Executors.newSingleThreadExecutor();

		TestThread tt1=new TestThread("abc");
		threadExecutor.submit(tt1);
		TestThread tt2=new TestThread("123131232112");
		threadExecutor.submit(tt2);

		// The pause gives both tasks time to print before the executor shuts down.
		Thread.sleep(5000);
		threadExecutor.shutdown();
	}
	
	static class TestThread implements Runnable{

		private String name;
		
		public TestThread(String name) {
			super();
			this.name = name;
		}

		@Override
		public void run() {
			long threadId = Thread.currentThread().getId();
			System.out.println(">"+threadId+"- inner1:"+readName());
			ServiceContext.getContext().set("name", this.name);
			System.out.println(">"+threadId+"- inner2:"+readName());
			ServiceContext.removeContext();
		}
		
		public String readName() {
			return ServiceContext.getContext().getAttachment("name");
		}
		
	}

}
