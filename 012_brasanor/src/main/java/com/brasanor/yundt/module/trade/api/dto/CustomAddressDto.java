/*
 * Reuses the trade center's OrderAddressReqDto unchanged, under its own buyer-address name.
 */
package com.brasanor.yundt.module.trade.api.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "CustomAddressDto", description = "买家地址")
public class CustomAddressDto extends OrderAddressReqDto {
}
