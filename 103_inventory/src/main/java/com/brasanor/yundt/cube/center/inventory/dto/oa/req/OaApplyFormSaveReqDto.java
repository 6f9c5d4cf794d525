/*
 * Holds the JSON body posted to the save-or-update endpoint, which answers with the form ID. It
 * has the same fields and constraints as the query request plus a raw form data string. It is a
 * mutable bean whose getters and setters neither copy nor check values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.oa.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * OA申请单保存请求对象
 */
@ApiModel(value = "OaApplyFormSaveReqDto", description = "OA申请单保存请求对象")
public class OaApplyFormSaveReqDto {

    /**
     * The id has no constraint, so a null id passes validation. Its own description marks it as
     * required only when updating an existing form.
     */
    @ApiModelProperty(name = "id", value = "OA申请单ID（更新时必填）")
    private Long id;

    /**
     * The example shows the expected number shape. NotBlank rejects null, empty and
     * whitespace-only strings, but the length and pattern of the number are not checked here.
     */
    @NotBlank(message = "OA单号不能为空")
    @ApiModelProperty(name = "formNo", value = "OA单号", example = "OCS2025102201", required = true)
    private String formNo;

    /**
     * Form type accepts any non-blank string. The listed codes are examples in the description,
     * not an enforced set.
     */
    @NotBlank(message = "表单类型不能为空")
    @ApiModelProperty(name = "formType", value = "表单类型（如 oa_wlbf 物料报废、oa_fxly 非销领用、oa_fxth 非销退货）", required = true)
    private String formType;

    @NotBlank(message = "申请标题不能为空")
    @ApiModelProperty(name = "title", value = "申请标题", required = true)
    private String title;

    @NotBlank(message = "申请人不能为空")
    @ApiModelProperty(name = "applyUser", value = "申请人ID或账号", required = true)
    private String applyUser;

    @ApiModelProperty(name = "applyUserName", value = "申请人姓名")
    private String applyUserName;

    @ApiModelProperty(name = "applyDept", value = "申请部门")
    private String applyDept;

    /**
     * Only a null date fails. No range is enforced.
     */
    @NotNull(message = "申请日期不能为空")
    @ApiModelProperty(name = "applyDate", value = "申请日期", required = true)
    private LocalDate applyDate;

    /**
     * Status is unconstrained, so null or any string outside the three listed codes is accepted as
     * it stands.
     */
    @ApiModelProperty(name = "status", value = "状态（待审核-wait_audit 、 审批通过-audit_pass 、 审批拒绝-audit_failed）")
    private String status;

    /**
     * Form data is kept as an unparsed string. Nothing here checks that it is well-formed JSON,
     * and it may be null or empty.
     */
    @ApiModelProperty(name = "formData", value = "表单数据（JSON字符串）")
    private String formData;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFormNo() {
        return formNo;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyDept() {
        return applyDept;
    }

    public void setApplyDept(String applyDept) {
        this.applyDept = applyDept;
    }

    public LocalDate getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(LocalDate applyDate) {
        this.applyDate = applyDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFormData() {
        return formData;
    }

    public void setFormData(String formData) {
        this.formData = formData;
    }
}
