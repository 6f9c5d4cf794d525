/*
 * Persistence entity for one row of the ch_channel_account table. JPA annotations map a numeric
 * account type, an account string and a JSON configuration text onto columns, and CubeBaseEo
 * supplies the shared base columns. The accessors only store and return values; there is no
 * validation and no JSON parsing.
 */
package com.brasanor.yundt.cube.center.channel.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 渠道账号
 */
@Table(name = "ch_channel_account")
public class ChannelAccountEo extends CubeBaseEo {

    /**
     * 渠道账号类型，见 ChannelAccountTypeEnum
     */
    @Column(name = "type")
    private Integer type;

    /**
     * The account text is stored exactly as given, and this class does not check its format or
     * uniqueness.
     */
    @Column(name = "account")
    private String account;

    /**
     * 渠道配置信息(JSON)
     */
    @Column(name = "config")
    private String config;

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

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
