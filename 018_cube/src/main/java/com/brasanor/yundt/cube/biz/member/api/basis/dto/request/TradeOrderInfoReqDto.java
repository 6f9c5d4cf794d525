/*
 * Holds one trade document as a bean graph: header fields on the outer class, a list of TradeItem
 * lines, a list of PayInfo records and a list of RefundInfo records, each of which holds
 * RefundItem entries. The orderType flag decides how orderNo is read, as an order number or as a
 * return number. Every accessor stores or returns the field as is, with no copying, defaults or
 * validation, so lists and dates are shared with the caller. Most money values are BigDecimal, but
 * the header refundAmount and the commission and points values on each line are Double.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * An order or return event sent to the member center: the order, its lines and its pay or refund
 * records.
 */
@ApiModel(value = "TradeOrderInfoReqDto", description = "交易订单信息")
public class TradeOrderInfoReqDto extends RequestDto {

    /**
     * Must be read together with orderType; reading it without checking orderType can mix order
     * numbers with return numbers.
     */
    @ApiModelProperty(name = "orderNo", value = "订单号（退单为退货单号）")
    private String orderNo;

    /**
     * Boxed Integer. Only 1 and 2 are described, and nothing here rejects other values or null, so
     * consumers must handle both.
     */
    @ApiModelProperty(name = "orderType", value = "单据类型（1:订单，2:退单）")
    private Integer orderType;

    /**
     * Free-form status string; this class defines no allowed values and checks none.
     */
    @ApiModelProperty(name = "tradeStatus", value = "交易状态")
    private String tradeStatus;

    @ApiModelProperty(name = "tradeCode", value = "交易号")
    private String tradeCode;

    /**
     * Integer code with no values defined in this class.
     */
    @ApiModelProperty(name = "source", value = "来源")
    private Integer source;

    /**
     * Kept apart from orderNo and outOrderNo; the three are independent strings and nothing here
     * links them.
     */
    @ApiModelProperty(name = "originOrderNo", value = "原订单号")
    private String originOrderNo;

    @ApiModelProperty(name = "outOrderNo", value = "外部订单号")
    private String outOrderNo;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    /**
     * Boxed Long, so a missing user id is null rather than 0.
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * Independent of userId and can be null on its own; nothing checks that the two differ.
     */
    @ApiModelProperty(name = "recommendUserId", value = "推荐人用户id")
    private Long recommendUserId;

    @ApiModelProperty(name = "nickName", value = "买家昵称")
    private String nickName;

    /**
     * java.util.Date is mutable and the getter returns the stored instance, so changing the
     * returned Date also changes this request.
     */
    @ApiModelProperty(name = "orderCreateTime", value = "下单时间")
    private Date orderCreateTime;

    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    /**
     * BigDecimal keeps exact decimal amounts. Note that equals treats 1.0 and 1.00 as different
     * while compareTo treats them as the same.
     */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    /**
     * Discount and freight are stored as given; nothing here derives payAmount from them.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "freight", value = "运费")
    private BigDecimal freight;

    /**
     * A Double, unlike the BigDecimal amounts around it, so combining it with them needs a
     * conversion such as BigDecimal.valueOf, and a value like 0.1 is not held exactly. Nothing
     * checks it against the BigDecimal amounts in refundInfos.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private Double refundAmount;

    /**
     * Set independently of refundAmount and refundInfos; nothing ties them together.
     */
    @ApiModelProperty(name = "refundTime", value = "退款时间")
    private Date refundTime;

    /**
     * The receiver fields hold the delivery address as separate province, city, district and
     * detail parts; none is validated or joined here.
     */
    @ApiModelProperty(name = "receiverName", value = "收货人")
    private String receiverName;

    @ApiModelProperty(name = "receiverPhone", value = "收货人电话")
    private String receiverPhone;

    @ApiModelProperty(name = "receiverProvince", value = "收货省")
    private String receiverProvince;

    @ApiModelProperty(name = "receiverCity", value = "收货市")
    private String receiverCity;

    @ApiModelProperty(name = "receiverDistrict", value = "收货区")
    private String receiverDistrict;

    @ApiModelProperty(name = "receiverAddress", value = "收货详细地址")
    private String receiverAddress;

    /**
     * The setter stores any list given, so this may be null or empty.
     */
    @ApiModelProperty(name = "tradeItems", value = "订单商品")
    private List<TradeItem> tradeItems;

    /**
     * One entry per payment record; nothing checks that their amounts add up to the header
     * payAmount.
     */
    @ApiModelProperty(name = "payInfos", value = "支付信息")
    private List<PayInfo> payInfos;

    /**
     * Each entry carries its own amount and refunded lines; the list may be null.
     */
    @ApiModelProperty(name = "refundInfos", value = "退款信息")
    private List<RefundInfo> refundInfos;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getOriginOrderNo() {
        return originOrderNo;
    }

    public void setOriginOrderNo(String originOrderNo) {
        this.originOrderNo = originOrderNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(Long recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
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

    /**
     * Returns the boxed Double, so unboxing a null refund amount throws NullPointerException.
     */
    public Double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public Date getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(Date refundTime) {
        this.refundTime = refundTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * request.
     */
    public List<TradeItem> getTradeItems() {
        return tradeItems;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setTradeItems(List<TradeItem> tradeItems) {
        this.tradeItems = tradeItems;
    }

    public List<PayInfo> getPayInfos() {
        return payInfos;
    }

    public void setPayInfos(List<PayInfo> payInfos) {
        this.payInfos = payInfos;
    }

    public List<RefundInfo> getRefundInfos() {
        return refundInfos;
    }

    public void setRefundInfos(List<RefundInfo> refundInfos) {
        this.refundInfos = refundInfos;
    }

    /**
     * Declared static, so a deserializer can build it without an outer TradeOrderInfoReqDto
     * instance.
     */
    @ApiModel(value = "TradeOrderInfoReqDto.TradeItem", description = "订单商品")
    public static class TradeItem {

        /**
         * RefundItem has fields with this name and with itemSku, which lets a refund entry point
         * back at a line; nothing here checks that such a match exists.
         */
        @ApiModelProperty(name = "orderLineId", value = "订单行id")
        private String orderLineId;

        @ApiModelProperty(name = "itemCode", value = "商品编码")
        private String itemCode;

        @ApiModelProperty(name = "itemName", value = "商品名称")
        private String itemName;

        @ApiModelProperty(name = "itemType", value = "商品类型")
        private String itemType;

        @ApiModelProperty(name = "itemSku", value = "商品sku")
        private String itemSku;

        /**
         * BigDecimal quantity, so fractional counts such as 1.5 can be held.
         */
        @ApiModelProperty(name = "itemNum", value = "数量")
        private BigDecimal itemNum;

        @ApiModelProperty(name = "itemPrice", value = "单价")
        private BigDecimal itemPrice;

        @ApiModelProperty(name = "itemCostPrice", value = "成本价")
        private BigDecimal itemCostPrice;

        /**
         * Stored independently of quantity and price: nothing computes it from itemNum times
         * itemPrice, so, for example, 2 × 10.00 need not equal the stored value.
         */
        @ApiModelProperty(name = "payAmount", value = "实付金额")
        private BigDecimal payAmount;

        @ApiModelProperty(name = "itemImageUrl", value = "商品图片")
        private String itemImageUrl;

        /**
         * Integer code with no values defined here; it is not checked against the commission
         * fields below.
         */
        @ApiModelProperty(name = "commissionType", value = "佣金类型")
        private Integer commissionType;

        /**
         * Commission and points values are Double, unlike the BigDecimal prices on the same line,
         * so mixing them needs a conversion.
         */
        @ApiModelProperty(name = "directCommission", value = "直接佣金")
        private Double directCommission;

        @ApiModelProperty(name = "indirectCommission", value = "间接佣金")
        private Double indirectCommission;

        @ApiModelProperty(name = "directPoints", value = "直接积分")
        private Double directPoints;

        @ApiModelProperty(name = "indirectPoints", value = "间接积分")
        private Double indirectPoints;

        public String getOrderLineId() {
            return orderLineId;
        }

        public void setOrderLineId(String orderLineId) {
            this.orderLineId = orderLineId;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getItemSku() {
            return itemSku;
        }

        public void setItemSku(String itemSku) {
            this.itemSku = itemSku;
        }

        public BigDecimal getItemNum() {
            return itemNum;
        }

        public void setItemNum(BigDecimal itemNum) {
            this.itemNum = itemNum;
        }

        public BigDecimal getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(BigDecimal itemPrice) {
            this.itemPrice = itemPrice;
        }

        public BigDecimal getItemCostPrice() {
            return itemCostPrice;
        }

        public void setItemCostPrice(BigDecimal itemCostPrice) {
            this.itemCostPrice = itemCostPrice;
        }

        public BigDecimal getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(BigDecimal payAmount) {
            this.payAmount = payAmount;
        }

        public String getItemImageUrl() {
            return itemImageUrl;
        }

        public void setItemImageUrl(String itemImageUrl) {
            this.itemImageUrl = itemImageUrl;
        }

        public Integer getCommissionType() {
            return commissionType;
        }

        public void setCommissionType(Integer commissionType) {
            this.commissionType = commissionType;
        }

        public Double getDirectCommission() {
            return directCommission;
        }

        public void setDirectCommission(Double directCommission) {
            this.directCommission = directCommission;
        }

        public Double getIndirectCommission() {
            return indirectCommission;
        }

        public void setIndirectCommission(Double indirectCommission) {
            this.indirectCommission = indirectCommission;
        }

        public Double getDirectPoints() {
            return directPoints;
        }

        public void setDirectPoints(Double directPoints) {
            this.directPoints = directPoints;
        }

        public Double getIndirectPoints() {
            return indirectPoints;
        }

        public void setIndirectPoints(Double indirectPoints) {
            this.indirectPoints = indirectPoints;
        }
    }

    /**
     * Static nested record for one payment. An order can list several, so each amount here covers
     * only its own record.
     */
    @ApiModel(value = "TradeOrderInfoReqDto.PayInfo", description = "支付信息")
    public static class PayInfo {

        @ApiModelProperty(name = "payId", value = "支付流水号")
        private String payId;

        @ApiModelProperty(name = "payNo", value = "外部支付账号")
        private String payNo;

        /**
         * Payment method as a free string; this class defines no allowed values.
         */
        @ApiModelProperty(name = "type", value = "支付方式")
        private String type;

        @ApiModelProperty(name = "payAmount", value = "支付金额")
        private BigDecimal payAmount;

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public BigDecimal getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(BigDecimal payAmount) {
            this.payAmount = payAmount;
        }
    }

    /**
     * Static nested record for one refund, holding its amount and the lines it covers.
     */
    @ApiModel(value = "TradeOrderInfoReqDto.RefundInfo", description = "退款信息")
    public static class RefundInfo {

        /**
         * BigDecimal here, while the header refundAmount is Double.
         */
        @ApiModelProperty(name = "refundAmount", value = "退款金额")
        private BigDecimal refundAmount;

        /**
         * The getter and setter follow this spelling, so bean-based binding uses the property name
         * rufundItems, and changing the spelling changes that name.
         */
        @ApiModelProperty(name = "rufundItems", value = "退款商品")
        private List<RefundItem> rufundItems;

        public BigDecimal getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(BigDecimal refundAmount) {
            this.refundAmount = refundAmount;
        }

        /**
         * Returns the live list, so changes made through it change this refund record.
         */
        public List<RefundItem> getRufundItems() {
            return rufundItems;
        }

        public void setRufundItems(List<RefundItem> rufundItems) {
            this.rufundItems = rufundItems;
        }
    }

    /**
     * Static nested entry that links a refunded quantity to an order line by orderLineId and
     * itemSku.
     */
    @ApiModel(value = "TradeOrderInfoReqDto.RefundItem", description = "退款商品")
    public static class RefundItem {

        @ApiModelProperty(name = "orderLineId", value = "订单行id")
        private String orderLineId;

        @ApiModelProperty(name = "itemSku", value = "商品sku")
        private String itemSku;

        /**
         * BigDecimal, so partial quantities are allowed; nothing checks it against the line's
         * itemNum.
         */
        @ApiModelProperty(name = "refundNum", value = "退款数量")
        private BigDecimal refundNum;

        public String getOrderLineId() {
            return orderLineId;
        }

        public void setOrderLineId(String orderLineId) {
            this.orderLineId = orderLineId;
        }

        public String getItemSku() {
            return itemSku;
        }

        public void setItemSku(String itemSku) {
            this.itemSku = itemSku;
        }

        public BigDecimal getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(BigDecimal refundNum) {
            this.refundNum = refundNum;
        }
    }
}
