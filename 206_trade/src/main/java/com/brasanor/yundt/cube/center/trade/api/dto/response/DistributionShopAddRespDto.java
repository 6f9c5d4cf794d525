/*
 * Response body with one Long identifier returned after a distribution shop link is added; it
 * stays null until setShareShopId stores a value.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DistributionShopAddRespDto", description = "增加分销店铺返回分销ID")
public class DistributionShopAddRespDto {
	
	@ApiModelProperty(name = "shareShopId", value = "分销店铺链接ID")
	private Long shareShopId;

	public Long getShareShopId() {
		return shareShopId;
	}


	public void setShareShopId(Long shareShopId) {
		this.shareShopId = shareShopId;
	}
}
