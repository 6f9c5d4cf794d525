package com.brasanor.yundt.cube.center.flow.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * 修改流程方案，（包含流程节点信息）
 *
 */
@ApiModel(value = "FlwSolutionModifyReqDto", description = "修改流程方案（包含流程节点信息）dto")
public class FlwSolutionModifyReqDto extends FlwSolutionCreateReqDto {

}
