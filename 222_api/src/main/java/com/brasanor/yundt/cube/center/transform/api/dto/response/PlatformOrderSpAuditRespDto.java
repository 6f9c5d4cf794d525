/*
 * Carries one audit record of a claim reissue order in an API response. It holds the order and
 * organization it concerns, the transfer status at that point, and who audited it, how, when, with
 * what remark and with what attached file. It extends ResponseDto rather than BaseRespDto. Each
 * accessor stores or returns its field directly, with no validation or copying.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 索赔补发订单审核记录Eo对象
 * </p>
 *
 */
@ApiModel(value = "PlatformOrderSpAuditRespDto", description = "索赔补发订单审核记录Eo对象")
public class PlatformOrderSpAuditRespDto extends ResponseDto {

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
     * The status is a nullable Integer, so an unset status is null rather than 0, and 0 is itself
     * one of the listed codes. The setter accepts any value, so codes outside -1 to 6 are not
     * rejected.
     */
    @ApiModelProperty(name = "transferOrderStatus", value = "转单状态 -1初始化 0-正常 1-异常 2-作废,3-已合并,4-待物流初审,5-待仓库复审,6-已审核")
    private Integer transferOrderStatus;

    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;

    /**
     * The audit operation is free text, and no fixed set of allowed operations is enforced here.
     */
    @ApiModelProperty(name = "auditOperation", value = "审核操作")
    private String auditOperation;

    @ApiModelProperty(name = "auditRemark", value = "审核备注")
    private String auditRemark;

    /**
     * auditTime is a mutable java.util.Date. The setter keeps the caller's reference and the
     * getter returns that same object, so changing the Date afterwards also changes this record.
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;

    /**
     * The audit file is a plain String, and nothing here checks what it refers to.
     */
    @ApiModelProperty(name = "auditFile", value = "审核文件")
    private String auditFile;

    public void setId(Long id){this.id = id;}

    public Long getId(){ return this.id;}

    public void setOrganizationId(Long organizationId){this.organizationId = organizationId;}

    public Long getOrganizationId(){ return this.organizationId;}

    public void setOrganizationCode(String organizationCode){this.organizationCode = organizationCode;}

    public String getOrganizationCode(){ return this.organizationCode;}

    public void setOrganizationName(String organizationName){this.organizationName = organizationName;}

    public String getOrganizationName(){ return this.organizationName;}

    public void setPlatformOrderNo(String platformOrderNo){this.platformOrderNo = platformOrderNo;}

    public String getPlatformOrderNo(){ return this.platformOrderNo;}

    public void setPlatformOrderId(Long platformOrderId){this.platformOrderId = platformOrderId;}

    public Long getPlatformOrderId(){ return this.platformOrderId;}

    public void setTransferOrderStatus(Integer transferOrderStatus){this.transferOrderStatus = transferOrderStatus;}

    public Integer getTransferOrderStatus(){ return this.transferOrderStatus;}

    public void setAuditPerson(String auditPerson){this.auditPerson = auditPerson;}

    public String getAuditPerson(){ return this.auditPerson;}

    public void setAuditOperation(String auditOperation){this.auditOperation = auditOperation;}

    public String getAuditOperation(){ return this.auditOperation;}

    public void setAuditRemark(String auditRemark){this.auditRemark = auditRemark;}

    public String getAuditRemark(){ return this.auditRemark;}

    public void setAuditTime(Date auditTime){this.auditTime = auditTime;}

    public Date getAuditTime(){ return this.auditTime;}

    public void setAuditFile(String auditFile){this.auditFile = auditFile;}

    public String getAuditFile(){ return this.auditFile;}

}
