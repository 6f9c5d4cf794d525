/*
 * Contract for registering, per flow definition id, the node conversion maps of action nodes.
 */
package com.brasanor.yundt.cube.center.trade.engine;

import com.brasanor.cube.enhance.flow.NodeConvertMap;

import java.util.Collection;

/**
 * 动作节点:登记流程方案的转换节点映射
 */
public interface ActionNodeService {

    void appendActionNodeConvertMap(Long flowDefId, Collection<NodeConvertMap> nodeConvertMaps);
}
