/*
 * Flags ad delivery entries whose spend is too high for their target cost per conversion,
 * returning their composite keys mapped to "true". Each SlotFeedBackInfo is read through its
 * package-private fields, and one of four threshold rules is chosen by its type ("day" or "hour")
 * and by whether it has any conversions.
 */
package feedback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlotFeedBack {

    // Collects the keys of slot/advert/orientation entries whose cost per conversion
    // (or cost without any conversion) exceeds the limits derived from the target cost.
    public static Map<String, String> slotFeedBack(List<SlotFeedBackInfo> slotFeedBackInfoList) {
        // Keys are unique, so entries with the same slot, advert, orientation and target collapse
        // into one result.
        Map<String,String> orientationidNewMap = new HashMap<String, String>();
        for (int j = 0; j < slotFeedBackInfoList.size(); j++) {
            SlotFeedBackInfo slotFeedBackInfo = slotFeedBackInfoList.get(j);
            String type = slotFeedBackInfo.type;
            Integer chargeType = slotFeedBackInfo.chargeType;
            Long cost = slotFeedBackInfo.cost;
            Long convert = slotFeedBackInfo.convert;
            Long targetCostConvert = slotFeedBackInfo.targetCostConvert;

            // When convert is 0 this yields Infinity (or NaN if cost is also 0) rather than
            // throwing, because cost is a float; the convert == 0 rules below never read it. A
            // null field throws NullPointerException on unboxing.
            float costPerConvert = (float) cost / convert;
            String orientationid_new = "NZ_K77" + "_" + slotFeedBackInfo.slotId + "_" + slotFeedBackInfo.advertId + "_" + slotFeedBackInfo.orientationId + "_" + slotFeedBackInfo.targetCostConvert;

            String flag = "true";

            // Integer compared with an int literal is unboxed, so this is a value comparison.
            if (chargeType == 1) {
                double chargetypeRatio = 0.5;
                // Example with targetCostConvert 100: 0.5 * 6 * 100 = 300, so a day entry with
                // more than 5 conversions is flagged when cost per conversion exceeds 300.
                if (type.equals("day") && convert > 5 && costPerConvert > chargetypeRatio * 6 * targetCostConvert) {
                    orientationidNewMap.put(orientationid_new, flag);
                } else if (type.equals("day") && convert == 0 && cost > Math.min(10000, 4 * targetCostConvert)) {
                    orientationidNewMap.put(orientationid_new, flag);
                } else if (type.equals("hour") && convert > 1 && costPerConvert > chargetypeRatio * (float) (6L * targetCostConvert)) {
                    orientationidNewMap.put(orientationid_new, flag);
                } else if (type.equals("hour") && convert == 0 && cost > Math.min(2000, 4 * targetCostConvert)) {
                    orientationidNewMap.put(orientationid_new, flag);
                }
            } else {
                // Uses the same ratio and thresholds as the chargeType 1 branch.
                double chargetypeRatio = 0.5;
                if (type.equals("day") && convert > 5 && costPerConvert > chargetypeRatio * 6 * targetCostConvert) {
                    orientationidNewMap.put(orientationid_new, flag);
                } else if (type.equals("day") && convert == 0 && cost > Math.min(10000, 4 * targetCostConvert)) {
                    orientationidNewMap.put(orientationid_new, flag);
                } else if (type.equals("hour") && convert > 1 && costPerConvert > chargetypeRatio * (float) (6L * targetCostConvert)) {
                    orientationidNewMap.put(orientationid_new, flag);
                } else if (type.equals("hour") && convert == 0 && cost > Math.min(2000, 4 * targetCostConvert)) {
                    orientationidNewMap.put(orientationid_new, flag);
                }
            }
        }
        return orientationidNewMap;
    }
}
