/*
 * Carries one audit step of a claim reissue order as a mutable request bean whose getters and
 * setters only store and return the fields, with no checking or conversion. The Swagger
 * annotations describe each field for the generated API documentation and do not affect the
 * values. It extends BaseRequestDto, so it also carries whatever that type declares. Fields may be
 * set in any order, and every one may stay null.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
     * 索赔补发订单审核记录Eo对象
 *
 */
@ApiModel(value = "PlatformOrderSpAuditReqDto", description = "索赔补发订单审核记录Eo对象")
public class PlatformOrderSpAuditReqDto extends BaseRequestDto {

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

    /**
     * platformOrderId and platformOrderNo are set separately, and nothing here keeps them pointing
     * at the same order.
     */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    /**
     * The listed codes run from -1 to 6, but the field is a plain Integer, so any value or null is
     * stored unchanged and code reading it must handle values outside the list.
     */
    @ApiModelProperty(name = "transferOrderStatus", value = "转单状态 -1初始化 0-正常 1-异常 2-作废,3-已合并,4-待物流初审,5-待仓库复审,6-已审核")
    private Integer transferOrderStatus;

    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;

    @ApiModelProperty(name = "auditOperation", value = "审核操作")
    private String auditOperation;

    @ApiModelProperty(name = "auditRemark", value = "审核备注")
    private String auditRemark;

    /**
     * auditTime is a mutable java.util.Date, and setAuditTime keeps the caller's object rather
     * than a copy, so changing that Date afterwards also changes this request.
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    /**
     * The audit file is held as a plain String, and its format is not checked here.
     */
    @ApiModelProperty(name = "auditFile", value = "审核文件")
    private String auditFile;





    /**
     * Each setter comes before its getter and assigns the argument directly, so passing null
     * clears the field.
     */
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * 获取 主键
     */
    public Long getId() {
        return id;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
    /**
     * 获取 组织id
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }
    /**
     * 获取 组织code
     */
    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
    /**
     * 获取 组织名称
     */
    public String getOrganizationName() {
        return organizationName;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }
    /**
     * 获取 平台订单号
     */
    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }
    /**
     * 获取 平台订单id
     */
    public Long getPlatformOrderId() {
        return platformOrderId;
    }

    public void setTransferOrderStatus(Integer transferOrderStatus) {
        this.transferOrderStatus = transferOrderStatus;
    }
    /**
     * 获取 转单状态 -1初始化 0-正常 1-异常 2-作废,3-已合并,4-待物流初审,5-待仓库复审,6-已审核
     */
    public Integer getTransferOrderStatus() {
        return transferOrderStatus;
    }

    public void setAuditPerson(String auditPerson) {
        this.auditPerson = auditPerson;
    }
    /**
     * 获取 审核人
     */
    public String getAuditPerson() {
        return auditPerson;
    }

    public void setAuditOperation(String auditOperation) {
        this.auditOperation = auditOperation;
    }
    /**
     * 获取 审核操作
     */
    public String getAuditOperation() {
        return auditOperation;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
    /**
     * 获取 审核备注
     */
    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }
    /**
     * 获取 审核时间
     */
    public Date getAuditTime() {
        // Returns the same Date instance that was stored, so a caller that modifies the result
        // also changes this object.
        return auditTime;
    }

    public void setAuditFile(String auditFile) {
        this.auditFile = auditFile;
    }
    /**
     * 获取 审核文件
     */
    public String getAuditFile() {
        return auditFile;
    }


}
