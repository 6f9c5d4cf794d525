/*
 * Declares create, update, delete, single lookup and paged listing of platform order SP audit
 * records.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditPageQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpAuditRespDto;
import com.github.pagehelper.PageInfo;

public interface IPlatformOrderSpAuditService{
	Long addPlatformOrderSpAudit(PlatformOrderSpAuditReqDto dto);
	void modifyPlatformOrderSpAudit(PlatformOrderSpAuditReqDto eo);
	void removePlatformOrderSpAudit(String ids,Long tenatnId);
	PlatformOrderSpAuditRespDto queryById(Long id);
	/**
	 * Paging here takes one query DTO rather than the tenantId, pageNo and pageSize arguments used
	 * by the sibling services, so filters and page settings travel together.
	 */
	PageInfo<PlatformOrderSpAuditRespDto> queryByPage(PlatformOrderSpAuditPageQueryReqDto pageQueryReqDto);
	
}
