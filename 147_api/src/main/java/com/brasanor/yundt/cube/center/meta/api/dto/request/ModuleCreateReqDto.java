/*
 * Module creation body with code, name, type and remark on top of BaseDto; equality also compares
 * the BaseDto fields.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ModuleCreateReqDto", description = "创建模块")
public class ModuleCreateReqDto extends BaseDto {

    private String code;
    private String name;
    private String type;
    private String remark;
}
