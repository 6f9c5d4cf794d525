/*
 * One reply message tied to a menu button, used as an element of WxMenuReqDto.artList. It carries
 * the account, the click key that selects it, the kind of content, and the mini-program target
 * fields used when the button jumps to a mini program. It extends RequestDto, and every field is a
 * free string with no checks in this class.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ReplayMessageReqDto", description = "消息请求dto")
public class ReplayMessageReqDto extends RequestDto {

    /**
     * The official account, kept apart from the lowercase appid field further down, which names a
     * mini program; the two differ only in case.
     */
    @ApiModelProperty(name = "appId", value = "公众号appid（多公众号管理）")
    private String appId;

    /**
     * Links this message to the key of a click-type button, so a push for that key can be matched
     * to this content.
     */
    @ApiModelProperty(name = "eventKey", value = "click类型菜单key")
    private String eventKey;

    /**
     * The allowed values are listed in the annotation only; nothing here rejects other strings.
     */
    @ApiModelProperty(name = "msgType", value = "media图文 text文字 picture图片 coupon卡券 vedio视频 audio音频")
    private String msgType;

    /**
     * Decides which of the other fields matter: content for click, while appid, pagepath and
     * backupUrl serve the miniprogram case.
     */
    @ApiModelProperty(name = "btnType", value = "click发送消息 view跳转网页 miniprogram跳转小程序")
    private String btnType;

    @ApiModelProperty(name = "content", value = "消息内容")
    private String content;

    /**
     * The mini program to open; its accessors are getAppid and setAppid, distinct from getAppId
     * and setAppId.
     */
    @ApiModelProperty(name = "appid", value = "小程序appid（跳转小程序）")
    private String appid;

    @ApiModelProperty(name = "pagepath", value = "小程序的页面路径")
    private String pagepath;

    /**
     * Page to open when the mini program cannot be launched, paired with appid and pagepath.
     */
    @ApiModelProperty(name = "backupUrl", value = "小程序的备用网址")
    private String backupUrl;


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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPagepath() {
        return pagepath;
    }

    public void setPagepath(String pagepath) {
        this.pagepath = pagepath;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
