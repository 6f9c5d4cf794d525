package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BrotherCustomerShopRespDto", description = "兄弟客户店铺")
public class BrotherCustomerShopRespDto {

    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
}
