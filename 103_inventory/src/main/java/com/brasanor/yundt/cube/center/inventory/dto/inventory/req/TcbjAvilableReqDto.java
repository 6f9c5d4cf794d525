/*
 * Holds one stock lookup key (goods code, warehouse, batch, storage location and a count) and can
 * also carry a list of further instances of its own type, so one object can hold a single query or
 * a batch of them.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "TcbjAvilableReqDto", description = "返回信息Dto")
public class TcbjAvilableReqDto {

    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "warepos", value = "库位")
    private String warepos;

    /**
     * The count has no Swagger description, and because it is a boxed Integer it is null when
     * unset.
     */
    @ApiModelProperty(name = "num")
    private Integer num;

    /**
     * Each element of this list is another instance of this type, whose own list may also be set,
     * so the type itself puts no limit on how deep the nesting goes.
     */
    @ApiModelProperty(name = "list",value = "查询集合")
    private List<TcbjAvilableReqDto> list;
}
