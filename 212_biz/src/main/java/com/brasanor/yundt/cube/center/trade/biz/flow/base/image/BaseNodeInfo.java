/*
 * Plain bean of five Strings describing a flow node, with no logic or checks. Each field stays
 * null until its setter runs.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

/**
 * 流程节点的基本信息:编码、名称、单据类型及出入参编码
 */
public class BaseNodeInfo {
    private String code;

    private String name;

    private String docType;

    /**
     * inputCode and outputCode identify the node's input and output by code only; the objects
     * themselves are not held here.
     */
    private String inputCode;

    private String outputCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public String getOutputCode() {
        return outputCode;
    }

    public void setOutputCode(String outputCode) {
        this.outputCode = outputCode;
    }
}
