/*
 * Personal details tied to a user id: real name, phone, ID card number and an extension string,
 * with the id taken from BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "PersonalInfoDto", description = "个人信息")
public class PersonalInfoDto extends BaseDto {
    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "realName", value = "真实姓名")
    private String realName;

    @ApiModelProperty(name = "tel", value = "联系电话")
    private String tel;

    @ApiModelProperty(name = "identityCard", value = "身份证号")
    private String identityCard;

    @ApiModelProperty(name = "extraParams", value = "扩展属性")
    private String extraParams;

    /**
     * Primitive boolean, so it is false unless set, which means no uniqueness check is asked for
     * by default; Lombok names its getter isCheckIdCardUnique.
     */
    @ApiModelProperty(name = "checkIdCardUnique", value = "是否校验身份证唯一")
    private boolean checkIdCardUnique;
}
