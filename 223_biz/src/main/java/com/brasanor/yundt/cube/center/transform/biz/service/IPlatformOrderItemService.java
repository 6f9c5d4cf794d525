/*
 * Declares create, update, delete and paged listing of platform order item lines, with lookups of
 * all lines for one order or for several orders at once.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderItemReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IPlatformOrderItemService{
	Long addPlatformOrderItem(PlatformOrderItemReqDto dto);
	void modifyPlatformOrderItem(PlatformOrderItemReqDto eo);
	void removePlatformOrderItem(String ids,Long tenatnId);
	PlatformOrderItemRespDto queryById(Long id);
	PageInfo<PlatformOrderItemRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);
	
	List<PlatformOrderItemRespDto> queryListByOrderId(Long id);

	/**
	 * Batch form of queryListByOrderId, returning the lines of every listed order in one flat
	 * list.
	 */
	List<PlatformOrderItemRespDto> queryListByOrderIds(List<Long> idList);
}
