/*
 * Binding of a store to a salesman for assessment. It holds the store's id and third-party code;
 * the salesman's id, name, code, type and phone; the binding status, dealer organization and
 * business line; and how the binding was made.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>门店考核关系</p>
 */
@Data
@ApiModel(value = "CustomerCheckRelationRespDto", description = "门店考核关系")
public class CustomerCheckRelationRespDto extends BaseRespDto {

    @ApiModelProperty(name = "storeId", value = "门店ID")
    private String storeId;

    /**
     * salesmanId is a String here, unlike the Long salesman ids in CsRCustomerSalesmanRespDto.
     */
    @ApiModelProperty(name = "salesmanId", value = "业务员ID")
    private String salesmanId;

    @ApiModelProperty(name = "salesmanName", value = "业务员名称")
    private String salesmanName;

    @ApiModelProperty(name = "salesmanCode", value = "业务员编码")
    private String salesmanCode;

    @ApiModelProperty(name = "salesmanType", value = "业务员类型")
    private String salesmanType;

    @ApiModelProperty(name = "salesmanPhone", value = "业务员手机号")
    private String salesmanPhone;

    @ApiModelProperty(name = "status", value = "绑定状态")
    private Integer status;

    @ApiModelProperty(name = "orgId", value = "经销商组织ID")
    private Long orgId;

    /**
     * bizType is a Long, even though it names a business line.
     */
    @ApiModelProperty(name = "bizType", value = "业务线")
    private Long bizType;

    @ApiModelProperty(name = "storeThirdPartyId", value = "门店第三方编码")
    private String storeThirdPartyId;

    @ApiModelProperty(name = "sourceOperateType", value = "操作方式")
    private String sourceOperateType;
}
