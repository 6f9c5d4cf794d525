/*
 * Query filter for listing adjustment orders by number, status and a creation-time window, with
 * common order query fields inherited from BaseOrderReqDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BaseOrderReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "tcbjAdjustReqDto", description = "查询Dto")
@Data
public class TcbjAdjustReqDto extends BaseOrderReqDto{


    @ApiModelProperty(name = "no", value = "调整单号")
    private String no;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * The window bounds are plain strings, and no date format is enforced here.
     */
    @ApiModelProperty(name = "creatTimeStart", value = "创建时间起")
    private String creatTimeStart;

    @ApiModelProperty(name = "creatTimeEnd", value = "创建时间止")
    private String creatTimeEnd;




}
