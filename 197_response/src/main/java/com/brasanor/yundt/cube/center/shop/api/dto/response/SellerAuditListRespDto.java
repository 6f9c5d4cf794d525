/*
 * Response row for seller audit lists that carries only the audit id, a nullable Long.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SellerAuditListRespDto", description = "商家审核列表响应dto")
public class SellerAuditListRespDto {

    @ApiModelProperty(name = "id", value = "审核id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
