/*
 * Exposes customer check configuration over HTTP under /v1/customerCheckConfig by forwarding every
 * call to one of two injected delegates. Writes (add, modify, remove) go to the command delegate.
 * Reads (paged query, by id, enabled config) go to the query delegate. Each delegate's
 * RestResponse is returned unchanged, so status, messages and errors are decided there. The
 * controller keeps no state of its own beyond the two references the container sets at startup.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerCheckConfigApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckConfigReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckConfigRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerCheckConfigQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * （客户账盘配置）REST Controller
 * </p>
 */
@RestController
@RequestMapping("/v1/customerCheckConfig")
public class CustomerCheckConfigRest implements ICustomerCheckConfigApi, ICustomerCheckConfigQueryApi {

    /**
     * The bean name is resolved from ralrorix.dg.base.project, so the delegate follows that setting,
     * and a resolved name with no matching bean stops startup. The name also picks the delegate
     * over this controller, which implements the same interface.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckConfigApi")
    private ICustomerCheckConfigApi customerCheckConfigApi;
    /**
     * Same naming rule as the command delegate; only the three read endpoints below use this one.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerCheckConfigQueryApi")
    private ICustomerCheckConfigQueryApi customerCheckConfigQueryApi;

    @Override
    public RestResponse<Long> addCustomerCheckConfig(@RequestBody CustomerCheckConfigReqDto addReqDto) {
        // Returns the delegate's response as is, including the id it assigns to the new record.
        return customerCheckConfigApi.addCustomerCheckConfig(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerCheckConfig(@RequestBody CustomerCheckConfigReqDto modifyReqDto) {
        return customerCheckConfigApi.modifyCustomerCheckConfig(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeCustomerCheckConfig(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        // ids comes from the path as a single string and is passed through unparsed, so splitting
        // it into individual ids is left to the delegate. instanceId is required, so Spring
        // rejects a request without it before this method runs.
        return customerCheckConfigApi.removeCustomerCheckConfig(ids, instanceId);
    }

    @Override
    public RestResponse<PageInfo<CustomerCheckConfigRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // filter is required and has no default, while paging falls back to page 1 of 10 rows. For
        // example, ?filter=x alone yields pageNum=1 and pageSize=10.
        return customerCheckConfigQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<CustomerCheckConfigRespDto> queryById(@PathVariable("id") Long id) {
        return customerCheckConfigQueryApi.queryById(id);
    }

    @Override
    public RestResponse<CustomerCheckConfigRespDto> queryEnableConfig() {
        // Takes no input; which config counts as enabled is decided entirely by the query
        // delegate.
        return customerCheckConfigQueryApi.queryEnableConfig();
    }
}
