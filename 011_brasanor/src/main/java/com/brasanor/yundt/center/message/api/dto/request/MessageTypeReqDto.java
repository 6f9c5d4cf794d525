/*
 * Carries the data for adding or changing a message type: a key, a code, a name and an optional
 * remark. The annotations mark id as needed for a change and code and name as needed for an add,
 * but they are documentation only, and nothing in this class enforces them.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

/** <b>description</b>：消息分类请求ReqDto
 **/ 
public class MessageTypeReqDto extends RequestDto {
    /**
     * 序列id
     */
    private static final long serialVersionUID = -5409252690143061043L;
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "修改时必填")
    private Long id;

    /**
     * 消息类型编码
     */
    @ApiModelProperty(name = "messageTypeCode", value = "消息类型编码，新增时不能为空")
    private String messageTypeCode;

    /**
     * 消息类型名称
     */
    @ApiModelProperty(name = "messageTypeName", value = "消息类型名称，新增时不能为空")
    private String messageTypeName;

    /**
     * 备注 选填
     */
    @ApiModelProperty(name = "messageTypeCode", value = "备注，选填")
    private String remark;

    /**
     * Null on an add; the wrapper type lets an absent key be told apart from 0.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessageTypeCode() {
        return messageTypeCode;
    }

    public void setMessageTypeCode(String messageTypeCode) {
        this.messageTypeCode = messageTypeCode;
    }

    public String getMessageTypeName() {
        return messageTypeName;
    }

    public void setMessageTypeName(String messageTypeName) {
        this.messageTypeName = messageTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
