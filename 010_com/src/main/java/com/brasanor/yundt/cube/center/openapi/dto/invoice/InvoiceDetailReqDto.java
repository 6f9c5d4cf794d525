/*
 * Carries one invoice line item for the open API: quantity, unit, codes, amounts, tax rate and tax
 * figures, each exposed through a plain getter and setter pair. The class does no arithmetic and
 * no checks of its own, so keeping amount, price, quantity and tax consistent is the caller's job.
 * The two @NotNull fields are enforced only when Bean Validation is run on the object.
 */
package com.brasanor.yundt.cube.center.openapi.dto.invoice;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * No constructor is declared, so the implicit no-argument one applies and every field starts as
 * null until a setter fills it.
 */
@ApiModel(value = "InvoiceDetailReqDto", description = "发票明细")
public class InvoiceDetailReqDto extends BaseDto {

    /**
     * Quantity is a BigDecimal, so fractional quantities are representable; nothing here rejects
     * zero or negative values.
     */
    @ApiModelProperty(name = "projectQuantity", value = "项目数量")
    private BigDecimal projectQuantity;

    @ApiModelProperty(name = "specificationModel", value = "规格型号")
    private String specificationModel;

    @ApiModelProperty(name = "projectUnit", value = "项目单位")
    private String projectUnit;

    @ApiModelProperty(name = "selfCoding", value = "自行编码")
    private String selfCoding;

    @ApiModelProperty(name = "projectCode", value = "项目编码")
    private String projectCode;

    @NotNull
    @ApiModelProperty(name = "projectAmount", value = "项目金额 小数点后 2 位，以元为单位精确到分。等于=单价*数量，根据含税标志，确定此金额是否为含税金额。目前为输入含税金额（负数票或者为折扣行时为负数）")
    private BigDecimal projectAmount;

    @ApiModelProperty(name = "unitPrice", value = "项目单价")
    private BigDecimal unitPrice;

    /**
     * A null rate fails validation while a zero rate passes; zeroTaxRateIndicator is what tells
     * the different kinds of zero rate apart.
     */
    @NotNull
    @ApiModelProperty(name = "taxRate", value = "税率 如果税率为 0，表示免税,输入小数如0.17 表示 17%")
    private BigDecimal taxRate;

    /**
     * Boxed Integer, so it may be left null; no flag values are defined or checked in this class.
     */
    @ApiModelProperty(name = "taxIncludedFlag", value = "含税标志")
    private Integer taxIncludedFlag;

    @ApiModelProperty(name = "deduction", value = "扣除额")
    private BigDecimal deduction;

    @ApiModelProperty(name = "taxClassificationCode", value = "税收分类编码")
    private String taxClassificationCode;

    @ApiModelProperty(name = "projectName", value = "项目单位")
    private String projectName;

    @ApiModelProperty(name = "billLineItemName", value = "发票行项目名称")
    private String billLineItemName;

    /**
     * Not derived from taxRate and projectAmount here; whatever the caller sets is passed on
     * unchanged, so it must match the rate and amount already set.
     */
    @ApiModelProperty(name = "taxAmount", value = "税额 小数点后 2 位，以元为单位精确到分（负数票或者为折扣行时为负数）")
    private BigDecimal taxAmount;

    /**
     * Boxed Integer so that null can be stored, which the documented codes use for a non-zero
     * rate.
     */
    @ApiModelProperty(name = "zeroTaxRateIndicator", value = "零税率标识 空：非零税率，0：出口零税，1：免税，2：不征税，3 普通零税率")
    private Integer zeroTaxRateIndicator;

    /**
     * Setters store the given reference directly without validation; BigDecimal and String are
     * immutable, so sharing those values with the caller cannot change this object later.
     */
    public void setProjectQuantity(BigDecimal projectQuantity){
        this.projectQuantity=projectQuantity;
    }
    public void setSpecificationModel(String specificationModel){
        this.specificationModel=specificationModel;
    }
    public void setProjectUnit(String projectUnit){
        this.projectUnit=projectUnit;
    }
    public void setSelfCoding(String selfCoding){
        this.selfCoding=selfCoding;
    }
    public void setProjectCode(String projectCode){
        this.projectCode=projectCode;
    }
    public void setProjectAmount(BigDecimal projectAmount){
        this.projectAmount=projectAmount;
    }
    public void setUnitPrice(BigDecimal unitPrice){
        this.unitPrice=unitPrice;
    }
    public void setTaxRate(BigDecimal taxRate){
        this.taxRate=taxRate;
    }
    public void setTaxIncludedFlag(Integer taxIncludedFlag){
        this.taxIncludedFlag=taxIncludedFlag;
    }
    public void setDeduction(BigDecimal deduction){
        this.deduction=deduction;
    }
    public void setTaxClassificationCode(String taxClassificationCode){
        this.taxClassificationCode=taxClassificationCode;
    }
    public void setProjectName(String projectName){
        this.projectName=projectName;
    }
    public void setBillLineItemName(String billLineItemName){
        this.billLineItemName=billLineItemName;
    }
    public void setTaxAmount(BigDecimal taxAmount){
        this.taxAmount=taxAmount;
    }
    public void setZeroTaxRateIndicator(Integer zeroTaxRateIndicator){
        this.zeroTaxRateIndicator=zeroTaxRateIndicator;
    }



    /**
     * Getters return the stored values as they are, null included, with no defaults substituted.
     */
    public BigDecimal getProjectQuantity(){
        return this.projectQuantity ;
    }
    public String getSpecificationModel(){
        return this.specificationModel ;
    }
    public String getProjectUnit(){
        return this.projectUnit ;
    }
    public String getSelfCoding(){
        return this.selfCoding ;
    }
    public String getProjectCode(){
        return this.projectCode ;
    }
    public BigDecimal getProjectAmount(){
        return this.projectAmount ;
    }
    public BigDecimal getUnitPrice(){
        return this.unitPrice ;
    }
    public BigDecimal getTaxRate(){
        return this.taxRate ;
    }
    public Integer getTaxIncludedFlag(){
        return this.taxIncludedFlag ;
    }
    public BigDecimal getDeduction(){
        return this.deduction ;
    }
    public String getTaxClassificationCode(){
        return this.taxClassificationCode ;
    }
    public String getProjectName(){
        return this.projectName ;
    }
    public String getBillLineItemName(){
        return this.billLineItemName ;
    }
    public BigDecimal getTaxAmount(){
        return this.taxAmount ;
    }
    public Integer getZeroTaxRateIndicator(){
        return this.zeroTaxRateIndicator ;
    }
}
