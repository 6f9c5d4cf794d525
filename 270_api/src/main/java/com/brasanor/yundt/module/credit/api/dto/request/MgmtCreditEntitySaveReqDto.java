/*
 * Request to add a customer to a credit entity. It holds the entity's code, name and remark and
 * its organization, the customer's id, code and name, and the customer's type, group and status,
 * each as an id with a display name. It also carries region text and code plus the tenant and
 * instance ids. Lombok @Data supplies the accessors, and with no validation annotations any field
 * may arrive null.
 */
package com.brasanor.yundt.module.credit.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "MgmtCreditEntitySaveReqDto", description = "信用主体添加客户")
public class MgmtCreditEntitySaveReqDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Each id and name pair is sent separately, and nothing here checks that a name matches its
     * id.
     */
    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型")
    private String customerTypeName;

    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;

    @ApiModelProperty(name = "customerGroupName", value = "客户分组")
    private String customerGroupName;

    @ApiModelProperty(name = "statusId", value = "客户状态id")
    private Long statusId;

    @ApiModelProperty(name = "statusName", value = "客户状态")
    private String statusName;

    @ApiModelProperty(name = "region", value = "区域")
    private String region;

    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;
}
