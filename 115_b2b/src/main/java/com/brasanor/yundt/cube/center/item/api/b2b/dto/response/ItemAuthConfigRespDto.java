/*
 * Holds one item authorisation config record returned to callers: its key, the organisation it
 * belongs to and a third-party id; a plain bean over BaseRespDto with no logic.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 商品授权配置表返回对象
 */
@ApiModel(value = "ItemAuthConfigRespDto", description = "商品授权配置表返回对象")
public class ItemAuthConfigRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Unlike the other ids, this one is a String, so it is passed through as text and never parsed
     * as a number.
     */
    @ApiModelProperty(name = "thirdPartyId", value = " 第三方id(营销云id)")
    private String thirdPartyId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }
}
