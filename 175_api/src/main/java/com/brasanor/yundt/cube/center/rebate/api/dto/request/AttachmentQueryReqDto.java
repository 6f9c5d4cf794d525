package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * AttachmentQueryReqDto
 */
@ApiModel(value = "AttachmentQueryReqDto", description = "AttachmentQueryReqDto")
public class AttachmentQueryReqDto {

}
