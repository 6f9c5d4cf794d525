/*
 * Entity DTO that adds a domain name and keeps the domain code in a field of its own.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto;

import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 实体详细dto
 */
@ApiModel(value = "EntityDetailDto", description = "实体详细dto")
public class EntityDetailDto extends EntityDto {
    @ApiModelProperty(name = "domainCode", value = "领域编码")
    private String domainCode;

    @ApiModelProperty(name = "domainName", value = "领域名称")
    private String domainName;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * These overrides read and write this class's own field, so any call through an EntityDto
     * reference gets this field rather than what the parent holds.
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
