/*
 * Queries a single application by primary key, optionally asking for its role templates as well.
 * It implements Serializable directly rather than extending BaseVo.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 应用查询dto
 *
 */
@ApiModel(value = "ApplicationQueryReqDto", description = "应用查询请求dto")
public class ApplicationQueryReqDto implements Serializable {

    @ApiModelProperty(value = "主键")
    private Long id;

    /**
     * Null when not sent; the description gives "not returned" as the default, and this class does
     * not apply it.
     */
    @ApiModelProperty(value = "是否返回角色模板列表  0 否 1 是, 默认否")
    private Boolean withRoleTemplate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getWithRoleTemplate() {
        return withRoleTemplate;
    }

    public void setWithRoleTemplate(Boolean withRoleTemplate) {
        this.withRoleTemplate = withRoleTemplate;
    }
}
