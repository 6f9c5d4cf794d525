/*
 * Describes one row of a paged list of credit quota applications: the application number, credit
 * entity names and code, quota type, applicant, apply time, remarks and approval status. Each
 * coded value travels with a separate display-name field, and the apply time travels both as a
 * Date and as a preformatted string. The setters store each field independently, so whoever fills
 * a row must set both halves of each pair. The common response fields come from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>分页查询额度申请记录Dto</p>
 *
 */
@ApiModel(value = "CreditApplyPageRespDto", description = "分页查询额度申请记录对象")
public class CreditApplyPageRespDto extends BaseRespDto {

    @ApiModelProperty(name = "approveNo", value = "申请单号")
    private String approveNo;
    /**
     * A single string rather than a list, so the names of several entities arrive already joined
     * by whoever sets the field.
     */
    @ApiModelProperty(name = "creditEntityNames", value = "授信主体名称s")
    private String creditEntityNames;
    @ApiModelProperty(name = "creditEntityCode", value = "授信主体编码")
    private String creditEntityCode;
    /**
     * Quota type code: 2 for regular and 1 for temporary. The JSON property is quotaType, despite
     * the Swagger name quotatype.
     */
    @ApiModelProperty(name = "quotatype", value = "额度类型(2.常规额度1.临时额度)")
    private Integer quotaType;
    @ApiModelProperty(name = "quotaTypeName", value = "额度类型名称(2.常规额度1.临时额度)")
    private String quotaTypeName;
    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;
    @ApiModelProperty(name = "applyTime", value = "申请时间")
    private Date applyTime;
    @ApiModelProperty(name = "applyTimeString", value = "申请时间")
    private String applyTimeString;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * Holds the approver's remark text, not an outcome code; the outcome itself is in
     * creditApplyStatus.
     */
    @ApiModelProperty(name = "approveResult", value = "审核备注")
    private String approveResult;
    // 状态 申请状态1-待审批,2-审批通过,3-审批不通过,4部分下发,5已下发
    @ApiModelProperty(name = "creditApplyStatus", value = "状态1-待审批,2-审批通过,3-审批不通过,4部分下发,5已下发")
    private Integer creditApplyStatus;
    /**
     * Display text for creditApplyStatus, which setCreditApplyStatus does not fill. A row with
     * status 3 shows a name only if the caller maps 3 to its label and sets it here.
     */
    @ApiModelProperty(name = "creditApplyStatusName", value = "状态1-待审批,2-审批通过,3-审批不通过,4部分下发,5已下发")
    private String creditApplyStatusName;

    public String getCreditApplyStatusName() {
        return creditApplyStatusName;
    }

    public void setCreditApplyStatusName(String creditApplyStatusName) {
        this.creditApplyStatusName = creditApplyStatusName;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public void setApproveNo(String approveNo) {
        this.approveNo = approveNo;
    }

    public String getCreditEntityNames() {
        return creditEntityNames;
    }

    public void setCreditEntityNames(String creditEntityNames) {
        this.creditEntityNames = creditEntityNames;
    }

    public Integer getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }

    public String getQuotaTypeName() {
        return quotaTypeName;
    }

    public void setQuotaTypeName(String quotaTypeName) {
        this.quotaTypeName = quotaTypeName;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public String getApplyTimeString() {
        return applyTimeString;
    }

    public void setApplyTimeString(String applyTimeString) {
        this.applyTimeString = applyTimeString;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getCreditApplyStatus() {
        return creditApplyStatus;
    }

    public void setCreditApplyStatus(Integer creditApplyStatus) {
        this.creditApplyStatus = creditApplyStatus;
    }

    public String getCreditEntityCode() {
        return creditEntityCode;
    }

    public void setCreditEntityCode(String creditEntityCode) {
        this.creditEntityCode = creditEntityCode;
    }

    public String getApproveResult() {
        return approveResult;
    }

    public void setApproveResult(String approveResult) {
        this.approveResult = approveResult;
    }
}
