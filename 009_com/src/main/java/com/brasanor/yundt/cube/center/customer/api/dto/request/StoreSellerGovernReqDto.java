/*
 * A merchant's pharmacy governance record: the merchant's id, code and name, the company name and
 * the organization id. It also tracks whether the governance relations are still being generated
 * or are complete.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreSellerGovernReqDto", description = "商家药店管辖")
public class StoreSellerGovernReqDto extends RequestDto {

    /**
     * relateStatus 1 means the relations are still being generated, and 2 means they are complete.
     */
    @ApiModelProperty(name = "relateStatus", value = "管辖关系生成状态 1：生成中 2：已完成")
    private Integer relateStatus;
    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "sellerCode", value = "商家编码")
    private String sellerCode;
    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;
    @ApiModelProperty(name = "companyName", value = "公司名称")
    private String companyName;
}
