/*
 * Carries one log record of a flow conversion step. It holds the preceding node and its result,
 * the converting node, the node chosen next, and the input, output and remark, all kept as
 * strings. A record is filled either field by field through the setters or all at once through
 * init, then read back through the getters.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.dto.flow;

/**
 * 流程转化日志
 *
 */
public class FlowConvertLogDto {
    /**
     * 前置节点
     */
    private String prevNodeCode;
    /**
     * 前置节点结果
     */
    private String prevResultCode;
    /**
     * 转化节点编码
     */
    private String convertNodeCode;
    /**
     * 下一节点编码
     */
    private String nextNodeCode;
    /**
     * 入参
     */
    private String input;
    /**
     * 出参
     */
    private String output;
    /**
     * 描述
     */
    private String remark;

    public String getPrevNodeCode() {
        return prevNodeCode;
    }

    public void setPrevNodeCode(String prevNodeCode) {
        this.prevNodeCode = prevNodeCode;
    }

    public String getPrevResultCode() {
        return prevResultCode;
    }

    public void setPrevResultCode(String prevResultCode) {
        this.prevResultCode = prevResultCode;
    }

    public String getConvertNodeCode() {
        return convertNodeCode;
    }

    public void setConvertNodeCode(String convertNodeCode) {
        this.convertNodeCode = convertNodeCode;
    }

    public String getNextNodeCode() {
        return nextNodeCode;
    }

    public void setNextNodeCode(String nextNodeCode) {
        this.nextNodeCode = nextNodeCode;
    }

    /**
     * Input and output keep whatever text the caller supplies; the class does no formatting,
     * parsing or truncation.
     */
    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    /**
     * Assigns the fields directly, in this order: previous node, previous result, converting node,
     * next node, input, output, remark. All seven are positional Strings, so swapping two
     * arguments still compiles and stores them in the wrong fields. Null arguments are kept as
     * null.
     */
    public static FlowConvertLogDto init(String prevNodeCode, String prevResultCode, String convertNodeCode, String nextNodeCode, String input, String output,String remark){
        FlowConvertLogDto flowConvertLogDto = new FlowConvertLogDto();
        flowConvertLogDto.prevNodeCode = prevNodeCode;
        flowConvertLogDto.prevResultCode = prevResultCode;
        flowConvertLogDto.convertNodeCode = convertNodeCode;
        flowConvertLogDto.nextNodeCode = nextNodeCode;
        flowConvertLogDto.input = input;
        flowConvertLogDto.output = output;
        flowConvertLogDto.remark = remark;
        return flowConvertLogDto;
    }

}
