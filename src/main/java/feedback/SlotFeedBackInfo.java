/*
 * Holds one delivery entry's identifiers, period type, charge type, spend, conversion count and
 * target cost per conversion as input for SlotFeedBack. Fields are package-private and read
 * directly there, so the getters and setters serve other callers.
 */
package feedback;

public class SlotFeedBackInfo {
    String slotId;
    String advertId;
    String orientationId;
    /**
     * Matched against "day" or "hour"; other values leave the entry unflagged.
     */
    String type;
    Integer chargeType;
    /**
     * Boxed numbers may be null, but slotFeedBack unboxes cost, convert and targetCostConvert and
     * would throw NullPointerException.
     */
    Long cost;
    Long convert;
    Long targetCostConvert;
    /**
     * Leaves every field null, so all numeric fields and type must be set before the entry reaches
     * slotFeedBack.
     */
    public SlotFeedBackInfo() {
    }

    public SlotFeedBackInfo(String slotId, String advertId, String orientationId, String type, Integer chargeType, Long cost, Long convert, Long targetCostConvert) {
        this.slotId = slotId;
        this.advertId = advertId;
        this.orientationId = orientationId;
        this.type = type;
        this.chargeType = chargeType;
        this.cost = cost;
        this.convert = convert;
        // targetCostConvert is also appended to the result key, so the same entry with a different
        // target produces a separate key.
        this.targetCostConvert = targetCostConvert;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getOrientationId() {
        return orientationId;
    }

    public void setOrientationId(String orientationId) {
        this.orientationId = orientationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Long getCost() {
        return cost;
    }

    public void setCost(Long cost) {
        this.cost = cost;
    }

    public Long getConvert() {
        return convert;
    }

    public void setConvert(Long convert) {
        this.convert = convert;
    }

    public Long getTargetCostConvert() {
        return targetCostConvert;
    }

    public void setTargetCostConvert(Long targetCostConvert) {
        this.targetCostConvert = targetCostConvert;
    }
}
