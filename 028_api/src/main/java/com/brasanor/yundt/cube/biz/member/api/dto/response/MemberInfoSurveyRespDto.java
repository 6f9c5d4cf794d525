/*
 * Gathers the parts of a member overview into one response: tags, basic info, per-brand info,
 * personal info, third-party account info and the history of phone number changes. Each part is a
 * separate DTO that the caller builds and stores by reference through a plain setter. Any part
 * left unset stays null, and this class never combines or checks the parts.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "MemberInfoSurveyRespDto", description = "会员信息概览")
public class MemberInfoSurveyRespDto extends BaseVo {

    @ApiModelProperty(name = "memberTagRespDtos", value  = "会员标签集合")
    private List<MemberTagRespDto> memberTagRespDtos;
    
    @ApiModelProperty(name = "memberInfoBasiclRespDto", value  = "基本信息")
    private MemberInfoBasiclRespDto memberInfoBasiclRespDto;
    
    /**
     * One list entry per brand, per the description. The order is whatever the caller supplied.
     */
    @ApiModelProperty(name = "memberBrandRespDtos", value  = "品牌信息集合")
    private List<MemberBrandRespDto> memberBrandRespDtos;
    
    @ApiModelProperty(name = "memberPersonalRespDto", value  = "个性信息")
    private MemberPersonalRespDto memberPersonalRespDto;
    
    /**
     * This is a single object, not a list, unlike the tag, brand and change-record fields.
     */
    @ApiModelProperty(name = "memberThirdAccountRespDto", value  = "三方账号信息")
    private MemberThirdAccountRespDto memberThirdAccountRespDto;
    
    /**
     * Records of past phone number changes. This class neither sorts nor filters them.
     */
    @ApiModelProperty(name = "memberModifyRecordRespDtos", value  = "历史手机变更集合")
    private List<MemberModifyRecordRespDto> memberModifyRecordRespDtos;

    public List<MemberTagRespDto> getMemberTagRespDtos() {
        return memberTagRespDtos;
    }

    public void setMemberTagRespDtos(List<MemberTagRespDto> memberTagRespDtos) {
        this.memberTagRespDtos = memberTagRespDtos;
    }

    public MemberInfoBasiclRespDto getMemberInfoBasiclRespDto() {
        return memberInfoBasiclRespDto;
    }

    public void setMemberInfoBasiclRespDto(MemberInfoBasiclRespDto memberInfoBasiclRespDto) {
        this.memberInfoBasiclRespDto = memberInfoBasiclRespDto;
    }

    public List<MemberBrandRespDto> getMemberBrandRespDtos() {
        return memberBrandRespDtos;
    }

    public void setMemberBrandRespDtos(List<MemberBrandRespDto> memberBrandRespDtos) {
        this.memberBrandRespDtos = memberBrandRespDtos;
    }

    public MemberPersonalRespDto getMemberPersonalRespDto() {
        return memberPersonalRespDto;
    }

    public void setMemberPersonalRespDto(MemberPersonalRespDto memberPersonalRespDto) {
        this.memberPersonalRespDto = memberPersonalRespDto;
    }

    public MemberThirdAccountRespDto getMemberThirdAccountRespDto() {
        return memberThirdAccountRespDto;
    }

    public void setMemberThirdAccountRespDto(MemberThirdAccountRespDto memberThirdAccountRespDto) {
        this.memberThirdAccountRespDto = memberThirdAccountRespDto;
    }

    public List<MemberModifyRecordRespDto> getMemberModifyRecordRespDtos() {
        return memberModifyRecordRespDtos;
    }

    public void setMemberModifyRecordRespDtos(List<MemberModifyRecordRespDto> memberModifyRecordRespDtos) {
        this.memberModifyRecordRespDtos = memberModifyRecordRespDtos;
    }
}
