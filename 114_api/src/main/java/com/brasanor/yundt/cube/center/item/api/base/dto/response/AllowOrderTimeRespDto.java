/*
 * Response holding a startTime and endTime as Dates, plus this package's BaseRespDto fields. Date
 * is mutable and the generated getter returns the stored instance, so a caller that modifies it
 * modifies this DTO.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "AllowOrderTimeRespDto", description = "AllowOrderTimeRespDto")
public class AllowOrderTimeRespDto extends BaseRespDto {

    @ApiModelProperty(name = "startTime", value = "startTime")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private Date endTime;
}
