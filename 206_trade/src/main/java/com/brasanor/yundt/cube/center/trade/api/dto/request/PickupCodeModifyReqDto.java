/*
 * Carries changes to a pickup code record: its id and instance, warehouse, pickup serial, who
 * checked it and when, the code, phone, status, expiry and an extension string. The accessors are
 * hand-written and do plain field reads and writes, with no checks.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 自提码修改
 * </p>
 */
@ApiModel(value = "PickupCodeModifyReqDto", description = "自提码修改")
public class PickupCodeModifyReqDto extends RequestDto {

    /** 主键id */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /** 应用实例ID */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /** 仓库id */
    @ApiModelProperty(name = "warehouseSerial", value = "仓库id")
    private String warehouseSerial;

    /** 自提流水号 */
    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    /** 核销人 */
    @ApiModelProperty(name = "checkPerson", value = "核销人")
    private String checkPerson;

    /** 核销/自提时间 */
    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    /** 自提码 */
    @ApiModelProperty(name = "code", value = "自提码")
    private String code;

    /** 手机号 */
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /** 状态已生效已自提已失效 */
    @ApiModelProperty(name = "status", value = "状态已生效已自提已失效")
    private String status;

    /** 有效截止时间 */
    @ApiModelProperty(name = "validTime", value = "有效截止时间")
    private Date validTime;

    /** 业务扩展字段 */
    @ApiModelProperty(name = "extension", value = "业务扩展字段")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getWarehouseSerial() {
        return warehouseSerial;
    }

    public void setWarehouseSerial(String warehouseSerial) {
        this.warehouseSerial = warehouseSerial;
    }

    public String getPickupRecordNo() {
        return pickupRecordNo;
    }

    public void setPickupRecordNo(String pickupRecordNo) {
        this.pickupRecordNo = pickupRecordNo;
    }

    public String getCheckPerson() {
        return checkPerson;
    }

    /**
     * checkPerson and pickupTime are set independently; nothing here ties a check to a time.
     */
    public void setCheckPerson(String checkPerson) {
        this.checkPerson = checkPerson;
    }

    /**
     * Returns the stored Date itself, so changing it afterwards changes this request.
     */
    public Date getPickupTime() {
        return pickupTime;
    }

    /**
     * Stores the caller's Date reference, not a copy, as setValidTime also does.
     */
    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Phone is kept as text, with no format check.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status is free text; the three states in its label are not checked here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Hands back the stored Date object itself, not a copy, just as getPickupTime does.
     */
    public Date getValidTime() {
        return validTime;
    }

    public void setValidTime(Date validTime) {
        this.validTime = validTime;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * The extension is one opaque string; nothing here parses or validates its content.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }
}
