/*
 * Declares create, update, delete, single lookup and paged listing of EAS channel-warehouse
 * records, with PageHelper's PageInfo wrapping each page.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.transform.api.dto.request.EasChannelWarehouseReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.EasChannelWarehouseRespDto;
import com.github.pagehelper.PageInfo;

public interface IEasChannelWarehouseService{
	Long addEasChannelWarehouse(EasChannelWarehouseReqDto dto);
	void modifyEasChannelWarehouse(EasChannelWarehouseReqDto eo);
	/**
	 * The ids to remove arrive together as one String, scoped by a Long tenatnId.
	 */
	void removeEasChannelWarehouse(String ids,Long tenatnId);
	EasChannelWarehouseRespDto queryById(Long id);
	PageInfo<EasChannelWarehouseRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);
}
