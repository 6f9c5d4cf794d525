/*
 * Holds one spreadsheet row for importing or exporting a customer's free-gift settings through
 * easypoi, with each field bound to a column by its header text. The flag, give type and price
 * type arrive as display names rather than codes, so the reader of the row must map them. Numeric
 * columns are BigDecimal to keep exact decimals, and errorMsg carries why a row failed so it can
 * be exported with the row.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 导入导出VO对象
 *
 */
public class GiftBalanceImportExportVo implements Serializable {

    /**
     * Required column, marked by the asterisk in the header text that must match the sheet.
     */
    @Excel(name = "*客户编号")
    private String customerCode;

    /**
     * Required switch held as its display text, not a boolean or code.
     */
    @Excel(name = "*免费赠品开关")
    private String giveFlagName;

    /**
     * Optional and held as a display name, like givePriceTypeName below.
     */
    @Excel(name = "赠送类型")
    private String giveTypeName;

    @Excel(name = "金额类型")
    private String givePriceTypeName;

    /**
     * A percentage as written in the sheet, so 5 means five percent, not 0.05.
     */
    @Excel(name = "赠送比例%")
    private BigDecimal giveProportion;

    /**
     * Left term a of the a:b ratio that converts a quantity into an amount; quantityScaleAmount
     * holds b.
     */
    @Excel(name = "a数量换算金额比例（a:b）")
    private BigDecimal quantityScaleSum;

    /**
     * Right term b of the same ratio, so a 1:10 ratio reads as a = 1 and b = 10.
     */
    @Excel(name = "b数量换算金额比例（a:b）")
    private BigDecimal quantityScaleAmount;

    /**
     * The free-gift quota, not marked required in its header.
     */
    @Excel(name = "免费赠品额度")
    private BigDecimal balance;

    /**
     * Filled in when a row is rejected and written back on export.
     */
    @Excel(name = "导入失败原因")
    private String errorMsg;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getGiveFlagName() {
        return giveFlagName;
    }

    public void setGiveFlagName(String giveFlagName) {
        this.giveFlagName = giveFlagName;
    }

    public String getGiveTypeName() {
        return giveTypeName;
    }

    public void setGiveTypeName(String giveTypeName) {
        this.giveTypeName = giveTypeName;
    }

    public String getGivePriceTypeName() {
        return givePriceTypeName;
    }

    public void setGivePriceTypeName(String givePriceTypeName) {
        this.givePriceTypeName = givePriceTypeName;
    }

    public BigDecimal getGiveProportion() {
        return giveProportion;
    }

    public void setGiveProportion(BigDecimal giveProportion) {
        this.giveProportion = giveProportion;
    }

    public BigDecimal getQuantityScaleSum() {
        return quantityScaleSum;
    }

    public void setQuantityScaleSum(BigDecimal quantityScaleSum) {
        this.quantityScaleSum = quantityScaleSum;
    }

    public BigDecimal getQuantityScaleAmount() {
        return quantityScaleAmount;
    }

    public void setQuantityScaleAmount(BigDecimal quantityScaleAmount) {
        this.quantityScaleAmount = quantityScaleAmount;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
