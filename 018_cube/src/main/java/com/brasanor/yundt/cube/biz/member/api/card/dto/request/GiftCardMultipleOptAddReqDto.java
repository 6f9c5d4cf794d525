/*
 * Carries one request for a bulk gift card operation. Only the operation type and the file URL are
 * marked @NotNull; the other fields record the sales or requisition context of the batch and its
 * money figures. The class holds data only. Bean Validation checks the two required fields only
 * when a caller validates the object. Nothing here links the amount fields to each other or to
 * optNum.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * 批量操作礼品卡请求dto
 */
@ApiModel(value="GiftCardMultipleOptAddReqDto",description="礼品卡充正请求dto")
public class GiftCardMultipleOptAddReqDto extends RequestDto {
    @ApiModelProperty(name="optType",value="批量操作类型，1-批量激活；2-批量取消")
    @NotNull
    private Integer optType;

    /**
     * Required like optType, but the string is stored as given and its form is never checked.
     */
    @ApiModelProperty(name="fileUrl",value="文件Url")
    @NotNull
    private String fileUrl;

    /**
     * Optional, unlike the two fields above. The documented codes run in tens from 10 to 60, and
     * 60 means other.
     */
    @ApiModelProperty(name = "businessType",value = "业务类型, 10 团购销售/20 客情领用/30 福利领用/40 跨公司-客情领用/50 跨公司-福利领用/60 其他")
    private Integer businessType;

    @ApiModelProperty(name = "customerCode",value = "客商编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName",value = "客户名称")
    private String customerName;

    /**
     * The discount and the before- and after-discount amounts below are separate BigDecimal
     * inputs. The DTO does not derive discountAmount from notDiscountAmount and discount, so a
     * caller must send values that agree.
     */
    @ApiModelProperty(name = "discount",value = "折扣")
    private BigDecimal discount;

    @ApiModelProperty(name = "salesman",value = "业务员")
    private String salesman;

    @ApiModelProperty(name = "applicant",value = "申请人")
    private String applicant;

    /**
     * Free text with no length constraint, kept only through its accessor pair.
     */
    @ApiModelProperty(name = "applicationDetails",value = "申请明细")
    private String applicationDetails;

    @ApiModelProperty(name = "costBearer",value = "费用承担者")
    private String costBearer;

    @ApiModelProperty(name = "costCenter",value = "成本中心")
    private String costCenter;

    @ApiModelProperty(name = "applyReason",value = "申请原因")
    private String applyReason;

    /**
     * The face value has no annotation, so it may be null, zero or negative as far as this class
     * is concerned.
     */
    @ApiModelProperty(name = "amount",value = "面值")
    private BigDecimal amount;

    /**
     * Count of cards in the operation. No annotation bounds it, so null, zero or negative values
     * pass this class.
     */
    @ApiModelProperty(name = "optNum",value = "操作数量")
    private Long optNum;

    @ApiModelProperty(name = "notDiscountAmount",value = "折前金额")
    private BigDecimal notDiscountAmount;

    @ApiModelProperty(name = "discountAmount",value = "折后金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;


    public String getApplicationDetails() {
        return applicationDetails;
    }

    public void setApplicationDetails(String applicationDetails) {
        this.applicationDetails = applicationDetails;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getOptType() {
        return optType;
    }

    /**
     * Sets the value without a range check. The non-null rule is enforced only by validation
     * outside this setter.
     */
    public void setOptType(Integer optType) {
        this.optType = optType;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getCostBearer() {
        return costBearer;
    }

    public void setCostBearer(String costBearer) {
        this.costBearer = costBearer;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Long getOptNum() {
        return optNum;
    }

    public void setOptNum(Long optNum) {
        this.optNum = optNum;
    }

    public BigDecimal getNotDiscountAmount() {
        return notDiscountAmount;
    }

    public void setNotDiscountAmount(BigDecimal notDiscountAmount) {
        this.notDiscountAmount = notDiscountAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Like every setter here, stores the reference as passed, with no trimming or length check.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
