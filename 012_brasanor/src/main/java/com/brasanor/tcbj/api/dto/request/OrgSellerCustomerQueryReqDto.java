/*
 * Paged query body for the merchant and customer data of a list of organizations.
 * IOrgSellerCustomerQueryApi.orgSellerCustomerPage takes it.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 组织的商家与客户信息查询条件
 */
@Data
@ApiModel(value = "OrgSellerCustomerQueryReqDto", description = "组织的商家与客户信息查询条件")
public class OrgSellerCustomerQueryReqDto {

    @ApiModelProperty(name = "merchantIdList", value = "组织id集合")
    private List<Long> merchantIdList;

    /**
     * pageNum and pageSize select which page of the PageInfo result is returned.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
