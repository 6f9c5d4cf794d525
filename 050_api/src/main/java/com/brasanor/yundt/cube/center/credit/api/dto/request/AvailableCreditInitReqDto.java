/*
 * Pairs a customer code with a starting available balance, held as text so its consumer must parse
 * it; unlike its sibling DTOs it does not extend RequestDto.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "AvailableCreditInitReqDto", description = "可用余额初始化Dto")
public class AvailableCreditInitReqDto {
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "availableCredit", value = "可用余额")
    private String availableCredit;
}
