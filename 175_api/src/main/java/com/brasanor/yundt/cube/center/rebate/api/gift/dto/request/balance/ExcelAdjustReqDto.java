/*
 * Carries a url string and an organization id for an Excel adjustment request, with plain
 * accessors and no checks.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ExcelAdjustReqDto
 */
@ApiModel(value = "ExcelAdjustReqDto", description = "ExcelAdjustReqDto")
public class ExcelAdjustReqDto {

    /**
     * The url is stored as plain text. This class does not parse or validate it as a URL.
     */
    @ApiModelProperty(name = "url", value = "url")
    private String url;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
