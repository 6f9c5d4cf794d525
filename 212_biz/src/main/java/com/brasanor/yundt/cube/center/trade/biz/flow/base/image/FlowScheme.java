/*
 * One configured flow scheme, bound as an element of FlowBindConfig's list. It holds a numeric id,
 * a name and the FlowBindData entries that belong to the scheme.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.FlowBindData;

import java.util.List;

public class FlowScheme {
    private Long flowSchemeId;
    /**
     * The name is typed as Long like the id, so any value bound to it must be numeric.
     */
    private Long flowSchemeName;
    private List<FlowBindData> flowList;

    public Long getFlowSchemeName() {
        return flowSchemeName;
    }

    public void setFlowSchemeName(Long flowSchemeName) {
        this.flowSchemeName = flowSchemeName;
    }

    public Long getFlowSchemeId() {
        return flowSchemeId;
    }

    public void setFlowSchemeId(Long flowSchemeId) {
        this.flowSchemeId = flowSchemeId;
    }

    public List<FlowBindData> getFlowList() {
        return flowList;
    }

    public void setFlowList(List<FlowBindData> flowList) {
        this.flowList = flowList;
    }
}
