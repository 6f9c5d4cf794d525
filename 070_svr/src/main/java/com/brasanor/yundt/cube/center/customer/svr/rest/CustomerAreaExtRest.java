/*
 * Serves customer-area endpoints under /v1/customer-area, sending writes to the
 * ICustomerAreaExtApi bean and the batch lookup to the ICustomerAreaQueryExtApi bean. Every method
 * is a direct pass-through, and the controller returns the delegate's RestResponse without adding
 * checks or transforming it.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.yx.tcbj.center.customer.api.ICustomerAreaExtApi;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;
import com.yx.tcbj.center.customer.api.query.ICustomerAreaQueryExtApi;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/customer-area"})
public class CustomerAreaExtRest implements ICustomerAreaExtApi, ICustomerAreaQueryExtApi {

    // Bean names carry the ralrorix.dg.base.project prefix. The lookup is by name since this class
    // implements both interfaces.
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerAreaExtApi")
    private ICustomerAreaExtApi customerAreaExtApi;

    // The query delegate, found by the same prefixed bean name rule as customerAreaExtApi.
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerAreaQueryExtApi")
    private ICustomerAreaQueryExtApi customerAreaQueryExtApi;

    @Override
    public RestResponse<Void> addCustomerArea(CustomerAreaExtReqDto customerAreaExtReqDto) {
        return customerAreaExtApi.addCustomerArea(customerAreaExtReqDto);
    }

    @Override
    public RestResponse<Void> updateCustomerArea(CustomerAreaExtReqDto customerAreaExtReqDto) {
        return customerAreaExtApi.updateCustomerArea(customerAreaExtReqDto);
    }

    // This is the only method here that declares @RequestBody. The list of Long ids goes to the
    // delegate in one call, and the result maps each Long key to its list of CustomerAreaRespDto.
    @Override
    public RestResponse<Map<Long, List<CustomerAreaRespDto>>> getCustomerAreaByCustomerIdMap(@RequestBody List<Long> customerIdList) {
        return customerAreaQueryExtApi.getCustomerAreaByCustomerIdMap(customerIdList);
    }

    // The list is forwarded whole, so whether each entry is inserted or updated is decided by the
    // delegate.
    @Override
    public RestResponse<Void> saveOrUpdateSaleArea(List<CustomerAreaExtReqDto> addAreaList) {
        return customerAreaExtApi.saveOrUpdateSaleArea(addAreaList);
    }
}
