/*
 * Exposes credit entity maintenance as the Spring bean "creditEntityApi", forwarding each call to
 * the entity service. Customer entities are created from a DTO and group entities from a type code
 * and a name, and both return the new id. Names can be updated, entities deleted or disabled, and
 * the ids of enabled customers looked up by name.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySaveReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditEntityService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * ApiImpl 服务类
 * </p>
 * 
 */
@Service("creditEntityApi")
public class CreditEntityApiImpl implements ICreditEntityApi {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private ICreditEntityService creditEntityService;

	@Override
	public RestResponse<Long> addCustomerCreditEntity(@Valid CreditEntitySaveReqDto creditEntitySaveReqDto) {
		// Maps to addCreditCustomerEntity, whose name orders its words differently from this
		// method's; the id it returns is the response body.
		return new RestResponse<>(creditEntityService.addCreditCustomerEntity(creditEntitySaveReqDto));
	}

	@Override
	public RestResponse<Long> addCreditGroupEntity(Integer creditEntityGroupType, String creditEntityGroupName) {
		Long id = creditEntityService.addCreditGroupEntity(creditEntityGroupType,creditEntityGroupName);
		return new RestResponse<>(id);
	}

	@Override
	public RestResponse<Long> updateCreditEntityName(@Valid CreditEntityReqDto creditEntitySaveReqDto) {
		// The response is typed as Long but built empty, so no id reaches the caller.
		creditEntityService.updateCreditEntityName(creditEntitySaveReqDto);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> delete(Long creditEntityId) {
		creditEntityService.delete(creditEntityId);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> disable(Long type, Long id) {
		// Both arguments are Longs with type first, so swapping them at a call site would still
		// compile.
		creditEntityService.disable(type, id);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<List<Long>> getEnableCustomerIds(String name) {
		List<Long> enableCustomerIds = creditEntityService.getEnableCustomerIds(name);
		return new RestResponse<>(enableCustomerIds);
	}
}
