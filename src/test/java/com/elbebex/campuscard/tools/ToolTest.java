/*
 * Tests Tool's room-id lookup and its month helpers, including the line main prints.
 */
package com.elbebex.campuscard.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Calendar;

public class ToolTest {

    @Test
    public void roomIdsOfLoopedAndListedBuildings() {
        Tool tool = new Tool();
        assertEquals(67, tool.getRoodID("1", "1623"));
        assertEquals(252, tool.getRoodID("14", "1210"));
    }

    @Test
    public void dateHelpersFollowTheClockNotTheDayTheClassLoaded() throws Exception {
        Field cal = Tool.class.getDeclaredField("cal");
        cal.setAccessible(true);
        ((Calendar) cal.get(null)).set(2026, Calendar.MARCH, 31);
        assertEquals(YearMonth.now().minusMonths(1).lengthOfMonth(), Tool.getMaxDayOfLastMonth());
        assertEquals(LocalDate.now().getDayOfMonth(), Tool.getTodayOfMonth());
    }

    @Test
    public void mainPrintsTheLengthOfLastMonth() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and restored in finally, so a throwing main cannot
        // leave output redirected.
        System.setOut(new PrintStream(printed, true));
        try {
            Tool.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // An exact match, so main must print no line break after the number.
        assertEquals("此月的上一个月的最大天数是：" + YearMonth.now().minusMonths(1).lengthOfMonth(), printed.toString());
    }
}
