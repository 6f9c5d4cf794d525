/*
 * Describes a conditional-menu plan as a flat record: account, WeChat-side menu id, plan name,
 * publish time and status, with menu content and match rule as strings. The typed list in
 * AddMenuConfigReqDto and the rule object in ConditionalMenuMatchRuleDto are held as text here,
 * and this class does no conversion between them. It extends RequestDto and adds only accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "WechatConditionalMenuReqDto", description = "个性化菜单方案请求dto")
public class WechatConditionalMenuReqDto extends RequestDto {

    @ApiModelProperty(name = "appId", value = "微信公众号appid")
    private String appId;

    /**
     * The menu id WeChat assigns, kept as a string and separate from the numeric id used in the
     * menu API paths.
     */
    @ApiModelProperty(name = "menuId", value = "微信个性化菜单id")
    private String menuId;

    @ApiModelProperty(name = "planName", value = "个性化方案名称")
    private String planName;

    /**
     * The getter hands back the stored Date object itself, so changes made by the caller are seen
     * in this DTO.
     */
    @ApiModelProperty(name = "publishTime", value = "发布时间")
    private Date publishTime;

    /**
     * Public, unlike the other fields, so it can be read or set directly as well as through
     * getStatus and setStatus.
     */
    @ApiModelProperty(name = "status", value = "发布状态")
    public Integer status;

    /**
     * Spelled menuCofig in the field and both accessors, so the bean property name is menuCofig
     * too; renaming one part alone would split the binding.
     */
    @ApiModelProperty(name = "menuCofig", value = "菜单配置")
    private String menuCofig;

    /**
     * A string here, though ConditionalMenuMatchRuleDto carries the same information as a
     * MatchruleDto object.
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

    public String getMenuCofig() {
        return menuCofig;
    }

    public void setMenuCofig(String menuCofig) {
        this.menuCofig = menuCofig;
    }

    public String getMatchRule() {
        return matchRule;
    }

    public void setMatchRule(String matchRule) {
        this.matchRule = matchRule;
    }
}
