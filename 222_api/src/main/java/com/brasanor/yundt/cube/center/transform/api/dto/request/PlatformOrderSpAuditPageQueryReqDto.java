/*
 * Query input for paging through audit records of claim reissue orders, built on BasePageDto. It
 * holds fields matching an audit record: organization, order number and id, transfer status,
 * auditor, operation, remark, time and file. Every field is private, with a plain setter that
 * stores the argument as given, null included, and a getter that returns it. Nothing here checks
 * ranges or allowed values.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 索赔补发订单审核记录分页查询Eo对象invocation
 */

@ApiModel(value = "PlatformOrderSpAuditPageQueryReqDto", description = "索赔补发订单审核记录分页查询Eo对象")
public class PlatformOrderSpAuditPageQueryReqDto extends BasePageDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    /**
     * Kept as a raw Integer. The codes listed in the annotation run from -1 to 6, but any integer
     * or null is accepted.
     */
    @ApiModelProperty(name = "transferOrderStatus", value = "转单状态 -1初始化 0-正常 1-异常 2-作废,3-已合并,4-待物流初审,5-待仓库复审,6-已审核")
    private Integer transferOrderStatus;

    /**
     * The auditor is a plain string, while organization and order also carry numeric ids.
     */
    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;

    /**
     * Free text with no check against a fixed set of operation values.
     */
    @ApiModelProperty(name = "auditOperation", value = "审核操作")
    private String auditOperation;

    @ApiModelProperty(name = "auditRemark", value = "审核备注")
    private String auditRemark;

    /**
     * Stored by reference: the setter keeps the caller's Date object and the getter hands back
     * that same object, so mutating it later changes this field too.
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    /**
     * Only a string is stored; this class handles no file content or format.
     */
    @ApiModelProperty(name = "auditFile", value = "审核文件")
    private String auditFile;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return this.platformOrderNo;
    }

    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public Long getPlatformOrderId() {
        return this.platformOrderId;
    }

    public void setTransferOrderStatus(Integer transferOrderStatus) {
        this.transferOrderStatus = transferOrderStatus;
    }

    public Integer getTransferOrderStatus() {
        return this.transferOrderStatus;
    }

    public void setAuditPerson(String auditPerson) {
        this.auditPerson = auditPerson;
    }

    public String getAuditPerson() {
        return this.auditPerson;
    }

    public void setAuditOperation(String auditOperation) {
        this.auditOperation = auditOperation;
    }

    public String getAuditOperation() {
        return this.auditOperation;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getAuditRemark() {
        return this.auditRemark;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Date getAuditTime() {
        return this.auditTime;
    }

    public void setAuditFile(String auditFile) {
        this.auditFile = auditFile;
    }

    public String getAuditFile() {
        return this.auditFile;
    }

}
