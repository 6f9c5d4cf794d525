/*
 * Wraps flow data for import together with the rule that decides how records whose codes already
 * exist are handled.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.export;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "交易流程数据导入 载体")
public class FlowDataImportReqDto {

    @ApiModelProperty(value = "导入规则[0：相同编码的业务流程及节点进行覆盖 1：跳过相同编码的业务流程及节点]", allowableValues = "0,1")
    private int rule;

    private FlowDataDto flowData = new FlowDataDto();

    public int getRule() {
        return rule;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public FlowDataDto getFlowData() {
        return flowData;
    }

    public void setFlowData(FlowDataDto flowData) {
        this.flowData = flowData;
    }

}
