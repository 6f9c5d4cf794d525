/*
 * Returns only the id of a collection record; no other field is carried.
 */
package com.brasanor.yundt.cube.center.item.api.item.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "CollectionRespDto", description = "CollectionRespDto")
public class CollectionRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
