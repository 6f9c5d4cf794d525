package com.yx.tcbj.center.customer.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * 客户详情（v2扩展）: one customer row as the v3 services read it by id.
 */
@ApiModel(value = "CustomerExtV2DetailRespDto", description = "客户详情响应Dto（v2扩展）")
public class CustomerExtV2DetailRespDto extends CustomerExtRespDto {
}
