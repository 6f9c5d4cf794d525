/*
 * Request carrying a scheduled shelf time as a Date and an allowed-order time as text, on top of
 * BaseReqDto.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ShelfTaskUpdateReqDto", description = "ShelfTaskUpdateReqDto")
public class ShelfTaskUpdateReqDto extends BaseReqDto {

    /**
     * The Swagger text reads "scheduled on/off-shelf time"; Date is mutable and the generated
     * getter returns the stored instance, so callers that change it change this DTO.
     */
    @ApiModelProperty(name = "shelfTime", value = "定时上下架时间")
    private Date shelfTime;

    /**
     * The Swagger text reads "orderable time"; unlike shelfTime it is held as a String, so its
     * format is not checked here.
     */
    @ApiModelProperty(name = "allowOrderTime", value = "可下单时间")
    private String allowOrderTime;
}
