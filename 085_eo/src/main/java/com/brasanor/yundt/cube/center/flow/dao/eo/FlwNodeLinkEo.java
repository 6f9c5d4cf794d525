/*
 * Persists one node link row, and also builds new FlwNodeLinkItem objects from the flowDefId and
 * docType this entity holds; none of those items is stored here. Set flowDefId, through the
 * constructor or its setter, and docType first. Then call start, status2proc or proc2status once
 * per edge. Each of those fixes the node types and delegates to link.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.enhance.flow.INodeLinkEo;
import com.brasanor.yundt.cube.center.flow.api.constants.FlowNodeType;
import com.brasanor.yundt.cube.center.flow.api.constants.FlowPreNodeCode;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwNodeLinkItem;

import javax.persistence.Table;

/**
 * 节点链条; also builds the executable links of its flow (start, status to process, process to
 * status).
 */
@Table(name = "flw_node_link")
public class FlwNodeLinkEo extends StdFlwNodeLinkEo {

    public FlwNodeLinkEo() {
    }

    public FlwNodeLinkEo(Long flowDefId) {
        setFlowDefId(flowDefId);
    }

    public static FlwNodeLinkEo newInstance() {
        return new FlwNodeLinkEo();
    }

    /** 开始节点 -> 处理节点 */
    public INodeLinkEo start(String nodeCode) {
        // The previous side is always the START pre-node with a null result, so entry edges differ
        // only in nodeCode.
        return link(FlowPreNodeCode.START.getCode(), FlowNodeType.PRE_NODE.getCode(), null,
                nodeCode, FlowNodeType.ACTION_NODE.getCode());
    }

    /** 状态节点 -> 处理节点 */
    public INodeLinkEo status2proc(String status, String procCode) {
        return link(status, FlowNodeType.STATUS_NODE.getCode(), null, procCode, FlowNodeType.ACTION_NODE.getCode());
    }

    /** 处理节点(的处理结果) -> 状态节点 */
    public INodeLinkEo proc2status(String procCode, String result, String status) {
        // Only this builder passes a result. The other two leave prevResult null.
        return link(procCode, FlowNodeType.ACTION_NODE.getCode(), result, status, FlowNodeType.STATUS_NODE.getCode());
    }

    /**
     * flowDefId and docType are read when this is called, so changing them on the entity later
     * does not alter items already built.
     */
    private INodeLinkEo link(String prevCode, Integer prevType, String prevResult, String nextCode, Integer nextType) {
        FlwNodeLinkItem item = new FlwNodeLinkItem();
        // setDocType stands apart from the chain, while the other setters return the item. The
        // value at the end of the chain is returned as an INodeLinkEo.
        item.setDocType(getDocType());
        return item.setFlowDefId(getFlowDefId()).setPrevCode(prevCode).setPrevType(prevType)
                .setPrevResult(prevResult).setNextCode(nextCode).setNextType(nextType);
    }
}
