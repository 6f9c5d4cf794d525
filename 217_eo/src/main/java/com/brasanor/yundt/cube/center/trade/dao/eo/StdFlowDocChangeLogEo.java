/*
 * Logs, as one flow_doc_change_log row, which node acted on a document in a flow and what status
 * changes it made, together with the flow definition id and its text.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Shares flowDefId, docId, docType and flowDefDetail with the convert log, but nothing in either
 * class relates the two tables.
 */
@Table(name = "flow_doc_change_log")
public class StdFlowDocChangeLogEo extends CubeBaseEo {

    /** 流程定义ID */
    @Column(name = "flow_def_id")
    private Long flowDefId;

    /** 单据ID */
    @Column(name = "doc_id")
    private Long docId;

    /** 单据类型 */
    @Column(name = "doc_type")
    private String docType;

    /** 流程定义内容 */
    @Column(name = "flow_def_detail")
    private String flowDefDetail;

    /** 当前动作节点编码 */
    @Column(name = "node_code")
    private String nodeCode;

    /** 状态变更 */
    @Column(name = "status_changes")
    private String statusChanges;

    public Long getFlowDefId() {
        return flowDefId;
    }

    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public Long getDocId() {
        return docId;
    }

    public void setDocId(Long docId) {
        this.docId = docId;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getFlowDefDetail() {
        return flowDefDetail;
    }

    public void setFlowDefDetail(String flowDefDetail) {
        this.flowDefDetail = flowDefDetail;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public String getStatusChanges() {
        return statusChanges;
    }

    /**
     * statusChanges is a single String, and this class does not fix how several changes are
     * encoded in it.
     */
    public void setStatusChanges(String statusChanges) {
        this.statusChanges = statusChanges;
    }
}
