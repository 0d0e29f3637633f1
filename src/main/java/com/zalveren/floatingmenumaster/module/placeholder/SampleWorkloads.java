/*
 * Collects independent example routines with no shared state. Static methods each print one fixed
 * greeting line. Clock methods read the wall clock two or three times and print whether it went
 * backward, stood still or advanced. Other methods return a newly built Date for the current
 * moment, run short empty counting loops, or always fail by wrapping a checked exception in a
 * RuntimeException. No method reads a field or calls another, so call order does not matter, and
 * identical bodies under different names must each be changed separately.
 */
package com.zalveren.floatingmenumaster.module.placeholder;

import java.util.Date;

/**
 * 示例工作负载集合。
 */
public class SampleWorkloads {
	/** 抛出嵌套异常。 */
	public void throwNested() {
		try {
			// The exception is thrown and caught in the same block, so the checked type never
			// escapes and no throws clause is needed.
			throw new Exception("Failed");
		} catch(Exception e) {
			// Callers catch RuntimeException and can reach the original Exception, with its
			// message Failed, through getCause().
			throw new RuntimeException(e);
		}
	}
	/** 抛出链式异常。 */
	public void throwChained() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/** 打印问候语。 */
	public static void printHi(String[] args) {
		// args is ignored, so any array, including null, gives the same single Hello line on
		// standard out.
		System.out.println("Hello");
	}

	/** 输出问候语。 */
	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	/** 显示问候语。 */
	public static void showHi(String[] args) {
		System.out.println("Hello");
	}

	/** 记录问候语。 */
	public static void logHi(String[] args) {
		System.out.println("Hello");
	}

	/** 显示问候语。 */
	public static void displayHi(String[] args) {
		System.out.println("Hello");
	}

	/** 输出问候语。 */
	public static void outputHi(String[] args) {
		System.out.println("Hello");
	}

	/** 写出问候语。 */
	public static void writeHi(String[] args) {
		System.out.println("Hello");
	}

	/** 宣读问候语。 */
	public static void announceHi(String[] args) {
		System.out.println("Hello");
	}

	/** 向所有人问候。 */
	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	/** 广播问候语。 */
	public static void broadcastHi(String[] args) {
		System.out.println("Hello");
	}
	/** 报告时间状态。 */
	public void reportTimeState() {
			long start;
			// The first reading fixes the baseline. Each condition below calls currentTimeMillis
			// again instead of storing a second value.
			start = System.currentTimeMillis();
			// This is true only if the system clock was set back between the two reads, since
			// currentTimeMillis follows wall time.
			if(System.currentTimeMillis() < start) {
				System.out.println("Time travelling, woo hoo!");
			} else if(System.currentTimeMillis() == start) {
				// This is reached after a third read. With start 5000, a second read of 5000 and a
				// third of 5000 print this line; a third read of 5001 prints the forward message
				// even though the second read equalled start.
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
	}
	/** 打印时间状态。 */
	public void printTimeState() {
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
	/** 记录时间状态。 */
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
	/** 向上传播异常并附带原因。 */
	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/** 校验时间状态。 */
	public void checkTimeState() {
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
	/** 获取时钟时刻值。 */
	public Date getClockTime() {
		// Each call returns a fresh Date holding the milliseconds current when the constructor
		// runs.
		return new Date();
	}
	/** 打印时间状态。 */
	public void dumpTimeState() {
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
	/** 获取滴答日期值。 */
	public Date getTickDate() {
		return new Date();
	}
	/** 抛出失败。 */
	public void escalateFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/** 获取当前时间日期值。 */
	public Date getNowDate() {
		return new Date();
	}
	/** 获取时间戳日期值。 */
	public Date getStampDate() {
		return new Date();
	}
	/** 延迟时钟滴答。 */
	public void pauseTicks() {
		int i;
		// Counts i from 0 to 10 with an empty body. The wait's length depends only on how fast ten
		// increments run, not on any clock.
		for (i = 0; i < 10; i++) {}
	}
	/** 向上传播异常并附带原因。 */
	public void propagateFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/** 追踪时间状态。 */
	public void traceTimeState() {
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
	/** 抛出链式异常。 */
	public void raiseNestedFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/** 获取日期值。 */
	public Date getDateValue() {
		return new Date();
	}
	/** 包装失败。 */
	public void wrapFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/** 获取当前日期值。 */
	public Date getEpochDate() {
		return new Date();
	}
	/** 抛出包装异常。 */
	public void abortWrapped() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/** 等待若干周期。 */
	public void waitCycles() {
		int i;
		// Same empty ten-step loop. i is a local, so concurrent calls on one instance do not
		// interfere.
		for (i = 0; i < 10; i++) {}
	}
	/** 检查时间状态。 */
	public void inspectTimeState() {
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
	/** 获取时间戳日期值。 */
	public Date getCurrentStamp() {
		return new Date();
	}
	/** 回顾时间状态。 */
	public void reviewTimeState() {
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
	/** 扫描时间状态。 */
	public void scanTimeState() {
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
	/** 获取系统日期。 */
	public Date getSystemDate() {
		return new Date();
	}
	/** 将失败向上层级传递。 */
	public void cascadeFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/** 向上传播异常并附带原因。 */
	public void forwardFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			// Same wrap-and-rethrow pattern: every call throws, so code after a call to this
			// method never runs.
			throw new RuntimeException(e);
		}
	}
	/** 获取本地日期值。 */
	public Date getLocalDate() {
		// Returns a java.util.Date, which holds an instant in milliseconds since the epoch. A
		// local time zone applies only when it is formatted.
		return new Date();
	}
}
