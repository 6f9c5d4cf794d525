/*
 * Extends the shelf request with a set of item ids; Lombok @Data generates the accessors, and the
 * Set drops duplicate ids.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;

import io.swagger.annotations.ApiModel;

import java.util.Set;

import lombok.Data;

/**
 * 上架信息扩展
 */
@ApiModel(value = "ShelfExtReqDto", description = "上架信息Dto")
@Data
public class ShelfExtReqDto extends ShelfReqDto {

    private Set<Long> itemIds;
}
