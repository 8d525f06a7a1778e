package com.obverio.data.appRamData.baseData;

import static org.junit.Assert.assertEquals;

import com.obverio.data.DataTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * A V2 timer carries its 64 user actions as two 32-bit words: action 31 is the top bit of the
 * first word and must come back as action 31 alone, and go out in the first word again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TimerDBInfoTest {

    @Before
    public void setUp() {
        DataTestSupport.resetDataSingletons();
    }

    @Test
    public void userAction31SurvivesTheTwoWordMask() {
        TimerDBInfo timer = new TimerDBInfo("00AA11BB", Arrays.asList(2, 1, 0, 0, 0x80000000, 1, 0, 0));

        List<Boolean> actions = timer.getUserActionMaskBooleanList();
        for (int i = 0; i < 64; i++) {
            assertEquals("action " + i, i == 31 || i == 32, actions.get(i));
        }
        List<Object> sent = timer.getTimerV2();
        assertEquals(0x80000000, sent.get(TimerDBInfo.TimerPara_ActionMask0));
        assertEquals(1, sent.get(TimerDBInfo.TimerPara_ActionMask1));
    }

    /**
     * At UTC-5 a timer at 19:00 local is 00:00 UTC of the next day: the gateway's Wednesday is the
     * user's Tuesday, and the Tuesday the user picks goes out as Wednesday.
     */
    @Test
    public void eveningTimerWestOfUtcShowsAndSendsTheRightWeekday() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
        try {
            // 2024-01-03 00:00 UTC, a Wednesday (bit 3)
            TimerDBInfo timer = new TimerDBInfo("00AA11BB", Arrays.asList(2, 1, 1704240000, 1 << 3, 0, 0, 0, 0));

            assertEquals(1 << 2, timer.getWeekMask());
            assertEquals(1 << 3, timer.getTimerV2().get(TimerDBInfo.TimerPara_WeekMask));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
