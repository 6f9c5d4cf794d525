/*
 * Describes one edge of a flow graph. A previous node, identified by code and type, ends with a
 * result that leads to a next node, within a flow definition and a document type. Every setter
 * except setDocType returns this, so calls can be chained.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.export;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "节点链接")
public class FlowNodeLinkDto {

    @ApiModelProperty("关联的单据类型,\u00a0采用\u00a0领域+单据两级编码")
    private String docType;

    @ApiModelProperty("流程方案ID")
    private Long flowDefId;

    @ApiModelProperty("前序节点编码,\u00a0处理节点用\u00a0类名+\"#\"+方法名,\u00a0\u00a0状态节点用节点id,\u00a0start表示起点")
    private String prevCode;

    @ApiModelProperty("前序节点类型,\u00a0可选值\u00a01:预置节点,如start,end\u00a0\u00a02:处理节点,\u00a0\u00a03:状态节点")
    private Integer prevType;

    @ApiModelProperty("前置节点的处理结果.\u00a0如果前置是状态节点或预制,\u00a0统一为succ.\u00a0\u00a0如果是处理节点,则是处理节点的结果")
    private String prevResult;

    @ApiModelProperty("后续节点编码,\u00a0处理节点用\u00a0类名+\"#\"+方法名,\u00a0\u00a0状态节点用节点id,\u00a0start表示起点")
    private String nextCode;

    @ApiModelProperty("后续节点类型,\u00a0可选值\u00a01:预置节点,如start,end\u00a0\u00a02:处理节点,\u00a0\u00a03:状态节点")
    private Integer nextType;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Returns void, so it can end a chain but not continue one:
     * link.setFlowDefId(1L).setDocType(t) compiles, and the reverse order does not.
     */
    public void setDocType(String docType) {
        this.docType = docType;
    }
    public String getDocType() {
        return docType;
    }

    public Long getFlowDefId() {
        return flowDefId;
    }

    public FlowNodeLinkDto setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
        return this;
    }

    public String getPrevCode() {
        return prevCode;
    }

    public FlowNodeLinkDto setPrevCode(String prevCode) {
        this.prevCode = prevCode;
        return this;
    }

    public Integer getPrevType() {
        return prevType;
    }

    public FlowNodeLinkDto setPrevType(Integer prevType) {
        this.prevType = prevType;
        return this;
    }

    public String getPrevResult() {
        return prevResult;
    }

    public FlowNodeLinkDto setPrevResult(String prevResult) {
        this.prevResult = prevResult;
        return this;
    }

    public String getNextCode() {
        return nextCode;
    }

    public FlowNodeLinkDto setNextCode(String nextCode) {
        this.nextCode = nextCode;
        return this;
    }

    public Integer getNextType() {
        return nextType;
    }

    public FlowNodeLinkDto setNextType(Integer nextType) {
        this.nextType = nextType;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public FlowNodeLinkDto setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
