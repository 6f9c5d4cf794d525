/*
 * Request type with no fields of its own. Its content, and its equals and hashCode through
 * callSuper, come from RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InventoryShareLogPageReqDto", description = "InventoryShareLogPageReqDto")
public class InventoryShareLogPageReqDto extends RequestDto {
}
