/*
 * Declares a service contract with two queries returning CustomerAuthItemExtRespDto results
 * wrapped in RestResponse: one paged from a request DTO, one listed by SKU ids and customer id.
 */
package com.brasanor.yundt.module.bitem.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.bitem.api.dto.request.CustomerAuthItemPageExtReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CustomerAuthItemExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ICustomerAuthItemExtService {

    /**
     * Results come back as a PageHelper PageInfo page.
     */
    RestResponse<PageInfo<CustomerAuthItemExtRespDto>> queryAuthItemPageExt(CustomerAuthItemPageExtReqDto request);

    /**
     * Returns a plain list, not a page.
     */
    RestResponse<List<CustomerAuthItemExtRespDto>> queryAuthItemBySkuIdsExt(List<Long> skuIds, Long customerId);

}
