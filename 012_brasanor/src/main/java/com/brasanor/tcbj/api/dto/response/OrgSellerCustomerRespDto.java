/*
 * One row of the paged organization query in IOrgSellerCustomerQueryApi. It joins an
 * organization's id, code and name with its merchant, the superior merchant's name and the dealer
 * code.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgSellerCustomerRespDto", description = "组织的商家与客户信息")
public class OrgSellerCustomerRespDto {

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;

    /**
     * Only the superior merchant's name is carried, not its id.
     */
    @ApiModelProperty(name = "superiorSellerName", value = "上级商家名称")
    private String superiorSellerName;

    @ApiModelProperty(name = "dealerCode", value = "经销商编码")
    private String dealerCode;
}
