/*
 * Routes customer check relation requests under /v1/customerCheckRelation to two delegates. The
 * command delegate handles add, modify and remove, binding store and salesman relations, and
 * disabling relations by org id. The query delegate handles paged, by-id and store-id lookups.
 * Most methods pass the delegate's response straight back. The binding and disabling calls instead
 * discard whatever the delegate returns and answer with the shared RestResponse.SUCCESS, so a
 * failure reaches the client only as an exception.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerCheckRelationApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerCheckRelationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * （客户账盘关系）REST Controller
 * </p>
 */
@RestController
@RequestMapping("/v1/customerCheckRelation")
public class CustomerCheckRelationRest implements ICustomerCheckRelationApi, ICustomerCheckRelationQueryApi {

    /**
     * As elsewhere, the delegate is chosen by a name built from ralrorix.dg.base.project rather than
     * by type, because this controller is itself of that type.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckRelationApi")
    private ICustomerCheckRelationApi customerCheckRelationApi;
    /**
     * Serves the three read endpoints and is looked up by the same project-prefixed naming as the
     * command delegate.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckRelationQueryApi")
    private ICustomerCheckRelationQueryApi customerCheckRelationQueryApi;

    @Override
    public RestResponse<Long> addCustomerCheckRelation(@RequestBody CustomerCheckRelationReqDto addReqDto) {
        // The delegate's response, including the id it assigns, goes back untouched.
        return customerCheckRelationApi.addCustomerCheckRelation(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerCheckRelation(@RequestBody CustomerCheckRelationReqDto modifyReqDto) {
        return customerCheckRelationApi.modifyCustomerCheckRelation(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeCustomerCheckRelation(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids is taken from the path as one string and instanceId is mandatory; both reach the
        // delegate unchanged.
        return customerCheckRelationApi.removeCustomerCheckRelation(ids, instanceId);
    }

	@Override
	public RestResponse<Void> bindStoreAndSalesmanRelation(@RequestBody CustomerCheckRelationReqDto addReqDto) {
		// Any value the delegate returns is ignored. If it throws, the exception propagates and
		// the success response below is never sent.
		customerCheckRelationApi.bindStoreAndSalesmanRelation(addReqDto);
		// The same shared success constant is returned for every binding request, no matter what
		// the delegate did.
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> disableRelationByOrgId(String orgId) {
		// orgId is passed as given; which relations get disabled is decided by the delegate.
		customerCheckRelationApi.disableRelationByOrgId(orgId);
		// As with binding, success is reported whenever the delegate returns without throwing.
		return RestResponse.SUCCESS;
	}

	@Override
    public RestResponse<PageInfo<CustomerCheckRelationRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return customerCheckRelationQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<CustomerCheckRelationRespDto> queryById(@PathVariable("id") Long id) {
        return customerCheckRelationQueryApi.queryById(id);
    }

	@Override
	public RestResponse<List<CustomerCheckRelationRespDto>> queryByStoreIds(@RequestBody CustomerCheckRelationReqDto customerCheckRelationReqDto) {
		// The store ids travel inside the request body DTO, so the whole DTO is forwarded.
		return customerCheckRelationQueryApi.queryByStoreIds(customerCheckRelationReqDto);
	}

}
