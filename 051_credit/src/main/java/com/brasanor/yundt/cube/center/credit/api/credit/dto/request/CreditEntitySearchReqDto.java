/*
 * Credit-entity search filter by code, name, type, status, organization, tenant and instance; the
 * shown code defines no paging fields.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditEntitySearchReqDto", description = "信用主体查询")
public class CreditEntitySearchReqDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * This uses the same type codes as CreditEntitySaveReqDto: 1 customer, 2 credit group, 3
     * shared group.
     */
    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

    @ApiModelProperty(name = "entityStatus", value = "状态")
    private Integer entityStatus;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

}
