/*
 * Builds an adapter for a message type. A null type throws BizException, and any other type gets a
 * new MsgAdpter that reads the event's generic target list.
 */
package com.brasanor.yundt.center.message.biz.service.msgAdapter.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.center.message.api.constants.MsgConstants;
import com.brasanor.yundt.center.message.biz.service.msgAdapter.IMsgAdapter;

public class MsgAdapterFactory {

    public static IMsgAdapter genMsgAdapter(MsgConstants.MsgType msgType) {
        if (null == msgType) {
            throw new BizException("消息类型不能为null");
        }

        return new MsgAdpter();
    }
}
