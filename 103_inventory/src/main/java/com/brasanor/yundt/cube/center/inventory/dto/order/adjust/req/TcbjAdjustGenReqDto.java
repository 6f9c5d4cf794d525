/*
 * Request body for generating a stock adjustment, carrying a warehouse and location, a free remark
 * and the list of adjusted cargo lines, with accessors from @Data.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class TcbjAdjustGenReqDto{

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warepos", value = "库位")
    private String warepos;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "cargos")
    private List<TcbjAdjustItemReqDto> cargos;


}
