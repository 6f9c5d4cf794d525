/*
 * Holds one order as submitted through the trade module: purchased and gift item lines,
 * attachments, delivery and invoice addresses, invoice details, amounts, payment choice, customer,
 * seller and warehouse data, split flags, child orders and an assembled trade-center request.
 * Every method is a plain getter or setter over its own field, so nothing here computes, validates
 * or links values; for example payAmount is not derived from totalAmount, freightAmount or the
 * discount fields. Swagger annotations describe the fields for API docs, and Jackson uses the
 * JsonFormat pattern when it reads or writes deliveryDate.
 */
package com.brasanor.yundt.module.trade.api.dto;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtInfoDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.CreditBatchPayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 订单 dto
 * </p>
 */
@ApiModel(value = "OrderInfoDto", description = "订单信息")
public class OrderInfoDto extends BaseVo {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 原始单号id,只做一件事创建单的时候如果有这个值,会罗技删除这个订单
     */
    @ApiModelProperty(name = "origOrderId", value = "原始单号id,只做一件事创建单的时候如果有这个值,会罗技删除这个订单")
    private Long origOrderId;

    /**
     * 直接对应的交易流水号, 对应的tradeType 为ORDER
     */
    @ApiModelProperty(name = "orderNo", value = "直接对应的交易流水号, 对应的trade_type 为 ORDER")
    private String orderNo;
    /**
     * 商品列表
     */
    @ApiModelProperty(name = "itemList", value = "商品列表", required = true)
    private List<OrderItemInfoDto> itemList;

    /**
     * 附件列表
     */
    @ApiModelProperty(name = "attachmentList", value = "附件列表")
    private List<AttachementReqDto> attachmentList;

    /**
     * 收货地址
     */
    @ApiModelProperty(name = "address", value = "收货地址", required = true)
    private OrderAddressReqDto address;

    /**
     * 收票地址
     */
    @ApiModelProperty(name = "invoiceLinkAddress", value = "收票地址")
    private OrderAddressReqDto invoiceLinkAddress;

    /**
     * 发票信息
     */
    @ApiModelProperty(name = "invoiceLinkAddress", value = "发票信息")
    private InvoiceInfoDto invoiceInfo;

    /**
     * 订单总金额
     */
    @ApiModelProperty(name = "totalAmount", value = "订单总金额", required = true)
    private BigDecimal totalAmount;

    /**
     * 应付金额
     */
    @ApiModelProperty(name = "payAmount", value = "应付金额", required = true)
    private BigDecimal payAmount;

    /**
     * 买家备注
     */
    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    /**
     * 交货日期
     */
    @ApiModelProperty(name = "deliveryDate", value = "交货日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date deliveryDate;

    /**
     * 费用单
     */
    @ApiModelProperty(name = "costNo", value = "费用单")
    private String costNo;

    /**
     * 下单方式（1经销商下单、2代客下单）
     */
    @ApiModelProperty(name = "placeType", value = "下单方式（1经销商下单、2代客下单）")
    private String placeType;

    /**
     * 默认发货仓ID
     */
    @ApiModelProperty(name = "warehouseId", value = "默认发货仓ID")
    private Long warehouseId;

    /**
     * 默认发货仓名称
     */
    @ApiModelProperty(name = "warehouseName", value = "默认发货仓名称")
    private String warehouseName;

    /**
     * 默认发货仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "默认发货仓编码")
    private String warehouseCode;

    /**
     * 1 快递 2同城配送 3 上门自提
     */
    @ApiModelProperty(name = "shippingType", value = "1 快递 2同城配送 3 上门自提")
    private Integer shippingType;

    /**
     * 商品总数
     */
    @ApiModelProperty(name = "totalItemNum", value = "商品总数", required = true)
    private Integer totalItemNum;

    /**
     * 订单附加信息，店铺级别的买家备注、发票
     */
    @ApiModelProperty(name = "extInfos", value = "订单附加信息，店铺级别的买家备注、发票")
    private List<OrderExtInfoDto> extInfos;

    /**
     * 客户ID
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 支付类型
     */
    @ApiModelProperty(name = "payType", value = "支付类型 ")
    private String payType;

    /**
     * 资金帐号ID
     */
    @ApiModelProperty(name = "accountId", value = "资金帐号ID")
    private Long accountId;

    /** 组织id */
    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    /**
     * 支付方式 WECHAT_PAY,支付宝-ALI_PAY,信用支付-CREDIT_PAY,储值余额-STORED_AMOUNT_PAY,线下现金-OFFLINE_AMOUNT_PAY,线下对公打款-OFFLINE_PUBLIC_REMIT_PAY
     */
    @ApiModelProperty(name = "payMethod", value = "WECHAT_PAY,支付宝-ALI_PAY,信用支付-CREDIT_PAY,储值余额-STORED_AMOUNT_PAY,线下现金-OFFLINE_AMOUNT_PAY,线下对公打款-OFFLINE_PUBLIC_REMIT_PAY", required  = true)
    private String payMethod;



    /**
     * 运费
     */
    @ApiModelProperty(name = "freightAmount", value = "运费", required = true)
    private BigDecimal freightAmount;

    /**
     * 积分抵扣金额
     */
    @ApiModelProperty(name = "integralDiscountAmount", value = "积分抵扣金额")
    private BigDecimal integralDiscountAmount;

    /**
     * 收款状态（未收款、部分收款、已收款）
     */
    @ApiModelProperty(name = "payStatus", value = "收款状态（未收款、部分收款、已收款）")
    private String payStatus;

    /**
     * 赠品列表
     */
    @ApiModelProperty(name = "giftItems", value = "赠品列表")
    private List<OrderItemInfoDto> giftItems;

    /**
     * 总优惠金额
     */
    @ApiModelProperty(name = "totalDiscountAmount", value = "总优惠金额")
    private BigDecimal totalDiscountAmount;

    /**
     * 返利抵扣金额
     */
    @ApiModelProperty(name = "totalRebateAmount", value = "返利抵扣金额")
    private BigDecimal totalRebateAmount;

    /**
     * Starts at DefaultValue.NO instead of null, so a new instance reports that constant from
     * getIsSplit until setIsSplit is called; the annotation documents 0 as not split and 1 as
     * split, and this class does not check which value is stored.
     */
    @ApiModelProperty(name = "isSplit", value = "是否已经拆单 ：0 未拆，1已拆")
    private Integer isSplit = DefaultValue.NO;

    /**
     * 商家id
     */
    @ApiModelProperty(name = "sellerId",value = "商家id")
    private Long sellerId;

    /**
     * 交易流程类型
     */
    @ApiModelProperty(name = "flowType",value = "交易流程类型：对应交易中的流程：ORDER 正常订单 ORDER_INTEGRAL 积分订单，SKILL_ORDER 秒杀订单，项目可以自行扩展")
    private String flowType;


    /**
     * 信用批量支付
     */
    @ApiModelProperty("信用批量支付,由统一汇集并进行信用批量支付")
    private List<CreditBatchPayReqDto> creditBatchPayList;

    /**
     * Starts as an empty ArrayList, so getSonOrder on a new instance returns a list that callers
     * can add to at once without a null check; only setSonOrder can replace it, including with
     * null.
     */
    @ApiModelProperty("子订单列表,方便父订单在保存的时候做判断")
    private List<SubmitOrderReqDto> sonOrder = new ArrayList<>();

    /**
     * 是否由交易中心根据规则进行拆单，设置为N则即便包含不同店铺商品也不会被交易中心拆单
     */
    @ApiModelProperty("是否由交易中心根据规则进行拆单(这里设置为N则意味着即便包含不同店铺商品,可以避免被交易中心拆单)")
    private String isSplitBySys;

    /**
     * Starts null and is only held here; no method in this class builds it from the other fields,
     * so it stays null until setOrderReqDto is called and does not follow later changes to those
     * fields.
     */
    @ApiModelProperty("根据确认订单信息组装交易中心下单参数")
    private OrderReqDto orderReqDto;


    /**
     * Returns the flow type string as stored; values such as ORDER, ORDER_INTEGRAL or SKILL_ORDER
     * named in its annotation are not checked, and the annotation allows project-specific values
     * too.
     */
    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * Returns the seller id, or null if setSellerId was never called.
     */
    public Long getSellerId() {
        return sellerId;
    }

    /**
     * Returns the source order id; nothing in this class acts on it, so any effect described in
     * its field note depends on the code that reads it.
     */
    public Long getOrigOrderId() {
        return origOrderId;
    }

    public void setOrigOrderId(Long origOrderId) {
        this.origOrderId = origOrderId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * Returns the rebate deduction total as set; it is not summed from any per-shop or per-item
     * data in this class.
     */
    public BigDecimal getTotalRebateAmount() {
        return totalRebateAmount;
    }

    public void setTotalRebateAmount(BigDecimal totalRebateAmount) {
        this.totalRebateAmount = totalRebateAmount;
    }

    /**
     * Returns the gift line list by reference, or null if never set; unlike sonOrder it has no
     * empty default, and it is held apart from itemList.
     */
    public List<OrderItemInfoDto> getGiftItems() {
        return giftItems;
    }

    public void setGiftItems(List<OrderItemInfoDto> giftItems) {
        this.giftItems = giftItems;
    }

    /**
     * Returns the stored discount total; it is not recomputed from integralDiscountAmount or
     * totalRebateAmount.
     */
    public BigDecimal getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Returns the pay type string; it is held apart from payMethod and neither one is set from the
     * other.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Returns the invoice details, which are separate from invoiceLinkAddress, the address the
     * invoice is sent to.
     */
    public InvoiceInfoDto getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInfoDto invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public OrderAddressReqDto getInvoiceLinkAddress() {
        return invoiceLinkAddress;
    }

    public void setInvoiceLinkAddress(OrderAddressReqDto invoiceLinkAddress) {
        this.invoiceLinkAddress = invoiceLinkAddress;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the freight amount; the annotation marks it required, but that is API documentation
     * only and a null value passes through this getter unchanged.
     */
    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public BigDecimal getIntegralDiscountAmount() {
        return integralDiscountAmount;
    }

    public void setIntegralDiscountAmount(BigDecimal integralDiscountAmount) {
        this.integralDiscountAmount = integralDiscountAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns the shop-level extra info list by reference; per its field note it carries
     * shop-level buyer remarks and invoices, beside the order-level buyerRemark and invoiceInfo
     * fields.
     */
    public List<OrderExtInfoDto> getExtInfos() {
        return extInfos;
    }

    public void setExtInfos(List<OrderExtInfoDto> extInfos) {
        this.extInfos = extInfos;
    }

    /**
     * Returns the stored item count; it is not counted from itemList, so the two can differ if
     * only one is updated.
     */
    public Integer getTotalItemNum() {
        return totalItemNum;
    }

    public void setTotalItemNum(Integer totalItemNum) {
        this.totalItemNum = totalItemNum;
    }

    public Integer getShippingType() {
        return shippingType;
    }

    /**
     * Accepts any Integer; the annotation lists 1 express, 2 same-city delivery and 3 self pickup,
     * and other values are stored without complaint.
     */
    public void setShippingType(Integer shippingType) {
        this.shippingType = shippingType;
    }

    /**
     * Returns the default warehouse id; the id, name and code are set by three separate setters,
     * so a caller changing the warehouse should update all three together.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getPlaceType() {
        return placeType;
    }

    /**
     * Stores the placement code as a String, so the documented codes 1 and 2 are text values here,
     * not numbers.
     */
    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing lines through it changes
     * this dto; null until setItemList is called.
     */
    public List<OrderItemInfoDto> getItemList() {
        return this.itemList;
    }

    public void setItemList(List<OrderItemInfoDto> itemList) {
        this.itemList = itemList;
    }

    public List<AttachementReqDto> getAttachmentList() {
        return this.attachmentList;
    }

    public void setAttachmentList(List<AttachementReqDto> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public OrderAddressReqDto getAddress() {
        return this.address;
    }

    /**
     * Stores the delivery address reference; invoiceLinkAddress has the same type but is a
     * separate field, so setting one never fills the other.
     */
    public void setAddress(OrderAddressReqDto address) {
        this.address = address;
    }

    public BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    /**
     * Stores the payable amount as given, with no rounding or scale change and no check against
     * totalAmount.
     */
    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public String getBuyerRemark() {
        return this.buyerRemark;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public Date getDeliveryDate() {
        return this.deliveryDate;
    }

    /**
     * Stores the Date as given; when Jackson writes it, the JsonFormat pattern renders it in GMT+8
     * down to the second, whatever the server time zone.
     */
    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getCostNo() {
        return this.costNo;
    }

    public void setCostNo(String costNo) {
        this.costNo = costNo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    /**
     * Accepts any string; the method codes listed on the field, such as CREDIT_PAY or
     * STORED_AMOUNT_PAY, are not checked here.
     */
    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Integer getIsSplit() {
        return this.isSplit;
    }

    /**
     * Overwrites the DefaultValue.NO start value; passing null leaves getIsSplit returning null.
     */
    public void setIsSplit(Integer isSplit) {
        this.isSplit = isSplit;
    }

    /**
     * Stores the list reference; unlike sonOrder this field has no empty default, so
     * getCreditBatchPayList returns null until this is called.
     */
    public void setCreditBatchPayList(List<CreditBatchPayReqDto> creditBatchPayList) {
        this.creditBatchPayList = creditBatchPayList;
    }

    public List<CreditBatchPayReqDto> getCreditBatchPayList() {
        return creditBatchPayList;
    }

    /**
     * Replaces the default empty list with the given reference; passing null makes getSonOrder
     * return null from then on.
     */
    public void setSonOrder(List<SubmitOrderReqDto> sonOrder) {
        this.sonOrder = sonOrder;
    }

    public List<SubmitOrderReqDto> getSonOrder() {
        return sonOrder;
    }

    /**
     * Stores the flag as a String; per its field note N keeps the trade center from splitting the
     * order even when it holds goods from different shops, but this class only holds the value.
     */
    public void setIsSplitBySys(String isSplitBySys) {
        this.isSplitBySys = isSplitBySys;
    }

    public String getIsSplitBySys() {
        return isSplitBySys;
    }

    /**
     * Stores the request object as is; later changes to other fields of this dto are not copied
     * into it.
     */
    public void setOrderReqDto(OrderReqDto orderReqDto) {
        this.orderReqDto = orderReqDto;
    }

    public OrderReqDto getOrderReqDto() {
        return orderReqDto;
    }
}
