/*
 * Transfers one pickup code record: the warehouse and pickup record it belongs to, the code
 * itself, the phone number linked to it, its status, its validity deadline, and who verified it
 * and when. Extra data rides along as a PickupCodeDtoExtension through the CanExtensionDto parent.
 * Fields are set through the eight-argument constructor or setters and read back unchanged, and no
 * rule here ties status, pickupTime and validTime together.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PickupCodeDto", description = "传输对象")
public class PickupCodeDto extends CanExtensionDto<PickupCodeDtoExtension> {

    @ApiModelProperty(name = "warehouseSerial", value = "仓库id")
    private String warehouseSerial;

    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    @ApiModelProperty(name = "checkPerson", value = "核销人")
    private String checkPerson;

    /**
     * Keeps the caller's Date reference, so later changes to that object show up here; the field
     * stays null until it is set.
     */
    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    @ApiModelProperty(name = "code", value = "自提码")
    private String code;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /**
     * A free-text status; the three listed states are not enforced, so the setter accepts any
     * string, including null.
     */
    @ApiModelProperty(name = "status", value = "状态 已生效 已自提 已失效")
    private String status;

    /**
     * A Date deadline that this class never checks; testing for expiry, for example
     * validTime.before(new Date()), is left to callers.
     */
    @ApiModelProperty(name = "validTime", value = "有效截止时间")
    private Date validTime;

    public void setWarehouseSerial(final String warehouseSerial) {
        this.warehouseSerial = warehouseSerial;
    }

    public void setPickupRecordNo(final String pickupRecordNo) {
        this.pickupRecordNo = pickupRecordNo;
    }

    public void setCheckPerson(final String checkPerson) {
        this.checkPerson = checkPerson;
    }

    public void setPickupTime(final Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setValidTime(final Date validTime) {
        this.validTime = validTime;
    }

    public String getWarehouseSerial() {
        return warehouseSerial;
    }

    public String getPickupRecordNo() {
        return pickupRecordNo;
    }

    public String getCheckPerson() {
        return checkPerson;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    public Date getValidTime() {
        return validTime;
    }

    public PickupCodeDto() {
    }

    /**
     * Takes six Strings and two Dates, with pickupTime fourth and validTime last; swapping the two
     * Dates, or any two Strings such as code and phone, compiles silently.
     */
    public PickupCodeDto(final String warehouseSerial, final String pickupRecordNo, final String checkPerson, final Date pickupTime, final String code, final String phone, final String status, final Date validTime) {
        this.warehouseSerial = warehouseSerial;
        this.pickupRecordNo = pickupRecordNo;
        this.checkPerson = checkPerson;
        this.pickupTime = pickupTime;
        this.code = code;
        this.phone = phone;
        this.status = status;
        this.validTime = validTime;
    }
}
