/*
 * Holds the quota summary for one credit account keyed by its product-line and organization
 * dimensions. It covers cumulative, expired and in-effect granted amounts, used and available
 * amounts, and an amount released but not yet paid back. It is a plain bean with one getter and
 * setter per field and no derivation, so the code that fills it decides how these amounts relate.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel( value = "CreditAccountRecordDetailRespDto", description="信用账号记录详情")
public class CreditAccountRecordDetailRespDto extends BaseVo {
    @ApiModelProperty(name = "id", value = "账号id")
    private Long id;
    @ApiModelProperty(name = "creditAccountCode", value = "信用账户")
    private String creditAccountCode;
    /**
     * Dimension ids, values and descriptions are separate fields with no link between them, so the
     * caller must set each one.
     */
    @ApiModelProperty(name = "dim2Id", value = "产品线维度值id")
    private Long dim2Id;
    @ApiModelProperty(name = "dim2Value", value = "产品线维度名称")
    private String dim2Value;
    @ApiModelProperty(name = "dim1Id", value = "组织Id")
    private Long dim1Id;
    @ApiModelProperty(name = "dim1Value", value = "组织")
    private String dim1Value;
    /**
     * The three granted amounts are independent fields; nothing here enforces that in-effect plus
     * expired equals the cumulative total, so for example 500 and 200 may sit beside any total
     * that was set.
     */
    @ApiModelProperty(name = "creditQuota", value = "累计有效授信额度")
    private BigDecimal creditSumQuota;
    @ApiModelProperty(name = "creditOverdueQuota", value = "已过期授信额度")
    private BigDecimal creditOverdueQuota;
    @ApiModelProperty(name = "creditEffectQuota", value = "生效中授信额度")
    private BigDecimal creditEffectQuota;
    @ApiModelProperty(name = "accountUsedQuota", value = "账号已用额度")
    private BigDecimal accountUsedQuota;
    /**
     * Not computed from accountUsedQuota or the granted amounts; it holds only the value passed to
     * setValidCreditQuota, and stays null until then.
     */
    @ApiModelProperty(name = "validCreditQuota", value = "可用额度")
    private BigDecimal validCreditQuota;
    /**
     * Kept apart from accountUsedQuota; nothing in this class adds or subtracts the two.
     */
    @ApiModelProperty(name = "accountQuotaNotReturn", value = "未回款已释放额度")
    private BigDecimal accountQuotaNotReturn;
    @ApiModelProperty(name = "dim2Desc", value = "产品线维度名称")
    private String dim2Desc;
    @ApiModelProperty(name = "dim1Desc", value = "组织维度名称")
    private String dim1Desc;

    public String getDim1Desc() {
        return dim1Desc;
    }

    public void setDim1Desc(String dim1Desc) {
        this.dim1Desc = dim1Desc;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreditAccountCode() {
        return creditAccountCode;
    }

    public void setCreditAccountCode(String creditAccountCode) {
        this.creditAccountCode = creditAccountCode;
    }

    public Long getDim2Id() {
        return dim2Id;
    }

    public void setDim2Id(Long dim2Id) {
        this.dim2Id = dim2Id;
    }

    public String getDim2Value() {
        return dim2Value;
    }

    public void setDim2Value(String dim2Value) {
        this.dim2Value = dim2Value;
    }

    public Long getDim1Id() {
        return dim1Id;
    }

    public void setDim1Id(Long dim1Id) {
        this.dim1Id = dim1Id;
    }

    public String getDim1Value() {
        return dim1Value;
    }

    public void setDim1Value(String dim1Value) {
        this.dim1Value = dim1Value;
    }

    /**
     * BigDecimal amounts are best compared with compareTo, since equals treats 5.0 and 5.00 as
     * different.
     */
    public BigDecimal getCreditSumQuota() {
        return creditSumQuota;
    }

    public void setCreditSumQuota(BigDecimal creditSumQuota) {
        this.creditSumQuota = creditSumQuota;
    }

    public BigDecimal getCreditOverdueQuota() {
        return creditOverdueQuota;
    }

    public void setCreditOverdueQuota(BigDecimal creditOverdueQuota) {
        this.creditOverdueQuota = creditOverdueQuota;
    }

    public BigDecimal getCreditEffectQuota() {
        return creditEffectQuota;
    }

    public void setCreditEffectQuota(BigDecimal creditEffectQuota) {
        this.creditEffectQuota = creditEffectQuota;
    }

    public BigDecimal getAccountUsedQuota() {
        return accountUsedQuota;
    }

    public void setAccountUsedQuota(BigDecimal accountUsedQuota) {
        this.accountUsedQuota = accountUsedQuota;
    }

    public BigDecimal getValidCreditQuota() {
        return validCreditQuota;
    }

    public void setValidCreditQuota(BigDecimal validCreditQuota) {
        this.validCreditQuota = validCreditQuota;
    }

    public BigDecimal getAccountQuotaNotReturn() {
        return accountQuotaNotReturn;
    }

    public void setAccountQuotaNotReturn(BigDecimal accountQuotaNotReturn) {
        this.accountQuotaNotReturn = accountQuotaNotReturn;
    }

    public String getDim2Desc() {
        return dim2Desc;
    }

    public void setDim2Desc(String dim2Desc) {
        this.dim2Desc = dim2Desc;
    }
}
