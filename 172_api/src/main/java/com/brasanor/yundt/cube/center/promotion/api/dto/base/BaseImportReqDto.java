/*
 * Request for starting a file import. Bean validation requires the organization, the file URL and
 * the business code, while business-specific parameters travel in a free-form map.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.base;

import com.brasanor.vo.BaseVo;
import com.google.common.collect.Maps;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class BaseImportReqDto extends BaseVo {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    @NotNull
    private Long organizationId;

    @ApiModelProperty(name = "fileUrl", value = "导入文件url")
    @NotBlank
    private String fileUrl;

    @ApiModelProperty(name = "businessCode", value = "导入业务")
    @NotBlank
    private String businessCode;

    /**
     * Starts as an empty HashMap, so it is never null unless a caller sets it to null.
     */
    @ApiModelProperty(name = "businessDefineParam", value = "业务自定义入参")
    private Map<String, Object> businessDefineParam = Maps.newHashMap();
}
