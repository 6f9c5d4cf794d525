/*
 * Application instance with one added flag telling whether the user has been granted that
 * application.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.response;

import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "UserAppInstanceDto", description = "用户授权应用关系Dto")
public class UserAppInstanceDto extends AppInstanceDto {

    /**
     * Documented as 1 for granted and 0 for not; being boxed, it may also be null.
     */
    @ApiModelProperty(value = "是否授权应用，1:已授权，0:未授权")
    private Integer isRelated;

    public Integer getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(Integer isRelated) {
        this.isRelated = isRelated;
    }
}
