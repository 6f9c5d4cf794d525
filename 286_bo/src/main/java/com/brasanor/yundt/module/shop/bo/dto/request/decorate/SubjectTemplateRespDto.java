/*
 * Subject template data: id, name, type, display alignment, client type, image URL and status,
 * serializable with a serialVersionUID fixed at 1.
 */
package com.brasanor.yundt.module.shop.bo.dto.request.decorate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "SubjectTemplateRespDto", description = "专题模板")
public class SubjectTemplateRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "模板id")
    private Long id;

    @ApiModelProperty(name = "templateName", value = "模板名称")
    private String templateName;

    /**
     * type, displayAlign, clientType and status are all Integer codes with no enum attached here,
     * so any value is accepted.
     */
    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

    @ApiModelProperty(name = "displayAlign", value = "对齐方式")
    private Integer displayAlign;

    @ApiModelProperty(name = "clientType", value = "客户端类型")
    private Integer clientType;

    @ApiModelProperty(name = "imgUrl", value = "图片地址")
    private String imgUrl;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
}
