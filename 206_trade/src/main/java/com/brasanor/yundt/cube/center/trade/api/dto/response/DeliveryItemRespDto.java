/*
 * Describes one item line of a shipment as returned to callers. It records which trade, order,
 * shipment and order line the item belongs to, the SKU and goods identifiers, the prices, and the
 * quantities shipped and returned. It also carries a gift flag, a batch number, a remark and a
 * free-form map of extra fields. Every member is a plain field with a getter and a setter, so
 * nothing here computes or cross-checks a quantity or price, and whoever fills the DTO must keep
 * them consistent.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Map;

@ApiModel(value = "DeliveryItemRespDto", description = "发货单商品明细dto")
public class DeliveryItemRespDto extends BaseVo {
    /**
     * Numeric id of this line record, held as a Long so it can be null.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "delivererId", value = "配送人员id")
    private String delivererId;

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * Parent shipment number, which relates a child shipment to the shipment it came from.
     */
    @ApiModelProperty(name = "parentDeliveryNo", value = "父发货单号")
    private String parentDeliveryNo;

    /**
     * Identifies the order item line that this shipment line ships, so the quantities here can be
     * matched against the order.
     */
    @ApiModelProperty(name = "trOrderItemNo", value = "订单商品明细id")
    private String trOrderItemNo;

    @ApiModelProperty(name = "skuSerial", value = "sku编号")
    private String skuSerial;

    @ApiModelProperty(name = "supplierSerial", value = "供应商id")
    private String supplierSerial;

    /**
     * Shipment kind as a free string. The annotation lists normal sending, reissue, and resending
     * after an exchange.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货类型 普通发送,发补发, 换货重发")
    private String deliveryType;

    /**
     * Optional finer split of the type, for example a reissue for a missing item or for a damaged
     * item.
     */
    @ApiModelProperty(name = "deliverySubType", value = "发货小类 比如补发 ,可以是漏发的补发,  损坏的补发, 一般可不使用")
    private String deliverySubType;

    /**
     * Quantity on this shipment line. It is a boxed Integer, so it can be null and must be checked
     * before any unboxing arithmetic.
     */
    @ApiModelProperty(name = "itemNum", value = "发货数量")
    private Integer itemNum;

    /**
     * Code of the base record in the inventory system for this line.
     */
    @ApiModelProperty(name = "cargoSerial", value = "库存系统的基础记录的编码")
    private String cargoSerial;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * Item serial and item code are two separate identifiers, and neither is derived from the
     * other here.
     */
    @ApiModelProperty(name = "itemSerial", value = "商品编号")
    private String itemSerial;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;

    /**
     * Per-unit amount the user actually pays. Compare it with itemOrigPrice, the per-unit amount
     * payable, and with retailPrice, the list price. BigDecimal keeps the cents exact: a caller
     * computing a line total multiplies by itemNum, so 3 units at 19.90 give exactly 59.70.
     */
    @ApiModelProperty(name = "itemPrice", value = "商品实付单价，实际每个商品用户要支付的价格")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

    /**
     * Payable unit price, kept next to itemPrice so that the gap between the two shows the
     * per-unit reduction; nothing here computes that gap.
     */
    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;

    @ApiModelProperty(name = "itemImgPath", value = "商品图片")
    private String itemImgPath;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * Quantity already shipped out of stock, stored as given.
     */
    @ApiModelProperty(name = "deliveredNum", value = "已出库数量")
    private Integer deliveredNum;

    @ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer returnedNum;

    /**
     * Returnable quantity. Nothing here ties it to deliveredNum and returnedNum, so each of the
     * three is set on its own.
     */
    @ApiModelProperty(name = "canReturnedNum", value = "可退数量")
    private Integer canReturnedNum;

    /**
     * Integer flag that the annotation gives as 0 for a normal item and 1 for a gift. Other values
     * are not rejected.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0 否，1 是")
    private Integer gift;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Open-ended extra attributes keyed by name. The values are untyped Objects, so readers must
     * cast them.
     */
    @ApiModelProperty(name = "extFields", value = "扩展属性")
    private Map<String, Object> extFields;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDelivererId() {
        return delivererId;
    }

    public void setDelivererId(String delivererId) {
        this.delivererId = delivererId;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getParentDeliveryNo() {
        return parentDeliveryNo;
    }

    public void setParentDeliveryNo(String parentDeliveryNo) {
        this.parentDeliveryNo = parentDeliveryNo;
    }

    public String getTrOrderItemNo() {
        return trOrderItemNo;
    }

    public void setTrOrderItemNo(String trOrderItemNo) {
        this.trOrderItemNo = trOrderItemNo;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getSupplierSerial() {
        return supplierSerial;
    }

    public void setSupplierSerial(String supplierSerial) {
        this.supplierSerial = supplierSerial;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliverySubType() {
        return deliverySubType;
    }

    public void setDeliverySubType(String deliverySubType) {
        this.deliverySubType = deliverySubType;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemSerial() {
        return itemSerial;
    }

    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public BigDecimal getItemOrigPrice() {
        return itemOrigPrice;
    }

    public void setItemOrigPrice(BigDecimal itemOrigPrice) {
        this.itemOrigPrice = itemOrigPrice;
    }

    public String getItemImgPath() {
        return itemImgPath;
    }

    public void setItemImgPath(String itemImgPath) {
        this.itemImgPath = itemImgPath;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    public Integer getReturnedNum() {
        return returnedNum;
    }

    public void setReturnedNum(Integer returnedNum) {
        this.returnedNum = returnedNum;
    }

    public Integer getCanReturnedNum() {
        return canReturnedNum;
    }

    public void setCanReturnedNum(Integer canReturnedNum) {
        this.canReturnedNum = canReturnedNum;
    }

    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored map directly, and it is null unless the setter has run.
     */
    public Map<String, Object> getExtFields() {
        return extFields;
    }

    /**
     * Keeps the caller's map itself rather than a copy, so later changes made through either
     * reference show in both.
     */
    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
