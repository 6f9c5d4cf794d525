// Stand-in for the platform class BundleDescRespDto: everything a bundle declares: settings, APIs, flows and dependencies.
package com.brasanor.cube.starter.bundle.dto.response;

import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BundleDescRespDto extends BundleSettingRespDto implements Serializable {
    private String name;
    private String parentCode;
    private List<BundleApiRespDto> apis;
    private List<BundleFlowDto.FlowDoc> flowDocs;
    private List<BundleFlowDto.FlowNode> flowNodes;
    private List<BundleFlowDto.ConvertNode> convertNodes;
    private List<BundleBaseDto> dependencies;
}
