package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ReceiveStrategyChannelApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 策略渠道配置应用服务实现类
 * </p>
 */
@Service("bd_ReceiveStrategyChannelApi")
public class BdReceiveStrategyChannelApiImpl extends ReceiveStrategyChannelApiImpl {

}
