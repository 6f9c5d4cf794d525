/*
 * Request object for a channel account, used by IChannelAccountApi as the body for both add and
 * modify. Its config string holds the JSON from which the WeChat token and callback settings are
 * read.
 */
package com.brasanor.yundt.cube.center.channel.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 渠道账号信息请求对象
 */
@ApiModel(value = "ChannelAccountReqDto", description = "渠道账号信息")
public class ChannelAccountReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * A numeric type code; the list of labels lives only in the annotation, and no enum is tied to
     * it here.
     */
    @ApiModelProperty(name = "type", value = "渠道账号类型[0微信订阅号 1微信服务号 2微信小程序 3抖音 4快手 5淘宝 6支付宝 7facebook 8企业微信]")
    private Integer type;

    @ApiModelProperty(name = "account", value = "渠道账号")
    private String account;

    /**
     * A comma-separated string for querying several accounts at once, kept separate from the
     * single account field.
     */
    @ApiModelProperty(name = "accounts", value = "渠道账号，多个以逗号分隔(查询用)")
    private String accounts;

    @ApiModelProperty(name = "config", value = "渠道配置信息(JSON)")
    private String config;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
