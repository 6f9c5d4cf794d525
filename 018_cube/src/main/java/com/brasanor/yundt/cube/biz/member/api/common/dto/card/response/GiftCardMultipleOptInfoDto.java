/*
 * Describes one gift card batch operation task as a response object. It holds the document number,
 * template code and name, operation type, uploaded file URL, business type, customer data and
 * discount. It also holds the salesman, applicant, cost bearer, cost center, reason, face value,
 * counts, amounts before and after discount, operation time, status and remark. Every field is
 * private, with a getter and setter that store and return values unchanged. No field is computed
 * from another here, so the counts and amounts are only as consistent as the code that fills them.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.card.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 礼品卡批量操作任务信息Dto
 * </p>
 */
@ApiModel(value = "GiftCardMultipleOptInfoDto", description = "礼品卡批量操作任务信息Dto")
public class GiftCardMultipleOptInfoDto extends BaseRespDto {

    /**
     * 单据号
     */
    @ApiModelProperty(name = "no", value = "单据号")
    private String no;

    /**
     * 礼品卡模板编码
     */
    @ApiModelProperty(name = "templateCode", value = "礼品卡模板编码")
    private String templateCode;

    /**
     * 礼品卡模板名称
     */
    @ApiModelProperty(name = "templateName", value = "礼品卡模板名称")
    private String templateName;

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

    /**
     * URL string as set. The class neither parses nor checks it, so an empty or malformed value
     * passes through.
     */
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

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * Raw operation type code, which the class does not limit to the listed values, and null stays
     * null.
     */
    public Integer getOptType() {
        return optType;
    }

    public void setOptType(Integer optType) {
        this.optType = optType;
    }

    /**
     * Business type code stored as given, and codes outside the listed set, or null, are not
     * rejected here.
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
     * Discount as BigDecimal, kept exact. The class does not apply it to amount, notDiscountAmount
     * or discountAmount.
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

    /**
     * Face value as BigDecimal, and nothing here multiplies it by optNum or compares it with
     * notDiscountAmount.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Boxed Long count that is null until set and is independent of sucNum.
     */
    public Long getOptNum() {
        return optNum;
    }

    public void setOptNum(Long optNum) {
        this.optNum = optNum;
    }

    /**
     * Both counts are Long and may be null, so working out failures needs a null check first to
     * avoid an unboxing NullPointerException. For example, optNum 100 minus sucNum 97 gives 3. The
     * class does not keep sucNum at or below optNum.
     */
    public Long getSucNum() {
        return sucNum;
    }

    public void setSucNum(Long sucNum) {
        this.sucNum = sucNum;
    }

    /**
     * Stored independently of discountAmount, because this class does not compute one from the
     * other using discount.
     */
    public BigDecimal getNotDiscountAmount() {
        return notDiscountAmount;
    }

    public void setNotDiscountAmount(BigDecimal notDiscountAmount) {
        this.notDiscountAmount = notDiscountAmount;
    }

    /**
     * Set by the caller rather than derived, so if a discount rule changes, the code that fills
     * this DTO must compute the new figure.
     */
    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Returns the stored Date object itself. Date is mutable, so edits made through this reference
     * change the task's recorded time.
     */
    public Date getOptTime() {
        return optTime;
    }

    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }

    /**
     * Raw status code. Nothing here moves it from new to done when sucNum or optTime are set.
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

    /**
     * Stores the remark string as given, so null or empty remarks are kept as they are.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

}
