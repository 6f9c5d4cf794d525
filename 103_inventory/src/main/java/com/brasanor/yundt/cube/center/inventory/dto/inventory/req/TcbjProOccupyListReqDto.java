/*
 * Query payload for listing records by artNo, code, orderNo, activity, batch and warehouse code,
 * plus paging values and display and valid filters. It holds data only, and a filter left null is
 * simply an unset field.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjProOccupyListReqDto", description = "TcbjProOccupyListReqDto")
public class TcbjProOccupyListReqDto extends RequestDto {
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "artNo", value = "artNo")
    private String artNo;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * display is an Integer while valid is a String, so a reader must compare each with its own
     * type, for example 1 against "1".
     */
    @ApiModelProperty(name = "display", value = "display")
    private Integer display;

    @ApiModelProperty(name = "valid", value = "valid")
    private String valid;
}
