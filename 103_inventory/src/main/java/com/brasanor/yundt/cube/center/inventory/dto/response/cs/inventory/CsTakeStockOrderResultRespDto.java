/*
 * Declares a response type that adds no fields, so it carries only what BaseRespDto holds, and its
 * equals is a type check plus BaseRespDto's equals.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsTakeStockOrderResultRespDto", description = "CsTakeStockOrderResultRespDto")
public class CsTakeStockOrderResultRespDto extends BaseRespDto {
}
