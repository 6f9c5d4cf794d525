/*
 * Pairs a list of order numbers with a single remark string and a single orderTags string, so one
 * request names several orders together with one remark and one tag value; it extends no base
 * class.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "remarkOrderTagsReqDto", description = "订单批量备注打标")
public class RemarkOrderTagsReqDto  {
	
	@NotNull
	@ApiModelProperty(name = "orderNos", value = "订单号集合")
	private List<String> orderNos;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	
	@ApiModelProperty(name = "orderTags", value = "订单打标")
	private String orderTags;

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object.
	 */
	public List<String> getOrderNos() {
		return orderNos;
	}

	public void setOrderNos(List<String> orderNos) {
		this.orderNos = orderNos;
	}

	public String getOrderTags() {
		return orderTags;
	}

	public void setOrderTags(String orderTags) {
		this.orderTags = orderTags;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
