/*
 * Filter for looking up member channel records by union_id, channel name, channel code or channel
 * user id. None of the fields is marked required, and the class only carries the values without
 * interpreting them.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 渠道查询dto
 */
@ApiModel(value="MemberChannelQueryReqDto", description="渠道查询dto")
public class MemberChannelQueryReqDto extends RequestDto {

    /**
     * Unlike the create DTO, this filter has no memberId or openId field.
     */
    @ApiModelProperty(name = "unionId", value = "union_id")
    private String unionId;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    @ApiModelProperty(name = "channelNo", value = "渠道编码")
    private String channelNo;

    /**
     * Matches channelUserId in the create DTO; together with channelNo it names one user on one
     * channel.
     */
    @ApiModelProperty(name = "channelUserId", value = "渠道标识id")
    private String channelUserId;

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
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
}
