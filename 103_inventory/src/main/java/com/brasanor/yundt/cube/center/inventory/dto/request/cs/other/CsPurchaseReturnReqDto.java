/*
 * Empty request type with no fields of its own; with callSuper = true, two instances are equal
 * exactly when their RequestDto parts are equal.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsPurchaseReturnReqDto", description = "CsPurchaseReturnReqDto")
public class CsPurchaseReturnReqDto extends RequestDto {
}
