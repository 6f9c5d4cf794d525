/*
 * Shop delivery region tied to one warehouse and described by a shape type and nested coordinates,
 * with plain accessors.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "TemplateRegionRespDto", description = "店铺配送区域")
public class TemplateRegionRespDto {

    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;

    @ApiModelProperty(name = "type", value = "区域形状类型")
    private String type;

    /**
     * The coordinates are nested three lists deep: the outer list holds groups, each group is a
     * list of points, and each point is a List<Double> of coordinate numbers. The class fixes
     * neither the point length nor any order, and type is the only hint for reading the values.
     */
    @ApiModelProperty(name = "coordinates", value = "区域坐标")
    private List<List<List<Double>>> coordinates;

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<List<List<Double>>> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<List<List<Double>>> coordinates) {
        this.coordinates = coordinates;
    }
}
