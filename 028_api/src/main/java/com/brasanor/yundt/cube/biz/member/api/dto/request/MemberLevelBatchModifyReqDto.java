/*
 * Request for manually changing one member's level, identified by member number and phone within a
 * member model, to a level given by name with a validity in days. The fields are plain with no
 * validation, so unset values stay null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberLevelBatchModifyReqDto", description = "会员等级人工修改dto")
public class MemberLevelBatchModifyReqDto extends RequestDto {

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    @ApiModelProperty(name = "memberModelId", value = "会员体系Id")
    private Long memberModelId;

    @ApiModelProperty(name = "phone", value = "会员手机号")
    private String phone;

    /**
     * The target level is given by its name, not by a level id.
     */
    @ApiModelProperty(name = "afterLevelName", value = "修改后等级")
    private String afterLevelName;

    /**
     * Despite the "Time" suffix, this is a count of days per its description, not a timestamp; as
     * an Integer it may be null.
     */
    @ApiModelProperty(name = "levelExpirationTime", value = "等级有效期（单位天）")
    private Integer levelExpirationTime;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getLevelExpirationTime() {
        return levelExpirationTime;
    }

    public void setLevelExpirationTime(Integer levelExpirationTime) {
        this.levelExpirationTime = levelExpirationTime;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getAfterLevelName() {
        return afterLevelName;
    }

    public void setAfterLevelName(String afterLevelName) {
        this.afterLevelName = afterLevelName;
    }
}
