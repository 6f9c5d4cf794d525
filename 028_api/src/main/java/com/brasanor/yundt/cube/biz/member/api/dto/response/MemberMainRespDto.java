/*
 * Returns a member's number, name and list of level names to the caller. It extends RequestDto and
 * inherits whatever that base class declares. The level list is stored and returned as the same
 * reference it was given, with no copy, and stays null until it is set.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="MemberMainRespDto", description="会员主要信息")
public class MemberMainRespDto extends RequestDto {

    @ApiModelProperty(name = "memberNo",value = "会员no")
    private String memberNo;
    @ApiModelProperty(name = "memberName",value = "会员名称")
    private String memberName;
    /**
     * Level names as plain strings, not level ids.
     */
    @ApiModelProperty(name = "memberLevelList",value = "会员等级list")
    private List<String> memberLevelList;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public List<String> getMemberLevelList() {
        return memberLevelList;
    }

    public void setMemberLevelList(List<String> memberLevelList) {
        this.memberLevelList = memberLevelList;
    }
}
