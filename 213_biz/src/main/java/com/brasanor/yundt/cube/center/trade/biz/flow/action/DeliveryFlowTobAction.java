package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.brasanor.cube.enhance.flow.ActionNodeComponent;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货流程节点类
 * </p>
 *
 */
@ActionNodeComponent
@Service("deliveryFlowTobAction")
public class DeliveryFlowTobAction {

}
