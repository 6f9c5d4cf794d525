/*
 * Returns the commander row found for a member; CommanderInfoQueryApiImpl fills it by property
 * copy from CommanderInfoEo. When no row matches, the service answers with null data rather than
 * an empty object, so callers must check for null before reading any field.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CommanderInfoRespDto", description = "团长信息响应dto")
public class CommanderInfoRespDto extends ResponseDto {

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * Only 1 is documented, as enabled; any other value is passed through unchanged.
     */
    @ApiModelProperty(name = "status", value = "状态：1启用")
    private Integer status;

    @ApiModelProperty(name = "distribType", value = "分销类型：1佣金分销，2加价分销")
    private Integer distribType;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getDistribType() {
        return distribType;
    }

    public void setDistribType(Integer distribType) {
        this.distribType = distribType;
    }
}
