/*
 * Batch lookup criteria for sellers, holding only a list of organisation ids; the getter returns
 * that list itself, and a null list is not rejected.
 */
package com.yx.tcbj.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "SellerExtQueryReqDto", description = "商家批量查询条件")
public class SellerExtQueryReqDto {

    @ApiModelProperty(name = "orgIdList", value = "组织id列表")
    private List<Long> orgIdList;

    public List<Long> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<Long> orgIdList) {
        this.orgIdList = orgIdList;
    }
}
