/*
 * Carries the header of a sale or return order as a request body: shop and organisation codes,
 * order number and times, member and card, quantity and money totals, integral, channel, shipping
 * parties, flags, type and status codes, and warehouse. Every member is a private field with a
 * plain getter and setter, so values pass through unchanged and nothing here derives one field
 * from another. Only shopCode carries a constraint, and only isGroupBuy has a starting value.
 * Swagger annotations feed the API documentation, and OuterOrderSaleReqDto extends this class with
 * its line lists.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request.drp;

import com.brasanor.yundt.cube.connector.comm.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * @desc 订单主信息
 */
@ApiModel(value = "OrderSaleBaseReqDto", description = "订单基础信息")
public class OrderSaleBaseReqDto extends BaseReqDto {
    /**
     * 门店编号
     */
    @ApiModelProperty(name = "shopId", value = "门店Id")
    private String shopId;
    @ApiModelProperty(name = "shopCode", value = "门店代码")
    @NotNull
    private String shopCode;
    /**
     * （预售单号）单号,第三方单号
     */
    @ApiModelProperty(name = "orderNo", value = "（预售单号）单号,第三方单号")
    private String orderNo;
    /**
     * 下单日期
     */
    @ApiModelProperty(name = "orderTime", value = "下单日期")
    private Date orderTime;
    /**
     * 会计日期
     */
    @ApiModelProperty(name = "accountTime", value = "会计日期")
    private Date accountTime;
    /**
     * 组织代码
     */
    @ApiModelProperty(name = "orgCode", value = "组织代码")
    private String orgCode;
    /**
     * 会员编号
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    /**
     * 卡号
     */
    @ApiModelProperty(name = "cardNo", value = "卡号")
    private String cardNo;
    /**
     * 总数量
     */
    @ApiModelProperty(name = "totalNum", value = "总数量")
    private Integer totalNum;
    /**
     * 总金额
     */
    @ApiModelProperty(name = "totalAmount", value = "总金额")
    private BigDecimal totalAmount;
    /**
     * 支付金额
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;
    /**
     * 积分
     */
    @ApiModelProperty(name = "integral", value = "积分")
    private Integer integral;
    /**
     * 赠送积分
     */
    @ApiModelProperty(name = "giveIntegral", value = "赠送积分")
    private Integer giveIntegral;
    /**
     * 来源渠道 ：SAP WMS DRP
     */
    @ApiModelProperty(name = "channel", value = "来源渠道 ：SAP WMS DRP")
    private String channel;
    /**
     * 出货方
     */
    @ApiModelProperty(name = "shipper", value = "出货方")
    private String shipper;
    /**
     * 收货方
     */
    @ApiModelProperty(name = "receivingParty", value = "收货方")
    private String receivingParty;
    /**
     * 是否线上 0否；1是;
     */
    @ApiModelProperty(name = "ifOnLine", value = "是否线上 0否；1是")
    private Integer ifOnLine;
    /**
     * 现金符号
     */
    @ApiModelProperty(name = "cashFlag", value = "现金符号")
    private String cashFlag;
    /**
     * 是否团购 0 否 1 是
     */
    @ApiModelProperty(name = "isGroupBuy", value = "是否团购 0 否 1 是")
    private Integer isGroupBuy=0;
    /**
     * 操作人ID
     */
    @ApiModelProperty(name = "opertorId", value = "（执行人ID）操作人Id")
    private String opertorId;
    /**
     * 操作时间
     */
    @ApiModelProperty(name = "opertorTime", value = "操作时间")
    private Date opertorTime;
    /**
     * 已冲单
     */
    @ApiModelProperty(name = "reversed", value = "已冲单")
    private String reversed;
    /**
     * 冲单标志
     */
    @ApiModelProperty(name = "isRev", value = "是否冲单")
    private String isRev;
    /**
     * 原单号
     */
    @ApiModelProperty(name = "origOrderNo", value = "原单号")
    private String origOrderNo;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 操作类型 1,销售单;2,退货单
     */
    @ApiModelProperty(name = "operationType", value = "操作类型 1,销售单2,退货单")
    private Integer operationType;
    /**
     * 是否填写收货地址（未填将在中台填写） 0未填；1已填
     */
    @ApiModelProperty(name = "isWriteAddress", value = "是否填写收货地址（未填将在中台填写） 0未填；1已填")
    private Integer isWriteAddress;
    /**
     * 订单类型 1.普通 2.预售 3.O2O
     */
    @ApiModelProperty(name = "type", value = "订单类型 1.普通 2.预售 3.O2O")
    private Integer type;
    /**
     * 订单状态 0.预生成 1.待支付 2.已支付 3.待审核 4.已发货 5.已收货 6.完成 9.取消 91.终止
     */
    @ApiModelProperty(name = "status", value = "订单状态 0.预生成 1.待支付 2.已支付 3.待审核 4.已发货 5.已收货 6.完成 9.取消 91.终止 ")
    private Integer status;
    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    /**
     * 仓库Id
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库Id")
    private Long warehouseId;

    /**
     * Total discount is kept as a separate figure, and no code here relates it to totalAmount or
     * payAmount; for example, totalAmount 100 and payAmount 90 do not force discountAmount to 10.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠总金额")
    private BigDecimal discountAmount;

    /**
     * Free-text return reason; nothing in this class ties it to operationType, so it may be set on
     * a sale order too.
     */
    @ApiModelProperty(name = "returnReason", value = "优惠总金额")
    private String returnReason;

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    /**
     * Keeps the caller's Date object itself rather than a copy, so changing that Date later also
     * changes this order's time; the same holds for accountTime and opertorTime.
     */
    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    public Date getAccountTime() {
        return accountTime;
    }

    public void setAccountTime(Date accountTime) {
        this.accountTime = accountTime;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * Stores the count unchecked; it is not compared with the item lines of a subclass, and null
     * or negative values are kept.
     */
    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * Amounts keep whatever scale the caller gives, so 10.0 and 10.00 differ under
     * BigDecimal.equals; compare totals with compareTo. The same applies to payAmount and
     * discountAmount.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(Integer giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getReceivingParty() {
        return receivingParty;
    }

    public void setReceivingParty(String receivingParty) {
        this.receivingParty = receivingParty;
    }

    public String getCashFlag() {
        return cashFlag;
    }

    public void setCashFlag(String cashFlag) {
        this.cashFlag = cashFlag;
    }

    public Integer getIsGroupBuy() {
        return isGroupBuy;
    }

    /**
     * Passing null replaces the default 0, so getIsGroupBuy can then return null even though a
     * fresh object returns 0.
     */
    public void setIsGroupBuy(Integer isGroupBuy) {
        this.isGroupBuy = isGroupBuy;
    }

    public String getOpertorId() {
        return opertorId;
    }

    public void setOpertorId(String opertorId) {
        this.opertorId = opertorId;
    }

    public Date getOpertorTime() {
        return opertorTime;
    }

    public void setOpertorTime(Date opertorTime) {
        this.opertorTime = opertorTime;
    }

    public String getReversed() {
        return reversed;
    }

    /**
     * reversed and isRev are Strings while the other yes/no flags are Integers, so no 0/1 format
     * is enforced for them.
     */
    public void setReversed(String reversed) {
        this.reversed = reversed;
    }

    public String getIsRev() {
        return isRev;
    }

    public void setIsRev(String isRev) {
        this.isRev = isRev;
    }

    public String getOrigOrderNo() {
        return origOrderNo;
    }

    public void setOrigOrderNo(String origOrderNo) {
        this.origOrderNo = origOrderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getOperationType() {
        return operationType;
    }

    /**
     * Accepts any Integer; values other than 1 or 2 are stored unchanged, and no check links a
     * return (2) to origOrderNo being set.
     */
    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public Integer getIsWriteAddress() {
        return isWriteAddress;
    }

    /**
     * Unlike isGroupBuy, this flag has no default, so an unset value is null rather than 0.
     */
    public void setIsWriteAddress(Integer isWriteAddress) {
        this.isWriteAddress = isWriteAddress;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Status codes are sparse (0 to 6, then 9 and 91), so code must not treat the value as a
     * contiguous range; any Integer is stored.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Integer getIfOnLine() {
        return ifOnLine;
    }

    /**
     * No default, so callers reading ifOnLine must handle null as well as 0 and 1.
     */
    public void setIfOnLine(Integer ifOnLine) {
        this.ifOnLine = ifOnLine;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    /**
     * The warehouse id is a Long while shopId is a String, so the two ids cannot be compared or
     * swapped directly.
     */
    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }
}
