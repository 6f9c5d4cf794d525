/*
 * Carries one personalized WeChat menu plan back to callers of the member-center query clients. It
 * holds the account appid, the WeChat menu id, the plan name, the publish time and status, and the
 * menu configuration and match rule as raw strings. It extends BaseRespDto, so it also carries
 * whatever fields that base declares. Each field is a plain bean property with a getter and
 * setter, which is how JSON binding fills and reads it.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 个性化菜单方案响应dto
 */
@ApiModel(value = "WechatConditionalMenuRespDto", description = "个性化菜单方案响应dto")
public class WechatConditionalMenuRespDto extends BaseRespDto {
    @ApiModelProperty(name = "appId", value = "微信公众号appid")
    private String appId;

    /**
     * Identifier of the menu on the WeChat side, kept as a string rather than a number.
     */
    @ApiModelProperty(name = "menuId", value = "微信个性化菜单id")
    private String menuId;

    @ApiModelProperty(name = "planName", value = "个性化方案名称")
    private String planName;

    @ApiModelProperty(name = "publishTime", value = "发布时间")
    private Date publishTime;

    /**
     * Publish state is an Integer, so it is null until set.
     */
    @ApiModelProperty(name = "status", value = "发布状态")
    public Integer status;

    /**
     * The menu configuration is kept as one unparsed string, so any structure inside it is left to
     * the code that reads it.
     */
    @ApiModelProperty(name = "menuCofig", value = "菜单配置")
    private String menuConfig;

    /**
     * The match rule is also an unparsed string, and this class does not check its format.
     */
    @ApiModelProperty(name = "matchRule", value = "个性化匹配规则")
    private String matchRule;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMenuConfig() {
        return menuConfig;
    }

    public void setMenuConfig(String menuConfig) {
        this.menuConfig = menuConfig;
    }

    public String getMatchRule() {
        return matchRule;
    }

    public void setMatchRule(String matchRule) {
        this.matchRule = matchRule;
    }
}
