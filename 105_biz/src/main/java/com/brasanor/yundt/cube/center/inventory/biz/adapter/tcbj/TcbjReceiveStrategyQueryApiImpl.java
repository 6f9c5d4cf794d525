/*
 * Exposes ReceiveStrategyQueryApiImpl's inherited queries unchanged as a Spring bean named
 * tcbj_ReceiveStrategyQueryApi.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ReceiveStrategyQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ReceiveStrategyQueryApi")
public class TcbjReceiveStrategyQueryApiImpl extends ReceiveStrategyQueryApiImpl {

}
