/*
 * Pairs a flow definition id with its collection of node conversion mappings (processing node to
 * conversion node to processing node, per the property description) in a serializable carrier with
 * plain accessors.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.cube.enhance.flow.NodeConvertMap;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Collection;

public class FlwSolutionConvertNodeMapDto implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = -1606647634568957777L;


    /**
     * 所属流程代码方案ID
     */
    private Long flowDefId;

    /**
     * The setter keeps the caller's collection itself rather than a copy.
     */
    @ApiModelProperty(value="处理节点-转换节点-处理节点关系")
    private Collection<NodeConvertMap> nodeConvertMaps;

    public Long getFlowDefId() {
        return flowDefId;
    }

    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public Collection<NodeConvertMap> getNodeConvertMaps() {
        return nodeConvertMaps;
    }

    public void setNodeConvertMaps(Collection<NodeConvertMap> nodeConvertMaps) {
        this.nodeConvertMaps = nodeConvertMaps;
    }
}
