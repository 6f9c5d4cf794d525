/*
 * Page-decoration record returned to callers, holding id, name, title, image, type, publish
 * status, owning shop and the page content. Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.brasanor.yundt.module.bitem.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "PageEditRespDto", description = "页面装修返回dto")
public class PageEditRespDto {
    @ApiModelProperty(name = "id", value = "页面id")
    private Long id;

    @ApiModelProperty(name = "name", value = "页面名称")
    private String name;

    @ApiModelProperty(name = "title", value = "页面标题")
    private String title;

    @ApiModelProperty(name = "img", value = "页面图片")
    private String img;

    @ApiModelProperty(name = "type", value = "页面类型")
    private String type;

    @ApiModelProperty(name = "status", value = "发布状态")
    private Integer status;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * The content is carried as one opaque String, and this class does no parsing of it.
     */
    @ApiModelProperty(name = "content", value = "页面内容")
    private String content;
}
