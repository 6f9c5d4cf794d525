/*
 * Holds a lat and lon pair as boxed Doubles, so either may be null. equals compares them with
 * Double.equals, under which 0.0 and -0.0 are different.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "LocationDto", description = "LocationDto")
public class LocationDto extends BaseRespDto {

    @ApiModelProperty(name = "lat", value = "lat")
    private Double lat;

    @ApiModelProperty(name = "lon", value = "lon")
    private Double lon;
}
