/*
 * Request for DaDa's append-order call. It carries only the shop number, named in snake_case like
 * the other DaDa parameter types.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DaDaAppointExistReqDto", description = "达达追加订单请求")
public class DaDaAppointExistReqDto {

    @ApiModelProperty("门店编号")
    private String shop_no;
}
