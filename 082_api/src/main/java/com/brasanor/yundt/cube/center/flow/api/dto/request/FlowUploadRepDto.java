/*
 * Carries one batch of bundle flow records reported in a single upload call. The list is held by
 * reference through a plain getter and setter, and nothing here checks it for null or empty.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.cube.starter.bundle.dto.response.BundleFlowsRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "FlowUploadRepDto", description = "流程数据上报参数")
public class FlowUploadRepDto {

    /**
     * The field is package-private, so classes in this package can read or replace it without
     * going through the setter.
     */
    @ApiModelProperty("流程数据")
    List<BundleFlowsRespDto> bundleFlows;

    public List<BundleFlowsRespDto> getBundleFlows() {
        return bundleFlows;
    }

    public void setBundleFlows(List<BundleFlowsRespDto> bundleFlows) {
        this.bundleFlows = bundleFlows;
    }
}
