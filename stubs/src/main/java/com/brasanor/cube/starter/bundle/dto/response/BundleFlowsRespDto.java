// Stand-in for the platform class BundleFlowsRespDto: the flows a bundle declares.
package com.brasanor.cube.starter.bundle.dto.response;

import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BundleFlowsRespDto extends BundleBaseDto implements Serializable {
    /** The kind of content, see BundleDataTypeEnum. */
    private int type;
    private List<BundleFlowDto.FlowDoc> flowDocs;
    private List<BundleFlowDto.FlowNode> flowNodes;
    private List<BundleFlowDto.ConvertNode> convertNodes;
}
