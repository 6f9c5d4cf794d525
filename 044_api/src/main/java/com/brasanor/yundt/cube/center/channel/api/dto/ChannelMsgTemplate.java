/*
 * A serializable DTO that wraps a channel's raw template list as a fastjson JSONObject, shaped by
 * that channel's own response.
 */
package com.brasanor.yundt.cube.center.channel.api.dto;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "渠道原生消息模板列表")
public class ChannelMsgTemplate implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable across recompiles. Changing
     * it breaks deserialization of data already stored.
     */
    private static final long serialVersionUID = -1690952347105497676L;

    /**
     * 消息模板列表 按照对应渠道的结构定义来
     */
    @ApiModelProperty(value = "具体结构参考对应渠道消息模板官方响应结果")
    private JSONObject msgTemplates;


    public JSONObject getMsgTemplates() {
        return msgTemplates;
    }

    /**
     * Returns this so calls can be chained, as in new ChannelMsgTemplate().setMsgTemplates(json).
     */
    public ChannelMsgTemplate setMsgTemplates(JSONObject msgTemplates) {
        this.msgTemplates = msgTemplates;
        return this;
    }
}
