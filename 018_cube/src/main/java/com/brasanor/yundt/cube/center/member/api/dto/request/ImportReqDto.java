/*
 * Wraps a list of members for a bulk user import request, and the list is stored as given and may
 * be null or empty.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ImportReqDto", description = "用户导入请求dto")
public class ImportReqDto extends RequestDto {
    /**
     * Each element is a full MemberReqDto with its own field rules.
     */
    @ApiModelProperty(name = "memberList", value = "导入用户列表")
    private List<MemberReqDto> memberList;

    public List<MemberReqDto> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberReqDto> memberList) {
        this.memberList = memberList;
    }
}
