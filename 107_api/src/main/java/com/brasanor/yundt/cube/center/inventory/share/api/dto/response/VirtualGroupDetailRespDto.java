/*
 * Detail response for a virtual group that adds only a warehouseType string to the inherited
 * BaseRespDto fields; equals and hashCode cover both.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "VirtualGroupDetailRespDto", description = "VirtualGroupDetailRespDto")
public class VirtualGroupDetailRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseType", value = "warehouseType")
    private String warehouseType;
}
