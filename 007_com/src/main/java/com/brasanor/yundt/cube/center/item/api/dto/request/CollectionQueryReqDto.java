/*
 * Queries one user's collection with an optional search text and paging. The page number and size
 * are boxed Integers, so an unset value arrives as null, which is distinct from an explicit 0.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CollectionQueryReqDto", description = "CollectionQueryReqDto")
public class CollectionQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    @ApiModelProperty(name = "search", value = "search")
    private String search;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
