/*
 * Exposes ReceiveStrategyChannelQueryApiImpl's inherited queries unchanged as a Spring bean named
 * tcbj_ReceiveStrategyChannelQueryApi.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ReceiveStrategyChannelQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ReceiveStrategyChannelQueryApi")
public class TcbjReceiveStrategyChannelQueryApiImpl extends ReceiveStrategyChannelQueryApiImpl {

}
