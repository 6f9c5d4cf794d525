/*
 * Declares create, update, delete, paged listing and lookup by id or by order id of platform order
 * address records.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAddrReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderAddrRespDto;
import com.github.pagehelper.PageInfo;

public interface IPlatformOrderAddrService{
	Long addPlatformOrderAddr(PlatformOrderAddrReqDto dto);
	void modifyPlatformOrderAddr(PlatformOrderAddrReqDto eo);
	void removePlatformOrderAddr(String ids,Long tenatnId);
	PlatformOrderAddrRespDto queryById(Long id);
	/**
	 * Returns one response DTO rather than a list, so a caller gets a single address for an order
	 * id.
	 */
	PlatformOrderAddrRespDto queryByOrderId(Long orderId);
	PageInfo<PlatformOrderAddrRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);
}
