/*
 * Serves customer check pattern endpoints under /v1/customerCheckPattern as a pass-through layer.
 * Add, modify and remove are forwarded to the command delegate. Paged, by-id and by-code lookups
 * go to the query delegate. Responses come back exactly as the delegates build them, and the class
 * keeps no state besides the two injected references.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerCheckPatternApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckPatternRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerCheckPatternQueryApi;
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
 * （客户账盘形式）REST Controller
 * </p>
 */
@RestController
@RequestMapping("/v1/customerCheckPattern")
public class CustomerCheckPatternRest implements ICustomerCheckPatternApi, ICustomerCheckPatternQueryApi {

    /**
     * Resolved by a name built from ralrorix.dg.base.project rather than by type, because this
     * controller is itself an ICustomerCheckPatternApi. A resolved name with no matching bean
     * stops startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckPatternApi")
    private ICustomerCheckPatternApi customerCheckPatternApi;
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckPatternQueryApi")
    private ICustomerCheckPatternQueryApi customerCheckPatternQueryApi;

    @Override
    public RestResponse<Void> addCustomerCheckPattern(@RequestBody CustomerCheckPatternReqDto addReqDto) {
        // Unlike the config and relation adds, the response here carries no id for the new
        // pattern.
        return customerCheckPatternApi.addCustomerCheckPattern(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerCheckPattern(@RequestBody CustomerCheckPatternReqDto modifyReqDto) {
        return customerCheckPatternApi.modifyCustomerCheckPattern(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeCustomerCheckPattern(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // The ids path segment is forwarded as one raw string, and instanceId is a required query
        // parameter.
        return customerCheckPatternApi.removeCustomerCheckPattern(ids, instanceId);
    }

    @Override
    public RestResponse<PageInfo<CustomerCheckPatternRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // A missing pageNum or pageSize defaults to 1 or 10 respectively, but filter must be
        // present.
        return customerCheckPatternQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<CustomerCheckPatternRespDto> queryById(@PathVariable("id") Long id) {
        return customerCheckPatternQueryApi.queryById(id);
    }

	@Override
	public RestResponse<List<CustomerCheckPatternRespDto>> selectCustomerCheckPatternByCode(CustomerCheckPatternReqDto customerCheckPatternReqDto) {
		// The whole request DTO is handed over as the lookup criterion, and the result is a list
		// rather than a single pattern.
		return customerCheckPatternQueryApi.selectCustomerCheckPatternByCode(customerCheckPatternReqDto);
	}
}
