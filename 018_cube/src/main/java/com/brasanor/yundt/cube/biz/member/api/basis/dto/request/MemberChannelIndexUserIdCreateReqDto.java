/*
 * Request body for adding one entry to the channel user id index. It links a user id on a given
 * channel to a member and to a member channel row. Unlike the union_id create DTO, it has no
 * selectColumn; the user id and the channel code arrive as two separate fields. The required flags
 * only document the API.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员渠道标识id索引 新增参数
 * </p>
 *
 * @Description:会员渠道标识id索引CreateReqDto
 */
@ApiModel(value="MemberChannelIndexUserIdCreateReqDto", description="会员渠道标识id索引CreateReqDto")
public class MemberChannelIndexUserIdCreateReqDto extends RequestDto {


    /**
     * Always sent alongside channelNo; the matching update DTO describes its selectColumn as these
     * two values combined.
     */
    @ApiModelProperty(name = "channelUserId", value = "渠道标识id", required = true)
    private String channelUserId;

    @ApiModelProperty(name = "channelNo", value = "渠道编码", required = true)
    private String channelNo;

    @ApiModelProperty(name = "memberId", value = "会员id", required = true)
    private Long memberId;

    @ApiModelProperty(name = "memberChannelId", value = "会员渠道表id", required = true)
    private Long memberChannelId;

    /**
     * This is the only field not marked required, so it may stay null.
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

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
