/*
 * Exposes customer add, update, batch status change and the disable refresh by handing each
 * request to the customer service, then either wrapping its result in a RestResponse or returning
 * the one the service built.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerExtV3Api;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerV3ReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerExtV3Service;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CustomerExtV3ApiImpl implements ICustomerExtV3Api {

    /**
     * The bean is looked up by a name whose prefix comes from the ralrorix.dg.base.project
     * property, so the injected implementation follows that setting.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtV3Service")
    private ICustomerExtV3Service customerExtV3Service;

    @Override
    public RestResponse<CustomerAddResultDto> add(CustomerReqDto reqDto) {
        return new RestResponse<>(customerExtV3Service.add(reqDto));
    }

    public RestResponse<Void> update(CustomerReqExtDto reqDto) {
        // The service already builds the RestResponse here, so it is returned as is rather than
        // wrapped a second time.
        return customerExtV3Service.update(reqDto);
    }

    @Override
    public RestResponse<Void> updateStatusBatch(CustomerV3ReqDto reqDto) {
        customerExtV3Service.updateStatusBatch(reqDto);
        // The service call returns nothing, so success is reported with the shared empty
        // RestResponse.VOID.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;

    }

    public RestResponse<Void> customerStatusRefreshDisable(CustomerReqDto reqDto) {
        return customerExtV3Service.customerStatusRefreshDisable(reqDto);
    }
}
