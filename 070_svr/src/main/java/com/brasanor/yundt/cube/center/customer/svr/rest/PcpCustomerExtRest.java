package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IPcpCustomerExtApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * PcpCustomerExtRest
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/pcpCustomerExtApi")
public class PcpCustomerExtRest implements IPcpCustomerExtApi {

    /**
     * Bound by the name built from ralrorix.dg.base.project. This controller also implements
     * IPcpCustomerExtApi, so that name must point at a different bean, or calls would loop back
     * into this class.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IPcpCustomerExtApi")
    private IPcpCustomerExtApi pcpCustomerExtApi;

    @Override
    public RestResponse<Void> updateCustomer(@RequestBody  CustomerReqDto reqDto) {
        return pcpCustomerExtApi.updateCustomer(reqDto);
    }

    @Override
    public RestResponse<Long> saveCustomer(CustomerReqExtDto reqDto) {
        return pcpCustomerExtApi.saveCustomer(reqDto);
    }

    @Override
    public RestResponse<CustomerRespDto> queryById(Long id) {
        return pcpCustomerExtApi.queryById(id);
    }
}
