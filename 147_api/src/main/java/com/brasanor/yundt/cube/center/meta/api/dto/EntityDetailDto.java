/*
 * Extends the entity DTO with a domain name and keeps its own domain code. The overridden
 * domain-code accessors read and write this class's field rather than whatever EntityDto stores
 * for it.
 */
package com.brasanor.yundt.cube.center.meta.api.dto;

import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 实体detailDto
 *
 */
@ApiModel(value = "EntityDetailDto", description = "实体详细dto")
public class EntityDetailDto extends EntityDto {

    @ApiModelProperty("领域编码")
    private String domainCode;

    @ApiModelProperty("领域名称")
    private String domainName;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * Overridden so that callers holding an EntityDto reference still reach this class's
     * domainCode field.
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
