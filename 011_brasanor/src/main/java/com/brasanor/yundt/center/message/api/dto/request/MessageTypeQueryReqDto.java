/*
 * Carries optional filters for looking up message types: a type code, a type name and a pair of
 * time bounds. All four are strings with no defaults, so any field left unset stays null, and
 * nothing here parses or checks them.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

/** <b>description</b>：消息分类查询RequestDto
 **/ 
public class MessageTypeQueryReqDto {

        /** 消息类型编码 */
        @ApiModelProperty(name = "messageTypeCode", value = "消息类型编码")
        private String messageTypeCode;

        /** 消息类型名称 */
        @ApiModelProperty(name = "messageTypeName", value = "消息类型名称")
        private String messageTypeName;

        /** 创建时间 */
        @ApiModelProperty(name = "createTimeBegin", value = "更新查询起始时间")
        private String createTimeBegin;

        /** 更新时间 */
        @ApiModelProperty(name = "updateTimeEnd", value = "更新查询结束时间")
        private String updateTimeEnd;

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

        /**
         * The begin bound is held as raw text; its format and any comparison with updateTimeEnd
         * are left to the code that reads it.
         */
        public String getcreateTimeBegin() {
            return createTimeBegin;
        }

        public void setcreateTimeBegin(String createTimeBegin) {
            this.createTimeBegin = createTimeBegin;
        }

        /**
         * End bound, also raw text; a begin later than the end is not rejected here.
         */
        public String getUpdateTimeEnd() {
            return updateTimeEnd;
        }

        public void setUpdateTimeEnd(String updateTimeEnd) {
            this.updateTimeEnd = updateTimeEnd;
        }
}
