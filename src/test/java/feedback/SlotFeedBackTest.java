/*
 * Checks SlotFeedBack.slotFeedBack, which turns cost, conversion and target figures into a map
 * holding "true" under a key for each flagged row. Rows are built through row and, for single-row
 * cases, judged through flagged. The tests pin strict thresholds: with enough conversions, cost
 * per conversion must exceed three times the target; with none, cost must exceed four times the
 * target, capped by type.
 */
package feedback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SlotFeedBackTest {

    /**
     * The second and third constructor arguments are always a1 and o1, so each key built here is
     * NZ_K77_, the slot id, _a1_o1_ and the target.
     */
    private static SlotFeedBackInfo row(String slotId, String type, Integer chargeType, long cost, long convert, long target) {
        return new SlotFeedBackInfo(slotId, "a1", "o1", type, chargeType, cost, convert, target);
    }

    private static boolean flagged(String type, Integer chargeType, long cost, long convert, long target) {
        Map<String, String> result = SlotFeedBack.slotFeedBack(Collections.singletonList(row("s1", type, chargeType, cost, convert, target)));
        // A missing key reads as not flagged, the same as any value other than "true".
        return "true".equals(result.get("NZ_K77_s1_a1_o1_" + target));
    }

    @Test
    void flagsOnlyTheRowsOverTheirLimits() {
        // s3 gives 1000 / 6 = 166.7 per conversion, under 300, so it has no key.
        Map<String, String> result = SlotFeedBack.slotFeedBack(Arrays.asList(
                row("s1", "day", 1, 1900L, 6L, 100L),
                row("s2", "hour", 1, 500L, 0L, 100L),
                row("s3", "day", 1, 1000L, 6L, 100L)));
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("NZ_K77_s1_a1_o1_100", "true");
        expected.put("NZ_K77_s2_a1_o1_100", "true");
        assertEquals(expected, result);
    }

    @Test
    void dayWithConversionsFlagsOnlyOverThreeTimesTargetAfterFiveConversions() {
        // 1801 / 6 = 300.2 exceeds 3 x 100, while 1800 / 6 sits exactly at 300 and is not flagged.
        assertTrue(flagged("day", 1, 1801L, 6L, 100L));
        assertFalse(flagged("day", 1, 1800L, 6L, 100L));
        assertFalse(flagged("day", 1, 100000L, 5L, 100L));
        assertFalse(flagged("day", 1, 100000L, 1L, 100L));
    }

    @Test
    void dayWithoutConversionFlagsCostOverFourTimesTargetCappedAtTenThousand() {
        assertTrue(flagged("day", 1, 401L, 0L, 100L));
        assertFalse(flagged("day", 1, 400L, 0L, 100L));
        // The limit 4 x 5000 = 20000 is capped to 10000.
        assertTrue(flagged("day", 1, 10001L, 0L, 5000L));
        assertFalse(flagged("day", 1, 10000L, 0L, 5000L));
    }

    @Test
    void hourWithConversionsFlagsOnlyOverThreeTimesTargetAfterOneConversion() {
        assertTrue(flagged("hour", 1, 601L, 2L, 100L));
        assertFalse(flagged("hour", 1, 600L, 2L, 100L));
        assertFalse(flagged("hour", 1, 100000L, 1L, 100L));
    }

    @Test
    void hourWithoutConversionFlagsCostOverFourTimesTargetCappedAtTwoThousand() {
        assertTrue(flagged("hour", 1, 401L, 0L, 100L));
        assertFalse(flagged("hour", 1, 400L, 0L, 100L));
        // The limit 4 x 1000 = 4000 is capped to 2000.
        assertTrue(flagged("hour", 1, 2001L, 0L, 1000L));
        assertFalse(flagged("hour", 1, 2000L, 0L, 1000L));
    }

    @Test
    void otherChargeTypeAppliesTheSameRules() {
        assertTrue(flagged("day", 2, 1801L, 6L, 100L));
        assertFalse(flagged("hour", 2, 400L, 0L, 100L));
    }

    @Test
    void typeOtherThanDayOrHourIsIgnored() {
        assertFalse(flagged("week", 1, 100000L, 0L, 100L));
    }

    @Test
    void rowsSharingSlotAdvertOrientationAndTargetGiveOneKey() {
        // Both rows map to the same key, so the result holds one entry.
        Map<String, String> result = SlotFeedBack.slotFeedBack(Arrays.asList(
                row("s1", "day", 1, 1900L, 6L, 100L),
                row("s1", "hour", 1, 500L, 0L, 100L)));
        assertEquals(Collections.singletonMap("NZ_K77_s1_a1_o1_100", "true"), result);
    }

    @Test
    void nullChargeTypeThrows() {
        assertThrows(NullPointerException.class, () -> flagged("day", null, 1900L, 6L, 100L));
    }
}
