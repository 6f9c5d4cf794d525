/*
 * Holds one item's stock figures for a warehouse as a bean of private fields with matching getters
 * and setters, and no logic links the fields. Quantities mix types: lastMonthNum, preemptNum and
 * availableNum are BigDecimal, thisMonthNum and sentNum are Long, and fixedDemandData and
 * onLoanNum are Integer. Any sum across them must convert first, and any may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.bd;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class WarehouseRealTimeRespVo extends BaseRespDto {

    /**
     * 物料编码
     */
    @ApiModelProperty(name = "itemCode", value = "物料编码")
    private String itemCode;

    /**
     * 物料名称
     */
    @ApiModelProperty(name = "itemName", value = "物料名称")
    private String itemName;

    /**
     * 固话数据
     */
    @ApiModelProperty(name = "fixedDemandData", value = "固话数据")
    private Integer fixedDemandData;

    /**
     * 上月余额库存数量
     */
    @ApiModelProperty(name = "lastMonthNum", value = "上月余额库存数量")
    private BigDecimal lastMonthNum;

    /**
     * 本月调入库存数量
     */
    @ApiModelProperty(name = "thisMonthNum", value = "本月调入库存数量")
    private Long thisMonthNum;

    /**
     * 已发出销售出库数量
     */
    @ApiModelProperty(name = "sentNum", value = "已发出销售出库数量")
    private Long sentNum;

    /**
     * 预占数量
     */
    @ApiModelProperty(name = "preemptNum", value = "预占数量")
    private BigDecimal preemptNum;

    /**
     * 可用库存
     */
    @ApiModelProperty(name = "availableNum", value = "可用库存")
    private BigDecimal availableNum;

    /**
     * 借贷数量
     */
    @ApiModelProperty(name = "onLoanNum", value = "借贷数量")
    private Integer onLoanNum;

    public BigDecimal getLastMonthNum() {
        return lastMonthNum;
    }

    public void setLastMonthNum(BigDecimal lastMonthNum) {
        this.lastMonthNum = lastMonthNum;
    }

    public BigDecimal getPreemptNum() {
        return preemptNum;
    }

    public void setPreemptNum(BigDecimal preemptNum) {
        this.preemptNum = preemptNum;
    }

    /**
     * availableNum is returned as stored. It is never recomputed from last month's balance, this
     * month's inbound, sent or preempted counts, so callers must set it themselves.
     */
    public BigDecimal getAvailableNum() {
        return availableNum;
    }

    public void setAvailableNum(BigDecimal availableNum) {
        this.availableNum = availableNum;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getFixedDemandData() {
        return fixedDemandData;
    }

    public void setFixedDemandData(Integer fixedDemandData) {
        this.fixedDemandData = fixedDemandData;
    }

    /**
     * This count is a Long while lastMonthNum is BigDecimal. Combining them needs a conversion
     * such as BigDecimal.valueOf, which fails with a NullPointerException when the boxed value is
     * null.
     */
    public Long getThisMonthNum() {
        return thisMonthNum;
    }

    public void setThisMonthNum(Long thisMonthNum) {
        this.thisMonthNum = thisMonthNum;
    }

    public Long getSentNum() {
        return sentNum;
    }

    public void setSentNum(Long sentNum) {
        this.sentNum = sentNum;
    }

    /**
     * Loan quantity as an Integer, a narrower range than the Long counts above.
     */
    public Integer getOnLoanNum() {
        return onLoanNum;
    }

    public void setOnLoanNum(Integer onLoanNum) {
        this.onLoanNum = onLoanNum;
    }
}
