/*
 * Base for message requests. On top of RequestDto, it adds a channel name and the caller's
 * context: an access token and the requesting tenant, application and instance ids. It has only
 * plain hand-written accessors.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * 描述: 消息Dto基类. <br>
 */
public class MessageReqBase extends RequestDto{

    /**
     * Per the field note, a blank value lets the channel follow msgType, while a set value must
     * equal both s_channel.name and the Spring bean id.
     */
    @ApiModelProperty(name = "channelName", value = "发送渠道名称,对应s_channel.name,不填则根据msgType自动适配,注意如果指定,需要跟spring的beanId一致")
    private String channelName;

    /**
     * Caller's token, stored as given; nothing here checks it.
     */
    private String accessToken;

    /**
     * The requesting tenant, application and instance ids are boxed Longs and may each be null.
     */
    private Long requestTenantId;

    private Long requestApplicationId;

    private Long requestInstanceId;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Long getRequestTenantId() {
        return requestTenantId;
    }

    public void setRequestTenantId(Long requestTenantId) {
        this.requestTenantId = requestTenantId;
    }

    public Long getRequestApplicationId() {
        return requestApplicationId;
    }

    public void setRequestApplicationId(Long requestApplicationId) {
        this.requestApplicationId = requestApplicationId;
    }

    public Long getRequestInstanceId() {
        return requestInstanceId;
    }

    public void setRequestInstanceId(Long requestInstanceId) {
        this.requestInstanceId = requestInstanceId;
    }
}
