package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * 客户门店
 */
@ApiModel(value = "CustomerStoreResponseDto", description = "客户门店响应Dto")
public class CustomerStoreResponseDto {
}
