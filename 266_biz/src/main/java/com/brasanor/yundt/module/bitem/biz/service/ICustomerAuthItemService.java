/*
 * Declares the queries about items authorized to a customer: a paged list, the counts of
 * authorized, inquiry and sale-prohibited items for the same paging request, and the authorized
 * items among given SKU ids for one customer. Each result comes wrapped in RestResponse.
 */
package com.brasanor.yundt.module.bitem.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemNumRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ICustomerAuthItemService {
    /**
     * 获取客户授权商品信息
     *
     * @param pageReqDto
     */
    RestResponse<PageInfo<CustomerAuthItemRespDto>> queryAuthItemPage(CustomerAuthItemPageReqDto pageReqDto);

    /**
     * 授权商品 询价商品 禁销商品数量
     *
     * @param pageReqDto
     */
    RestResponse<CustomerAuthItemNumRespDto> queryAuthItemNum(CustomerAuthItemPageReqDto pageReqDto);

    /**
     * 获取客户授权的商品信息
     *
     */
    RestResponse<List<CustomerAuthItemRespDto>> queryAuthItemBySkuIds(List<Long> skuIds, Long customerId);
}
