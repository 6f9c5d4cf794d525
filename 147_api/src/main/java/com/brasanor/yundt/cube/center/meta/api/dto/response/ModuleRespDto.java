/*
 * Module response with code, name, type and remark plus the BaseDto fields, the same fields as
 * ModuleCreateReqDto.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ModuleRespDto", description = "模块")
public class ModuleRespDto extends BaseDto {

    private String code;
    private String name;
    private String type;
    private String remark;
}
