/*
 * Represents a pickup record: its header data plus the list of pickup detail lines that belong to
 * it. It extends BaseRespDto and declares tenantId, instanceId and extension again as its own
 * private fields. Because of the @Override accessors, code that holds this object as its base type
 * reads and writes these fields, not any the base may keep. The detail list is stored and returned
 * as the same reference, and nothing checks that the lines share this record's pickupRecordNo.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "PickupRecordRepDto", description = "自提单")
public class PickupRecordDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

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
     * Not worked out from the detail lines; a record can say complete while its lines show partial
     * counts.
     */
    @ApiModelProperty(name = "status", value = "状态待自提部分自提自提完成")
    private String status;

    @ApiModelProperty(name = "extension", value = "业务扩展字段")
    private String extension;

    /**
     * Null until set, which is a different state from an empty list; callers that loop over it
     * must check for null.
     */
    @ApiModelProperty(name = "pickupDetailRespDtoList", value = "自提明细")
    private List<PickupDetailRespDto> pickupDetailRespDtoList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<PickupDetailRespDto> getPickupDetailRespDtoList() {
        return pickupDetailRespDtoList;
    }

    /**
     * Keeps the caller's list, so lines added to that list later also appear in this record.
     */
    public void setPickupDetailRespDtoList(List<PickupDetailRespDto> pickupDetailRespDtoList) {
        this.pickupDetailRespDtoList = pickupDetailRespDtoList;
    }

    /**
     * Overrides the base getter to return this class's own tenantId field.
     */
    @Override
    public Long getTenantId() {
        return tenantId;
    }

    /**
     * Writes only this class's field; whether the base type keeps its own copy depends on the
     * base's own code.
     */
    @Override
    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Same override pattern as tenantId, routing base-type calls to the local instanceId.
     */
    @Override
    public Long getInstanceId() {
        return instanceId;
    }

    @Override
    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getPickupType() {
        return pickupType;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public String getPickupSrc() {
        return pickupSrc;
    }

    public void setPickupSrc(String pickupSrc) {
        this.pickupSrc = pickupSrc;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getPickupRecordNo() {
        return pickupRecordNo;
    }

    public void setPickupRecordNo(String pickupRecordNo) {
        this.pickupRecordNo = pickupRecordNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns this class's extension string, the field the overriding setter below writes.
     */
    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public void setExtension(String extension) {
        this.extension = extension;
    }
}
