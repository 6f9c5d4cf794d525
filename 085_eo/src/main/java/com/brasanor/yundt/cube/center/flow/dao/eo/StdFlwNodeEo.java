/*
 * Maps the flw_node table that FlwNodeEo extends: a node's code, name, color, document type, and
 * input and output codes. Each is a string passed through unchanged.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_node")
public class StdFlwNodeEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    /**
     * inputCode and outputCode are stored as text only. Nothing here checks them against other
     * node codes.
     */
    @Column(name = "input_code")
    private String inputCode;

    @Column(name = "output_code")
    private String outputCode;

    @Column(name = "name")
    private String name;

    /**
     * color is free text with no format check.
     */
    @Column(name = "color")
    private String color;

    @Column(name = "doc_type")
    private String docType;

        public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }
}
