/*
 * Holds one link of a flow definition's node chain as serializable data implementing INodeLinkEo:
 * flow definition id, document type, previous node code, type and result, next node code and type,
 * and node conversion mappings. The setters that override the interface return this, so those link
 * fields can be filled in one chain, while the docType and nodeConvertMaps setters return void.
 * copy fills the core link fields by property name from any bean through Spring's BeanWrapper.
 * JSON output leaves out null fields.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.cube.enhance.flow.INodeLinkEo;
import com.brasanor.cube.enhance.flow.NodeConvertMap;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Collection;

/**
 * 流程节点关系链 单条关系项
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FlwNodeLinkItem implements INodeLinkEo, Serializable{

    /**
     * 序列化id
     */
    private static final long serialVersionUID = -2591615645349717825L;

    /**
     * 所属流程代码方案ID
     */
    private Long flowDefId;

    /**
     * 关联的单据类型, 采用 领域+单据两级编码
     */
    private String docType;

    /**
     * 前置节点：记录处理节点编码，开始节点为【START】,结束节点为【END】,状态节点为【状态字段#状态名称】
     */
    private String prevCode;

    /**
     * 前置节点类型
     */
    private Integer prevType;

    /**
     * 前置节点的处理结果
     */
    private String prevResult;

    /**
     * 下一个节点：记录处理节点编码，开始节点为【START】,结束节点为【END】,状态节点为【状态字段#状态名称】
     */
    private String nextCode;

    /**
     * 下一个节点类型，可选值 1:预置节点,如start,end  2:处理节点, 3:状态节点
     */
    private Integer nextType;

    @ApiModelProperty(value="处理节点-转换节点-处理节点关系")
    private Collection<NodeConvertMap> nodeConvertMaps;

    public Long getFlowDefId() {
        return flowDefId;
    }

    /**
     * Overrides the INodeLinkEo setter with a covariant return of this class, so a chain of calls
     * keeps access to members declared only here, such as copy.
     */
    @Override
    public FlwNodeLinkItem setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
        return this;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getPrevCode() {
        return prevCode;
    }

    @Override
    public FlwNodeLinkItem setPrevCode(String prevCode) {
        this.prevCode = prevCode;
        return this;
    }

    public Integer getPrevType() {
        return prevType;
    }

    @Override
    public FlwNodeLinkItem setPrevType(Integer prevType) {
        this.prevType = prevType;
        return this;
    }

    public String getPrevResult() {
        return prevResult;
    }

    @Override
    public FlwNodeLinkItem setPrevResult(String prevResult) {
        this.prevResult = prevResult;
        return this;
    }

    public String getNextCode() {
        return nextCode;
    }

    @Override
    public FlwNodeLinkItem setNextCode(String nextCode) {
        this.nextCode = nextCode;
        return this;
    }

    public Integer getNextType() {
        return nextType;
    }

    @Override
    public FlwNodeLinkItem setNextType(Integer nextType) {
        this.nextType = nextType;
        return this;
    }

    public Collection<NodeConvertMap> getNodeConvertMaps() {
        return nodeConvertMaps;
    }

    public void setNodeConvertMaps(Collection<NodeConvertMap> nodeConvertMaps) {
        this.nodeConvertMaps = nodeConvertMaps;
    }

    /**
     * Takes the link fields (flow, doc type, previous and next node) of a stored link row.
     */
    public FlwNodeLinkItem copy(Object source) {
        // Each property is read by name through BeanWrapperImpl and then cast, so the source must
        // expose readable properties with these exact names and compatible types (Long, String,
        // Integer), or the wrapper or the cast throws. nodeConvertMaps is not touched, so an item
        // keeps any mappings set on it before the copy.
        org.springframework.beans.BeanWrapper src = new org.springframework.beans.BeanWrapperImpl(source);
        this.flowDefId = (Long) src.getPropertyValue("flowDefId");
        this.docType = (String) src.getPropertyValue("docType");
        this.prevCode = (String) src.getPropertyValue("prevCode");
        this.prevType = (Integer) src.getPropertyValue("prevType");
        this.prevResult = (String) src.getPropertyValue("prevResult");
        this.nextCode = (String) src.getPropertyValue("nextCode");
        this.nextType = (Integer) src.getPropertyValue("nextType");
        return this;
    }
}
