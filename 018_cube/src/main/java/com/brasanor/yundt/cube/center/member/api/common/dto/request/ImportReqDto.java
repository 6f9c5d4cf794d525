/*
 * Wraps a list of MemberReqDto entries sent as one bulk user import.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ImportReqDto", description = "用户导入请求dto")
public class ImportReqDto  extends RequestDto {

    /**
     * The list is held as given. A null or empty list is not rejected here.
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
