/*
 * Declares create, update, delete, paged listing and a lookup by platform order id for SP
 * extension records, plus an update of target logistics for external orders.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpExtReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpExtRespDto;
import com.github.pagehelper.PageInfo;

public interface IPlatformOrderSpExtService{
	Long addPlatformOrderSpExt(PlatformOrderSpExtReqDto dto);
	void modifyPlatformOrderSpExt(PlatformOrderSpExtReqDto eo);
	void removePlatformOrderSpExt(String ids,Long tenatnId);
	PlatformOrderSpExtRespDto queryById(Long id);
	
	/**
	 * Returns one response DTO for a platform order id rather than a list.
	 */
	PlatformOrderSpExtRespDto queryByPlatformOrderId(Long platformOrderId);

	PageInfo<PlatformOrderSpExtRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);

    /**
     * 外单修改物流信息
     * @param modifyTargetDto
     */
    void updateTargetLogistics(PlatformOrderSpExtReqDto modifyTargetDto);
}
