package com.elbebex.campuscard.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.YearMonth;

public class ToolTest {

    @Test
    public void roomIdsOfLoopedAndListedBuildings() {
        Tool tool = new Tool();
        assertEquals(20, tool.getRoodID("1", "1110"));
        assertEquals(67, tool.getRoodID("1", "1623"));
        assertEquals(3876, tool.getRoodID("41", "4110"));
        assertEquals(252, tool.getRoodID("14", "1210"));
        assertEquals(755, tool.getRoodID("5", "1221"));
    }

    @Test
    public void mainPrintsTheLengthOfLastMonth() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Tool.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("此月的上一个月的最大天数是：" + YearMonth.now().minusMonths(1).lengthOfMonth(), printed.toString());
    }
}
