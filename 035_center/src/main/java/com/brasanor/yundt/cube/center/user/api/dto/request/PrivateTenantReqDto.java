/*
 * Queries the private tenant belonging to a user.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PrivateTenantReqDto", description = "私有租户查询dto")
public class PrivateTenantReqDto extends BaseVo {

    /**
     * Optional: per the description, when left null the user id comes from the request context.
     */
    @ApiModelProperty("用户ID，不显式传参则从上下文获取")
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
