/*
 * Declares no fields of its own, so every value it carries, and its equality, come from
 * BaseRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DispatcherOperateLogRespDto", description = "DispatcherOperateLogRespDto")
public class DispatcherOperateLogRespDto extends BaseRespDto {
}
