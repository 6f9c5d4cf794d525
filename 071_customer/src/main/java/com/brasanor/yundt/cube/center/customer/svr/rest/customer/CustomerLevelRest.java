/*
 * Manages customer levels under /v1/customer-level by handing create, update and delete to
 * customerLevelApi and lookups to customerLevelQueryApi. Each method returns the delegate's
 * RestResponse unchanged. Request bodies for add and update are validated before delegation.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerLevelApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerLevelReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerLevelRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerLevelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 客户等级 REST
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/customer-level")
public class CustomerLevelRest implements ICustomerLevelApi, ICustomerLevelQueryApi {

    @Resource
    private ICustomerLevelApi customerLevelApi;

    @Resource
    private ICustomerLevelQueryApi customerLevelQueryApi;

    @Override
    public RestResponse<CustomerLevelRespDto> queryById(@PathVariable(value = "id") Long id) {
        return customerLevelQueryApi.queryById(id);
    }

    /**
     * filter may be absent and is then forwarded as null. pageNum and pageSize are required, so a
     * request without them fails parameter binding.
     */
    @Override
    public RestResponse<PageInfo<CustomerLevelRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                    @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        return customerLevelQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<CustomerLevelRespDto>> queryByList(@RequestParam(name = "filter", required = false) String filter) {
        return customerLevelQueryApi.queryByList(filter);
    }

    @Override
    public RestResponse<Long> add(@Valid @RequestBody CustomerLevelReqDto reqDto) {
        return customerLevelApi.add(reqDto);
    }

    @Override
    public RestResponse<Void> update(@Valid @RequestBody CustomerLevelReqDto reqDto) {
        return customerLevelApi.update(reqDto);
    }

    /**
     * The id comes from the path and is the only input the delegate receives.
     */
    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
        return customerLevelApi.delete(id);
    }
}
