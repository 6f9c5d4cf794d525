/*
 * Request listing the DaDa couriers an order can be appended to. It carries only the shop number,
 * in the same snake_case form as the other DaDa parameter types.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DaDaAppointListTransporterReqDto", description = "达达查询可追加配送员请求")
public class DaDaAppointListTransporterReqDto {

    @ApiModelProperty("门店编号")
    private String shop_no;
}
