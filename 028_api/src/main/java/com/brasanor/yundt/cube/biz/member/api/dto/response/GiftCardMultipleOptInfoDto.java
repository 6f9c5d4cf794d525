/*
 * Carries one gift card batch-operation task back to callers: its document number, the operation
 * type, the uploaded file URL, the customer and cost details, the counts of cards attempted and
 * succeeded, the amounts before and after discount, and when and in what state the operation ran.
 * Each field is a plain property with a getter and setter, and Swagger annotations describe it in
 * the generated API docs. Nothing here computes or checks values, so every count and amount reads
 * back exactly as the filling service set it, and any unset field reads back as null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends BaseRespDto, so whatever properties that base type declares travel alongside the task
 * fields below; the annotation gives the Swagger model name and description.
 */
@ApiModel(value = "GiftCardMultipleOptInfoDto", description = "礼品卡批量操作任务信息Dto")
public class GiftCardMultipleOptInfoDto extends BaseRespDto {

    /**
     * 单据号
     */
    @ApiModelProperty(name = "no", value = "单据号")
    private String no;

    /**
     * 批量操作类型，1-批量激活；2-批量取消
     */
    @ApiModelProperty(name = "optType", value = "批量操作类型，1-批量激活；2-批量取消")
    private Integer optType;

    /**
     * 文件Url
     */
    @ApiModelProperty(name = "fileUrl", value = "文件Url")
    private String fileUrl;

    /**
     * 业务类型, 10 团购销售/20 客情领用/30 福利领用/40 跨公司-客情领用/50 跨公司-福利领用/60 其他
     */
    @ApiModelProperty(name = "businessType", value = "业务类型, 10 团购销售/20 客情领用/30 福利领用/40 跨公司-客情领用/50 跨公司-福利领用/60 其他")
    private Integer businessType;

    /**
     * 客商编码
     */
    @ApiModelProperty(name = "customerCode", value = "客商编码")
    private String customerCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 折扣
     */
    @ApiModelProperty(name = "discount", value = "折扣")
    private BigDecimal discount;

    /**
     * 业务员
     */
    @ApiModelProperty(name = "salesman", value = "业务员")
    private String salesman;

    /**
     * 申请人
     */
    @ApiModelProperty(name = "applicant", value = "申请人")
    private String applicant;

    /**
     * 费用承担者
     */
    @ApiModelProperty(name = "costBearer", value = "费用承担者")
    private String costBearer;

    /**
     * 成本中心
     */
    @ApiModelProperty(name = "costCenter", value = "成本中心")
    private String costCenter;

    /**
     * 申请原因
     */
    @ApiModelProperty(name = "applyReason", value = "申请原因")
    private String applyReason;

    /**
     * 面值
     */
    @ApiModelProperty(name = "amount", value = "面值")
    private BigDecimal amount;

    /**
     * 操作数量
     */
    @ApiModelProperty(name = "optNum", value = "操作数量")
    private Long optNum;

    /**
     * 操作成功数量
     */
    @ApiModelProperty(name = "sucNum", value = "操作成功数量")
    private Long sucNum;

    /**
     * 折前金额
     */
    @ApiModelProperty(name = "notDiscountAmount", value = "折前金额")
    private BigDecimal notDiscountAmount;

    /**
     * 折后金额
     */
    @ApiModelProperty(name = "discountAmount", value = "折后金额")
    private BigDecimal discountAmount;

    /**
     * 操作时间，（激活时间、取消时间）
     */
    @ApiModelProperty(name = "optTime", value = "操作时间，（激活时间、取消时间）")
    private Date optTime;

    /**
     * 操作状态，1-新建；2-操作完成
     */
    @ApiModelProperty(name = "optStatus", value = "操作状态，1-新建；2-操作完成")
    private Integer optStatus;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * Returns the raw code: per the field note, 1 means batch activation and 2 means batch
     * cancellation, and no mapping to an enum happens here.
     */
    public Integer getOptType() {
        return optType;
    }

    /**
     * Accepts any Integer, including null or values other than 1 and 2, so callers must keep the
     * code within the documented set.
     */
    public void setOptType(Integer optType) {
        this.optType = optType;
    }

    /**
     * Business type codes go up in steps of ten, from 10 for group-purchase sales to 60 for other,
     * as the field lists; the value is passed through unchecked.
     */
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

    /**
     * Discount, face value and both amounts are BigDecimal, so each keeps exactly the scale it was
     * set with; this class never derives the discounted amount from the undiscounted one.
     */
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

    /**
     * Number of cards the task tried to operate on, held apart from getSucNum; for example, 100
     * attempted and 97 succeeded leaves 100 - 97 = 3 not succeeded.
     */
    public Long getOptNum() {
        return optNum;
    }

    public void setOptNum(Long optNum) {
        this.optNum = optNum;
    }

    /**
     * Long wrapper that may be null before results are recorded; unboxing it into a long without a
     * null check throws NullPointerException.
     */
    public Long getSucNum() {
        return sucNum;
    }

    public void setSucNum(Long sucNum) {
        this.sucNum = sucNum;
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

    /**
     * Holds the activation or the cancellation time, depending on optType; the stored Date
     * reference is returned as is, so mutating it changes this object's value.
     */
    public Date getOptTime() {
        return optTime;
    }

    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }

    /**
     * Status code, 1 for new and 2 for completed per the field note; it is stored and returned
     * without validation.
     */
    public Integer getOptStatus() {
        return optStatus;
    }

    public void setOptStatus(Integer optStatus) {
        this.optStatus = optStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
