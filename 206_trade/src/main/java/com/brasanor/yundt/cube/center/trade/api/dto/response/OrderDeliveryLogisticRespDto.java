/*
 * Carries the tracking trail for one delivery of an order: the order and delivery numbers, the
 * carrier, its tracking number and the list of trail entries. It is a plain response holder with
 * no checks or derived values, and it extends no base class.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 订单物流轨迹信息DTO
 **/
@ApiModel(value="OrderDeliveryLogisticRespDto", description="订单物流轨迹信息DTO")
public class OrderDeliveryLogisticRespDto {

  @ApiModelProperty(name = "orderNo", value = "订单号")
  private String orderNo;
  @ApiModelProperty(name = "deliveryNo", value = "发货单号")
  private String deliveryNo;
  @ApiModelProperty(name = "shippingCompany", value = "配送方")
  private String shippingCompany;
  @ApiModelProperty(name = "expressCode", value = "物流单号")
  private String expressCode;

  /**
   * The same list object is stored and returned, so entries keep whatever order the caller built
   * them in. Nothing here sorts, copies or filters them.
   */
  @ApiModelProperty(name = "logisticRespDtoList", value = "物流轨迹信息")
  private List<DeliveryLogisticRespDto> logisticRespDtoList;

  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public String getDeliveryNo() {
    return deliveryNo;
  }

  public void setDeliveryNo(String deliveryNo) {
    this.deliveryNo = deliveryNo;
  }

  public String getShippingCompany() {
    return shippingCompany;
  }

  public void setShippingCompany(String shippingCompany) {
    this.shippingCompany = shippingCompany;
  }

  public String getExpressCode() {
    return expressCode;
  }

  public void setExpressCode(String expressCode) {
    this.expressCode = expressCode;
  }

  public List<DeliveryLogisticRespDto> getLogisticRespDtoList() {
    return logisticRespDtoList;
  }

  public void setLogisticRespDtoList(List<DeliveryLogisticRespDto> logisticRespDtoList) {
    this.logisticRespDtoList = logisticRespDtoList;
  }
}
