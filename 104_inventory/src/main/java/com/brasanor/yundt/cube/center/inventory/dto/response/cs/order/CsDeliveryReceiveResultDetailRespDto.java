/*
 * Describes one goods line of a delivery or receipt result document. It links the line to the
 * document numbers around it, to the goods identity and batch, and to the planned, waiting, done,
 * cancelled and actual quantities. It extends BaseDto, so it also carries whatever BaseDto
 * declares. It is a plain bean: every setter stores its argument unchanged and every getter
 * returns the stored value, with no computation between quantities. Only volume starts with a
 * value; every other field declared here is null until set.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BaseDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderItemExtRespDto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CsDeliveryReceiveResultDetailRespDto extends BaseDto implements Serializable {

    @ApiModelProperty(name = "documentNo", value = "发/收货结果单号")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;

    /**
     * Together with preOrderItemId below, this points at the preceding out-result order and the
     * line within it that this result line belongs to.
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号,为出库结果单号")
    private String preOrderNo;

    @ApiModelProperty(name = "externalOrderNo", value = "第三方单据号")
    private String externalOrderNo;

    @ApiModelProperty(name = "wmsOrderNo", value = "wms单号")
    private String wmsOrderNo;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * skuCode and skuName sit beside cargoCode and cargoName as a separate pair. The class does
     * not copy one pair into the other, so each pair must be set on its own.
     */
    private String skuCode;

    private String skuName;

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * Each quantity field is an independent BigDecimal with no default, so a caller reading any of
     * them must allow for null. Nothing here keeps the quantities consistent: with a plan of 10, 4
     * done and 1 cancelled, waitQuantity does not become 5 unless a caller sets it.
     */
    @ApiModelProperty(name = "originPlanQuantity", value = "原始计划发/收货数量")
    private BigDecimal originPlanQuantity;

    @ApiModelProperty(name = "planQuantity", value = "计划发/收货数量")
    private BigDecimal planQuantity;

    @ApiModelProperty(name = "waitQuantity", value = "待发/收货数量")
    private BigDecimal waitQuantity;

    @ApiModelProperty(name = "doneQuantity", value = "已发/收货数量")
    private BigDecimal doneQuantity;

    @ApiModelProperty(name = "cancelQuantity", value = "已取消数量")
    private BigDecimal cancelQuantity;

    /**
     * The actual quantity is stored separately from doneQuantity and is not derived from it.
     */
    @ApiModelProperty(name = "quantity", value = "真实发/收货数量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The item status is free text. The setter accepts values outside the four documented ones
     * without checking.
     */
    @ApiModelProperty(name = "itemStatus", value = "商品行状态：正常-common，超收-overcharge，超收已解挂-relieve，异常-error")
    private String itemStatus;

    @ApiModelProperty(name = "activityId", value = "活动ID,只有是活动类型的商品才有值")
    private Long activityId;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;

    /**
     * Volume defaults to zero, so a freshly built line reports BigDecimal.ZERO instead of null.
     * Calling setVolume(null) still replaces that default, so code summing volumes can meet null
     * only after an explicit null is set.
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume = BigDecimal.ZERO;

    @ApiModelProperty(name = "tradeOrderItemId", value = "交易明细ID")
    private Long tradeOrderItemId;
    /**
     * The expiry and production dates are mutable Date objects, stored and returned by reference.
     * Changing the returned Date changes this line too.
     */
    private Date expireTime;
    private Date produceTime;

    /**
     * id is kept apart from tradeOrderItemId and preOrderItemId. The setters treat all three as
     * unrelated values and never fill one from another.
     */
    private Long id;
    /**
     * Holds the attached sale order item from the trade API by reference, so the getter exposes
     * that same object and edits made through it affect this line.
     */
    private SaleOrderItemExtRespDto saleOrderItem;

    @ApiModelProperty(name = "preOrderItemId", value = "前置单商品行明细id")
    private Long preOrderItemId;

    /**
     * The line number is a Long and may be null. Nothing in this class assigns it or orders lines
     * by it.
     */
    @ApiModelProperty(name = "lineNo", value = "行号")
    private Long lineNo;

    /**
     * All getters come first and all setters follow. Each is a direct field read or write with no
     * defaulting, copying or validation.
     */
    public String getDocumentNo() {
        return this.documentNo;
    }

    public String getRelevanceNo() {
        return this.relevanceNo;
    }

    public String getPreOrderNo() {
        return this.preOrderNo;
    }

    public String getExternalOrderNo() {
        return this.externalOrderNo;
    }

    public String getWmsOrderNo() {
        return this.wmsOrderNo;
    }

    public Long getCargoId() {
        return this.cargoId;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public String getArtNo() {
        return this.artNo;
    }

    public String getBatch() {
        return this.batch;
    }

    public BigDecimal getOriginPlanQuantity() {
        return this.originPlanQuantity;
    }

    public BigDecimal getPlanQuantity() {
        return this.planQuantity;
    }

    public BigDecimal getWaitQuantity() {
        return this.waitQuantity;
    }

    public BigDecimal getDoneQuantity() {
        return this.doneQuantity;
    }

    public BigDecimal getCancelQuantity() {
        return this.cancelQuantity;
    }

    public BigDecimal getQuantity() {
        return this.quantity;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getItemStatus() {
        return this.itemStatus;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getSpecification() {
        return this.specification;
    }

    public BigDecimal getVolume() {
        return this.volume;
    }

    public Long getTradeOrderItemId() {
        return this.tradeOrderItemId;
    }

    public Date getExpireTime() {
        return this.expireTime;
    }

    public Date getProduceTime() {
        return this.produceTime;
    }

    public Long getId() {
        return this.id;
    }

    public SaleOrderItemExtRespDto getSaleOrderItem() {
        return this.saleOrderItem;
    }

    public Long getPreOrderItemId() {
        return this.preOrderItemId;
    }

    public Long getLineNo() {
        return lineNo;
    }

    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setWmsOrderNo(final String wmsOrderNo) {
        this.wmsOrderNo = wmsOrderNo;
    }

    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setArtNo(final String artNo) {
        this.artNo = artNo;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setOriginPlanQuantity(final BigDecimal originPlanQuantity) {
        this.originPlanQuantity = originPlanQuantity;
    }

    public void setPlanQuantity(final BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
    }

    public void setWaitQuantity(final BigDecimal waitQuantity) {
        this.waitQuantity = waitQuantity;
    }

    public void setDoneQuantity(final BigDecimal doneQuantity) {
        this.doneQuantity = doneQuantity;
    }

    public void setCancelQuantity(final BigDecimal cancelQuantity) {
        this.cancelQuantity = cancelQuantity;
    }

    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setItemStatus(final String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setActivityId(final Long activityId) {
        this.activityId = activityId;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setSpecification(final String specification) {
        this.specification = specification;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setTradeOrderItemId(final Long tradeOrderItemId) {
        this.tradeOrderItemId = tradeOrderItemId;
    }

    public void setExpireTime(final Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setProduceTime(final Date produceTime) {
        this.produceTime = produceTime;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setSaleOrderItem(final SaleOrderItemExtRespDto saleOrderItem) {
        this.saleOrderItem = saleOrderItem;
    }

    public void setPreOrderItemId(final Long preOrderItemId) {
        this.preOrderItemId = preOrderItemId;
    }

    /**
     * Unlike the other setters, its parameter is not final, which makes no difference to callers.
     */
    public void setLineNo(Long lineNo) {
        this.lineNo = lineNo;
    }
}
