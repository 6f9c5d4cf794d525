/*
 * Contract that looks up a status node's information by its node code.
 */
package com.brasanor.yundt.cube.center.trade.engine;

import com.brasanor.cube.enhance.flow.StatusNodeInfo;

/**
 * 状态节点:节点编码对应的单据状态字段与状态值
 */
public interface StatusNodeService {

    StatusNodeInfo findByPrimaryKey(String nodeCode);
}
