/*
 * Code and display name pair for an organization entity property; the name is held in the field
 * called value, and @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgEntityPropertyRespDto", description = "组织实体属性")
public class OrgEntityPropertyRespDto {
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "value", value = "名称")
    private String value;
}
