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
}
