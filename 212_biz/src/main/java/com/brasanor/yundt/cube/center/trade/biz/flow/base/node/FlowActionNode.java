/*
 * Stands for a step that hands off to another flow by naming that flow and its action. It can also
 * name a field of the entity, whose value it reads by reflection.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

import com.brasanor.cube.commons.exceptions.BizException;

import java.lang.reflect.Field;

import org.apache.commons.lang3.StringUtils;

public class FlowActionNode extends ActionNode {


    private String flowActionName;

    private String flowName;

    private String flowNoFieldName;

    /**
     * The Field handle that getFieldValue reads; it is assigned through setFlowNoField, separately
     * from flowNoFieldName.
     */
    private Field flowNoField;

    /**
     * Reads flowNoField from the given entity; an IllegalAccessException is printed and rethrown
     * as a BizException naming flowNoFieldName.
     */
    public Object getFieldValue(Object entity) {
        Object o=null;
        try {
             o = flowNoField.get(entity);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new BizException("获取flowNoField="+flowNoFieldName+"值错误");
        }
        return o;
    }

    /**
     * With flowActionName "pay", no field name gives "sub__pay", and field "orderNo" gives
     * "sub_orderNo_pay".
     */
    public String getActionCode() {
        if (StringUtils.isEmpty(flowNoFieldName)) {
            return "sub__" + flowActionName;
        } else {
            return "sub_" + flowNoFieldName + "_" + flowActionName;
        }
    }

    public Field getFlowNoField() {
        return flowNoField;
    }

    public void setFlowNoField(Field flowNoField) {
        this.flowNoField = flowNoField;
    }

    public String getFlowNoFieldName() {
        return flowNoFieldName;
    }

    public void setFlowNoFieldName(String flowNoFieldName) {
        this.flowNoFieldName = flowNoFieldName;
    }

    public String getFlowActionName() {
        return flowActionName;
    }

    public void setFlowActionName(String flowActionName) {
        this.flowActionName = flowActionName;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }
}
