package com.brasanor.yundt.cube.center.inventory.dao.das.cs.receive;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.receive.ReceiveStrategyChannelEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * 收货单渠道策略
 */
@Service
public class ReceiveStrategyChannelDas extends AbstractDas<ReceiveStrategyChannelEo,String> {
}
