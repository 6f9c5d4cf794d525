/*
 * Result of parsing map text into a list of points.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 地图文本解析结果
 */
@Data
@ApiModel(value = "MapTextRespDto", description = "地图文本解析结果")
public class MapTextRespDto {

    @ApiModelProperty(name = "pois", value = "地点列表")
    private List<Pois> pois;

    /**
     * Each entry holds only its coordinates.
     */
    @Data
    public static class Pois {

        /**
         * Longitude first, then latitude, in one comma-joined string such as "120.1,30.2"; split
         * it before use.
         */
        @ApiModelProperty(name = "location", value = "经纬度（经度,纬度）")
        private String location;
    }
}
