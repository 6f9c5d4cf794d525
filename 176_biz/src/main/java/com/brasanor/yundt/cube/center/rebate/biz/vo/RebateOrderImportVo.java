/*
 * Receives one row of an uploaded rebate order sheet. easypoi binds each column to the field whose
 * @Excel name equals the header text exactly, including the leading "* ". A header that differs by
 * even one character leaves its field null.
 */
package com.brasanor.yundt.cube.center.rebate.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.math.BigDecimal;

public class RebateOrderImportVo {

    @Excel(name = "* 客户编码")
    private String userCode;

    @Excel(name = "* 折扣金额")
    private BigDecimal rebateAmount;

    @Excel(name = "* 折扣分类编码")
    private String categoryCode;

    /**
     * This is kept as text rather than a Date, so the raw yyyy/MM/dd value, or a blank meaning no
     * end date, reaches the caller unparsed and must be parsed there.
     */
    @Excel(name = "折扣有效期, 格式：yyyy/MM/dd, 不填表示长期有效")
    private String effectEndTime;

    @Excel(name = "备注")
    private String remark;

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getEffectEndTime() {
        return effectEndTime;
    }

    public void setEffectEndTime(String effectEndTime) {
        this.effectEndTime = effectEndTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
