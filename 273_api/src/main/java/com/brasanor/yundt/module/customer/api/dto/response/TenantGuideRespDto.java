/*
 * Carries one tenant's guide content with its record id and tenant id; Lombok's @Data generates
 * the accessors.
 */
package com.brasanor.yundt.module.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "TenantGuideRespDto", description = "租户引导")
public class TenantGuideRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    /**
     * Free text; no format is imposed here.
     */
    @ApiModelProperty(name = "content", value = "引导内容")
    private String content;
}
