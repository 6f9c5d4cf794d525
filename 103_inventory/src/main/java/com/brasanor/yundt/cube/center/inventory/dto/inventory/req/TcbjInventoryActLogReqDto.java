/*
 * Carries no fields of its own, so its whole state, its equals and its hashCode come from
 * RequestDto through callSuper.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjInventoryActLogReqDto", description = "TcbjInventoryActLogReqDto")
public class TcbjInventoryActLogReqDto extends RequestDto {
}
