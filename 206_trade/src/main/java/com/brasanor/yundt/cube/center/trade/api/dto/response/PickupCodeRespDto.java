/*
 * Carries one pickup code record: the code and phone, a validity deadline, a status, and who
 * verified the pickup and when, scoped by tenant and instance ids. Each field has a plain getter
 * and setter with no checks or defaults, so unset values read as null and nothing ties the fields
 * to one another.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PickupCodeRepDto", description = "自提码")
public class PickupCodeRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "warehouseSerial", value = "仓库id")
    private String warehouseSerial;

    /**
     * The same field name appears in the pickup detail and pickup record DTOs; nothing here checks
     * that the values agree.
     */
    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    @ApiModelProperty(name = "checkPerson", value = "核销人")
    private String checkPerson;

    /**
     * Nothing keeps pickupTime consistent with status, so a code marked as picked up can still
     * carry a null time.
     */
    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    @ApiModelProperty(name = "code", value = "自提码")
    private String code;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /**
     * A free-form string; the three states in the annotation are not enforced, and expiry is not
     * worked out from validTime.
     */
    @ApiModelProperty(name = "status", value = "状态：已生效  已自提  已失效")
    private String status;

    /**
     * Stored as given and never compared with the current time here, so a code past its deadline
     * keeps whatever status was set.
     */
    @ApiModelProperty(name = "validTime", value = "有效截止时间")
    private Date validTime;

    @ApiModelProperty(name = "extension", value = "业务扩展字段")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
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

    public void setCheckPerson(String checkPerson) {
        this.checkPerson = checkPerson;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getValidTime() {
        return validTime;
    }

    /**
     * Keeps the caller's mutable Date object rather than a copy.
     */
    public void setValidTime(Date validTime) {
        this.validTime = validTime;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
