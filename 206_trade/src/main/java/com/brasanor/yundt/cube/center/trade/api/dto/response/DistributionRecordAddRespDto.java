/*
 * Response reporting which distribution link ID a record was really bound to, and whether that
 * matches the requested one; either constructor or the setters may fill it.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DistributionRecordAddRespDto", description = "商品分销记录Dto")
public class DistributionRecordAddRespDto {

	@ApiModelProperty(name = "realShareItemDetailId", value = "真实绑定的分销链接ID")
	private Long realShareItemDetailId;
	
	/**
	 * Boxed Boolean, so besides true and false it can be null, for example after the no-argument
	 * constructor.
	 */
	@ApiModelProperty(name = "consistent", value = "请求绑定分销ID和实际绑定分销ID是否一致")
	private Boolean consistent;
	
	public DistributionRecordAddRespDto(){}
	
	
	public DistributionRecordAddRespDto(Long realShareItemDetailId, Boolean consistent){
		
		this.realShareItemDetailId = realShareItemDetailId;
		this.consistent = consistent;
	}

	public Long getRealShareItemDetailId() {
		return realShareItemDetailId;
	}

	public void setRealShareItemDetailId(Long realShareItemDetailId) {
		this.realShareItemDetailId = realShareItemDetailId;
	}

	public Boolean getConsistent() {
		return consistent;
	}

	public void setConsistent(Boolean consistent) {
		this.consistent = consistent;
	}
	
}
