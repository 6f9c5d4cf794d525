/*
 * Declares create, update, delete and paged listing of PCP extension records attached to platform
 * orders, plus a lookup that returns one extension per order id.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderPcpExtendReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderPcpExtendRespDto;
import com.github.pagehelper.PageInfo;

public interface IPlatformOrderPcpExtendService{
	Long addPlatformOrderPcpExtend(PlatformOrderPcpExtendReqDto dto);
	void modifyPlatformOrderPcpExtend(PlatformOrderPcpExtendReqDto eo);
	void removePlatformOrderPcpExtend(String ids,Long tenatnId);
	PlatformOrderPcpExtendRespDto queryById(Long id);
	/**
	 * Pages by a String tenant id, page number and page size, returning PageHelper's PageInfo of
	 * response DTOs.
	 */
	PageInfo<PlatformOrderPcpExtendRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);
	
	/**
	 * 根据 订单id
	 * @param orderId
	 * @return
	 */
	PlatformOrderPcpExtendRespDto queryByOrderId(Long orderId);
}
