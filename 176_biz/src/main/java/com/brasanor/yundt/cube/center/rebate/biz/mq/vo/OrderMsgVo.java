/*
 * Models an order as carried in a message: identity and status strings; salesman, customer,
 * organisation and seller ids; delivery and device details; order-level money totals including the
 * total rebate; timestamps; and the list of OrderItemVo lines. Field declarations and accessors
 * are interleaved, which has no effect on behaviour. Every accessor stores or returns its field
 * unchanged, so any field may be null, including the item list.
 */
package com.brasanor.yundt.cube.center.rebate.biz.mq.vo;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderMsgVo extends RequestDto {
    
    /**
     * Numeric order id, held beside the string orderNo. The two are independent fields, and
     * nothing here keeps them consistent.
     */
    private Long id;

    
   /*订单编号*/
    private String orderNo;


    /*订单状态*/
    private String orderStatus;


    /*订单交易状态*/
    private String orderTradeStatus;

  /*支付状态*/
    private String payStatus;


    /*业务员ID*/
    @ApiModelProperty(name = "salesmanId",value = "业务员ID")
    private Long salesmanId;

  /*业务员名称*/
    private String salesmanName;

    /*客户名称*/
    @ApiModelProperty(name = "customerName",value = "客户名称")
    private String customerName;



    /*客户CODE*/
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;


    /*客户ID*/
    @ApiModelProperty(name = "customerId",value = "客户ID")
    private Long customerId;

  //user_src
  private String userSrc;

    /*组织信息ID*/
    private Long orgInfoId;

    /*组织信息名称*/
    private String organizationName;


  /*发货单号*/
  @ApiModelProperty(name = "deliveryNo",value = "发货单号")
  private String deliveryNo;


  /*终端来源类型: 1: app端 2: PC端 3:微信端*/
  @ApiModelProperty(name = "deviceType",value = "终端来源类型: 1: app端 2: PC端 3:微信端")
  private String deviceType;



  /*是否线上订单：0否,1是 */
  @ApiModelProperty(name = "onlineType",value = " 是否线上订单：0否,1是  ",allowEmptyValue = true)
  private Integer onlineType;


  /**
   * Lines of the order. The setter keeps the caller's list reference, so later changes to that
   * list show through getItemList. The field is null until set rather than an empty list.
   */
  private List<OrderItemVo> itemList;

  /**
   * Time the order was placed, as a java.util.Date. That type is mutable, and it is stored and
   * returned without copying.
   */
  @ApiModelProperty(name = "placeTime",value = "下单时间")
  private Date placeTime;

    /**
     * Audit pass time, separate from placeTime. Like placeTime, it is a mutable Date shared with
     * the caller rather than copied.
     */
    @ApiModelProperty(name = "placeTime",value = "审核通过时间")
    private Date auditPassTime;

	/**
	 * The accessors in this class, starting here, each read or write one field directly with no
	 * checks or defaults.
	 */
	public Date getAuditPassTime() {
		return auditPassTime;
	}

	public void setAuditPassTime(Date auditPassTime) {
		this.auditPassTime = auditPassTime;
	}

	
	
    /**
     * Business type as a string code, per the annotation: 1 normal, 2 prepaid, 3 cash on delivery,
     * 4 credit sale. Because the field is a String, the codes must be compared as text such as
     * "2", not as numbers.
     */
    @ApiModelProperty(name = "bizType",value = "业务类型：1 普通； 2 预付； 3 货到付款； 4 赊销")
    private String bizType;

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * Amount payable for the order, while alreadyPayAmount next holds what has been paid. Any
     * outstanding balance is left to the caller to derive; for example, 100.00 payable and 40.00
     * paid leaves 60.00.
     */
    @ApiModelProperty(name = "payAmount",value = "应付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "alreadyPayAmount",value = "已付金额")
    private BigDecimal alreadyPayAmount;

    /**
     * Discount total and order total are stored as sent. This class does not check that
     * totalAmount minus discountAmount equals payAmount.
     */
    @ApiModelProperty(name = "discountAmount",value = "优惠总金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "totalAmount",value = "订单总金额")
    private BigDecimal totalAmount;
// 返利
    @ApiModelProperty(name = "totalRebateAmount",value = "返利")
    private BigDecimal totalRebateAmount;
    
    /**
     * Placement mode as free text, distinguishing orders placed by a dealer from orders placed on
     * a customer's behalf, per the annotation.
     */
    @ApiModelProperty(name = "placeType",value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    /**
     * Payment type string, documented as onLine or offline. The mixed case in onLine matters for
     * exact string matches.
     */
    @ApiModelProperty(name = "payType",value = "支付类型（在线支付onLine、线下转账offline）")
    private String payType;

    @ApiModelProperty(name = "sellerId",value = "商家id")
    private Long sellerId;

    /**
     * Shop id is a Long here, while OrderItemVo keeps shopId as a String, so comparing an order's
     * shop with a line's shop needs a conversion.
     */
    @ApiModelProperty(name = "shopId",value = "店铺id")
    private Long shopId;
    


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

    


    

    public Long getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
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

    

    

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }


    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    
    

    public Integer getOnlineType() {
        return onlineType;
    }

    public void setOnlineType(Integer onlineType) {
        this.onlineType = onlineType;
    }

   

    public Date getPlaceTime() {
        return placeTime;
    }

    public void setPlaceTime(Date placeTime) {
        this.placeTime = placeTime;
    }

    public List<OrderItemVo> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderItemVo> itemList) {
        this.itemList = itemList;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getAlreadyPayAmount() {
        return alreadyPayAmount;
    }

    public void setAlreadyPayAmount(BigDecimal alreadyPayAmount) {
        this.alreadyPayAmount = alreadyPayAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    

    public BigDecimal getTotalRebateAmount() {
		return totalRebateAmount;
	}

	public void setTotalRebateAmount(BigDecimal totalRebateAmount) {
		this.totalRebateAmount = totalRebateAmount;
	}

	public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

	public String getUserSrc() {
		return userSrc;
	}

	public void setUserSrc(String userSrc) {
		this.userSrc = userSrc;
	}
    
    
    
}
