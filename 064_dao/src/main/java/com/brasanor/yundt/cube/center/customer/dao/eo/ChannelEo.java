/*
 * Maps the cs_channel table, where each sales channel row has a code, a name, a separate channel
 * code, and integer status and type columns.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 渠道信息: 销售渠道编码与名称。
 */
@Table(name = "cs_channel")
public class ChannelEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * channelCode is a column of its own beside code, and nothing here fills one from the other.
     */
    @Column(name = "channel_code")
    private String channelCode;

    @Column(name = "status")
    private Integer status;

    @Column(name = "type")
    private Integer type;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Unlike the other setters, this one returns the same instance, so calls can be chained, as in
     * new ChannelEo().setName(n).setCode(c).
     */
    public ChannelEo setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return this.type;
    }

}
