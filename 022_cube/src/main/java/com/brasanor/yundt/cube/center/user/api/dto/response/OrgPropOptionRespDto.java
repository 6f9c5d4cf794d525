/*
 * One selectable option of an organization property: its own id, the id of the property it belongs
 * to and the option text.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织属性选项
 */
@Data
@ApiModel(value = "OrgPropOptionRespDto", description = "组织属性选项")
public class OrgPropOptionRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "选项ID")
    private Long id;

    /**
     * Links the option to its property by id.
     */
    @ApiModelProperty(name = "propId", value = "属性ID")
    private Long propId;

    @ApiModelProperty(name = "value", value = "选项值")
    private String value;
}
