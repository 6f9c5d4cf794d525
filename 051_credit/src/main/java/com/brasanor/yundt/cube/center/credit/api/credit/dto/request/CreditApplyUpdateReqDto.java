/*
 * Holds an edit to an existing credit application: its id, quota type and entity type, replacement
 * detail lines, attachments, and free-text reason, remark and extension. When the object is
 * validated, Bean Validation NotNull rejects a request that omits id, quotaType, creditEntityType
 * or applyDetails.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(description = "编辑申请单对象dto")
public class CreditApplyUpdateReqDto {

    /**
     * Optional and unvalidated. Like applyDetails it has no access modifier, so code in the same
     * package can reach it without the accessors.
     */
    @ApiModelProperty(name = "attachmentList", value = "附件")
    List<AttachmentReqDto> attachmentList;


    @ApiModelProperty(name = "applyDetails", value = "申请明细", required = true)
    @NotNull(message = "不能为空")
    List<CreditApplyDetailsUpdateReqDto> applyDetails;

    /**
     * Required. The codes are 3 customer, 1 credit group and 2 shared group, as the annotation
     * says.
     */
    @ApiModelProperty(name = "creditEntityType", value = "授信主体类型（3.客户1.信用组2.共享组）")
    @NotNull(message = "不能为空")
    private Integer creditEntityType;

    /**
     * Required; this is the id of the application being edited.
     */
    @ApiModelProperty(name = "id", value = "id", required = true)
    @NotNull(message = "不能为空")
    private Long id;

    @ApiModelProperty(name = "quotatype", value = "额度类型(2.常规额度1.临时额度)", required = true)
    @NotNull(message = "不能为空")
    private Integer quotaType;

    @ApiModelProperty(name = "reason", value = "申请原因")
    private String reason;

    /**
     * The applicant may be blank. The annotation says the logged-in account is then used, which
     * happens outside this class.
     */
    @ApiModelProperty(name = "applyPerson", value = "申请人(可以为空,空则获取登录的账号信息)")
    private String applyPerson;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "extension", value = "拓展信息")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }

    public List<CreditApplyDetailsUpdateReqDto> getApplyDetails() {
        return applyDetails;
    }

    public void setApplyDetails(List<CreditApplyDetailsUpdateReqDto> applyDetails) {
        this.applyDetails = applyDetails;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<AttachmentReqDto> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentReqDto> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Integer getCreditEntityType() {
        return creditEntityType;
    }

    public void setCreditEntityType(Integer creditEntityType) {
        this.creditEntityType = creditEntityType;
    }
}
