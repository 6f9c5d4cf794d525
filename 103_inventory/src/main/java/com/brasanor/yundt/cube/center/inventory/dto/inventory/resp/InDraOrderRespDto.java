/*
 * Response object holding an order's no, preNo and notiNo, its category, a numeric type and
 * status, and a warehouse code.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InDraOrderRespDto", description = "InDraOrderRespDto")
public class InDraOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "no", value = "no")
    private String no;
    @ApiModelProperty(name = "preNo", value = "preNo")
    private String preNo;
    @ApiModelProperty(name = "notiNo", value = "notiNo")
    private String notiNo;
    @ApiModelProperty(name = "category", value = "category")
    private String category;
    /**
     * type and status are Integers here while category is a String, so all three can be null and
     * no allowed values are checked.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;
}
