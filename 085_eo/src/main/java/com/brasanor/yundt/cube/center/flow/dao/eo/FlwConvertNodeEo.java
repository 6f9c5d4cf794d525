/*
 * Entity for table flw_convert_node holding a node's code, name, input code and output code, with
 * hand-written getters and setters on CubeBaseEo. The static newInstance factory is the entry
 * point for creating an empty instance.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_convert_node")
public class FlwConvertNodeEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "input_code")
    private String inputCode;

    @Column(name = "output_code")
    private String outputCode;

    /**
     * Each call builds a new object with every field declared here set to null; nothing is cached
     * or shared between calls.
     */
    public static FlwConvertNodeEo newInstance() {
        return new FlwConvertNodeEo();
    }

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
