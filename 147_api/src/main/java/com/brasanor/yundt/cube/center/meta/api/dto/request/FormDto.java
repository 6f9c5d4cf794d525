/*
 * Form fields on top of BaseDto: the owning entity id, code, module, route, name, remark, an
 * Integer status, and the form's meta text as one String.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FormDto", description = "表单")
public class FormDto extends BaseDto {

    private Long entityId;
    private String code;
    private String module;
    private String route;
    private String name;
    private String remark;
    private String metaText;
    private Integer status;
}
