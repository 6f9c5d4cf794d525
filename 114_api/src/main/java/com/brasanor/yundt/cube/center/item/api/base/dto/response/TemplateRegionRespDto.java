/*
 * Response body for a region tied to a warehouse id. It holds a shape type string and coordinates
 * nested three lists deep over Double values.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "TemplateRegionRespDto", description = "TemplateRegionRespDto")
public class TemplateRegionRespDto extends BaseRespDto {

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "coordinates", value = "coordinates")
    private List<List<List<Double>>> coordinates;

    /**
     * Declaring the coordinates constructor removes Java's implicit no-argument one. This keeps
     * the class constructible empty, which reflective deserializers need.
     */
    public TemplateRegionRespDto() {
    }

    /** A delivery fence: one closed ring of [lng, lat] points, indexed as a polygon shape. */
    public TemplateRegionRespDto(List<List<List<Double>>> coordinates) {
        // Sets type to the fixed string "polygon" and keeps the caller's list reference without
        // copying, so later edits to that list show here. warehouseId stays null.
        this.type = "polygon";
        this.coordinates = coordinates;
    }
}
