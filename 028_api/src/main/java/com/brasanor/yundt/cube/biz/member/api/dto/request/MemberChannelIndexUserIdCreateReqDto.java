/*
 * Carries the fields for creating one member-channel index record, which links a channel user id
 * under a channel code to a member and to a member-channel row, plus who created it. Each field is
 * a plain private value with a matching getter and setter and no validation, so every value stays
 * null until a caller sets it. Swagger reads the annotations to describe the model in generated
 * API docs, and anything else about requests comes from RequestDto.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员渠道标识id索引CreateReqDto
 */
@ApiModel(value = "MemberChannelIndexUserIdCreateReqDto", description = "会员渠道标识id索引CreateReqDto")
public class MemberChannelIndexUserIdCreateReqDto extends RequestDto {
    /**
     * 渠道标识id
     */
    @ApiModelProperty(name = "channelUserId", value = "渠道标识id")
    private String channelUserId;

    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelNo", value = "渠道编码")
    private String channelNo;

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * 会员渠道表id
     */
    @ApiModelProperty(name = "memberChannelId", value = "会员渠道表id")
    private Long memberChannelId;

    /**
     * 创建人
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    /**
     * The ids are Long wrappers, so null means "not supplied" rather than zero.
     */
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberChannelId() {
        return memberChannelId;
    }

    public void setMemberChannelId(Long memberChannelId) {
        this.memberChannelId = memberChannelId;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }
}
