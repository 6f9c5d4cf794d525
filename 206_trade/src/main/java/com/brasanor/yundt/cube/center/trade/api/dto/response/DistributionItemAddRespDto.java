/*
 * Response body carrying one Long identifier returned after a distribution item link is added; the
 * field stays null until setShareItemDetailId stores a value.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DistributionItemAddRespDto", description = "增加分销商品返回分销ID")
public class DistributionItemAddRespDto {
	
	@ApiModelProperty(name = "shareItemDetailId", value = "分销商品链接ID")
	private Long shareItemDetailId;

	public Long getShareItemDetailId() {
		return shareItemDetailId;
	}

	public void setShareItemDetailId(Long shareItemDetailId) {
		this.shareItemDetailId = shareItemDetailId;
	}
}
