/*
 * Contract returning the active node links of flows, grouped by flow definition id.
 */
package com.brasanor.yundt.cube.center.trade.engine;

import com.brasanor.cube.enhance.flow.INodeLinkEo;

import java.util.List;
import java.util.Map;

/**
 * 交易流程的节点连线:按流程定义 id 分组的可用流程方案连线
 */
public interface NodeLinkService {

    Map<Long, List<INodeLinkEo>> getActiveFLows();
}
