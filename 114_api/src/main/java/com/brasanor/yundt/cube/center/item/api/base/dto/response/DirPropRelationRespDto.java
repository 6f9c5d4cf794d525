/*
 * Wraps one PropNameRespDto and one PropGroupRespDto. The generated equals and hashCode call into
 * those nested objects, so their own equality decides whether two relations match.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DirPropRelationRespDto", description = "DirPropRelationRespDto")
public class DirPropRelationRespDto extends BaseRespDto {

    /**
     * Either nested object may be null; the generated equals handles a null on both sides as a
     * match.
     */
    @ApiModelProperty(name = "propNameRespDto", value = "propNameRespDto")
    private PropNameRespDto propNameRespDto;

    @ApiModelProperty(name = "propGroupRespDto", value = "propGroupRespDto")
    private PropGroupRespDto propGroupRespDto;
}
