/*
 * Carries one rebate flow record as a row for an easypoi Excel export, where each @Excel field
 * becomes a column headed by its name. The raw type code has no @Excel annotation and stays out of
 * the sheet. getTypeName turns that code into a readable label through RebateTypeEnum, and that
 * label fills the 类型 column. expiredTime is held but never exported.
 */
package com.brasanor.yundt.cube.center.rebate.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.yundt.cube.center.rebate.api.constants.RebateTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class RebateFlowExportVo implements Serializable {

    /**
     * 客户名称
     */
    @Excel(name = "客户名称")
    @ApiModelProperty(name = "userName", value = "客户名称")
    private String userName;

    /**
     * 变动金额
     */
    @Excel(name = "变动金额")
    @ApiModelProperty(name = "changeAmount", value = "变动金额")
    private BigDecimal changeAmount;

    /**
     * This is the balance after the change, exported as its own column next to 变动金额.
     */
    @Excel(name = "变动后余额")
    @ApiModelProperty(name = "balanceSnapshot", value = "变动后余额")
    private BigDecimal balanceSnapshot;

    /**
     * 流水类型
     */
    private String type;

    /**
     * This value is recomputed from type inside getTypeName. A value set through setTypeName
     * survives only when type is empty or matches no RebateTypeEnum code.
     */
    @Excel(name = "类型")
    @ApiModelProperty(name = "typeName", value = "类型")
    private String typeName;

    /**
     * The format pattern controls how easypoi writes the Date into the cell, down to seconds.
     */
    @Excel(name = "发生时间", format = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(name = "createTime", value = "发生时间")
    private Date createTime;

    /**
     * 关联单据号
     */
    @Excel(name = "关联单据号")
    @ApiModelProperty(name = "businessNo", value = "关联单据号")
    private String businessNo;

    private Date expiredTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        // A non-empty type must be numeric text, because Integer.valueOf throws
        // NumberFormatException otherwise. For example, "3" is looked up as code 3.
        if (StringUtils.isNotEmpty(this.type)) {
            RebateTypeEnum byCode = RebateTypeEnum.getByCode(Integer.valueOf(this.type));
            // This overwrites typeName on every call where the code matches. An unknown code
            // leaves whatever typeName held before.
            if (null != byCode) this.typeName = byCode.getDesc();
        }
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public Date getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Date expiredTime) {
        this.expiredTime = expiredTime;
    }

    public BigDecimal getBalanceSnapshot() {
        return balanceSnapshot;
    }

    public void setBalanceSnapshot(BigDecimal balanceSnapshot) {
        this.balanceSnapshot = balanceSnapshot;
    }
}
