/*
 * Adds a Long user id, with hand-written getter and setter, to the parent response class of the
 * same simple name, which is why the superclass is named by its full package.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The user fields of com.brasanor.yundt.cube.center.user.api.dto.UserRespDto plus the user id.
 */
@ApiModel(value = "UserRespDto", description = "用户返回实体")
public class UserRespDto extends com.brasanor.yundt.cube.center.user.api.dto.UserRespDto {

    @ApiModelProperty(name = "id", value = "用户id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
