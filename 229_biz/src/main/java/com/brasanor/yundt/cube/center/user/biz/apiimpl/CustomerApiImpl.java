/*
 * Forwards customer add, delete, update and import calls of ICustomerApi to ICustomerService. The
 * class is marked @Deprecated but is still registered as the customerApi bean, so it remains
 * reachable.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ICustomerApi;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportCustomerResult;
import com.brasanor.yundt.cube.center.user.biz.service.ICustomerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Deprecated
@Service("customerApi")
public class CustomerApiImpl implements ICustomerApi {
    @Autowired
    private ICustomerService customerService;

    @Override
    public RestResponse<Long> addCustomer(Long orgId, CustomerDto customerDto) {
        return new RestResponse<>(customerService.addCustomer(orgId, customerDto));
    }

    @Override
    public RestResponse<Void> deleteCustomer(Long id) {
        customerService.deleteCustomer(id);
        // Void results reuse the shared RestResponse.SUCCESS constant instead of building a new
        // response.
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> updateCustomer(Long id, CustomerDto customerDto) {
        customerService.updateCustomer(id, customerDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<ImportCustomerResult> importCustomer(Long orgId, List<CustomerDto> customerDtoList) {
        // The import result is built by the service and returned unchanged as the body, and the
        // list is passed on with no null or empty check here.
        return new RestResponse<>(customerService.importCustomer(orgId, customerDtoList));
    }
}
