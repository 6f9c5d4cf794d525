/*
 * Changes the name and code of the category picked by id; it carries no organization or parentId,
 * so this request alone cannot move a category to another parent or organization.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * CategoryModifyReqDto
 */
@ApiModel(value = "CategoryModifyReqDto", description = "CategoryModifyReqDto")
public class CategoryModifyReqDto {

    /**
     * id picks the category; it is a nullable Long and is not checked here.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
