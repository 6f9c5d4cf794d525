/*
 * Request object for one item row of an after-sale application: product, quantities, amounts,
 * refund state, return shipment, and the platform and sale-order references for that row. All
 * fields are nullable and reached only through plain getters and setters. There are no defaults,
 * checks or derived values, so codes such as order type, item type and refund status are stored
 * exactly as given. AfterSaleOrderItemModifyReqDto extends it without adding fields and is the
 * element type of the item list in AfterSaleOrderModifyReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 内部销售售后申请商品表dto对象
 * </p>
 *
 */
@ApiModel(value="AfterSaleOrderItemReqDto", description="内部销售售后申请商品表Eo对象")
public class AfterSaleOrderItemReqDto extends RequestDto {


    @ApiModelProperty(name="id",value="主键")
    private Long id;


    @ApiModelProperty(name="remark",value="备注")
    private String remark;

    /**
     * This links the row to its after-sale order header by id only. No header object is held, and
     * afterSaleOrderType on this row is not compared with anything.
     */
    @ApiModelProperty(name="afterSaleOrderId",value="关联的内部销售售后主表id")
    private Long afterSaleOrderId;

    /**
     * The type is a String code with no enum limiting it, so compare it with equals against the
     * documented codes.
     */
    @ApiModelProperty(name="afterSaleOrderType",value="内部销售单类型 JTK 发货前仅退款，THTK 退货退款，FHHTK 发货后仅退款，HH 换货")
    private String afterSaleOrderType;

    /**
     * This is an Integer, so a row whose setter was never called holds null, not the documented
     * default 0. Unboxing it to int then throws NullPointerException.
     */
    @ApiModelProperty(name="afterSaleOrderItemType",value="区分退换货商品 默认 0 申请售后商品  1 换货商品")
    private Integer afterSaleOrderItemType;

    @ApiModelProperty(name="platformRefundOrderId",value="平台售后单id")
    private String platformRefundOrderId;

    @ApiModelProperty(name="platformRefundOrderNo",value="平台售后单号")
    private String platformRefundOrderNo;

    /**
     * itemId, itemCode, skuId and skuCode identify the product internally. The platform* fields
     * below hold the external platform's own codes, and the class keeps the two sets
     * independently.
     */
    @ApiModelProperty(name="itemId",value="商品ID")
    private Long itemId;

    @ApiModelProperty(name="itemName",value="商品名称")
    private String itemName;

    @ApiModelProperty(name="itemCode",value="商品编码物料号")
    private String itemCode;

    @ApiModelProperty(name="skuId",value="skuId")
    private Long skuId;

    @ApiModelProperty(name="skuCode",value="sku编码?（组合商品ID怎么标识？）")
    private String skuCode;

    @ApiModelProperty(name="skuName",value="规格名称")
    private String skuName;

    /**
     * itemNum, origItemNum and deliverNum are separate counts with no enforced relation. For
     * example, itemNum 3 with origItemNum 2 is accepted here.
     */
    @ApiModelProperty(name="itemNum",value="商品数量")
    private Integer itemNum;

    /**
     * The annotation lists codes 1 to 4, but any Integer or null is accepted.
     */
    @ApiModelProperty(name="itemType",value="商品业务类型: 商品类型1：普通商品, 2:赠品, 3: 组合商品 ， 4: 虚拟商品")
    private Integer itemType;

    /**
     * Compare these BigDecimal amounts with compareTo, not equals. new
     * BigDecimal("10.0").equals(new BigDecimal("10.00")) is false because equals also compares
     * scale, while compareTo returns 0.
     */
    @ApiModelProperty(name="itemPrice",value="商品实付单价")
    private BigDecimal itemPrice;

    /**
     * This is a String even though its codes are digits, so a check must be written as
     * "3".equals(refundStatus).
     */
    @ApiModelProperty(name="refundStatus",value="退款状态（0 无需退款1 待退款2 退款中3 退款成功4 退款失败）")
    private String refundStatus;

    /**
     * The carrier name and tracking number are two independent strings; nothing pairs or validates
     * them.
     */
    @ApiModelProperty(name="returnShippingName",value="退货快递物流公司名称")
    private String returnShippingName;

    @ApiModelProperty(name="returnShippingSn",value="退货快递物流单号")
    private String returnShippingSn;

    @ApiModelProperty(name="platformOrderItemNo",value="平台订单商品行唯一编号")
    private String platformOrderItemNo;

    @ApiModelProperty(name="platformSkuCode",value="平台商品编码")
    private String platformSkuCode;

    @ApiModelProperty(name="platformSkuName",value="平台商品名称")
    private String platformSkuName;

    @ApiModelProperty(name="platformItemCode",value="平台itemcode spu")
    private String platformItemCode;

    @ApiModelProperty(name="platformItemName",value="平台item名称 spu名称")
    private String platformItemName;

    /**
     * This holds one sale-order line id only. The finer goods-detail link is held in
     * AfterSaleOrderGoodsItemReqDto.
     */
    @ApiModelProperty(name="saleOrderItemId",value="关联销售订单商品行id")
    private Long saleOrderItemId;

    /**
     * The annotation calls this required in one case, but the setter accepts null and nothing here
     * enforces it.
     */
    @ApiModelProperty(name="relevanceSku",value="关联主商品编码（出商品必填）")
    private String relevanceSku;

    @ApiModelProperty(name="origItemNum",value="原成交数量")
    private Integer origItemNum;

    /**
     * Paid, refund and platform refund amounts are independent. For example, 100.00 paid with a
     * refundAmount of 120.00 raises no error in this class.
     */
    @ApiModelProperty(name="origPayAmount",value="原成交金额")
    private BigDecimal origPayAmount;

    @ApiModelProperty(name="refundAmount",value="退款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name="platformRefundAmount",value="平台退款金额")
    private BigDecimal platformRefundAmount;

    @ApiModelProperty(name="deliverNum",value="发货数量")
    private Integer deliverNum;

    @ApiModelProperty(name="deliveryNo",value="发货订单号")
    private String deliveryNo;

    @ApiModelProperty(name="deliveryLogisticsNo",value="发货快递单号")
    private String deliveryLogisticsNo;

    /**
     * The setters store the reference passed in. String and BigDecimal are immutable, so the
     * caller cannot later change a value held by this row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
    public void setAfterSaleOrderId(Long afterSaleOrderId) {
        this.afterSaleOrderId = afterSaleOrderId;
    }

    public Long getAfterSaleOrderId() {
        return afterSaleOrderId;
    }
    public void setAfterSaleOrderType(String afterSaleOrderType) {
        this.afterSaleOrderType = afterSaleOrderType;
    }

    public String getAfterSaleOrderType() {
        return afterSaleOrderType;
    }
    public void setAfterSaleOrderItemType(Integer afterSaleOrderItemType) {
        this.afterSaleOrderItemType = afterSaleOrderItemType;
    }

    public Integer getAfterSaleOrderItemType() {
        return afterSaleOrderItemType;
    }
    public void setPlatformRefundOrderId(String platformRefundOrderId) {
        this.platformRefundOrderId = platformRefundOrderId;
    }

    public String getPlatformRefundOrderId() {
        return platformRefundOrderId;
    }
    public void setPlatformRefundOrderNo(String platformRefundOrderNo) {
        this.platformRefundOrderNo = platformRefundOrderNo;
    }

    public String getPlatformRefundOrderNo() {
        return platformRefundOrderNo;
    }
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return itemId;
    }
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getSkuId() {
        return skuId;
    }
    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return skuName;
    }
    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public Integer getItemNum() {
        return itemNum;
    }
    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Integer getItemType() {
        return itemType;
    }
    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }
    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }
    public void setReturnShippingName(String returnShippingName) {
        this.returnShippingName = returnShippingName;
    }

    public String getReturnShippingName() {
        return returnShippingName;
    }
    public void setReturnShippingSn(String returnShippingSn) {
        this.returnShippingSn = returnShippingSn;
    }

    public String getReturnShippingSn() {
        return returnShippingSn;
    }
    public void setPlatformOrderItemNo(String platformOrderItemNo) {
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public String getPlatformOrderItemNo() {
        return platformOrderItemNo;
    }
    public void setPlatformSkuCode(String platformSkuCode) {
        this.platformSkuCode = platformSkuCode;
    }

    public String getPlatformSkuCode() {
        return platformSkuCode;
    }
    public void setPlatformSkuName(String platformSkuName) {
        this.platformSkuName = platformSkuName;
    }

    public String getPlatformSkuName() {
        return platformSkuName;
    }
    public void setPlatformItemCode(String platformItemCode) {
        this.platformItemCode = platformItemCode;
    }

    public String getPlatformItemCode() {
        return platformItemCode;
    }
    public void setPlatformItemName(String platformItemName) {
        this.platformItemName = platformItemName;
    }

    public String getPlatformItemName() {
        return platformItemName;
    }
    public void setSaleOrderItemId(Long saleOrderItemId) {
        this.saleOrderItemId = saleOrderItemId;
    }

    public Long getSaleOrderItemId() {
        return saleOrderItemId;
    }
    public void setRelevanceSku(String relevanceSku) {
        this.relevanceSku = relevanceSku;
    }

    public String getRelevanceSku() {
        return relevanceSku;
    }

    /**
     * From here on the getter comes before its setter. The order has no effect, and these pairs
     * work like the ones above.
     */
    public Integer getOrigItemNum() {
        return origItemNum;
    }

    public void setOrigItemNum(Integer origItemNum) {
        this.origItemNum = origItemNum;
    }

    public BigDecimal getOrigPayAmount() {
        return origPayAmount;
    }

    public void setOrigPayAmount(BigDecimal origPayAmount) {
        this.origPayAmount = origPayAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public BigDecimal getPlatformRefundAmount() {
        return platformRefundAmount;
    }

    public void setPlatformRefundAmount(BigDecimal platformRefundAmount) {
        this.platformRefundAmount = platformRefundAmount;
    }

    public Integer getDeliverNum() {
        return deliverNum;
    }

    public void setDeliverNum(Integer deliverNum) {
        this.deliverNum = deliverNum;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getDeliveryLogisticsNo() {
        return deliveryLogisticsNo;
    }

    public void setDeliveryLogisticsNo(String deliveryLogisticsNo) {
        this.deliveryLogisticsNo = deliveryLogisticsNo;
    }
}
