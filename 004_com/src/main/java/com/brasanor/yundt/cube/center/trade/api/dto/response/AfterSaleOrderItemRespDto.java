/*
 * Carries one item line of an internal sales after-sale application back to API callers. A line
 * covers the product and SKU identity, quantities, unit price and refund amounts, refund status,
 * and return and outbound logistics. It also holds the platform-side codes and names and the sales
 * order item it came from. No method computes or checks anything; each field has a plain getter
 * and setter, so related values such as itemNum against origItemNum, or refundAmount against
 * origPayAmount, are only as consistent as the code that fills them. Type and status codes are raw
 * Strings or Integers, not enums, so any value can be stored.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Money fields use BigDecimal, which avoids binary floating-point rounding. BigDecimal is also
 * immutable, so handing out the same reference through a getter cannot change the stored amount.
 */
@ApiModel(value="AfterSaleOrderItemRespDto", description="内部销售售后申请商品表Eo对象")
public class AfterSaleOrderItemRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 关联的内部销售售后主表id
     */
    @ApiModelProperty(name = "afterSaleOrderId", value = "关联的内部销售售后主表id")
    private Long afterSaleOrderId;

    /**
     * 内部销售单类型 JTK 发货前仅退款，THTK 退货退款，FHHTK 发货后仅退款，HH 换货
     */
    @ApiModelProperty(name = "afterSaleOrderType", value = "内部销售单类型 JTK 发货前仅退款，THTK 退货退款，FHHTK 发货后仅退款，HH 换货")
    private String afterSaleOrderType;

    /**
     * 区分退换货商品 默认 0 申请售后商品  1 换货商品
     */
    @ApiModelProperty(name = "afterSaleOrderItemType", value = "区分退换货商品 默认 0 申请售后商品  1 换货商品")
    private Integer afterSaleOrderItemType;

    /**
     * 平台售后单id
     */
    @ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
    private String platformRefundOrderId;

    /**
     * 平台售后单号
     */
    @ApiModelProperty(name = "platformRefundOrderNo", value = "平台售后单号")
    private String platformRefundOrderNo;

    /**
     * 商品ID
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 商品编码物料号
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码物料号")
    private String itemCode;

    /**
     * skuId
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * sku编码?（组合商品ID怎么标识？）
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码?（组合商品ID怎么标识？）")
    private String skuCode;

    /**
     * 规格名称
     */
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    /**
     * 商品数量
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    /**
     * 商品业务类型: 商品类型1：普通商品, 2:赠品, 3: 组合商品 ， 4: 虚拟商品
     */
    @ApiModelProperty(name = "itemType", value = "商品业务类型: 商品类型1：普通商品, 2:赠品, 3: 组合商品 ， 4: 虚拟商品")
    private Integer itemType;

    /**
     * 商品实付单价
     */
    @ApiModelProperty(name = "itemPrice", value = "商品实付单价")
    private BigDecimal itemPrice;

    /**
     * 退款状态（0 无需退款1 待退款2 退款中3 退款成功4 退款失败）
     */
    @ApiModelProperty(name = "refundStatus", value = "退款状态（0 无需退款1 待退款2 退款中3 退款成功4 退款失败）")
    private String refundStatus;

    /**
     * 退货快递物流公司名称
     */
    @ApiModelProperty(name = "returnShippingName", value = "退货快递物流公司名称")
    private String returnShippingName;

    /**
     * 退货快递物流单号
     */
    @ApiModelProperty(name = "returnShippingSn", value = "退货快递物流单号")
    private String returnShippingSn;

    /**
     * 平台订单商品行唯一编号
     */
    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一编号")
    private String platformOrderItemNo;

    /**
     * 平台商品编码
     */
    @ApiModelProperty(name = "platformSkuCode", value = "平台商品编码")
    private String platformSkuCode;

    /**
     * 平台商品名称
     */
    @ApiModelProperty(name = "platformSkuName", value = "平台商品名称")
    private String platformSkuName;

    /**
     * 平台itemcode spu
     */
    @ApiModelProperty(name = "platformItemCode", value = "平台itemcode spu")
    private String platformItemCode;

    /**
     * 平台item名称 spu名称
     */
    @ApiModelProperty(name = "platformItemName", value = "平台item名称 spu名称")
    private String platformItemName;

    /**
     * 关联销售订单商品行id
     */
    @ApiModelProperty(name = "saleOrderItemId", value = "关联销售订单商品行id")
    private Long saleOrderItemId;

    /**
     * 关联主商品编码（出商品必填）
     */
    @ApiModelProperty(name = "relevanceSku", value = "关联主商品编码（出商品必填）")
    private String relevanceSku;

    /**
     * 原成交数量
     */
    @ApiModelProperty(name = "origItemNum", value = "原成交数量")
    private Integer origItemNum;

    /**
     * 原成交金额
     */
    @ApiModelProperty(name = "origPayAmount", value = "原成交金额")
    private BigDecimal origPayAmount;

    /**
     * 退款金额
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    /**
     * 平台退款金额
     */
    @ApiModelProperty(name = "platformRefundAmount", value = "平台退款金额")
    private BigDecimal platformRefundAmount;

    /**
     * 发货数量
     */
    @ApiModelProperty(name = "deliverNum", value = "发货数量")
    private Integer deliverNum;

    /**
     * 发货订单号
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货订单号")
    private String deliveryNo;

    /**
     * 发货快递单号
     */
    @ApiModelProperty(name = "deliveryLogisticsNo", value = "发货快递单号")
    private String deliveryLogisticsNo;

    /**
     * Like every field here, id is a boxed type, so an unset value reads back as null. Unboxing it
     * to a primitive without a check throws NullPointerException.
     */
    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }
    public void setAfterSaleOrderId(Long afterSaleOrderId){
        this.afterSaleOrderId = afterSaleOrderId;
    }

    public Long getAfterSaleOrderId(){
        return this.afterSaleOrderId;
    }
    /**
     * The code is stored as a raw String with no check against the documented codes. A mistyped or
     * lowercase code is kept and returned unchanged, so comparisons elsewhere must match the exact
     * spelling.
     */
    public void setAfterSaleOrderType(String afterSaleOrderType){
        this.afterSaleOrderType = afterSaleOrderType;
    }

    public String getAfterSaleOrderType(){
        return this.afterSaleOrderType;
    }
    /**
     * The default of 0 named in the field comment is not applied here: a new object returns null
     * until this setter is called. Readers that mean "0 when unset" must supply that fallback
     * themselves.
     */
    public void setAfterSaleOrderItemType(Integer afterSaleOrderItemType){
        this.afterSaleOrderItemType = afterSaleOrderItemType;
    }

    public Integer getAfterSaleOrderItemType(){
        return this.afterSaleOrderItemType;
    }
    public void setPlatformRefundOrderId(String platformRefundOrderId){
        this.platformRefundOrderId = platformRefundOrderId;
    }

    public String getPlatformRefundOrderId(){
        return this.platformRefundOrderId;
    }
    public void setPlatformRefundOrderNo(String platformRefundOrderNo){
        this.platformRefundOrderNo = platformRefundOrderNo;
    }

    public String getPlatformRefundOrderNo(){
        return this.platformRefundOrderNo;
    }
    public void setItemId(Long itemId){
        this.itemId = itemId;
    }

    public Long getItemId(){
        return this.itemId;
    }
    public void setItemName(String itemName){
        this.itemName = itemName;
    }

    public String getItemName(){
        return this.itemName;
    }
    public void setItemCode(String itemCode){
        this.itemCode = itemCode;
    }

    public String getItemCode(){
        return this.itemCode;
    }
    public void setSkuId(Long skuId){
        this.skuId = skuId;
    }

    public Long getSkuId(){
        return this.skuId;
    }
    public void setSkuCode(String skuCode){
        this.skuCode = skuCode;
    }

    public String getSkuCode(){
        return this.skuCode;
    }
    public void setSkuName(String skuName){
        this.skuName = skuName;
    }

    public String getSkuName(){
        return this.skuName;
    }
    /**
     * No check ties itemNum to origItemNum or deliverNum, and negative or zero counts are
     * accepted.
     */
    public void setItemNum(Integer itemNum){
        this.itemNum = itemNum;
    }

    public Integer getItemNum(){
        return this.itemNum;
    }
    /**
     * itemType is an Integer code with no range check. A value outside the documented set is
     * stored and returned as is.
     */
    public void setItemType(Integer itemType){
        this.itemType = itemType;
    }

    public Integer getItemType(){
        return this.itemType;
    }
    /**
     * The price keeps whatever scale the caller passes. Compare amounts with compareTo rather than
     * equals, since BigDecimal.equals treats 10.0 and 10.00 as different.
     */
    public void setItemPrice(BigDecimal itemPrice){
        this.itemPrice = itemPrice;
    }

    public BigDecimal getItemPrice(){
        return this.itemPrice;
    }
    /**
     * The status is a String even though the documented states are digits. Compare it with the
     * string "3", not the number 3; a null status means it was never set, not "no refund needed".
     */
    public void setRefundStatus(String refundStatus){
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus(){
        return this.refundStatus;
    }
    public void setReturnShippingName(String returnShippingName){
        this.returnShippingName = returnShippingName;
    }

    public String getReturnShippingName(){
        return this.returnShippingName;
    }
    /**
     * Return logistics (returnShippingName, returnShippingSn) are kept apart from outbound
     * delivery (deliveryNo, deliveryLogisticsNo). Setting one pair never touches the other.
     */
    public void setReturnShippingSn(String returnShippingSn){
        this.returnShippingSn = returnShippingSn;
    }

    public String getReturnShippingSn(){
        return this.returnShippingSn;
    }
    public void setPlatformOrderItemNo(String platformOrderItemNo){
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public String getPlatformOrderItemNo(){
        return this.platformOrderItemNo;
    }
    /**
     * Platform SKU and SPU codes and names are stored next to the internal itemCode and skuCode
     * without any mapping between them. Both sets are only as aligned as the caller makes them.
     */
    public void setPlatformSkuCode(String platformSkuCode){
        this.platformSkuCode = platformSkuCode;
    }

    public String getPlatformSkuCode(){
        return this.platformSkuCode;
    }
    public void setPlatformSkuName(String platformSkuName){
        this.platformSkuName = platformSkuName;
    }

    public String getPlatformSkuName(){
        return this.platformSkuName;
    }
    public void setPlatformItemCode(String platformItemCode){
        this.platformItemCode = platformItemCode;
    }

    public String getPlatformItemCode(){
        return this.platformItemCode;
    }
    public void setPlatformItemName(String platformItemName){
        this.platformItemName = platformItemName;
    }

    public String getPlatformItemName(){
        return this.platformItemName;
    }
    /**
     * This is the only field on the item line that points back to a sales order item. It is a
     * plain Long and may be null if the caller never sets it.
     */
    public void setSaleOrderItemId(Long saleOrderItemId){
        this.saleOrderItemId = saleOrderItemId;
    }

    public Long getSaleOrderItemId(){
        return this.saleOrderItemId;
    }
    /**
     * The relevance code is a free String, and nothing here checks that it is filled when the
     * field comment says it is required.
     */
    public void setRelevanceSku(String relevanceSku){
        this.relevanceSku = relevanceSku;
    }

    public String getRelevanceSku(){
        return this.relevanceSku;
    }
    /**
     * From here on the accessors are written getter first, then setter. Their behaviour is the
     * same plain read and write as above.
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

    /**
     * refundAmount and platformRefundAmount are separate values. This class neither keeps them
     * equal nor caps them at origPayAmount, so a refund larger than the original payment is stored
     * without complaint.
     */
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

    /**
     * deliverNum is independent of itemNum and origItemNum; for example, a line can hold
     * deliverNum 2 with itemNum 3.
     */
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

    /**
     * The outbound tracking number is stored as a free String, separate from returnShippingSn, and
     * is null until set.
     */
    public String getDeliveryLogisticsNo() {
        return deliveryLogisticsNo;
    }

    public void setDeliveryLogisticsNo(String deliveryLogisticsNo) {
        this.deliveryLogisticsNo = deliveryLogisticsNo;
    }
}
