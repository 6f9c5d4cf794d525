/*
 * Holds one person in an activity's share chain as three strings: a WeChat nickname, that person's
 * openId, and the openId the annotation labels as the parent sharer. It extends BaseVo and has
 * only plain getters and setters, so any field may be null.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

public class ActivityShareLinkDto extends BaseVo {

    @ApiModelProperty(name = "wechatNickName", value = "微信昵称")
    private String wechatNickName;

    @ApiModelProperty(name = "wechatOpenId", value = "微信openId")
    private String wechatOpenId;

    /**
     * Links a record to the sharer one level up only by string equality with another record's
     * wechatOpenId. Nothing in this class checks that such a record exists.
     */
    @ApiModelProperty(name = "lstWechatOpenId", value = "微信父级openId")
    private String lstWechatOpenId;

    public String getWechatNickName() {
        return wechatNickName;
    }

    public void setWechatNickName(String wechatNickName) {
        this.wechatNickName = wechatNickName;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    public String getLstWechatOpenId() {
        return lstWechatOpenId;
    }

    public void setLstWechatOpenId(String lstWechatOpenId) {
        this.lstWechatOpenId = lstWechatOpenId;
    }
}
