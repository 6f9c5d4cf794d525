/*
 * Request for manually changing a single member's level, identified directly by member id rather
 * than by member number and phone. It names the target level and its validity in days, with no
 * validation, so any field may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberLevelBatchModifyReqDto", description = "会员等级人工修改dto")
public class MemberLevelModifyReqDto extends RequestDto {

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "afterLevelName", value = "修改后等级")
    private String afterLevelName;

    /**
     * A day count per its description, not a timestamp.
     */
    @ApiModelProperty(name = "levelExpirationTime", value = "等级有效期（单位天）")
    private Integer levelExpirationTime;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Integer getLevelExpirationTime() {
        return levelExpirationTime;
    }

    public void setLevelExpirationTime(Integer levelExpirationTime) {
        this.levelExpirationTime = levelExpirationTime;
    }

    public String getAfterLevelName() {
        return afterLevelName;
    }

    public void setAfterLevelName(String afterLevelName) {
        this.afterLevelName = afterLevelName;
    }
}
