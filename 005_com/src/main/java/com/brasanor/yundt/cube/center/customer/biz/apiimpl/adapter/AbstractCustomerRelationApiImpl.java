/*
 * Delegates every customer relation API call to the injected ICustomerRelationService, with no
 * validation or mapping in between. The single add wraps the service's returned id in a new
 * RestResponse. Batch add, modify, remove and the two code-list operations call the service and
 * then return the static RestResponse.VOID. The bean must be injected before any call.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerRelationApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerRelationReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerRelationService;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>客户关系 API 适配类</p>
 *
 */
public abstract class AbstractCustomerRelationApiImpl implements ICustomerRelationApi {

	/**
	 * The bean name is the ralrorix.dg.base.project value plus "_ICustomerRelationService"; for
	 * example, "abc" gives "abc_ICustomerRelationService".
	 */
	@Resource(name = "${ralrorix.dg.base.project}_ICustomerRelationService")
	private ICustomerRelationService customerRelationService;

    @Override
    public RestResponse<Long> addCustomerRelation(CustomerRelationReqDto addReqDto) {
        return new RestResponse<>(customerRelationService.addCustomerRelation(addReqDto));
    }

    @Override
    public RestResponse<Void> addBatchCustomerRelation(List<CustomerRelationReqDto> dtoList) {
        // Unlike the single add above, the batch call returns nothing from the service, so this
        // response carries no per-item result.
        customerRelationService.addBatchCustomerRelation(dtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyCustomerRelation(CustomerRelationReqDto modifyReqDto) {
        customerRelationService.modifyCustomerRelation(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerRelation(String ids, Long instanceId) {
        customerRelationService.removeCustomerRelation(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCustomerRelationByParentCode(List<String> codes) {
        // The code list is passed through unchanged, and null or empty handling is left to the
        // service.
        customerRelationService.removeCustomerRelationByParentCode(codes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> replenishCustomerRelation(List<String> codes) {
        // Like the others, this returns VOID only if the service call ends without throwing.
        customerRelationService.replenishCustomerRelation(codes);
        return RestResponse.VOID;
    }

}
