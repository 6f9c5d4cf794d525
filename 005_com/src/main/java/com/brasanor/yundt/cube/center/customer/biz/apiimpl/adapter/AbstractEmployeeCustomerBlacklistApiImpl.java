/*
 * Serves the employee-customer blacklist API as a thin pass-through to the injected blacklist
 * service. Add wraps the id the service returns. Modify and remove forward their arguments and
 * return RestResponse.VOID. No validation, transformation or exception handling happens here, so
 * all rules on blacklist entries live in the service.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmployeeCustomerBlacklistApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerBlacklistService;

import javax.annotation.Resource;

/**
 * <p>
 * 员工客户黑名单应用接口ApiImpl
 * </p>
 */
public abstract class AbstractEmployeeCustomerBlacklistApiImpl implements IEmployeeCustomerBlacklistApi {

    /**
     * The bean is looked up by the name
     * "<ralrorix.dg.base.project>_IEmployeeCustomerBlacklistService". The property must be set, or
     * the placeholder cannot resolve.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerBlacklistService")
    private IEmployeeCustomerBlacklistService employeeCustomerBlacklistService;

	@Override
	public RestResponse<Long> addEmployeeCustomerBlacklist(EmployeeCustomerBlacklistReqDto addReqDto) {
		// The new entry's id comes from the service and is wrapped without any null check.
		Long id = employeeCustomerBlacklistService.addEmployeeCustomerBlacklist(addReqDto);
        return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<Void> modifyEmployeeCustomerBlacklist(EmployeeCustomerBlacklistReqDto modifyReqDto) {
		employeeCustomerBlacklistService.modifyEmployeeCustomerBlacklist(modifyReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeEmployeeCustomerBlacklist(String ids, Long instanceId) {
		// The comma-style or other id format of ids is not interpreted here; the raw String and
		// instanceId go to the service as received.
		employeeCustomerBlacklistService.removeEmployeeCustomerBlacklist(ids, instanceId);
        return RestResponse.VOID;
	}
}
