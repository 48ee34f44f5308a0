import feedback.SlotFeedBack;
import feedback.SlotFeedBackInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

// Run after the build: java -cp target/classes examples/SlotFeedBackExample.java
public class SlotFeedBackExample {
    public static void main(String[] args) {
        List<SlotFeedBackInfo> rows = Arrays.asList(
                // day, 6 conversions, 1900 / 6 = 316.7 per conversion, over 3 x 100: flagged
                new SlotFeedBackInfo("1001", "2001", "3001", "day", 1, 1900L, 6L, 100L),
                // hour, no conversion, cost 500 over min(2000, 4 x 100): flagged
                new SlotFeedBackInfo("1002", "2002", "3002", "hour", 2, 500L, 0L, 100L),
                // day, 10 conversions, 100 per conversion, under 3 x 50 = 150: not flagged
                new SlotFeedBackInfo("1003", "2003", "3003", "day", 1, 1000L, 10L, 50L));
        Map<String, String> flagged = SlotFeedBack.slotFeedBack(rows);
        for (Map.Entry<String, String> entry : flagged.entrySet()) {
            System.out.println(entry.getKey() + " = " + entry.getValue());
        }
    }
}
