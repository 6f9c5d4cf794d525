/*
 * Groups a list of DirPropDto entries. PropNameRespDto nests these groups, and because this class
 * holds no PropNameRespDto, that nesting does not loop back on itself.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PropGroupDto", description = "PropGroupDto")
public class PropGroupDto extends BaseRespDto {

    @ApiModelProperty(name = "dirPropDtoList", value = "dirPropDtoList")
    private List<DirPropDto> dirPropDtoList;
}
