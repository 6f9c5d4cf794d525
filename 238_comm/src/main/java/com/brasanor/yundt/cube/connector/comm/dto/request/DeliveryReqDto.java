/*
 * Carries one delivery order of a sales channel: the order and original order numbers, the
 * delivery and payment numbers, and the warehouse and operator. It also holds six money amounts,
 * the carrier and waybill, and nested receiver details and delivery requirements. Like the other
 * request beans it extends BaseReqDto and only holds data. No field is required or validated here,
 * and the nested objects stay null until set.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

@ApiModel(value = "DeliveryReqDto", description = "渠道发货单")
public class DeliveryReqDto extends BaseReqDto {

    /**
     * orderNo and oriOrderNo are stored independently; nothing here requires them to differ or
     * links one to the other.
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "oriOrderNo", value = "原订单号")
    private String oriOrderNo;

    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;

    @ApiModelProperty(name = "deliveryOrderCode", value = "发货单号")
    private String deliveryOrderCode;

    @ApiModelProperty(name = "payNo", value = "支付单号")
    private String payNo;

    /**
     * Order type and warehouse code are free strings with no allowed-value check in this class.
     */
    @ApiModelProperty(name = "orderType", value = "单据类型")
    private String orderType;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "operatorCode", value = "操作员编码")
    private String operatorCode;

    @ApiModelProperty(name = "operatorName", value = "操作员名称")
    private String operatorName;

    /**
     * The six amounts are independent BigDecimal fields, and this class derives none of them from
     * another. Keeping the total, item, discount, freight, receivable and received amounts
     * consistent is left to whoever fills them. Compare amounts with compareTo, because
     * BigDecimal.equals also compares scale: 10.0 and 10.00 are equal by compareTo but not by
     * equals.
     */
    @ApiModelProperty(name = "totalAmount", value = "订单总金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "itemAmount", value = "商品总金额")
    private BigDecimal itemAmount;

    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "freight", value = "运费")
    private BigDecimal freight;

    @ApiModelProperty(name = "arAmount", value = "应收金额")
    private BigDecimal arAmount;

    @ApiModelProperty(name = "gotAmount", value = "已收金额")
    private BigDecimal gotAmount;

    /**
     * Carrier code, carrier name and waybill number are set separately, so a code without a name,
     * or the reverse, is accepted.
     */
    @ApiModelProperty(name = "logisticsCode", value = "物流公司编码")
    private String logisticsCode;

    @ApiModelProperty(name = "logisticsName", value = "物流公司名称")
    private String logisticsName;

    @ApiModelProperty(name = "expressCode", value = "运单号")
    private String expressCode;

    @ApiModelProperty(name = "receiverInfo", value = "收货人信息")
    private ReceiverInfoReqDto receiverInfo;

    /**
     * The field is the singular deliveryRequirement while its type is DeliveryRequirementsReqDto;
     * JSON mapping through the getter and setter uses the property name deliveryRequirement, so
     * senders must use that key.
     */
    @ApiModelProperty(name = "deliveryRequirement", value = "配送要求")
    private DeliveryRequirementsReqDto deliveryRequirement;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOriOrderNo() {
        return oriOrderNo;
    }

    public void setOriOrderNo(String oriOrderNo) {
        this.oriOrderNo = oriOrderNo;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getDeliveryOrderCode() {
        return deliveryOrderCode;
    }

    public void setDeliveryOrderCode(String deliveryOrderCode) {
        this.deliveryOrderCode = deliveryOrderCode;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(BigDecimal itemAmount) {
        this.itemAmount = itemAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public BigDecimal getArAmount() {
        return arAmount;
    }

    public void setArAmount(BigDecimal arAmount) {
        this.arAmount = arAmount;
    }

    public BigDecimal getGotAmount() {
        return gotAmount;
    }

    public void setGotAmount(BigDecimal gotAmount) {
        this.gotAmount = gotAmount;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    /**
     * Both nested getters return the stored objects themselves, so editing one through a getter
     * edits this delivery too.
     */
    public ReceiverInfoReqDto getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(ReceiverInfoReqDto receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public DeliveryRequirementsReqDto getDeliveryRequirement() {
        return deliveryRequirement;
    }

    public void setDeliveryRequirement(DeliveryRequirementsReqDto deliveryRequirement) {
        this.deliveryRequirement = deliveryRequirement;
    }
}
