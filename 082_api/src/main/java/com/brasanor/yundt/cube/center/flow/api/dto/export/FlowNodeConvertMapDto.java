/*
 * Maps one node-convert-map row through JPA table and column annotations. Going by its comments, a
 * previous node's raw result inside a flow definition is converted to another result and routed to
 * a next node. The class has no Swagger metadata and no logic, and each field is set and read
 * through its accessor pair.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.export;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_node_convert_map")
public class FlowNodeConvertMapDto {

    @Column(name = "flow_def_id")
    private Long flowDefId;

    @Column(name = "prev_node_code")
    private String prevNodeCode;

    @Column(name = "prev_node_result_code")
    private String prevNodeResultCode;

    @Column(name = "convert_node_code")
    private String convertNodeCode;

    @Column(name = "next_node_code")
    private String nextNodeCode;

    @Column(name = "extension")
    private String extension;

    /** 所属方案id **/
    public Long getFlowDefId() {
        return flowDefId;
    }
    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    /** 前置节点编码 **/
    public void setPrevNodeCode(String prevNodeCode) {
        this.prevNodeCode = prevNodeCode;
    }
    public String getPrevNodeCode() {
        return prevNodeCode;
    }

    /** 前置节点的处理结果(原始) **/
    public String getPrevNodeResultCode() {
        return prevNodeResultCode;
    }
    public void setPrevNodeResultCode(String prevNodeResultCode) {
        this.prevNodeResultCode = prevNodeResultCode;
    }

    /** 转换的节点结果 **/
    public void setConvertNodeCode(String convertNodeCode) {
        this.convertNodeCode = convertNodeCode;
    }
    public String getConvertNodeCode() {
        return convertNodeCode;
    }

    /** 后续节点编码 **/
    public void setNextNodeCode(String nextNodeCode) {
        this.nextNodeCode = nextNodeCode;
    }
    public String getNextNodeCode() {
        return nextNodeCode;
    }

    /** 扩展属性 **/
    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }
}
