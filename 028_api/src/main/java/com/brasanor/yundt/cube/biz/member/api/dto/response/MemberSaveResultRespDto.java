/*
 * Reports the outcome of syncing one member: the member number and the reason the sync failed.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberSaveResultRespDto", description = "会员信息同步结果dto")
public class MemberSaveResultRespDto extends BaseVo {
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    @ApiModelProperty(name = "failMsg", value = "失败原因")
    private String failMsg;

    /**
     * Declaring this constructor leaves the class without a no-arg constructor, so each instance
     * starts with both values, either of which may be null.
     */
    public MemberSaveResultRespDto(String memberNo, String failMsg) {
        this.memberNo = memberNo;
        this.failMsg = failMsg;

    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }


}
