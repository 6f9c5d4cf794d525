/*
 * Request carrying a new organisation name. Because callSuper is true, Lombok equality and hash
 * code also cover the BaseDto fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ModifyOrganizationReqDto", description = "修改组织名称请求")
public class ModifyOrganizationReqDto extends BaseDto {

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;
}
