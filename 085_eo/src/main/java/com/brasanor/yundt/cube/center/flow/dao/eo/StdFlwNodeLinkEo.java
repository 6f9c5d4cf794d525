/*
 * Persists one row of flw_node_link, a link within a flow definition from a previous node (code,
 * type and the result it produced) to a next node (code and type). Most setters implement
 * INodeLinkEo and return this, so a link can be built in one chained expression. The docType
 * setter returns nothing. Jackson leaves null fields out when it serializes the object.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.enhance.flow.INodeLinkEo;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.fasterxml.jackson.annotation.JsonInclude;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * NON_NULL means a link with only some fields set serializes to just those fields.
 */
@Table(name = "flw_node_link")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StdFlwNodeLinkEo extends CubeBaseEo implements INodeLinkEo {

    /**
     * 单据类型
     */
    @Column(name = "doc_type")
    private String docType;
    
    /**
     * Flow definition this link belongs to; the one-argument constructor fills it.
     */
    @Column(name = "flow_def_id")
    private Long flowDefId;

    /**
     * 上一节点编码
     */
    @Column(name = "pre_node_code")
    private String prevCode;
    /**
     * 上一节点类型
     */
    @Column(name = "pre_node_type")
    private Integer prevType;
    /**
     * 上一节点结果
     */
    @Column(name = "pre_result")
    private String prevResult;
    /**
     * 下一节点编码
     */
    @Column(name = "next_node_code")
    private String nextCode;
    /**
     * 下一节点类型
     */
    @Column(name = "next_node_type")
    private Integer nextType;
    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * Leaves every field null; values come from the setters.
     */
    public StdFlwNodeLinkEo() {
    }

    /**
     * Sets only flowDefId, e.g. new StdFlwNodeLinkEo(5L).setPrevCode("A").setNextCode("B") gives a
     * link in definition 5 from A to B with types and result still null.
     */
    public StdFlwNodeLinkEo(Long defId) {
        this.flowDefId = defId;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocType() {
        return docType;
    }


    public Long getFlowDefId() {
        return flowDefId;
    }

    /**
     * Returns this rather than void so calls chain, and the return type narrows the interface's to
     * this class.
     */
    @Override
    public StdFlwNodeLinkEo setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
        return this;
    }

    /**
     * The field is prevCode but its column is pre_node_code, so queries must use the column name.
     */
    public String getPrevCode() {
        return prevCode;
    }

    @Override
    public StdFlwNodeLinkEo setPrevCode(String prevCode) {
        this.prevCode = prevCode;
        return this;
    }

    public Integer getPrevType() {
        return prevType;
    }

    @Override
    public StdFlwNodeLinkEo setPrevType(Integer prevType) {
        this.prevType = prevType;
        return this;
    }

    public String getPrevResult() {
        return prevResult;
    }

    @Override
    public StdFlwNodeLinkEo setPrevResult(String prevResult) {
        this.prevResult = prevResult;
        return this;
    }

    public String getNextCode() {
        return nextCode;
    }

    @Override
    public StdFlwNodeLinkEo setNextCode(String nextCode) {
        this.nextCode = nextCode;
        return this;
    }

    public Integer getNextType() {
        return nextType;
    }

    @Override
    public StdFlwNodeLinkEo setNextType(Integer nextType) {
        this.nextType = nextType;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Not an interface method, yet it chains like the others.
     */
    public StdFlwNodeLinkEo setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}
