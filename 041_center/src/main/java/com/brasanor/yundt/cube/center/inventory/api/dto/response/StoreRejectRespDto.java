/*
 * Carries the credit deductions applied to a store for rejected orders. There is a base deduction
 * value and two tiers, each pairing a count of consecutive rejections with its own deduction
 * value. Unlike its sibling response classes, it extends no base class. All accessors are plain
 * field reads and writes, with every field null until set.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "StoreRejectRespDto", description = "拒单扣减信用分dto")
public class StoreRejectRespDto {

    @ApiModelProperty(name = "rejectCreditValue", value = "拒单信用扣减值")
    private BigDecimal rejectCreditValue;

    /**
     * Nothing here requires firstNum to be smaller than secondNum or the tier values to increase.
     * Code that picks a tier by comparing a rejection streak against these counts must handle
     * nulls and ordering itself.
     */
    @ApiModelProperty(name = "firstNum", value = "第一个连续拒单次数")
    private Integer firstNum;

    @ApiModelProperty(name = "firstCreditValue", value = "第一个信用扣减值")
    private BigDecimal firstCreditValue;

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
