/*
 * Describes one convert node. It links the result code of a preceding processing node (inputCode)
 * to the parameter code of a following one (outputCode), and has its own code and name. All four
 * are plain strings stored unchanged. The class extends neither BaseDto nor BaseVo, so it carries
 * only these fields.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FlwConvertNodeDto", description = "转换节点")
public class FlwConvertNodeRespDto {
    @ApiModelProperty(value = "转换节点编码")
    private String convertNodeCode;
    @ApiModelProperty(value = "入参编码【前置处理节点的结果编码】")
    private String inputCode;
    @ApiModelProperty(value = "出参编码【后置处理节点的参数编码】")
    private String outputCode;
    @ApiModelProperty(value = "转换节点名称")
    private String convertNodeName;

    public String getConvertNodeCode() {
        return convertNodeCode;
    }

    public void setConvertNodeCode(String convertNodeCode) {
        this.convertNodeCode = convertNodeCode;
    }

    public String getConvertNodeName() {
        return convertNodeName;
    }

    public void setConvertNodeName(String convertNodeName) {
        this.convertNodeName = convertNodeName;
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
