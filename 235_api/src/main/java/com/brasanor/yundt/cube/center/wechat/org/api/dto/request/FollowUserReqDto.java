/*
 * Describes a query for members who have customer contact configured. queryType selects all
 * members (1) or only those visible to an app instance (2), and channelAccount or appInstanceId
 * supplies the matching scope. ExternalContactReqDto, GroupChatDetailReqDto and GroupChatReqDto
 * extend this class, so these fields and the non-null queryType rule also apply to them.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 获取配置了客户联系功能的成员列表请求dto
 * </p>
 *
 */
@ApiModel(value = "GetFollowUserReqDto", description = "获取配置了客户联系功能的成员列表请求dto")
public class FollowUserReqDto extends RequestDto {

    private static final long serialVersionUID = 8271708966640327611L;

    @ApiModelProperty(value = "渠道账号[例如微信的appId]，获取全量配置了客户联系功能的成员")
    private String channelAccount;

    /**
     * appInstanceId scopes the result to the members visible to that application, which is query
     * type 2.
     */
    @ApiModelProperty(value = "应用实例id，应用获取到可见范围内的配置了客户联系功能的成员")
    private Long appInstanceId;

    @NotNull
    @ApiModelProperty(value = "查询类型，1 全量成员，2 应用可见范围成员")
    private Integer queryType;

    public String getChannelAccount() {
        return channelAccount;
    }

    public void setChannelAccount(String channelAccount) {
        this.channelAccount = channelAccount;
    }

    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public Integer getQueryType() {
        return queryType;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }
}
