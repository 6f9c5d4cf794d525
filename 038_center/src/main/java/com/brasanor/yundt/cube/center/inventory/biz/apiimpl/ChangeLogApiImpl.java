/*
 * Converts incoming change-log DTOs into ChangeLogEo entities with EoUtil and passes them to the
 * change-log service. Add returns the new id, while modify and remove return the shared empty
 * response.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IChangeLogApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ChangeLogReqDto;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.IChangeLogService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("changeLogApiImpl")
public class ChangeLogApiImpl implements IChangeLogApi {

	@Resource
	private IChangeLogService changeLogService;

	@Override
	public RestResponse<Long> addChangeLog(ChangeLogReqDto changeLogDto) {
		// The service works with the entity type rather than the DTO, so the conversion has to
		// happen here, before the service call.
		ChangeLogEo changeLogEo = EoUtil.dtoToEo(changeLogDto, ChangeLogEo.class);
		Long id = changeLogService.addChangeLog(changeLogEo);
		return new RestResponse<>(id);
	}

	@Override
	public RestResponse<Void> modifyChangeLog(ChangeLogReqDto changeLogDto) {
		ChangeLogEo changeLogEo = EoUtil.dtoToEo(changeLogDto, ChangeLogEo.class);
		changeLogService.modifyChangeLog(changeLogEo);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeChangeLog(String ids) {
		// Removal skips conversion because it receives only an ids string, which is forwarded as
		// is.
		changeLogService.removeChangeLog(ids);
		return RestResponse.VOID;
	}

}
