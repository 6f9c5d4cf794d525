package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 导入基础请求信息
 * </p>
 *
 */
@Data
public class BaseImportReqDto extends BaseVo {

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    @NotNull
    private Long organizationId;
    /**
     * 导入文件url
     */
    @ApiModelProperty(name = "fileUrl", value = "导入文件url")
    @NotBlank
    private String fileUrl;
    /**
     * 导入业务
     */
    @ApiModelProperty(name = "businessCode", value = "导入业务")
    @NotBlank
    private String businessCode;
}
