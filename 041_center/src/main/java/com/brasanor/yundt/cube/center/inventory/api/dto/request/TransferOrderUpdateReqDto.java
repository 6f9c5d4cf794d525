/*
 * Request type with no fields of its own, so everything it carries and compares is inherited from
 * RequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TransferOrderUpdateReqDto", description = "TransferOrderUpdateReqDto")
public class TransferOrderUpdateReqDto extends RequestDto {
}
