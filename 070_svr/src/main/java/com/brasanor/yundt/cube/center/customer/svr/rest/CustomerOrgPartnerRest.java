/*
 * Handles customer organisation partner records under /v1/customerOrgPartner. Each call is passed,
 * arguments unchanged, to customerOrgPartnerApi for writes or to customerOrgPartnerQueryApi for
 * reads, and the delegate's RestResponse is returned directly. No state is kept besides the two
 * injected delegates.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerOrgPartnerApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerOrgPartnerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerOrgPartnerRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerOrgPartnerQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/customerOrgPartner")
public class CustomerOrgPartnerRest implements ICustomerOrgPartnerApi, ICustomerOrgPartnerQueryApi {
    /**
     * The bean is looked up by a name built from the ralrorix.dg.base.project property. This
     * controller implements ICustomerOrgPartnerApi itself, so an injection by type could also
     * match this controller.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerOrgPartnerApi")
    private ICustomerOrgPartnerApi customerOrgPartnerApi;

    /**
     * Looked up with the _ICustomerOrgPartnerQueryApi suffix and used only by the three query
     * methods.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerOrgPartnerQueryApi")
    private ICustomerOrgPartnerQueryApi customerOrgPartnerQueryApi;

    @Override
    public RestResponse<Long> addCustomerOrgPartner(@RequestBody CustomerOrgPartnerReqDto addReqDto) {
        return customerOrgPartnerApi.addCustomerOrgPartner(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerOrgPartner(@RequestBody CustomerOrgPartnerReqDto modifyReqDto) {
        return customerOrgPartnerApi.modifyCustomerOrgPartner(modifyReqDto);
    }

    /**
     * ids comes from the path as one string, and instanceId comes from a required parameter. A
     * call missing instanceId is rejected by Spring before the delegate runs.
     */
    @Override
    public RestResponse<Void> removeCustomerOrgPartner(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return customerOrgPartnerApi.removeCustomerOrgPartner(ids, instanceId);
    }

    /**
     * The whole list from the body goes to the delegate in one call. An empty list is forwarded
     * too, since nothing is checked here.
     */
    @Override
    public RestResponse<Void> syncCustomerOrgPartner(@RequestBody List<CustomerOrgPartnerReqDto> reqDtoList) {
        return customerOrgPartnerApi.syncCustomerOrgPartner(reqDtoList);
    }

    @Override
    public RestResponse<Void> updateCustomerOrgPartner(@RequestBody CustomerOrgPartnerReqDto reqDto) {
        return customerOrgPartnerApi.updateCustomerOrgPartner(reqDto);
    }

    /**
     * id is bound from the id path segment and forwarded as given.
     */
    @Override
    public RestResponse<CustomerOrgPartnerRespDto> queryById(@PathVariable(value = "id") Long id) {
        return customerOrgPartnerQueryApi.queryById(id);
    }

    /**
     * filter is required, while pageNum and pageSize default to 1 and 10. For example, a request
     * with only filter reaches the delegate with pageNum 1 and pageSize 10.
     */
    @Override
    public RestResponse<PageInfo<CustomerOrgPartnerRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return customerOrgPartnerQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<CustomerOrgPartnerRespDto> queryByPartnerId(@RequestParam("partnerId") String partnerId) {
        // partnerId is a required String parameter passed straight to the query delegate.
        return customerOrgPartnerQueryApi.queryByPartnerId(partnerId);
    }
}
