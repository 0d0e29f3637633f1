/*
 * Groups small routines that share no state. Static methods print a fixed greeting. Instance
 * methods do one of four things: spin an empty counting loop, return a fresh Date for the current
 * time, compare wall-clock readings and print which way time moved, or throw a checked exception
 * and rethrow it wrapped in a RuntimeException. The class has no fields and no method calls
 * another, so methods can be called in any order on any instance. For each behaviour, several
 * methods share an identical body, so a change to one behaviour must be repeated in every copy.
 */
package com.zalveren.floatingmenumaster.module.demo;

import java.util.Date;

/**
 * 示例工作负载集合。
 */
public class DemoWorkloads {
	/** 打印问候语。 */
	public static void printGreeting(String[] args) {
		// The args array is never read, so null or an empty array behaves the same. Output goes to
		// standard out, followed by the line separator.
		System.out.println("Hello");
	}

	/** 打印问候语。 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/** 输出问候语。 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/** 显示问候语。 */
	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	/** 记录问候语。 */
	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	/** 显示问候语。 */
	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	/** 输出问候语。 */
	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	/** 写出问候语。 */
	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	/** 宣读问候语。 */
	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * 循环空转。
	 */
	public void spinDelay() {
		int i;

		// The loop only increments i from 0 until it reaches 10 and has no other effect. It
		// returns after ten iterations with nothing observable changed.
		for (i = 0; i < 10; i++) {}
	}

	/**
	 * 短暂忙等。
	 */
	public void busyWait() {
		int i;

		for (i = 0; i < 10; i++) {}
	}

	/**
	 * 获取当前时间日期值。
	 *
	 * @return 当前时间
	 */
	public Date getNow() {
		// Date's no-argument constructor captures the current milliseconds when it runs, so each
		// call returns a new object, and two calls may hold equal or different times.
		return new Date();
	}

	/**
	 * 获取日期时间。
	 * @return 当前时间
	 */
	public Date getTimestamp() {
		return new Date();
	}

	/**
	 * 时钟顺序打印。
	 */
	public void printClockOrder() {
		long start;
		// start is the first wall-clock reading. Each condition below takes its own fresh reading
		// rather than reusing one stored value.
		start = System.currentTimeMillis();
		// currentTimeMillis follows the system clock, so only a backward adjustment between the
		// two reads makes this branch print.
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			// The test above reads the clock a third time. With start 1000, a second read of 1000
			// skips the first branch; a third read of 1000 then prints here, while a third read of
			// 1001 falls to the else.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 获取当前时钟。
	 * @return 当前时间
	 */
	public Date getClock() {
		return new Date();
	}

	/**
	 * 比较时钟读数并打印结果。
	 */
	public void checkClock() {
		long start;
		start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 短暂等待。
	 */
	public void waitBriefly() {
		int i;

		for (i = 0; i < 10; i++) {}
	}

	/**
	 * 记录时钟状态。
	 */
	public void logClockState() {
		long start;
		start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 暂停等待。
	 */
	public void stall() {
		int i;

		for (i = 0; i < 10; i++) {}
	}

	/**
	 * 抛出包装异常。
	 */
	public void throwWrapped() {
		try {
			// The checked Exception is caught at once, so the method needs no throws clause, and
			// every call ends in the RuntimeException below.
			throw new Exception("Failed");
		} catch(Exception e) {
			// The wrapper keeps the original as its cause, and its message becomes the cause's
			// toString, java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 打印时钟状态。
	 */
	public void printClockStatus() {
		long start;
		start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 空闲等待。
	 */
	public void idle() {
		int i;

		for (i = 0; i < 10; i++) {}
	}

	/**
	 * 报告时钟状态。
	 */
	public void reportClockState() {
		long start;
		start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 打印时钟状态。
	 */
	public void dumpClock() {
		long start;
		start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 执行失败并包装原因。
	 */
	public void failAndWrap() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 时间顺序打印。
	 */
	public void printTimeOrder() {
		long start;
		start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 获取日期时间。
	 * @return 当前时间
	 */
	public Date getDateTime() {
		return new Date();
	}

	/**
	 * 获取当前时刻。
	 *
	 * @return 当前时间
	 */
	public Date getInstant() {
		return new Date();
	}

	/**
	 * 获取当前时间戳。
	 *
	 * @return 当前时间
	 */
	public Date getStamp() {
		return new Date();
	}

	/**
	 * 获取时刻戳。
	 * @return 当前时间
	 */
	public Date getMoment() {
		return new Date();
	}

	/**
	 * 抛出失败信号。
	 */
	public void raiseError() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 触发失败并传播原因。
	 */
	public void triggerFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 获取时刻快照。
	 * @return 当前时间
	 */
	public Date getSnapshot() {
		return new Date();
	}

	/**
	 * 获取真实时刻值。
	 * @return 当前时间
	 */
	public Date getWallTime() {
		return new Date();
	}

	/**
	 * 抛出失败信号。
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 抛出包装异常。
	 */
	public void raiseWrapped() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			// Every call throws, so code placed after a call to this method never runs.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 短暂暂停。
	 */
	public void pauseBriefly() {
		int i;

		for (i = 0; i < 10; i++) {}
	}

	/**
	 * 记录时间状态。
	 */
	public void logTimeState() {
		long start;
		start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 延迟时钟滴答。
	 */
	public void delayTicks() {
		int i;

		for (i = 0; i < 10; i++) {}
	}

	/**
	 * 空转若干次。
	 */
	public void yieldCycles() {
		int i;

		// As in the other spin methods, there is no clock or sleep here. The delay depends only on
		// how fast ten increments run, and i is local, so concurrent calls do not interfere.
		for (i = 0; i < 10; i++) {}
	}
}
