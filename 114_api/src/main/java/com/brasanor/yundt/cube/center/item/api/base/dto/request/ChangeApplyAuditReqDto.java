/*
 * Request that records the audit outcome of a change application. Only changeApplyId and status
 * carry @NotNull, so bean validation rejects a request that lacks either one. The remaining fields
 * (audit id, version, item code, result text, audit comment, auditor id and auditor name) are
 * optional and stay null when unset.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 审核请求信息
 */
@ApiModel(value = "ChangeApplyAuditReqDto", description = "商品审核请求信息")
public class ChangeApplyAuditReqDto extends BaseReqDto {

    /**
     * 变更Id
     */
    @NotNull(message = "变更id不能为null")
    @ApiModelProperty(name = "changeApplyId", value = "版本Id，必填")
    private Long changeApplyId;

    /**
     * 版本状态
     */
    @NotNull(message = "版本状态不能为null")
    @ApiModelProperty(name = "status", value = "版本状态，必填(3审核失败、2审核通过)")
    private Integer status;
    /**
     * 审核Id
     */
    @ApiModelProperty(name = "id", value = "审核Id，不填")
    private Long id;

    /**
     * 版本
     */
    @ApiModelProperty(name = "version", value = "商品版本，选填")
    private String version;


    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码，选填")
    private String itemCode;


    /**
     * 审核结果
     */
    @ApiModelProperty(name = "result", value = "审核结果，选填")
    private String result;

    /**
     * 审核意见
     */
    @ApiModelProperty(name = "auditDesc", value = "审核意见，选填")
    private String auditDesc;

    /**
     * 审核人
     */
    @ApiModelProperty(name = "auditPerson", value = "审核人ID，选填")
    private Long auditPerson;

    /**
     * 审核人名称
     */
    @ApiModelProperty(name = "auditPerson", value = "审核人名，选填(推荐填)")
    private String auditPersonName;

    public Long getId() {
        return id;
    }

    /**
     * The Swagger text says callers should not fill in the audit id, but the setter itself accepts
     * any value.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * The result is free text, separate from the numeric status that the audit outcome is actually
     * validated on.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public Long getAuditPerson() {
        return auditPerson;
    }

    public void setAuditPerson(Long auditPerson) {
        this.auditPerson = auditPerson;
    }

    /**
     * The auditor name is optional, though its description recommends filling it in next to the
     * auditor id.
     */
    public String getAuditPersonName() {
        return auditPersonName;
    }

    public void setAuditPersonName(String auditPersonName) {
        this.auditPersonName = auditPersonName;
    }

    /**
     * Identifies which change application is being audited; the Swagger text refers to it as a
     * version id.
     */
    public Long getChangeApplyId() {
        return changeApplyId;
    }

    /**
     * Must be non-null when validation runs, or the request fails with the message declared on the
     * field.
     */
    public void setChangeApplyId(Long changeApplyId) {
        this.changeApplyId = changeApplyId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
