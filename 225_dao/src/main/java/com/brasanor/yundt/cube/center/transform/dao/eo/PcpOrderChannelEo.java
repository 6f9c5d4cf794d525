/*
 * Maps a row of tr_pcp_order_channel, holding a channel's code, name, status and description, with
 * hand-written accessors and no equals or hashCode declared in this class.
 */
package com.brasanor.yundt.cube.center.transform.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 订单渠道
 */
@Table(name = "tr_pcp_order_channel")
public class PcpOrderChannelEo extends CubeBaseEo {

    /** 渠道编码 */
    @Column(name = "channel_code")
    private String channelCode;

    /** 渠道名称 */
    @Column(name = "channel_name")
    private String channelName;

    /** 状态 */
    @Column(name = "status")
    private String status;

    /** 描述 */
    @Column(name = "description")
    private String description;

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    /**
     * Status is stored as free text; any string, including null, is accepted, so callers must
     * write the exact values that readers compare against.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }
}
