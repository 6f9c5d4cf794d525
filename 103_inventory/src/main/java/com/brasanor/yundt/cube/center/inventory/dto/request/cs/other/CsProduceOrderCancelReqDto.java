package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Is an empty request type that extends RequestDto, and equality uses only the inherited fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsProduceOrderCancelReqDto", description = "CsProduceOrderCancelReqDto")
public class CsProduceOrderCancelReqDto extends RequestDto {
}
