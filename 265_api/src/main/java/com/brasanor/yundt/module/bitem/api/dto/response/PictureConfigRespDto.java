/*
 * Picture configuration entry giving where the picture is used, the owning organization, image and
 * link URLs, sort order and enabled status, with Lombok-generated accessors.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "PictureConfigRespDto", description = "图片配置返回dto")
public class PictureConfigRespDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "type", value = "图片使用位置")
    private String type;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "imgUrl", value = "图片地址")
    private String imgUrl;

    @ApiModelProperty(name = "linkUrl", value = "链接地址")
    private String linkUrl;

    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    /**
     * Status is a plain Integer with no enum behind it, so values other than the documented 1 and
     * 0 pass through unchecked.
     */
    @ApiModelProperty(name = "status", value = "状态: 1 启用 0 停用")
    private Integer status;
}
