/*
 * Request for checking a customer. It carries the customer's organisation, the upstream merchant
 * organisation, the customer type, the channel and the customer id.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * Title: CustomerCheckReqDto
 * </p>
 * 
 * <p>
 * Description: 客户校验请求dto
 * </p>
 * 
 *
 */
public class CustomerCheckReqDto{

  @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
  private Long orgInfoId;

  /**
   * Per the annotation, this holds the id of the organisation above the merchant, not the id of a
   * merchant record.
   */
  @ApiModelProperty(name = "merchantId", value = "所属商家（实际存的是所属商家对应的组织即上游组织）")
  private Long merchantId;

  /**
   * Type codes are 1 brand owner, 2 distributor and 3 retailer.
   */
  @ApiModelProperty(name = "type", value = "客户类型（1：品牌商，2：经销商，3：零售商）")
  private Integer type;

  /**
   * Channel codes are 1 brand-side operations and 2 large-B seller side. None of the fields
   * carries a validation annotation, so each may be null or out of range.
   */
  @ApiModelProperty(name = "channel", value = "渠道类型（1：品牌方运营端，2：大B卖家端）")
  private Integer channel;

  @ApiModelProperty(name = "customerId", value = "客户id")
  private Long customerId;
  
  
  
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

  public Long getMerchantId() {
    return merchantId;
  }

  public void setMerchantId(Long merchantId) {
    this.merchantId = merchantId;
  }

  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public Integer getChannel() {
    return channel;
  }

  public void setChannel(Integer channel) {
    this.channel = channel;
  }
}
