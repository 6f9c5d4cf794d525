/*
 * Declares no fields of its own, so its state, equality and hash come only from the inherited
 * RequestDto.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSnapshotDto", description = "ItemSnapshotDto")
public class ItemSnapshotDto extends RequestDto {
}
