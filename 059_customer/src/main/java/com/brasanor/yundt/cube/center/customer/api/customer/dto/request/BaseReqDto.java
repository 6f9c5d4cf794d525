/*
 * Common base for this module's request DTOs. It adds a primary key, a free-form extension string
 * and creator and updater names on top of RequestDto.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "BaseReqDto", description = "请求基础信息")
@Getter
@Setter
public class BaseReqDto extends RequestDto {

    /**
     * The Modify DTOs inherit this id, since they declare no fields of their own.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;
}
