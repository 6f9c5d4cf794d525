package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * AttachmentAddReqDto
 */
@ApiModel(value = "AttachmentAddReqDto", description = "AttachmentAddReqDto")
public class AttachmentAddReqDto {

}
