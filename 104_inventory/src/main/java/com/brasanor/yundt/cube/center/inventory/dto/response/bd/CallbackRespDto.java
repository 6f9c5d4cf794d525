/*
 * Empty callback response that carries only what BaseRespDto defines, so equals and hashCode rest
 * entirely on BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.bd;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CallbackRespDto", description = "CallbackRespDto")
public class CallbackRespDto extends BaseRespDto {
}
