/*
 * Declares the delivery and stock queries the trade module calls: delivery line items, paged
 * delivery records, logistics details, a reject-permission check and a paged batch stock query.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.QueryBatchReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.inventory.DeliveryItemLogisticsRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.inventory.DeliveryItemRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.inventory.DeliveryItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IinventoryService {

	/**
	 * 查询发货明细
	 * 
	 * @param deliveryNo
	 * @return
	 */
	List<DeliveryItemRespDto> queryDeliveryItem(Long deliveryNo);

	/**
	 * Paging is driven by pageNum and pageSize. The delivery number here is a String, unlike the
	 * Long taken by queryDeliveryItem.
	 */
	PageInfo<DeliveryItemRecordRespDto> queryDeliveryItemRecord(String deliveryNo, Integer pageNum, Integer pageSize);

	/**
	 * 查询物流详情
	 * 
	 * @param deliveryNo
	 * @return
	 */
	DeliveryItemLogisticsRespDto queryDeliveryItemLogistics(String deliveryNo);

	void checkAllowReject(Integer orderSource, String deliveryNo, Long userId);

    /**
     * Unlike the other paged query, the PageInfo comes back wrapped in a RestResponse.
     */
    RestResponse<PageInfo<CargoStorageExtDto>> queryBatch(QueryBatchReqDto req);
}
