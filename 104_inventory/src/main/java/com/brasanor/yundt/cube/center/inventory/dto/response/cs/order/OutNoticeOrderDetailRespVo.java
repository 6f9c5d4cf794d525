/*
 * Carries one detail line of an outbound notice order back to callers as a plain mutable bean:
 * document numbers, sending and receiving warehouses, the goods and batch, four quantity figures,
 * line status, shop, organization and production/expiry dates. It holds no logic: each field is
 * written only through its setter and read only through its getter, with nothing computed, checked
 * or defaulted. The Swagger annotations only describe it for API docs, where the model is listed
 * as csOutNoticeOrderDetailRespDto rather than under the class name, so renaming the class leaves
 * the documented model name unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description: 出库通知单明细返回信息
 */
@ApiModel(value = "csOutNoticeOrderDetailRespDto", description = "返回信息Dto")
public class OutNoticeOrderDetailRespVo extends BaseRespDto {

    /**
     * 出库通知单号
     */
    @ApiModelProperty(name = "documentNo", value = "出库通知单号")
    private String documentNo;
    /**
     * 外部单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;
    /**
     * 发货仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID")
    private Long warehouseId;
    /**
     * 发货逻辑仓库编码
     */
    @ApiModelProperty(name = "deliveryWarehouseCode", value = "发货逻辑仓库编码")
    private String deliveryWarehouseCode;
    /**
     * 发货逻辑仓库名称
     */
    @ApiModelProperty(name = "deliveryWarehouseName", value = "发货逻辑仓库名称")
    private String deliveryWarehouseName;
    /**
     * 收货逻辑仓库编码
     */
    @ApiModelProperty(name = "receiveWarehouseCode", value = "收货逻辑仓库编码")
    private String receiveWarehouseCode;
    /**
     * 收货逻辑仓库名称
     */
    @ApiModelProperty(name = "receiveWarehouseName", value = "收货逻辑仓库名称")
    private String receiveWarehouseName;
    /**
     * 业务类型
     */
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    /**
     * 关联单据号
     */
    @ApiModelProperty(name = "relevanceNo", value = "关联单据号")
    private String relevanceNo;
    /**
     * 前置单号
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;
    /**
     * 货品ID
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;
    /**
     * 货品编码/商品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;
    /**
     * 货品名称
     */
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;
    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * 计划出/入库数量
     */
    @ApiModelProperty(name = "planQuantity", value = "计划出/入库数量")
    private BigDecimal planQuantity;
    /**
     * 待出/入库数量
     */
    @ApiModelProperty(name = "waitQuantity", value = "待出/入库数量")
    private BigDecimal waitQuantity;
    /**
     * 已出/入库数量
     */
    @ApiModelProperty(name = "doneQuantity", value = "已出/入库数量")
    private BigDecimal doneQuantity;
    /**
     * 取消总数量
     */
    @ApiModelProperty(name = "cancelQuantity", value = "取消总数量")
    private BigDecimal cancelQuantity;
    /**
     * Cancel outcome for this line, with no Javadoc of its own, unlike its neighbours. It is a
     * Boolean wrapper, so it stays null until setCancelResult is called, and null must be read as
     * unknown rather than false. Its getter and setter sit at the very end of the class rather
     * than among the other accessors.
     */
    @ApiModelProperty(name = "cancelResult", value = "取消结果")
    private Boolean cancelResult;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 规格
     */
    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;

    /**
     * 体积
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * 商品行状态：正常-common，超收-overcharge，超收已解挂-relieve，异常-error
     */
    @ApiModelProperty(name = "itemStatus", value = "商品行状态：正常-common，超收-overcharge，超收已解挂-relieve，异常-error")
    private String itemStatus;

    /**
     * 是否为初始化批次 1-是 0-否
     */
    @ApiModelProperty(name = "initFlag", value = "是否为初始化批次 1-是 0-否")
    private Integer initFlag;
    /**
     * 入库逻辑仓库编码
     */
    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "入库逻辑仓库编码")
    private String inPhysicsWarehouseCode;
    /**
     * 单据状态,待定
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态,待定")
    private String orderStatus;
    /**
     * 发货店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "发货店铺ID")
    private Long shopId;
    /**
     * 发货店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "发货店铺编码")
    private String shopCode;
    /**
     * 发货店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "发货店铺名称")
    private String shopName;
    /**
     * 出库总数量
     */
    @ApiModelProperty(name = "totalQuantity", value = "出库总数量")
    private BigDecimal totalQuantity;
    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;
    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 出库逻辑仓编码
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "出库逻辑仓库编码")
    private String outPhysicsWarehouseCode;

    /**
     * 出库逻辑仓库名称
     */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "出库逻辑仓库名称")
    private String outPhysicsWarehouseName;

    /**
     * 入库逻辑仓库名称
     */
    @ApiModelProperty(name = "inPhysicsWarehouseName", value = "入库逻辑仓库名称")
    private String inPhysicsWarehouseName;

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;
    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    /**
     * Every getter in this class returns the stored field directly, with no default and no copy.
     * Any field never set comes back as null, including the Long, Integer and BigDecimal ones, so
     * callers doing arithmetic or unboxing must check for null first.
     */
    public String getDocumentNo() {
        return documentNo;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    /**
     * Returned as a Long wrapper, so an unset id reads as null rather than 0. Unboxing it straight
     * into a long throws NullPointerException.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public String getDeliveryWarehouseCode() {
        return deliveryWarehouseCode;
    }

    public String getDeliveryWarehouseName() {
        return deliveryWarehouseName;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public String getPreOrderNo() {
        return preOrderNo;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getBatch() {
        return batch;
    }

    /**
     * The plan, wait, done and cancel quantities are four separate fields. Nothing here derives
     * one from another or checks that they add up, so each value is exactly what the producer set.
     */
    public BigDecimal getPlanQuantity() {
        return planQuantity;
    }

    public BigDecimal getWaitQuantity() {
        return waitQuantity;
    }

    public BigDecimal getDoneQuantity() {
        return doneQuantity;
    }

    public BigDecimal getCancelQuantity() {
        return cancelQuantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getSpecification() {
        return specification;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    /**
     * Returns whatever string was stored. The values listed in the field's comment (common,
     * overcharge, relieve, error) are not enforced here, so callers must handle other strings and
     * null.
     */
    public String getItemStatus() {
        return itemStatus;
    }

    /**
     * The flag is an Integer, not a boolean. Its comment gives 1 for yes and 0 for no, but any
     * integer or null can be stored. Compare with equals(1) rather than ==, since == on Integer
     * wrappers compares references outside the small cached range.
     */
    public Integer getInitFlag() {
        return initFlag;
    }

    public String getInPhysicsWarehouseCode() {
        return inPhysicsWarehouseCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Total outbound quantity is held on its own. It is not summed from the line quantities above,
     * so it can differ from them if the producer sets it that way.
     */
    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOutPhysicsWarehouseCode() {
        return outPhysicsWarehouseCode;
    }

    public String getOutPhysicsWarehouseName() {
        return outPhysicsWarehouseName;
    }

    public String getInPhysicsWarehouseName() {
        return inPhysicsWarehouseName;
    }

    /**
     * java.util.Date is mutable and this returns the held instance itself. A caller that calls
     * setTime on the result changes this object's production date too, so copy it before changing
     * it.
     */
    public Date getProduceTime() {
        return produceTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    /**
     * Every setter assigns its argument as given: no trimming, no null check, no validation
     * against the comments. The parameter is declared final, which only stops it being reassigned
     * inside the method.
     */
    public void setDocumentNo(final String documentNo) {
        this.documentNo = documentNo;
    }

    public void setExternalOrderNo(final String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setWarehouseId(final Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setDeliveryWarehouseCode(final String deliveryWarehouseCode) {
        this.deliveryWarehouseCode = deliveryWarehouseCode;
    }

    public void setDeliveryWarehouseName(final String deliveryWarehouseName) {
        this.deliveryWarehouseName = deliveryWarehouseName;
    }

    public void setReceiveWarehouseCode(final String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public void setReceiveWarehouseName(final String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setRelevanceNo(final String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    /**
     * BigDecimal keeps the scale it was given, so 5 and 5.00 are stored as different values.
     * equals treats them as unequal while compareTo treats them as equal, so quantities from this
     * bean should be compared with compareTo.
     */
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

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setSpecification(final String specification) {
        this.specification = specification;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    /**
     * Accepts any string, including ones outside the four statuses in the field's comment. Callers
     * that produce this bean must keep to those values themselves.
     */
    public void setItemStatus(final String itemStatus) {
        this.itemStatus = itemStatus;
    }

    /**
     * Stores the Integer as given. Passing 2, a negative number or null is not rejected, though
     * the comment only defines 1 and 0.
     */
    public void setInitFlag(final Integer initFlag) {
        this.initFlag = initFlag;
    }

    public void setInPhysicsWarehouseCode(final String inPhysicsWarehouseCode) {
        this.inPhysicsWarehouseCode = inPhysicsWarehouseCode;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setShopCode(final String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setTotalQuantity(final BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOutPhysicsWarehouseCode(final String outPhysicsWarehouseCode) {
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
    }

    public void setOutPhysicsWarehouseName(final String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }

    public void setInPhysicsWarehouseName(final String inPhysicsWarehouseName) {
        this.inPhysicsWarehouseName = inPhysicsWarehouseName;
    }

    /**
     * Stores a reference to the caller's Date, not a copy. Changing that Date afterwards also
     * changes the value this bean reports. setExpireTime below behaves the same way.
     */
    public void setProduceTime(final Date produceTime) {
        this.produceTime = produceTime;
    }

    public void setExpireTime(final Date expireTime) {
        this.expireTime = expireTime;
    }


    /**
     * Returns the wrapper, which is null if never set. Assigning it to a primitive boolean, or
     * using it directly in an if, unboxes it and throws NullPointerException in that case.
     */
    public Boolean getCancelResult() {
        return cancelResult;
    }

    /**
     * Assigns the value as given, with null allowed. Unlike the other setters its parameter is not
     * final, which makes no difference to callers.
     */
    public void setCancelResult(Boolean cancelResult) {
        this.cancelResult = cancelResult;
    }
}
