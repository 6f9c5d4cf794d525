/*
 * Declares create, update, delete, single lookup and paged listing of platform order remark
 * records, with no order-level query of its own.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderRemarkReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRemarkRespDto;
import com.github.pagehelper.PageInfo;

public interface IPlatformOrderRemarkService{
	Long addPlatformOrderRemark(PlatformOrderRemarkReqDto dto);
	void modifyPlatformOrderRemark(PlatformOrderRemarkReqDto eo);
	/**
	 * The ids to remove come together as one String, scoped by a Long tenatnId.
	 */
	void removePlatformOrderRemark(String ids,Long tenatnId);
	PlatformOrderRemarkRespDto queryById(Long id);
	PageInfo<PlatformOrderRemarkRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);
	
}
