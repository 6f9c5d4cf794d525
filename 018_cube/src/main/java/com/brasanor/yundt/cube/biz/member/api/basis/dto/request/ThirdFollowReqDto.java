/*
 * Carries one third-party follow request: the caller's openId and a ThirdFollowStatusEnum that
 * says whether it follows, on top of what RequestDto supplies.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.biz.member.api.basis.enums.ThirdFollowStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 第三方关注
 * </p>
 */
@ApiModel(value = "ThirdFollowReqDto", description = "第三方关注请求")
public class ThirdFollowReqDto extends RequestDto {

    /**
     * 第三方openId
     */
    @ApiModelProperty(name = "openId", value = "第三方openId")
    private String openId;
    /**
     * 是否关注
     */
    @ApiModelProperty(name = "status", value = "是否关注")
    private ThirdFollowStatusEnum status;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public ThirdFollowStatusEnum getStatus() {
        return status;
    }

    /**
     * Accepts any enum constant or null with no check here, so a handler must reject a missing
     * openId or status itself.
     */
    public void setStatus(ThirdFollowStatusEnum status) {
        this.status = status;
    }
}
