/*
 * Carries one sales-channel order: third-party order and parent-order numbers, paid, total and
 * discount amounts, a cash-on-delivery flag, and buyer and seller remarks. It also holds the item
 * lines, business type, channel, points, an address flag, the pay time, the shop and the
 * organization. Unlike DeliveryReqDto and AfterSalesBeanReqDto, it does not extend BaseReqDto. The
 * first seven fields are declared together above their accessors, while each later field sits
 * directly above its own getter and setter.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "OrderReqDto", description = "渠道订单")
public class OrderReqDto {

    /**
     * Both numbers come from the third party and are stored as given; nothing here links an order
     * to its parent.
     */
    @ApiModelProperty(name = "thirdOrderNo", value = "第三方订单号")
    private String thirdOrderNo;

    @ApiModelProperty(name = "thirdParentOrderNo", value = "第三方父订单号")
    private String thirdParentOrderNo;

    /**
     * payAmount, totalAmount and discountAmount are separate BigDecimal values, and none is
     * computed from the others here. For example, a total of 100.00, a discount of 10.00 and a
     * paid amount of 90.00 only agree if the sender made them agree.
     */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    /**
     * Only 1 is documented, meaning yes; other values are undefined here and the Integer can be
     * null. Test with Integer.valueOf(1).equals(...) rather than unboxing, which throws on null.
     */
    @ApiModelProperty(name = "cashOnDelivery", value = "是否货到付款（1:是）")
    private Integer cashOnDelivery;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    /**
     * The getter returns the stored list itself, not a copy, and the list is null until set.
     */
    @ApiModelProperty(name = "tradeItemReqDto", value = "订单商品")
    private List<TradeItemReqDto> tradeItemReqDto;

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public String getThirdParentOrderNo() {
        return thirdParentOrderNo;
    }

    public void setThirdParentOrderNo(String thirdParentOrderNo) {
        this.thirdParentOrderNo = thirdParentOrderNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getCashOnDelivery() {
        return cashOnDelivery;
    }

    public void setCashOnDelivery(Integer cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public List<TradeItemReqDto> getTradeItemReqDto() {
        return tradeItemReqDto;
    }

    public void setTradeItemReqDto(List<TradeItemReqDto> tradeItemReqDto) {
        this.tradeItemReqDto = tradeItemReqDto;
    }

    @ApiModelProperty(name = "bizType", value = "订单业务类型")
    private String bizType;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    @ApiModelProperty(name = "saleChannel", value = "销售渠道")
    private String saleChannel;

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    /**
     * The points value is an Integer wrapper, so null means it was not set.
     */
    @ApiModelProperty(name = "integral", value = "积分")
    private Integer integral;

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    @ApiModelProperty(name = "totalAmount", value = "订单总金额")
    private BigDecimal totalAmount;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * An Integer flag like cashOnDelivery but with no documented values at all; unboxing a null
     * here throws NullPointerException.
     */
    @ApiModelProperty(name = "hasDeliveryAddress", value = "是否有收货地址")
    private Integer hasDeliveryAddress;

    public Integer getHasDeliveryAddress() {
        return hasDeliveryAddress;
    }

    public void setHasDeliveryAddress(Integer hasDeliveryAddress) {
        this.hasDeliveryAddress = hasDeliveryAddress;
    }

    /**
     * java.util.Date is mutable and the getter returns the stored instance, so changing it through
     * the getter changes this order's pay time.
     */
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * organizationId and organizationName are set separately, and nothing keeps the name matching
     * the id.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
