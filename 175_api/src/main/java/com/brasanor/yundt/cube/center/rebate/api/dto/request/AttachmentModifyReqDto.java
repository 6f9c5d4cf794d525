package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * AttachmentModifyReqDto
 */
@ApiModel(value = "AttachmentModifyReqDto", description = "AttachmentModifyReqDto")
public class AttachmentModifyReqDto {

}
