/*
 * Attachment request holding an id, a business type, a display name and a location string.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "AttachmentReqDto", description = "附件")
public class AttachmentReqDto {

    @ApiModelProperty(name = "id", value = "附件id")
    private Long id;

    @ApiModelProperty(name = "bizType", value = "业务类型")
    private String bizType;

    @ApiModelProperty(name = "name", value = "附件名称")
    private String name;

    /**
     * The location is a plain String, and nothing here checks its format.
     */
    @ApiModelProperty(name = "url", value = "附件地址")
    private String url;
}
