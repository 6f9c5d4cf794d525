/*
 * Common base for this module's responses. It adds an extension string, a map of extra fields and
 * an organisation id to the shared response base class of the same simple name.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@ApiModel(value = "BaseRespDto", description = "响应基础信息")
@Getter
@Setter
public class BaseRespDto extends com.brasanor.dto.BaseRespDto {

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    /**
     * The values are typed Object, so readers must cast each entry to its expected type.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
}
