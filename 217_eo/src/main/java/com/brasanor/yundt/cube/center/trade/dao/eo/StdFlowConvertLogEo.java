/*
 * Records one conversion step in a document's flow as a flow_convert_log row. The row names the
 * flow definition and document, the node the flow came from and its result, the converting node
 * and the next node. It also keeps the step's input and output as text. Getters and setters only
 * read and assign, so the log holds exactly what the caller recorded.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Both flowDefId and flowDefDetail are stored, so each row carries the definition text as it was
 * given when the row was written, whatever happens to the definition afterwards.
 */
@Table(name = "flow_convert_log")
public class StdFlowConvertLogEo extends CubeBaseEo {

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

    /** prevNodeCode */
    @Column(name = "prev_node_code")
    private String prevNodeCode;

    /** prevNodeResultCode */
    @Column(name = "prev_result_code")
    private String prevNodeResultCode;

    /** convertNodeCode */
    @Column(name = "convert_node_code")
    private String convertNodeCode;

    /** nextNodeCode */
    @Column(name = "next_node_code")
    private String nextNodeCode;

    /** input */
    @Column(name = "input")
    private String input;

    /** output */
    @Column(name = "output")
    private String output;

    /** remark */
    @Column(name = "remark")
    private String remark;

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

    public String getPrevNodeCode() {
        return prevNodeCode;
    }

    /**
     * Node codes are plain strings; nothing checks that prevNodeCode, convertNodeCode and
     * nextNodeCode name nodes of the stored flow definition.
     */
    public void setPrevNodeCode(String prevNodeCode) {
        this.prevNodeCode = prevNodeCode;
    }

    public String getPrevNodeResultCode() {
        return prevNodeResultCode;
    }

    /**
     * This property maps to the column prev_result_code, not prev_node_result_code, so SQL written
     * against the table must use the shorter name.
     */
    public void setPrevNodeResultCode(String prevNodeResultCode) {
        this.prevNodeResultCode = prevNodeResultCode;
    }

    public String getConvertNodeCode() {
        return convertNodeCode;
    }

    public void setConvertNodeCode(String convertNodeCode) {
        this.convertNodeCode = convertNodeCode;
    }

    public String getNextNodeCode() {
        return nextNodeCode;
    }

    public void setNextNodeCode(String nextNodeCode) {
        this.nextNodeCode = nextNodeCode;
    }

    public String getInput() {
        return input;
    }

    /**
     * input and output are stored as free text, with no size or format check beyond what the
     * columns allow.
     */
    public void setInput(String input) {
        this.input = input;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
