package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * 销售单关联在途可售数更新dto
 */
@ApiModel(value = "SaleTransferExtUpdateReqDto", description = "销售单关联在途可售数更新dto")
public class SaleTransferExtUpdateReqDto extends SaleTransferExtReqDto {
}
