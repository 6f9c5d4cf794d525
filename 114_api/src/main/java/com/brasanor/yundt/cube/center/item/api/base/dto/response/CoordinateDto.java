/*
 * Holds a longitude and latitude pair as nullable Doubles. It extends nothing, so equality covers
 * only these two values.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "CoordinateDto", description = "CoordinateDto")
public class CoordinateDto {

    @ApiModelProperty(name = "lng", value = "lng")
    private Double lng;

    @ApiModelProperty(name = "lat", value = "lat")
    private Double lat;

    /**
     * Declaring the two-argument constructor stops Java from supplying a default one, so this
     * explicit no-arg constructor is what keeps new CoordinateDto() working.
     */
    public CoordinateDto() {
    }

    /**
     * Argument order is longitude then latitude: new CoordinateDto(120.1, 30.2) sets lng to 120.1
     * and lat to 30.2. Swapping the arguments compiles and silently exchanges them.
     */
    public CoordinateDto(Double lng, Double lat) {
        this.lng = lng;
        this.lat = lat;
    }
}
