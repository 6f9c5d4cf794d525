/*
 * Describes one reply message tied to a menu entry, as listed in CreateMenuReqDto's artList. It
 * holds the click key, the message and button types and the text content. It extends RequestDto
 * and adds only plain string properties.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 消息请求
 * reqDto
 */
@ApiModel(value = "ReplayMessageReqDto", description = "消息请求dto")
public class ReplayMessageReqDto extends RequestDto {

    /**
     * Holds the key of a click-type button, the same value a WxMenuReqDto carries in its key
     * field, so the reply can be matched to that button.
     */
    @ApiModelProperty(name = "eventKey", value = "click类型菜单key")
    private String eventKey;

    @ApiModelProperty(name = "msgType", value = "消息类型")
    private String msgType;

    @ApiModelProperty(name = "btnType", value = "菜单类型")
    private String btnType;

    /**
     * Content is kept as free text; this class checks neither its length nor its format.
     */
    @ApiModelProperty(name = "content", value = "消息内容")
    private String content;

    public String getEventKey() {
        return eventKey;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
