/*
 * Carries one pickup record back to API callers. It holds the tenant, app instance, trade and
 * delivery identifiers, the pickup kind and its source, the pickup time, a status text and a list
 * of per-item pickup details. Each field is set and read only through plain getters and setters
 * with no checks, so any field the producer leaves unset stays null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * Swagger publishes the model under the value given in this annotation, so generated API docs show
 * that name rather than the class name.
 */
@ApiModel(value = "PickupRecordRepDto", description = "自提单")
public class PickupRecordRespDto extends BaseVo {
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID实例id")
    private Long instanceId;

    @ApiModelProperty(name = "tradeNo", value = "自提码交易号")
    private String tradeNo;

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "pickupType", value = "自提类型：订单order包裹package商品goods")
    private String pickupType;

    @ApiModelProperty(name = "pickupSrc", value = "自提关联类型的标识")
    private String pickupSrc;

    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    /**
     * The status is free text, and the setter does not limit it to the states listed in the
     * annotation, so callers must compare it as a string.
     */
    @ApiModelProperty(name = "status", value = "状态待自提部分自提自提完成")
    private String status;

    @ApiModelProperty(name = "extension", value = "null")
    private String extension;

    /**
     * This field has no access modifier, so classes in the same package can read or replace the
     * list directly without going through the setter.
     */
    @ApiModelProperty(name = "pickupDetails", value = "自提明细")
    List<PickupDetailRespDto> pickupDetails;

    /**
     * Returns the list object held here, not a copy, so adding or removing details through the
     * result changes this record.
     */
    public List<PickupDetailRespDto> getPickupDetails() {
        return pickupDetails;
    }

    public void setPickupDetails(List<PickupDetailRespDto> pickupDetails) {
        this.pickupDetails = pickupDetails;
    }

    public Long getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return this.instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getDeliveryNo() {
        return this.deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getPickupType() {
        return this.pickupType;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public String getPickupSrc() {
        return this.pickupSrc;
    }

    public void setPickupSrc(String pickupSrc) {
        this.pickupSrc = pickupSrc;
    }

    /**
     * Returns the stored Date instance itself, and since Date is mutable, calling setTime on the
     * result alters this record's pickup time.
     */
    public Date getPickupTime() {
        return this.pickupTime;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getPickupRecordNo() {
        return this.pickupRecordNo;
    }

    public void setPickupRecordNo(String pickupRecordNo) {
        this.pickupRecordNo = pickupRecordNo;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExtension() {
        return this.extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

}
