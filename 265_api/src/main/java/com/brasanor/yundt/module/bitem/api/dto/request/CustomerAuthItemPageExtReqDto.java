/*
 * Extends the customer-authorized item page request with one extra filter, a list of matched SKU
 * ids, and keeps every inherited paging and query field unchanged.
 */
package com.brasanor.yundt.module.bitem.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 客户授权商品查询扩展请求DTO
 * 在继承类基础上增加matchSkuIds字段
 */
@ApiModel(value = "CustomerAuthItemPageExtReqDto", description = "客户授权商品查询扩展请求DTO")
public class CustomerAuthItemPageExtReqDto extends CustomerAuthItemPageReqDto {

    /**
     * 匹配的SKU ID列表
     */
    @ApiModelProperty(name = "matchSkuIds", value = "匹配的SKU ID列表")
    private List<Long> matchSkuIds;

    /**
     * Returns the stored list reference itself, or null when the setter was never called.
     */
    public List<Long> getMatchSkuIds() {
        return matchSkuIds;
    }

    public void setMatchSkuIds(List<Long> matchSkuIds) {
        this.matchSkuIds = matchSkuIds;
    }
}
