/*
 * Serves the extended customer-record API by delegating to the injected extension service. Update
 * takes a CustomerReqDto and returns RestResponse.VOID. Save takes the extended CustomerReqExtDto
 * and returns the service's Long result. Query by id returns the service's CustomerRespDto as the
 * payload.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IPcpCustomerExtApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IPcpCustomerExtService;

import javax.annotation.Resource;

/**
 * <p>
 * 客户档案扩展表 应用接口ApiImpl
 * </p>
 */
public abstract class AbstractPcpCustomerExtApiImpl implements IPcpCustomerExtApi {

    /**
     * Binds to the bean named "<ralrorix.dg.base.project>_IPcpCustomerExtService".
     */
    @Resource(name = "${ralrorix.dg.base.project}_IPcpCustomerExtService")
    private IPcpCustomerExtService pcpCustomerExtService;

    @Override
    public RestResponse<Void> updateCustomer(CustomerReqDto reqDto) {
        // Update and save take different request types: update uses the base CustomerReqDto, while
        // save uses CustomerReqExtDto.
        pcpCustomerExtService.updateCustomer(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> saveCustomer(CustomerReqExtDto reqDto) {
        // The Long returned by the service is wrapped directly; this adapter does not read or
        // check it.
        return new RestResponse<Long>(pcpCustomerExtService.saveCustomer(reqDto));
    }

    @Override
    public RestResponse<CustomerRespDto> queryById(Long id) {
        // A missing record is not handled here; whatever the service returns for the id, including
        // null, becomes the payload.
        return new RestResponse<CustomerRespDto>(pcpCustomerExtService.queryById(id));
    }


}
