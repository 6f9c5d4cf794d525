/*
 * Gathers the store rules an admin submits in one request: credit deductions for rejecting orders,
 * for being unable to ship and for shipping late, credit restored after a run of normal handling,
 * score drops per distance step and per shipping-threshold step, and a list of shipping-efficiency
 * score bands. Each rule group is a static nested bean, and all seven top-level fields carry
 * @NotNull, so a Bean Validation run rejects a request that omits any group. Without @Valid the
 * validator does not descend into the groups, so the values inside them are unchecked.
 */
package com.brasanor.yundt.module.admin.dto.request;

import com.brasanor.yundt.module.admin.dto.request.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "StoreSettingReqDto", description = "门店设置")
public class StoreSettingReqDto extends BaseReqDto {

    /**
     * Holds a flat deduction plus two tiers of consecutive-rejection counts, each with its own
     * deduction; nothing here enforces that firstNum is below secondNum or that any count is
     * positive.
     */
    @ApiModelProperty(name = "storeRejectDto", value = "拒单设置")
    @NotNull
    private StoreRejectDto storeRejectDto;

    @ApiModelProperty(name = "storeUnDeliverDto", value = "无法发货设置")
    @NotNull
    private StoreUnDeliverDto storeUnDeliverDto;

    @ApiModelProperty(name = "storeNotDeliverTimeoutDto", value = "超时未发货")
    @NotNull
    private StoreNotDeliverTimeoutDto storeNotDeliverTimeoutDto;

    @ApiModelProperty(name = "storeRestoreCreditDto", value = "信用恢复")
    @NotNull
    private StoreRestoreCreditDto storeRestoreCreditDto;

    @ApiModelProperty(name = "storeDistanceDto", value = "距离")
    @NotNull
    private StoreDistanceDto storeDistanceDto;

    @ApiModelProperty(name = "storeDeliveryThresholdDto", value = "发货阈值")
    @NotNull
    private StoreDeliveryThresholdDto storeDeliveryThresholdDto;

    @ApiModelProperty(name = "storeDeliveryEfficiencyDto", value = "发货效率")
    @NotNull
    private List<StoreDeliveryEfficiencyDto> storeDeliveryEfficiencyDto;

    public StoreRejectDto getStoreRejectDto() {
        return storeRejectDto;
    }

    public void setStoreRejectDto(StoreRejectDto storeRejectDto) {
        this.storeRejectDto = storeRejectDto;
    }

    public StoreUnDeliverDto getStoreUnDeliverDto() {
        return storeUnDeliverDto;
    }

    public void setStoreUnDeliverDto(StoreUnDeliverDto storeUnDeliverDto) {
        this.storeUnDeliverDto = storeUnDeliverDto;
    }

    public StoreNotDeliverTimeoutDto getStoreNotDeliverTimeoutDto() {
        return storeNotDeliverTimeoutDto;
    }

    public void setStoreNotDeliverTimeoutDto(StoreNotDeliverTimeoutDto storeNotDeliverTimeoutDto) {
        this.storeNotDeliverTimeoutDto = storeNotDeliverTimeoutDto;
    }

    public StoreRestoreCreditDto getStoreRestoreCreditDto() {
        return storeRestoreCreditDto;
    }

    public void setStoreRestoreCreditDto(StoreRestoreCreditDto storeRestoreCreditDto) {
        this.storeRestoreCreditDto = storeRestoreCreditDto;
    }

    public StoreDistanceDto getStoreDistanceDto() {
        return storeDistanceDto;
    }

    public void setStoreDistanceDto(StoreDistanceDto storeDistanceDto) {
        this.storeDistanceDto = storeDistanceDto;
    }

    public StoreDeliveryThresholdDto getStoreDeliveryThresholdDto() {
        return storeDeliveryThresholdDto;
    }

    public void setStoreDeliveryThresholdDto(StoreDeliveryThresholdDto storeDeliveryThresholdDto) {
        this.storeDeliveryThresholdDto = storeDeliveryThresholdDto;
    }

    public List<StoreDeliveryEfficiencyDto> getStoreDeliveryEfficiencyDto() {
        return storeDeliveryEfficiencyDto;
    }

    public void setStoreDeliveryEfficiencyDto(List<StoreDeliveryEfficiencyDto> storeDeliveryEfficiencyDto) {
        this.storeDeliveryEfficiencyDto = storeDeliveryEfficiencyDto;
    }

    /**
     * Nested beans are static, so a JSON mapper can build them without an outer instance, and each
     * implements Serializable on its own.
     */
    @ApiModel(value = "StoreRejectDto", description = "拒单设置")
    public static class StoreRejectDto implements Serializable {

        /**
         * BigDecimal keeps fractional credit values exact, so a deduction of 0.1 applied ten times
         * totals exactly 1 and not a binary approximation.
         */
        @ApiModelProperty(name = "rejectCreditValue", value = "拒单信用扣减值")
        private BigDecimal rejectCreditValue;

        /**
         * Integer rather than int, so a missing count arrives as null instead of 0, and code
         * reading it must handle null.
         */
        @ApiModelProperty(name = "firstNum", value = "第一个连续拒单次数")
        private Integer firstNum;

        @ApiModelProperty(name = "firstCreditValue", value = "第一个信用扣减值")
        private BigDecimal firstCreditValue;

        /**
         * Paired with secondCreditValue the same way firstNum pairs with firstCreditValue; the two
         * tiers are independent fields with no ordering between them.
         */
        @ApiModelProperty(name = "secondNum", value = "第二个连续拒单次数")
        private Integer secondNum;

        @ApiModelProperty(name = "secondCreditValue", value = "第二个信用扣减值")
        private BigDecimal secondCreditValue;

        public BigDecimal getRejectCreditValue() {
            return rejectCreditValue;
        }

        public void setRejectCreditValue(BigDecimal rejectCreditValue) {
            this.rejectCreditValue = rejectCreditValue;
        }

        public Integer getFirstNum() {
            return firstNum;
        }

        public void setFirstNum(Integer firstNum) {
            this.firstNum = firstNum;
        }

        public BigDecimal getFirstCreditValue() {
            return firstCreditValue;
        }

        public void setFirstCreditValue(BigDecimal firstCreditValue) {
            this.firstCreditValue = firstCreditValue;
        }

        public Integer getSecondNum() {
            return secondNum;
        }

        public void setSecondNum(Integer secondNum) {
            this.secondNum = secondNum;
        }

        public BigDecimal getSecondCreditValue() {
            return secondCreditValue;
        }

        public void setSecondCreditValue(BigDecimal secondCreditValue) {
            this.secondCreditValue = secondCreditValue;
        }
    }

    @ApiModel(value = "StoreUnDeliverDto", description = "无法发货设置")
    public static class StoreUnDeliverDto implements Serializable {

        /**
         * The same field name value is reused in several nested classes, so the JSON key alone
         * does not identify the rule; the enclosing field name does.
         */
        @ApiModelProperty(name = "value", value = "无法发货，门店信用值扣减")
        private BigDecimal value;

        public BigDecimal getValue() {
            return value;
        }

        public void setValue(BigDecimal value) {
            this.value = value;
        }
    }

    @ApiModel(value = "StoreNotDeliverTimeoutDto", description = "超时未发货")
    public static class StoreNotDeliverTimeoutDto implements Serializable {

        @ApiModelProperty(name = "value", value = "超时未发货，门店信用值扣减")
        private BigDecimal value;

        public BigDecimal getValue() {
            return value;
        }

        public void setValue(BigDecimal value) {
            this.value = value;
        }
    }

    @ApiModel(value = "StoreRestoreCreditDto", description = "信用恢复")
    public static class StoreRestoreCreditDto implements Serializable {

        /**
         * Works with value below: num is the count of consecutive normal handlings, and value is
         * the credit restored once that count is reached, for example num 10 with value 2.
         */
        @ApiModelProperty(name = "num", value = "门店连续正常处理次数")
        private Integer num;

        @ApiModelProperty(name = "value", value = "门店信用恢复值")
        private BigDecimal value;

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public BigDecimal getValue() {
            return value;
        }

        public void setValue(BigDecimal value) {
            this.value = value;
        }
    }

    @ApiModel(value = "StoreDistanceDto", description = "距离")
    public static class StoreDistanceDto implements Serializable {

        /**
         * Only the drop per interval is held here; the interval size itself is not part of this
         * request.
         */
        @ApiModelProperty(name = "value", value = "距离间隔得分下降值")
        private BigDecimal value;

        public BigDecimal getValue() {
            return value;
        }

        public void setValue(BigDecimal value) {
            this.value = value;
        }
    }

    @ApiModel(value = "StoreDeliveryThresholdDto", description = "发货阈值")
    public static class StoreDeliveryThresholdDto implements Serializable {

        /**
         * Shaped like StoreDistanceDto, a single decimal drop per step, but applied to the
         * shipping threshold instead of distance.
         */
        @ApiModelProperty(name = "value", value = "发货阈值间隔得分下降值")
        private BigDecimal value;

        public BigDecimal getValue() {
            return value;
        }

        public void setValue(BigDecimal value) {
            this.value = value;
        }
    }

    /**
     * Each band maps a start-to-end range to a score, and sort orders the bands; nothing checks
     * that start is at most end, that bands do not overlap, or that sort values are unique.
     */
    @ApiModel(value = "StoreDeliveryEfficiencyDto", description = "发货效率")
    public static class StoreDeliveryEfficiencyDto implements Serializable {

        /**
         * Order comes from this field rather than from list position, so bands can arrive in any
         * order.
         */
        @ApiModelProperty(name = "sort", value = "排序")
        private Integer sort;

        @ApiModelProperty(name = "start", value = "范围开始")
        private Integer start;

        /**
         * Whether end is inclusive is not fixed by this class, so two bands such as 0–10 and 10–20
         * can both claim the value 10.
         */
        @ApiModelProperty(name = "end", value = "范围结束")
        private Integer end;

        /**
         * Score given to a value falling inside this band's range; as with the other fields it may
         * be null, because the band's fields are never validated.
         */
        @ApiModelProperty(name = "score", value = "分数")
        private BigDecimal score;

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Integer getStart() {
            return start;
        }

        public void setStart(Integer start) {
            this.start = start;
        }

        public Integer getEnd() {
            return end;
        }

        public void setEnd(Integer end) {
            this.end = end;
        }

        public BigDecimal getScore() {
            return score;
        }

        public void setScore(BigDecimal score) {
            this.score = score;
        }
    }
}
