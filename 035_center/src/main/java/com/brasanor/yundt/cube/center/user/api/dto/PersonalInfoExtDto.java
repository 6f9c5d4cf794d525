/*
 * Extends PersonalInfoDto with a source user id and a position field documented as employee
 * number. @EqualsAndHashCode(callSuper = true) makes equals and hashCode include the parent's
 * fields as well.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PersonalInfoExtDto", description = "个人信息（含来源用户及工号）")
public class PersonalInfoExtDto extends PersonalInfoDto {

    @ApiModelProperty(name = "sourceUid", value = "来源用户ID")
    private Long sourceUid;

    @ApiModelProperty(name = "position", value = "工号")
    private String position;
}
