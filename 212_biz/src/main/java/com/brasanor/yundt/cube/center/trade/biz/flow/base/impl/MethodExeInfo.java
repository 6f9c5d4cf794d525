/*
 * Holds the reflected details needed to run one action's bean method: the Method, its input and
 * output classes, and fields on those types. It also holds the bean to call and the executor that
 * calls it. FlowRefectionUtil builds it during validation; ActionInstanceCreator then adds the
 * bean and executor and reads the output class.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.impl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MethodExeInfo {
    private Method method;
    //入参的entity字段
    private Field inputEntityField;
    //上一个输出结果的entity字段
    private Field outPutEntityField;
    //入参
    private Class<?> inputClass;
    /**
     * Return type of the method; sub-flow successors resolve their flow-number field against this
     * class.
     */
    private Class<?> outPutClass;
    //触发下一个流程编号
    private Field nextForField;

    /**
     * Bean instance the method is invoked on, found by name from FlowOrgBeanFactory.
     */
    private Object orgBean;

    /**
     * Shared executor used to invoke method on orgBean.
     */
    private MethodExecute methodExecute;

    public MethodExecute getMethodExecute() {
        return methodExecute;
    }

    public void setMethodExecute(MethodExecute methodExecute) {
        this.methodExecute = methodExecute;
    }

    public Object getOrgBean() {
        return orgBean;
    }

    public void setOrgBean(Object orgBean) {
        this.orgBean = orgBean;
    }

    public Field getNextForField() {
        return nextForField;
    }

    public void setNextForField(Field nextForField) {
        this.nextForField = nextForField;
    }

    public Class<?> getOutPutClass() {
        return outPutClass;
    }

    public void setOutPutClass(Class<?> outPutClass) {
        this.outPutClass = outPutClass;
    }

    public Class<?> getInputClass() {
        return inputClass;
    }

    public void setInputClass(Class<?> inputClass) {
        this.inputClass = inputClass;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public Field getInputEntityField() {
        return inputEntityField;
    }

    public void setInputEntityField(Field inputEntityField) {
        this.inputEntityField = inputEntityField;
    }

    public Field getOutPutEntityField() {
        return outPutEntityField;
    }

    public void setOutPutEntityField(Field outPutEntityField) {
        this.outPutEntityField = outPutEntityField;
    }

}
