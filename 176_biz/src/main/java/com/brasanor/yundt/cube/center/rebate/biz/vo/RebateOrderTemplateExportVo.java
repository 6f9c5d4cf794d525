/*
 * Defines the columns of the rebate order template that users fill in and upload. Its @Excel names
 * and field types match RebateOrderImportVo one for one, so a filled template binds back onto that
 * import row. Renaming a header here without renaming it there breaks that binding.
 */
package com.brasanor.yundt.cube.center.rebate.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.math.BigDecimal;

public class RebateOrderTemplateExportVo {
    @Excel(name = "* 客户编码")
    private String userCode;

    @Excel(name = "* 折扣金额")
    private BigDecimal rebateAmount;

    @Excel(name = "* 折扣分类编码")
    private String categoryCode;

    /**
     * The header itself tells the user the date layout and that leaving it blank means no expiry,
     * so the wording must stay identical to the import side.
     */
    @Excel(name = "折扣有效期, 格式：yyyy/MM/dd, 不填表示长期有效")
    private String effectEndTime;

    @Excel(name = "备注")
    private String remark;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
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
