/*
 * Links a processing node's result code to a callback, naming the node that raises the callback
 * and the node that answers it.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.export;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "处理节点结果回调")
public class FlowNodeResultCallDto {

    @ApiModelProperty(value = "所属流程处理结果编码")
    private String flwNodeResultCode;

    @ApiModelProperty(value = "发起回调的节点编码")
    private String callerFlwNodeCode;

    @ApiModelProperty(value = "响应回调的节点编码")
    private String calleeFlwNodeCode;

    public String getFlwNodeResultCode() {
        return flwNodeResultCode;
    }

    public void setFlwNodeResultCode(String flwNodeResultCode) {
        this.flwNodeResultCode = flwNodeResultCode;
    }

    public String getCallerFlwNodeCode() {
        return callerFlwNodeCode;
    }

    public void setCallerFlwNodeCode(String callerFlwNodeCode) {
        this.callerFlwNodeCode = callerFlwNodeCode;
    }

    public String getCalleeFlwNodeCode() {
        return calleeFlwNodeCode;
    }

    public void setCalleeFlwNodeCode(String calleeFlwNodeCode) {
        this.calleeFlwNodeCode = calleeFlwNodeCode;
    }
}
