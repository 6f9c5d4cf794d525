/*
 * Declares no fields of its own, so a query carries only what RequestDto provides.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DiffOrderQueryReqDto", description = "DiffOrderQueryReqDto")
public class DiffOrderQueryReqDto extends RequestDto {
}
