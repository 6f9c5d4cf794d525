/*
 * Response pairing a node code with an input code and an output code, all with plain getters and
 * setters on BaseVo. Its inputCode and outputCode have the same names and String types as the
 * input_code and output_code columns of FlwConvertNodeEo.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FlwNodeParamDto")
public class FlwNodeParamDto extends BaseVo {

    @ApiModelProperty("nodeCode")
    private String nodeCode;

    @ApiModelProperty("inputCode")
    private String inputCode;

    @ApiModelProperty("outputCode")
    private String outputCode;

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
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
