/*
 * Serves the customer status endpoints under /v1/customer-status. The write calls go to
 * customerStatusApi and the reads go to customerStatusQueryApi, with arguments and RestResponse
 * results passed through unchanged.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerStatusApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerStatusReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerStatusRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerStatusQueryApi;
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
 * 客户状态请求入口
 * </p>
 */

@RestController
@RequestMapping(value = "/v1/customer-status")
public class CustomerStatusRest implements ICustomerStatusApi, ICustomerStatusQueryApi {

    @Resource
    private ICustomerStatusApi customerStatusApi;

    @Resource
    private ICustomerStatusQueryApi customerStatusQueryApi;

    @Override
    public RestResponse<Long> add(@Valid @RequestBody CustomerStatusReqDto reqDto) {
        return customerStatusApi.add(reqDto);
    }

    @Override
    public RestResponse<Void> update(@Valid @RequestBody CustomerStatusReqDto reqDto) {
        return customerStatusApi.update(reqDto);
    }

    /**
     * Both values come from the request path and are forwarded as given. No range check on
     * recordStatus happens here.
     */
    @Override
    public RestResponse<Void> updateRecordStatus(@PathVariable("id") Long id, @PathVariable("recordStatus") Integer recordStatus) {
        return customerStatusApi.updateRecordStatus(id, recordStatus);
    }

    @Override
    public RestResponse<CustomerStatusRespDto> queryById(@PathVariable("id") Long id) {
        return customerStatusQueryApi.queryById(id);
    }

    /**
     * filter is optional and null when absent. pageNum and pageSize are mandatory, so a request
     * missing either is rejected before the query bean is called.
     */
    @Override
    public RestResponse<PageInfo<CustomerStatusRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        return customerStatusQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<CustomerStatusRespDto>> queryByList(@RequestParam(name = "filter", required = false) String filter) {
        return customerStatusQueryApi.queryByList(filter);
    }
}
