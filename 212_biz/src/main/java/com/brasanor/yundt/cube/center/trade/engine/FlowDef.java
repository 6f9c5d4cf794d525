/*
 * Holds a flow definition id, with a getter and a setter.
 */
package com.brasanor.yundt.cube.center.trade.engine;

/**
 * 交易流程定义:流程定义 id
 */
public class FlowDef {

    private Long defId;

    public Long getDefId() {
        return defId;
    }

    public void setDefId(Long defId) {
        this.defId = defId;
    }
}
