/*
 * Exposes ReceiveStrategyChannelApiImpl's inherited behavior unchanged as a Spring bean named
 * tcbj_ReceiveStrategyChannelApi.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ReceiveStrategyChannelApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ReceiveStrategyChannelApi")
public class TcbjReceiveStrategyChannelApiImpl extends ReceiveStrategyChannelApiImpl {

}
