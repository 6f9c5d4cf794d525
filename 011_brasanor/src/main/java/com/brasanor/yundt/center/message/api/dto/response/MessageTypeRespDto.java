/*
 * Response view of a message type: BaseDto record fields plus a code, a name, a remark and a
 * status. It holds no logic.
 */
package com.brasanor.yundt.center.message.api.dto.response;

import com.brasanor.yundt.center.message.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "MessageTypeRespDto", description = "消息类型")
public class MessageTypeRespDto extends BaseDto {

    private String messageTypeCode;

    private String messageTypeName;

    private String remark;

    /**
     * A boxed Integer that may be null; compare it with equals rather than ==.
     */
    private Integer status;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
