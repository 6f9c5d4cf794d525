/*
 * Row of a paged credit-entity customer listing. It flattens the entity (code, name, type, status,
 * remark, account count) together with one customer's classification pairs and region. It adds the
 * quota figures, customer count, credit flag and credit-account code and status. Lombok @Data
 * generates the accessors.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditEntityCustomerPageRespDto", description = "信用主体客户分页")
public class CreditEntityCustomerPageRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The account count is a plain Integer that whoever builds the row fills in; it is not
     * computed here.
     */
    @ApiModelProperty(name = "accountNum", value = "账户数")
    private Integer accountNum;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型")
    private String customerTypeName;

    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;

    @ApiModelProperty(name = "customerGroupName", value = "客户分组")
    private String customerGroupName;

    @ApiModelProperty(name = "customerStatusName", value = "客户状态")
    private String customerStatusName;

    @ApiModelProperty(name = "region", value = "区域")
    private String region;

    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;

    /**
     * quotaPlan, quotaCanUse, quotaUpper and quotaShare are independent BigDecimals, and no
     * relation between them, such as quotaCanUse not exceeding quotaUpper, is enforced here.
     */
    @ApiModelProperty(name = "quotaPlan", value = "授信额度")
    private BigDecimal quotaPlan;

    @ApiModelProperty(name = "quotaCanUse", value = "可用额度")
    private BigDecimal quotaCanUse;

    @ApiModelProperty(name = "quotaUpper", value = "额度上限")
    private BigDecimal quotaUpper;

    @ApiModelProperty(name = "quotaShare", value = "共享额度")
    private BigDecimal quotaShare;

    /**
     * The customer count sits beside a single customer's fields, so the same row carries both
     * entity-level and customer-level data.
     */
    @ApiModelProperty(name = "customerNum", value = "客户数")
    private Integer customerNum;

    /**
     * The credit flag uses 1 for yes and 2 for no, not 0 and 1.
     */
    @ApiModelProperty(name = "isCredit", value = "是否已授信 1是 2否")
    private Integer isCredit;

    @ApiModelProperty(name = "creditAccountCode", value = "信用账户编码")
    private String creditAccountCode;

    /**
     * The numeric status and creditAccountStatusName are separate fields that the builder fills
     * independently.
     */
    @ApiModelProperty(name = "creditAccountStatus", value = "信用账户状态")
    private Integer creditAccountStatus;

    @ApiModelProperty(name = "creditAccountStatusName", value = "信用账户状态名称")
    private String creditAccountStatusName;

}
