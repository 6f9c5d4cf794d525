/*
 * Carries one consignment record as a plain bean: private fields, each with a Swagger annotation
 * that gives its label and allowed codes, plus a getter and setter. The getters and setters only
 * read and assign their fields. Each consignment is linked to related documents through number
 * fields: origin, transfer, parent, outbound notice and result, business, external and merge
 * numbers. Several fields are codes or derived values described only by their annotations, so
 * whoever fills an instance must keep them consistent with each other.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 运单E对象
 * </p>
 *
 */
@ApiModel(value = "ConsignmentOrderRespDto", description = "运单Eo对象")
public class ConsignmentOrderRespDto extends BaseRespDto {

    /**
     * The consignment's own number, and the key the other number fields are read against.
     */
    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    /**
     * Integer code, 1 for an original consignment and 2 for a transfer consignment. It is boxed,
     * so it may be null, and no setter limits it to these two values.
     */
    @ApiModelProperty(name = "consignmentType", value = "运单类型：1:原单 2:转运单")
    private Integer consignmentType;

    /**
     * Display text for the consignmentType code. Nothing here derives it from consignmentType, so
     * both must be set together or they can disagree.
     */
    @ApiModelProperty(name = "consignmentTypeName", value = "运单类型：1:原单 2:转运单")
    private String consignmentTypeName;

    /**
     * Number under which the WMS knows this consignment, held next to consignmentNo.
     */
    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
    private String wmsConsignmentNo;

    /**
     * Its annotation says this is present only when consignmentType is 2 (transfer). For an
     * original consignment it should stay null, but the class does not enforce that.
     */
    @ApiModelProperty(name = "originConsignmentNo", value = "原运单号(只在运单类型为转运单才存在)")
    private String originConsignmentNo;

    /**
     * WMS counterpart of originConsignmentNo, with the same transfer-only rule.
     */
    @ApiModelProperty(name = "originWmsConsignmentNo", value = "原wms运单号(只在运单类型为转运单才存在)")
    private String originWmsConsignmentNo;

    /**
     * Per its annotation, built from the original WMS consignment number followed by the short
     * code of the original shipping physical warehouse. The class only stores the finished string
     * and never assembles it.
     */
    @ApiModelProperty(name = "secondaryConsignmentNo", value = "副托运单号(原wms运单号+原发货物理仓简码)")
    private String secondaryConsignmentNo;

    /**
     * Number of the outbound result document tied to this consignment.
     */
    @ApiModelProperty(name = "outResultNo", value = "出库结果单单号")
    private String outResultNo;

    /**
     * Number of the outbound notice document tied to this consignment.
     */
    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
    private String outNoticeNo;

    /**
     * Business document number; read it together with businessType.
     */
    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    /**
     * Business type as free text, not a numeric code like the status fields.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    /**
     * Merge order number; consignments that were combined share it.
     */
    @ApiModelProperty(name = "mergeOrderNo", value = "合单号")
    private String mergeOrderNo;

    /**
     * Status code: 0 waits for outbound confirmation, 1 is normal, 2 is transferred. It is
     * independent of consignmentType, so a type-1 consignment can still carry status 2.
     */
    @ApiModelProperty(name = "orderStatus", value = "运单状态，0:待出库确认, 1:正常, 2:已转运")
    private Integer orderStatus;

    /**
     * Number of the transfer consignment. It points the other way from originConsignmentNo, which
     * a transfer uses to point back to its source.
     */
    @ApiModelProperty(name = "transferConsignmentNo", value = "转运单单号")
    private String transferConsignmentNo;

    /**
     * WMS number of that transfer consignment.
     */
    @ApiModelProperty(name = "transferWmsConsignmentNo", value = "转运单wms单号")
    private String transferWmsConsignmentNo;

    /**
     * Number of the parent consignment.
     */
    @ApiModelProperty(name = "parentConsignmentNo", value = "父运单单号")
    private String parentConsignmentNo;

    /**
     * WMS number of the parent consignment.
     */
    @ApiModelProperty(name = "parentWmsConsignmentNo", value = "父运单wms单号")
    private String parentWmsConsignmentNo;

    /**
     * Code of the physical warehouse; physicsWarehouseName below holds its display name.
     */
    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名称")
    private String physicsWarehouseName;

    /**
     * A String flag, "1" for yes and "0" for no. Compare it as text, for example
     * "1".equals(getIfTransport()), not as a number like the Integer status fields.
     */
    @ApiModelProperty(name = "ifTransport", value = "是否转运,1是 0否")
    private String ifTransport;
    /**
     * BigDecimal totals compare by scale with equals, so 2.0 and 2.00 are not equal. Use
     * compareTo, which returns 0 for that pair.
     */
    @ApiModelProperty(name = "totalWeight", value = "总重量")
    private BigDecimal totalWeight;
    @ApiModelProperty(name = "totalVolume", value = "总体积")
    private BigDecimal totalVolume;
    /**
     * Carton count stored as BigDecimal, so it can carry a fractional value.
     */
    @ApiModelProperty(name = "totalCartons", value = "总箱数")
    private BigDecimal totalCartons;
    /**
     * Number of mixed (merged) cartons.
     */
    @ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
    private BigDecimal mergeQuantity;
    /**
     * Quantity of goods already shipped, per its annotation.
     */
    @ApiModelProperty(name = "doneQuantity", value = "已出/商品数量")
    private BigDecimal doneQuantity;


    /**
     * Each getter returns its field as stored. The String and BigDecimal values are immutable, so
     * a caller cannot change this object through a returned value.
     */
    public String getConsignmentNo() {
        return consignmentNo;
    }

    public Integer getConsignmentType() {
        return consignmentType;
    }

    public String getConsignmentTypeName() {
        return consignmentTypeName;
    }

    public String getWmsConsignmentNo() {
        return wmsConsignmentNo;
    }

    public String getOriginConsignmentNo() {
        return originConsignmentNo;
    }

    public String getOriginWmsConsignmentNo() {
        return originWmsConsignmentNo;
    }

    public String getSecondaryConsignmentNo() {
        return secondaryConsignmentNo;
    }

    public String getOutResultNo() {
        return outResultNo;
    }

    public String getOutNoticeNo() {
        return outNoticeNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getMergeOrderNo() {
        return mergeOrderNo;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getTransferConsignmentNo() {
        return transferConsignmentNo;
    }

    public String getTransferWmsConsignmentNo() {
        return transferWmsConsignmentNo;
    }

    public String getParentConsignmentNo() {
        return parentConsignmentNo;
    }

    public String getParentWmsConsignmentNo() {
        return parentWmsConsignmentNo;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }

    public String getIfTransport() {
        return ifTransport;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public BigDecimal getTotalVolume() {
        return totalVolume;
    }

    public BigDecimal getTotalCartons() {
        return totalCartons;
    }

    public BigDecimal getMergeQuantity() {
        return mergeQuantity;
    }

    public BigDecimal getDoneQuantity() {
        return doneQuantity;
    }

    /**
     * Each setter assigns as given, with no check. Null or out-of-range codes are accepted.
     */
    public void setConsignmentNo(final String consignmentNo) {
        this.consignmentNo = consignmentNo;
    }

    public void setConsignmentType(final Integer consignmentType) {
        this.consignmentType = consignmentType;
    }

    public void setConsignmentTypeName(final String consignmentTypeName) {
        this.consignmentTypeName = consignmentTypeName;
    }

    public void setWmsConsignmentNo(final String wmsConsignmentNo) {
        this.wmsConsignmentNo = wmsConsignmentNo;
    }

    public void setOriginConsignmentNo(final String originConsignmentNo) {
        this.originConsignmentNo = originConsignmentNo;
    }

    public void setOriginWmsConsignmentNo(final String originWmsConsignmentNo) {
        this.originWmsConsignmentNo = originWmsConsignmentNo;
    }

    public void setSecondaryConsignmentNo(final String secondaryConsignmentNo) {
        this.secondaryConsignmentNo = secondaryConsignmentNo;
    }

    public void setOutResultNo(final String outResultNo) {
        this.outResultNo = outResultNo;
    }

    public void setOutNoticeNo(final String outNoticeNo) {
        this.outNoticeNo = outNoticeNo;
    }

    public void setBusinessNo(final String businessNo) {
        this.businessNo = businessNo;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setMergeOrderNo(final String mergeOrderNo) {
        this.mergeOrderNo = mergeOrderNo;
    }

    public void setOrderStatus(final Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTransferConsignmentNo(final String transferConsignmentNo) {
        this.transferConsignmentNo = transferConsignmentNo;
    }

    public void setTransferWmsConsignmentNo(final String transferWmsConsignmentNo) {
        this.transferWmsConsignmentNo = transferWmsConsignmentNo;
    }

    public void setParentConsignmentNo(final String parentConsignmentNo) {
        this.parentConsignmentNo = parentConsignmentNo;
    }

    public void setParentWmsConsignmentNo(final String parentWmsConsignmentNo) {
        this.parentWmsConsignmentNo = parentWmsConsignmentNo;
    }

    public void setPhysicsWarehouseCode(final String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(final String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setIfTransport(final String ifTransport) {
        this.ifTransport = ifTransport;
    }

    public void setTotalWeight(final BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTotalVolume(final BigDecimal totalVolume) {
        this.totalVolume = totalVolume;
    }

    public void setTotalCartons(final BigDecimal totalCartons) {
        this.totalCartons = totalCartons;
    }

    public void setMergeQuantity(final BigDecimal mergeQuantity) {
        this.mergeQuantity = mergeQuantity;
    }

    public void setDoneQuantity(final BigDecimal doneQuantity) {
        this.doneQuantity = doneQuantity;
    }
}
