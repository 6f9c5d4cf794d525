/*
 * Carries one credit account record out of the service: the key, the account and customer
 * identity, whether it is a credit-group account, the credit line, the validity window and the
 * sales mode. Swagger annotations describe each field for the API docs. The easypoi @Excel
 * annotations on every field except id turn a list of these objects into spreadsheet columns
 * ordered by orderNum: customer code, customer name, account, group flag, credit line, effective
 * date, expiration date, sales mode. equals, hashCode and toString all read through the getters
 * and cover the same nine fields, so a subclass that overrides a getter changes all three.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 〈信用账户表返回Dto〉
 */
@ApiModel(value = "AccountReqDto", description = "信用账户表Eo对象")
public class AccountRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * orderNum decides column placement, not declaration order, so this column lands third, after
     * the two customer columns, even though it is declared first.
     */
    @ApiModelProperty(name = "accountNo", value = "信用账户")
    @Excel(name = "信用账户", orderNum = "3",width = 18)
    private String accountNo;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @Excel(name = "客户编码", orderNum = "1",width = 18)
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    @Excel(name = "客户名称", orderNum = "2",width = 28)
    private String customerName;

    /**
     * Replace entries read display_value, so a true flag exports as 是 and false as 否. The wrapper
     * type allows null, and equals treats two nulls as a match.
     */
    @ApiModelProperty(name = "isCreditGroup", value = "是否信用组账户")
    @Excel(name = "是否信用组账户", orderNum = "4",width = 12, replace = {"是_true","否_false"})
    private Boolean isCreditGroup;

    /**
     * type = 10 makes easypoi write a numeric cell instead of text, so spreadsheet arithmetic
     * works on the exported credit line.
     */
    @ApiModelProperty(name = "creditLine", value = "授信额度")
    @Excel(name = "授信额度", orderNum = "5",width = 15,type = 10)
    private BigDecimal creditLine;

    /**
     * Both dates are plain strings. Nothing here parses them or checks that the effective date
     * comes before the expiration date, so they are exported exactly as set.
     */
    @ApiModelProperty(name = "effectiveDate", value = "生效日期")
    @Excel(name = "生效日期", orderNum = "6",width = 15)
    private String effectiveDate;

    @ApiModelProperty(name = "expirationDate", value = "失效日期")
    @Excel(name = "失效日期", orderNum = "7",width = 15)
    private String expirationDate;

    @ApiModelProperty(name = "saleModel", value = "销售模式")
    @Excel(name = "销售模式", orderNum = "8",width = 15)
    private String saleModel;

    public Long getId() {
        return id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Boolean getIsCreditGroup() {
        return isCreditGroup;
    }

    public BigDecimal getCreditLine() {
        return creditLine;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getSaleModel() {
        return saleModel;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setIsCreditGroup(final Boolean isCreditGroup) {
        this.isCreditGroup = isCreditGroup;
    }

    public void setCreditLine(final BigDecimal creditLine) {
        this.creditLine = creditLine;
    }

    public void setEffectiveDate(final String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpirationDate(final String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setSaleModel(final String saleModel) {
        this.saleModel = saleModel;
    }

    /**
     * Two objects are equal only when all nine fields match. Fields inherited from BaseVo take no
     * part, because super.equals is never called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountRespDto)) return false;
        final AccountRespDto other = (AccountRespDto) o;
        // The reverse canEqual check keeps equality symmetric when a subclass overrides canEqual
        // to refuse plain AccountRespDto instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe pattern repeated for each field: a null on this side requires null on the
        // other side, otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$customerCode = this.getCustomerCode();
        final Object other$customerCode = other.getCustomerCode();
        if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$isCreditGroup = this.getIsCreditGroup();
        final Object other$isCreditGroup = other.getIsCreditGroup();
        if (this$isCreditGroup == null ? other$isCreditGroup != null : !this$isCreditGroup.equals(other$isCreditGroup))
            return false;
        final Object this$creditLine = this.getCreditLine();
        final Object other$creditLine = other.getCreditLine();
        // BigDecimal.equals also compares scale, so a credit line of 1000.0 is not equal to
        // 1000.00 even though the amounts match.
        if (this$creditLine == null ? other$creditLine != null : !this$creditLine.equals(other$creditLine))
            return false;
        final Object this$effectiveDate = this.getEffectiveDate();
        final Object other$effectiveDate = other.getEffectiveDate();
        if (this$effectiveDate == null ? other$effectiveDate != null : !this$effectiveDate.equals(other$effectiveDate))
            return false;
        final Object this$expirationDate = this.getExpirationDate();
        final Object other$expirationDate = other.getExpirationDate();
        if (this$expirationDate == null ? other$expirationDate != null : !this$expirationDate.equals(other$expirationDate))
            return false;
        final Object this$saleModel = this.getSaleModel();
        final Object other$saleModel = other.getSaleModel();
        if (this$saleModel == null ? other$saleModel != null : !this$saleModel.equals(other$saleModel)) return false;
        // Reached only when every one of the nine field pairs matched.
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type; equals then
     * rejects mixed comparisons from either side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AccountRespDto;
    }

    /**
     * Mirrors equals field for field, so equal objects hash alike. The scale-sensitive BigDecimal
     * hash keeps that true for credit lines as well.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies the running value by 59 and adds the field hash, or 43 for null.
        // With id 7 and all else null, the first step gives 1*59+7 = 66. Int overflow simply
        // wraps, which does not matter for hashing.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $isCreditGroup = this.getIsCreditGroup();
        result = result * PRIME + ($isCreditGroup == null ? 43 : $isCreditGroup.hashCode());
        final Object $creditLine = this.getCreditLine();
        result = result * PRIME + ($creditLine == null ? 43 : $creditLine.hashCode());
        final Object $effectiveDate = this.getEffectiveDate();
        result = result * PRIME + ($effectiveDate == null ? 43 : $effectiveDate.hashCode());
        final Object $expirationDate = this.getExpirationDate();
        result = result * PRIME + ($expirationDate == null ? 43 : $expirationDate.hashCode());
        final Object $saleModel = this.getSaleModel();
        result = result * PRIME + ($saleModel == null ? 43 : $saleModel.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in declaration order, and null fields show as the word
     * null.
     */
    @Override
    public String toString() {
        return "AccountRespDto(id=" + this.getId() + ", accountNo=" + this.getAccountNo() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", isCreditGroup=" + this.getIsCreditGroup() + ", creditLine=" + this.getCreditLine() + ", effectiveDate=" + this.getEffectiveDate() + ", expirationDate=" + this.getExpirationDate() + ", saleModel=" + this.getSaleModel() + ")";
    }
}
