/*
 * Request body for changing an attachment. It declares the add request's four fields again rather
 * than inheriting them, and adds the id of the record.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 附件修改请求
 */
@Data
@ApiModel(value = "AttachementModifyReqDto", description = "附件修改请求")
public class AttachementModifyReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * Identifies the attachment record; the remaining fields carry its values.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "businessId", value = "业务单据id")
    private Long businessId;

    @ApiModelProperty(name = "name", value = "文件名称")
    private String name;

    @ApiModelProperty(name = "path", value = "文件路径")
    private String path;

    @ApiModelProperty(name = "fileType", value = "文件类型")
    private String fileType;
}
