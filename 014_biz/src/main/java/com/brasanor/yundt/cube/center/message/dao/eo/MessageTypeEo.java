/*
 * Persistence entity for msg_message_type. It holds a message type's code, name, remark and
 * status, mapped to columns with plain accessors.
 */
package com.brasanor.yundt.cube.center.message.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 消息类型
 */
@Table(name = "msg_message_type")
public class MessageTypeEo extends CubeBaseEo {

    /**
     * MessageTemplateEo keeps its own copy of messageTypeCode, and MessageTemplateDas filters
     * templates on that copy. Nothing in these classes carries a change of code here over to
     * templates that hold the old code.
     */
    @Column(name = "message_type_code")
    private String messageTypeCode;

    @Column(name = "message_type_name")
    private String messageTypeName;

    @Column(name = "remark")
    private String remark;

    @Column(name = "status")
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
