/*
 * Declares batch changes to sale-prohibited items, either from one request object or from SKU ids,
 * customer ids and an Integer operation code. Both return an empty RestResponse.
 */
package com.brasanor.yundt.module.bitem.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BatchOptProhibiteSaleItemReqDto;

import java.util.List;

public interface IProhibiteSaleService {

    /**
     * 批量操作禁销商品
     * @param batchOptProhibiteSaleItemReqDto
     */
    RestResponse<Void> batchOptProhibiteSaleItem(BatchOptProhibiteSaleItemReqDto batchOptProhibiteSaleItemReqDto);

    /**
     * 批量操作禁销商品
     * @param skuIds
     * @param customerIds
     * @param operation
     */
    RestResponse<Void> batchOptProhibiteSaleItemBySkuIds(List<Long> skuIds, List<Long> customerIds, Integer operation);
}
