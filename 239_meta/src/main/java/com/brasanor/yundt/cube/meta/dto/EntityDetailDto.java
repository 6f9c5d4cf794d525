/*
 * Extends the entity request data with the owning domain's name. It keeps the domain code in a
 * field of its own.
 */
package com.brasanor.yundt.cube.meta.dto;

import com.brasanor.yundt.cube.meta.dto.request.EntityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * dto - 实体详情
 */
@ApiModel(value = "EntityDetailDto", description = "实体详细dto")
public class EntityDetailDto extends EntityDto {
    @ApiModelProperty(value = "领域编码")
    private String domainCode;
    @ApiModelProperty(value = "领域名称")
    private String domainName;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * Because of this override, getDomainCode and setDomainCode on this type read and write this
     * class's field rather than any field EntityDto may hold.
     */
    @Override
    public String getDomainCode() {
        return domainCode;
    }

    @Override
    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

}
