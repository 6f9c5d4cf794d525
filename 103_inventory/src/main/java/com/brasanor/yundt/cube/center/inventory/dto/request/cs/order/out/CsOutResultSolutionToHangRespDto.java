/*
 * Is an empty response type that extends BaseRespDto rather than RequestDto, so it carries only
 * what it inherits. It declares no fields of its own.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutResultSolutionToHangRespDto", description = "CsOutResultSolutionToHangRespDto")
public class CsOutResultSolutionToHangRespDto extends BaseRespDto {
}
