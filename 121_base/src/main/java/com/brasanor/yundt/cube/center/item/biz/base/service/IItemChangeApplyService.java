package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChangeApplyAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AuditResultRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemChangeApplyRespDto;
import com.github.pagehelper.PageInfo;

public interface IItemChangeApplyService {
	
	Long add(ItemChangeApplyReqDto changeApplyDto);

	void commit(Long id);

	Long update(ItemChangeApplyReqDto itemChangeApplyReqDto);

	AuditResultRespDto audit(ChangeApplyAuditReqDto auditReqDto);

	/**
	 * Besides the id and the request dto, it takes two more ids, tenantId and
	 * instanceId.
	 */
	ItemChangeApplyRespDto getById(Long id, ItemChangeApplyReqDto itemChangeApplyReqDto, Long tenantId, Long instanceId);
	
	/**
	 * pageNum and pageSize are the page number and page size of the paged result.
	 */
	PageInfo<ItemChangeApplyRespDto> queryByPage(ItemChangeApplyReqDto dto, Integer pageNum, Integer pageSize);
}
