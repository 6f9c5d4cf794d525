package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flow_convert_log")
public class StdFlowConvertLogEo extends CubeBaseEo {

    /** prevNodeCode */
    @Column(name = "prev_node_code")
    private String prevNodeCode;

    /** prevResultCode */
    @Column(name = "prev_result_code")
    private String prevResultCode;

    /** convertNodeCode */
    @Column(name = "convert_node_code")
    private String convertNodeCode;

    /** nextNodeCode */
    @Column(name = "next_node_code")
    private String nextNodeCode;

    /** input */
    @Column(name = "input")
    private String input;

    /** output */
    @Column(name = "output")
    private String output;

    /** remark */
    @Column(name = "remark")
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
}
