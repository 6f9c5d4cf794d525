/*
 * Request type declaring no fields beyond RequestDto, so its Lombok equals and hashCode rest on
 * the inherited state.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.bd.oa;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "OaWarehouseExtReqDto", description = "OaWarehouseExtReqDto")
public class OaWarehouseExtReqDto extends RequestDto {
}
