/*
 * Request body for creating a member channel record. It ties a member's primary key to one
 * channel, given by its name, its code and the user's id on that channel, plus an optional
 * open_id, union_id and seller nickname. It is a plain holder that also inherits whatever
 * RequestDto adds. It has no channel, cardNo or dr fields; of the DTOs here, only
 * MemberChannelUpdateReqDto carries those.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员渠道信息 新增参数
 * </p>
 *
 * @Description:会员渠道信息CreateReqDto
 */
@ApiModel(value="MemberChannelCreateReqDto", description="会员渠道信息CreateReqDto")
public class MemberChannelCreateReqDto extends RequestDto {

    /**
     * Setting required = true only marks the field as required in the Swagger API docs; nothing in
     * this class rejects a null.
     */
    @ApiModelProperty(name = "memberId", value = "member表的主键", required = true)
    private Long memberId;

    /**
     * openId, unionId and sellerNickName are not marked required and may stay null.
     */
    @ApiModelProperty(name = "openId", value = "open_id")
    private String openId;

    @ApiModelProperty(name = "unionId", value = "union_id")
    private String unionId;

    @ApiModelProperty(name = "sellerNickName", value = "卖家昵称")
    private String sellerNickName;

    @ApiModelProperty(name = "channelName", value = "渠道名称", required = true)
    private String channelName;

    @ApiModelProperty(name = "channelNo", value = "渠道编码", required = true)
    private String channelNo;

    /**
     * This field and channelNo are the same pair that MemberChannelIndexUserIdCreateReqDto
     * carries, and both are marked required here.
     */
    @ApiModelProperty(name = "channelUserId", value = "渠道标识id", required = true)
    private String channelUserId;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getSellerNickName() {
        return sellerNickName;
    }

    public void setSellerNickName(String sellerNickName) {
        this.sellerNickName = sellerNickName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }
}
