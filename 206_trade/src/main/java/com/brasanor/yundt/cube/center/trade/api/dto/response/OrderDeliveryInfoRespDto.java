/*
 * Carries an order's receiver contact details together with the list of its delivery records as
 * one response object, with Swagger describing each field through the annotations. Every field is
 * set and read through plain accessors with no checks, so any field may be null and strings are
 * kept exactly as given.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 订单收货和物流信息dto
 **/
@ApiModel(value="OrderDeliveryInfoRespDto", description="订单收货和物流信息dto")
public class OrderDeliveryInfoRespDto  extends BaseRespDto {

  @ApiModelProperty(name = "receiverName", value = "收货人名称")
  private String receiverName;
  @ApiModelProperty(name = "receiverPhone", value = "收货人手机号码")
  private String receiverPhone;
  @ApiModelProperty(name = "receiverPostcode", value = "收货人邮政编码")
  private String receiverPostcode;
  @ApiModelProperty(name = "receiverAddress", value = "收货人收货地址")
  private String receiverAddress;

  /**
   * The list is held by reference: a caller that keeps its own handle and later adds or removes
   * entries changes what getDeliverys returns. Nothing here copies, sorts or removes duplicates
   * from it.
   */
  @ApiModelProperty(name = "deliverys", value = "发货单信息集合 DeliveryRespDto")
  private List<DeliveryRespDto> deliverys;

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

  public String getReceiverPostcode() {
    return receiverPostcode;
  }

  public void setReceiverPostcode(String receiverPostcode) {
    this.receiverPostcode = receiverPostcode;
  }
  
  public String getReceiverAddress() {
    return receiverAddress;
  }

  public void setReceiverAddress(String receiverAddress) {
    this.receiverAddress = receiverAddress;
  }

    public List<DeliveryRespDto> getDeliverys() {
        return deliverys;
    }

    public void setDeliverys(List<DeliveryRespDto> deliverys) {
        this.deliverys = deliverys;
    }
}
