/*
 * Carries one customer row of a customer list, with its type, merchant and region given both as
 * ids or codes and as display names; Lombok generates the accessors.
 */
package com.brasanor.yundt.module.item.api.dto.response.customer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CustomerListRespDto", description = "客户列表返回dto")
public class CustomerListRespDto {
    @ApiModelProperty(name = "id", value = "客户id")
    private Long id;

    @ApiModelProperty(name = "code", value = "客户编号")
    private String code;

    @ApiModelProperty(name = "name", value = "客户名称")
    private String name;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
    private String customerTypeName;

    @ApiModelProperty(name = "merchantId", value = "商家id")
    private Long merchantId;

    @ApiModelProperty(name = "merchantName", value = "商家名称")
    private String merchantName;

    /**
     * Only a display status name is carried, not a status code, so callers cannot filter on a
     * numeric status from this object.
     */
    @ApiModelProperty(name = "statusName", value = "客户状态")
    private String statusName;

    /**
     * regionCode and region travel together, and nothing here checks that the name matches the
     * code.
     */
    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;

    @ApiModelProperty(name = "region", value = "区域名称")
    private String region;
}
