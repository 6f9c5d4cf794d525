package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InternalTradeApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  内部交易相关API实现
 * </p>
 *
 */
@Service("tcbj_IInternalTradeApi")
public class TcbjInternalTradeApiImpl extends InternalTradeApiImpl {


}
