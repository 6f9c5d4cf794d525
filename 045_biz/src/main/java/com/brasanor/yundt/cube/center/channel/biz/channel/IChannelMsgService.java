package com.brasanor.yundt.cube.center.channel.biz.channel;

import com.alibaba.fastjson.JSONObject;

/**
 * @desc: 获取渠道信息
 */
public interface IChannelMsgService {

    /**
     * @desc:获取消息模板列表
     */
    JSONObject getAllMsgTemplates(String accessToken);

}
