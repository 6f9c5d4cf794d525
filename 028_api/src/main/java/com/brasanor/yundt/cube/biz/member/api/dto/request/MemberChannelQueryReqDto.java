/*
 * Holds the optional criteria for looking up member channel records: union id, channel name,
 * channel code and channel user id. Every field is a nullable String with a plain getter and
 * setter and no checks, so the code that reads this DTO decides which fields a query uses and how
 * a null or empty one is treated.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations here only shape the generated API docs; they add no runtime checks.
 */
@ApiModel(value = "MemberChannelQueryReqDto", description = "渠道查询dto")
public class MemberChannelQueryReqDto extends RequestDto {


    /**
     * union_id
     */
    @ApiModelProperty(name = "unionId", value = "union_id")
    private String unionId;

    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelNo", value = "渠道编码")
    private String channelNo;

    /**
     * 渠道标识id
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
