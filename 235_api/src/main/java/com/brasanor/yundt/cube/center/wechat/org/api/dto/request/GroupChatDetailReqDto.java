/*
 * Requests the details of a single customer group, identified by chatId, on top of the inherited
 * scope fields and queryType.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 获取客户群详情请求dto
 * </p>
 *
 */
@ApiModel(value = "GroupChatDetailReqDto", description = "获取客户群详情请求dto")
public class GroupChatDetailReqDto extends FollowUserReqDto {

    private static final long serialVersionUID = -1976510710998841678L;

    /**
     * An empty string fails validation just as null does, so chatId must be a real group id.
     */
    @NotEmpty
    @ApiModelProperty(value = "客户群ID")
    private String chatId;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
