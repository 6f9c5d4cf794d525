/*
 * Response model for one share-link relation: the WeChat nickname and openId of a sharer, plus the
 * openId that the annotations document as the parent's. All three fields are plain strings with
 * getters and setters and no checks, and each is null until set.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *  短链关联关系
 * </p>
 */
public class ActivityShareLinkDto extends BaseVo {

    @ApiModelProperty(name = "wechatNickName", value = "微信昵称")
    private String wechatNickName;

    @ApiModelProperty(name = "wechatOpenId", value = "微信openId")
    private String wechatOpenId;

    /**
     * Holds the parent-level WeChat openId as documented; null when not set.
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
