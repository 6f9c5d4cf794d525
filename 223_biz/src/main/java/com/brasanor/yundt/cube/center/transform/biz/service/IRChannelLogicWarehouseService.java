/*
 * Declares create, update, delete and paged listing of channel-to-logic-warehouse relations, plus
 * a lookup that turns the names passed as yyjWhNames into YyjWarehouseRespDto rows.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.transform.api.dto.request.RChannelLogicWarehouseReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.RChannelLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.YyjWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IRChannelLogicWarehouseService{
	Long addRChannelLogicWarehouse(RChannelLogicWarehouseReqDto dto);
	void modifyRChannelLogicWarehouse(RChannelLogicWarehouseReqDto eo);
	void removeRChannelLogicWarehouse(String ids,Long tenatnId);
	RChannelLogicWarehouseRespDto queryById(Long id);
	PageInfo<RChannelLogicWarehouseRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);

    /**
     * Takes the list of strings named yyjWhNames and returns YyjWarehouseRespDto entries rather
     * than the RChannelLogicWarehouseRespDto the rest of the interface uses.
     */
    List<YyjWarehouseRespDto> queryYyjChannelAndLogicWarehouseByThirdOrgIds(List<String> yyjWhNames);
}
