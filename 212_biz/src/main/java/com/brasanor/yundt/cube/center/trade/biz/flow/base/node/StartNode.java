package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

/**
 * 开始节点(xml start):按 for 名称指向流程的开始动作
 */
public class StartNode extends ForActionNode {

}
