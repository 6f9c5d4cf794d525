/*
 * Carries one channel entry of a fan's profile: the fan's openId within one official account, that
 * account as a nested OfficialAccountsRespDto, and the time the fan subscribed to it.
 * IWechatFansInfoQueryApi.getOfficialAccountsByUnionId returns a list of these for one unionId, so
 * one person can be paired with several openIds.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @className: ChannelRespDto
 * @description: 粉丝档案渠道标识信息dto对象
 */
@ApiModel(value = "ChannelRespDto", description = "粉丝档案渠道标识信息dto对象")
public class ChannelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "openId", value = "粉丝openId")
    private String openId;

    @ApiModelProperty(name = "OfficialAccountsRespDto", value = "粉丝关注的公众号")
    private OfficialAccountsRespDto officialAccount;

    @ApiModelProperty(name = "subscribeTime", value = "关注时间")
    private Date subscribeTime;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public OfficialAccountsRespDto getOfficialAccount() {
        return officialAccount;
    }

    public void setOfficialAccount(OfficialAccountsRespDto officialAccount) {
        this.officialAccount = officialAccount;
    }

    /**
     * Returns the stored Date instance itself, so a caller that changes it also changes this
     * object.
     */
    public Date getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(Date subscribeTime) {
        this.subscribeTime = subscribeTime;
    }
}
