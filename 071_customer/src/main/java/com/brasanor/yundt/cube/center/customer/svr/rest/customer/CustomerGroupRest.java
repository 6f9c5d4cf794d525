/*
 * Serves customer-group create, modify, remove and lookup under /v1/customer/group. It forwards
 * writes to customerGroupApi and reads to customerGroupQueryApi, and returns each RestResponse
 * unchanged. The controller implements both interfaces it delegates to and keeps no state besides
 * the two references.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerGroupApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupTreeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerGroupQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 客户分组 REST
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/customer/group")
public class CustomerGroupRest implements ICustomerGroupApi, ICustomerGroupQueryApi {

    /**
     * As with the other controllers, the field name picks the delegate bean, because this
     * controller is itself an ICustomerGroupApi.
     */
    @Resource
    private ICustomerGroupApi customerGroupApi;

    @Resource
    private ICustomerGroupQueryApi customerGroupQueryApi;


    @Override
    public RestResponse<Long> add(@RequestBody CustomerGroupAddReqDto addReqDto) {
        return customerGroupApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> modify(@RequestBody CustomerGroupModifyReqDto modifyReqDto) {
        return customerGroupApi.modify(modifyReqDto);
    }

    /**
     * Only the path id is sent to the delegate. What happens for an unknown id is decided there.
     */
    @Override
    public RestResponse<Void> remove(@PathVariable("id") Long id) {
        return customerGroupApi.remove(id);
    }

    @Override
    public RestResponse<CustomerGroupRespDto> queryById(@PathVariable("id") Long id) {
        return customerGroupQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<CustomerGroupRespDto>> queryByPage(@SpringQueryMap CustomerGroupQueryReqDto queryReqDto,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return customerGroupQueryApi.queryByPage(queryReqDto, pageNum, pageSize);
    }

    /**
     * Takes no arguments, so the tree that is returned depends only on the delegate and the
     * caller's context.
     */
    @Override
    public RestResponse<List<CustomerGroupTreeRespDto>> queryForTree() {
        return customerGroupQueryApi.queryForTree();
    }
}
