/*
 * Exposes ReceiveStrategyApiImpl's inherited behavior unchanged as a Spring bean named
 * tcbj_ReceiveStrategyApi.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ReceiveStrategyApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ReceiveStrategyApi")
public class TcbjReceiveStrategyApiImpl extends ReceiveStrategyApiImpl {

}
