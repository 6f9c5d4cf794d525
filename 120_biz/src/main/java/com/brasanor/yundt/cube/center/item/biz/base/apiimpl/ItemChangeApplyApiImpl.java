/*
 * Spring bean that implements the item change-apply API by forwarding each call unchanged to
 * IItemChangeApplyService. add and updateItemChangeApply wrap the service's Long result in a raw
 * RestResponse, and audit wraps its AuditResultRespDto the same way. commit runs the service call
 * on the given id and returns an empty success response. No validation or conversion happens in
 * this class, so any check on state or input is left to the service.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemChangeApplyApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChangeApplyAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AuditResultRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemChangeApplyService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("iItemChangeApplyApi")
public class ItemChangeApplyApiImpl implements IItemChangeApplyApi {

	@Resource
	private IItemChangeApplyService itemChangeApplyService;

	public RestResponse<Long> add(ItemChangeApplyReqDto itemChangeApplyReqDto) {
		return new RestResponse((itemChangeApplyService.add(itemChangeApplyReqDto)));
	}

	public RestResponse<Void> commit(Long id) {
		itemChangeApplyService.commit(id);
		return RestResponse.VOID;
	}

	public RestResponse<Long> updateItemChangeApply(ItemChangeApplyReqDto itemChangeApplyReqDto) {
		return new RestResponse((itemChangeApplyService.update(itemChangeApplyReqDto)));
	}

	public RestResponse<AuditResultRespDto> audit(ChangeApplyAuditReqDto changeApplyAuditReqDto) {
		return new RestResponse((itemChangeApplyService.audit(changeApplyAuditReqDto)));
	}

}
