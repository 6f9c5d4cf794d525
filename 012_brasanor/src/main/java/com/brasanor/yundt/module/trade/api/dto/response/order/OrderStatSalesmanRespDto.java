/*
 * Holds one row of order statistics shown to a salesman: a customer's ID and name, an amount, an
 * order count, a count of ordering customers and the last order time. It is a plain mutable bean
 * with no logic. Each value is whatever the caller stored, and no aggregation happens in this
 * class.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "OrderStatSalesmanRespDto", description = "业务员端的客户订单统计")
public class OrderStatSalesmanRespDto {
  /**
   * 客户id
   */
  @ApiModelProperty(name = "customerId", value = "客户id")
  private String customerId;
  /**
   * 客户名称
   */
  @ApiModelProperty(name = "customerName", value = "客户名称")
  private String customerName;
  /**
   * 金额
   */
  @ApiModelProperty(name = "amount", value = "金额")
  private BigDecimal amount;
  /**
   * 订单数
   */
  @ApiModelProperty(name = "num", value = "订单数")
  private Integer num;
  /**
   * 下单客户数
   */
  @ApiModelProperty(name = "customerNum", value = "下单客户数")
  private Integer customerNum;
  /**
   * 最后下单时间
   */
  @ApiModelProperty(name = "lastOrderTime", value = "最后下单时间")
  private Date lastOrderTime;

  /**
   * customerId is a String rather than a number, so callers comparing IDs must use equals.
   */
  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public String getCustomerName() {
    return customerName;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public Integer getNum() {
    return num;
  }

  public void setNum(Integer num) {
    this.num = num;
  }

  public Integer getCustomerNum() {
    return customerNum;
  }

  public void setCustomerNum(Integer customerNum) {
    this.customerNum = customerNum;
  }

  /**
   * java.util.Date is mutable and the getter returns the stored instance itself, so changing the
   * returned date changes this object.
   */
  public Date getLastOrderTime() {
    return lastOrderTime;
  }

  public void setLastOrderTime(Date lastOrderTime) {
    this.lastOrderTime = lastOrderTime;
  }
}
