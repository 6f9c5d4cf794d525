/*
 * Describes one batch gift card operation, either activation or cancellation, driven by the file
 * at fileUrl. It also carries the business context of the batch: business type, customer,
 * salesman, applicant, cost bearer, cost center, face value, quantity and amounts before and after
 * discount. Only optType and fileUrl are @NotNull, so every other field may be null as far as this
 * class is concerned. The class only stores values and computes none of them from the others.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel(value = "GiftCardMultipleOptAddReqDto", description = "礼品卡充正请求dto")
public class GiftCardMultipleOptAddReqDto extends RequestDto {

    /**
     * 1 means batch activation and 2 means batch cancellation. Neither the type nor the annotation
     * excludes other integers.
     */
    @ApiModelProperty(name = "optType", value = "批量操作类型，1-批量激活；2-批量取消")
    @NotNull
    private Integer optType;

    @ApiModelProperty(name = "fileUrl", value = "文件Url")
    @NotNull
    private String fileUrl;

    /**
     * A code in steps of ten: 10 group-buying sale, 20 client-relations use, 30 welfare use, 40
     * and 50 the cross-company forms of 20 and 30, and 60 other.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型, 10 团购销售/20 客情领用/30 福利领用/40 跨公司-客情领用/50 跨公司-福利领用/60 其他")
    private Integer businessType;

    @ApiModelProperty(name = "customerCode", value = "客商编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * BigDecimal holds a rate such as 0.85 exactly, where a double would store a nearby binary
     * fraction. The scale, and whether the value is a rate or a percentage, are not fixed here.
     */
    @ApiModelProperty(name = "discount", value = "折扣")
    private BigDecimal discount;

    @ApiModelProperty(name = "salesman", value = "业务员")
    private String salesman;

    @ApiModelProperty(name = "applicant", value = "申请人")
    private String applicant;

    @ApiModelProperty(name = "applicationDetails", value = "申请明细")
    private String applicationDetails;

    @ApiModelProperty(name = "costBearer", value = "费用承担者")
    private String costBearer;

    @ApiModelProperty(name = "costCenter", value = "成本中心")
    private String costCenter;

    @ApiModelProperty(name = "applyReason", value = "申请原因")
    private String applyReason;

    /**
     * Face value, stored independently of optNum and the two amount fields.
     */
    @ApiModelProperty(name = "amount", value = "面值")
    private BigDecimal amount;

    /**
     * A Long with no constraint, so the count may be null, zero or negative as far as this class
     * goes.
     */
    @ApiModelProperty(name = "optNum", value = "操作数量")
    private Long optNum;

    /**
     * The amounts before and after discount are separate fields. For example, 100 here and a
     * discount of 0.85 do not fill discountAmount with 85, so a caller must supply all three
     * values consistently if they are expected to agree.
     */
    @ApiModelProperty(name = "notDiscountAmount", value = "折前金额")
    private BigDecimal notDiscountAmount;

    @ApiModelProperty(name = "discountAmount", value = "折后金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "remark", value = "备注")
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

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
