/*
 * Checks the demo and sample workloads side by side. It covers what they print, that their dates
 * are taken at call time, which clock line they report and the exception they throw. printed
 * captures standard output for the length of one block.
 */
package com.zalveren.floatingmenumaster.module

import com.zalveren.floatingmenumaster.module.demo.DemoWorkloads
import com.zalveren.floatingmenumaster.module.placeholder.SampleWorkloads
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The demo and sample workloads, one check per purpose. */
class WorkloadsTest {

    /**
     * Swaps System.out for a UTF-8 buffer and restores it in finally even when the block throws;
     * the result is trimmed of the trailing newline.
     */
    private fun printed(block: () -> Unit): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        System.setOut(PrintStream(buffer, true, "UTF-8"))
        try {
            block()
        } finally {
            System.setOut(out)
        }
        return buffer.toString("UTF-8").trim()
    }

    @Test
    fun greetingsPrintHello() {
        assertEquals("Hello", printed { DemoWorkloads.printGreeting(null) })
        assertEquals("Hello", printed { SampleWorkloads.greetAll(arrayOf("a", "b")) })
    }

    @Test
    fun dateCallsReturnTheCurrentTime() {
        val before = System.currentTimeMillis()
        val dates = listOf(DemoWorkloads().now, SampleWorkloads().nowDate)
        val after = System.currentTimeMillis()
        // Each date must fall between the two readings taken around the calls.
        dates.forEach { assertTrue(it.time in before..after) }
    }

    @Test
    fun clockReportPrintsOneOfItsThreeLines() {
        val lines = setOf("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")
        assertTrue(printed { DemoWorkloads().printClockOrder() } in lines)
        assertTrue(printed { SampleWorkloads().reportTimeState() } in lines)
    }

    @Test
    fun failureCallsThrowRuntimeExceptionCausedByFailed() {
        listOf({ DemoWorkloads().throwWrapped() }, { SampleWorkloads().throwNested() }).forEach {
            try {
                it()
                // fail throws AssertionError, which is not a RuntimeException, so it escapes the
                // catch and fails the test.
                fail("no exception")
            } catch (e: RuntimeException) {
                assertEquals("Failed", e.cause?.message)
            }
        }
    }
}
