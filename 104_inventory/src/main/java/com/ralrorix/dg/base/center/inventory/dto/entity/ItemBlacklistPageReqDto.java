/*
 * Declares no paging or filter fields of its own, so everything it carries comes from RequestDto.
 */
package com.ralrorix.dg.base.center.inventory.dto.entity;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ItemBlacklistPageReqDto", description = "ItemBlacklistPageReqDto")
public class ItemBlacklistPageReqDto extends RequestDto {
}
