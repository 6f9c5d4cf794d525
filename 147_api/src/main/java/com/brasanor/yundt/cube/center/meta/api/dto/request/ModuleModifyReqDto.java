/*
 * Module modification body with only name and remark besides BaseDto, so it has no code or type
 * field.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ModuleModifyReqDto", description = "修改模块")
public class ModuleModifyReqDto extends BaseDto {

    private String name;
    private String remark;
}
