/*
 * One customer row inside a credit entity. Each classification is carried both as an id and as its
 * display name: customer type, group, status and region with its code. It also holds the creator,
 * tenant and instance scope, and an extension string. The ids and names are separate fields, so
 * whoever fills the row must keep each pair consistent.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditEntityDetailSaveReqDto", description = "信用主体明细（客户）")
public class CreditEntityDetailSaveReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * This id and customerTypeName below form a pair; this class does not check that they match.
     */
    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型")
    private String customerTypeName;

    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;

    @ApiModelProperty(name = "customerGroupName", value = "客户分组")
    private String customerGroupName;

    /**
     * The customer status is held as an id plus statusName; the response class names the same text
     * customerStatusName.
     */
    @ApiModelProperty(name = "statusId", value = "客户状态id")
    private Long statusId;

    @ApiModelProperty(name = "statusName", value = "客户状态")
    private String statusName;

    @ApiModelProperty(name = "region", value = "区域")
    private String region;

    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;

    /**
     * The creator is a free string and is not tied to any user id here.
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

}
