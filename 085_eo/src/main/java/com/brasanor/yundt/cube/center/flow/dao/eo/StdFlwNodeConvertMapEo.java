/*
 * Persists one row of flw_node_convert_map, which ties a flow definition, a previous node and that
 * node's result code to a convert node code and a next node code. The class only holds values:
 * every setter stores its argument as given, with no checks, and returns nothing, so calls cannot
 * be chained.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_node_convert_map")
public class StdFlwNodeConvertMapEo extends CubeBaseEo {

    /**
     * A boxed Long, so the flow definition id can stay null until it is set.
     */
    @Column(name = "flow_def_id")
    private Long flowDefId;

    /**
     * 上一节点编码
     */
    @Column(name = "prev_node_code")
    private String prevNodeCode;

    /**
     * 上一节点结果选项编码
     */
    @Column(name = "prev_node_result_code")
    private String prevNodeResultCode;

    /**
     * 转换节点编码
     */
    @Column(name = "convert_node_code")
    private String convertNodeCode;

    /**
     * 下一节点编码
     */
    @Column(name = "next_node_code")
    private String nextNodeCode;

    /**
     * 扩展字段
     */
    @Column(name = "extension")
    private String extension;

    /**
     * The getters and setters do no checks, so null or empty codes pass through unchanged.
     */
    public Long getFlowDefId() {
        return flowDefId;
    }

    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public void setPrevNodeCode(String prevNodeCode) {
        this.prevNodeCode = prevNodeCode;
    }

    public String getPrevNodeCode() {
        return prevNodeCode;
    }

    public String getPrevNodeResultCode() {
        return prevNodeResultCode;
    }

    public void setPrevNodeResultCode(String prevNodeResultCode) {
        this.prevNodeResultCode = prevNodeResultCode;
    }

    public void setConvertNodeCode(String convertNodeCode) {
        this.convertNodeCode = convertNodeCode;
    }

    public String getConvertNodeCode() {
        return convertNodeCode;
    }

    public void setNextNodeCode(String nextNodeCode) {
        this.nextNodeCode = nextNodeCode;
    }

    public String getNextNodeCode() {
        return nextNodeCode;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }


}
