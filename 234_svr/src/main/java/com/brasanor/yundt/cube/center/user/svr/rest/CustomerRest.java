/*
 * Marked deprecated, this controller keeps serving customer add, delete, update, bulk import and
 * queries under /v1/customer by delegating each call to the injected customer command or query
 * bean. Any customer behaviour change belongs in those beans, since nothing here transforms data.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ICustomerApi;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportCustomerResult;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户API
 * 
 */
@Deprecated
@RestController
@RequestMapping(value = "/v1/customer")
public class CustomerRest implements ICustomerApi, ICustomerQueryApi {

    /**
     * Handles add, delete, update and import.
     */
    @Autowired
	private ICustomerApi customerApi;

    /**
     * Handles lookup by id and the paged filter query.
     */
    @Autowired
    private ICustomerQueryApi customerQueryApi;
    
	/**
	 * 添加客户
	 */
	@Override
	public RestResponse<Long> addCustomer(@RequestParam(name = "orgId", required = false)Long orgId, @RequestBody CustomerDto customerDto) {
		// orgId is optional; when absent, null goes to the command bean together with the body
		// DTO.
		return customerApi.addCustomer(orgId, customerDto);
	}

	/**
	 * 删除客户
	 */
	@Override
	public RestResponse<Void> deleteCustomer(@PathVariable("id") Long id) {
		// The id comes from the path; no existence check happens here.
		return customerApi.deleteCustomer(id);
	}

	/**
	 * 更新客户信息
	 */
	@Override
	public RestResponse<Void> updateCustomer(@PathVariable("id") Long id, @RequestBody CustomerDto customerDto) {
		// The path id, not any id inside the body DTO, is passed as the record to update.
		return customerApi.updateCustomer(id, customerDto);
	}

	/**
	 * 导入客户信息
	 */
	@Override
	public RestResponse<ImportCustomerResult> importCustomer(@RequestParam(name = "orgId", required = false)Long orgId, @RequestBody List<CustomerDto> customerDtoList) {
		// The whole list from the body goes over in one call, and the per-customer outcome comes
		// back in the ImportCustomerResult.
		return customerApi.importCustomer(orgId, customerDtoList);
	}

	/**
	 * 根据客户ID查询客户基本信息
	 */
	@Override
	public RestResponse<CustomerDto> queryById(@PathVariable("id") Long id) {
		return customerQueryApi.queryById(id);
	}

	/**
	 * 根据条件分页查询
	 */
	@Override
	public RestResponse<PageInfo<CustomerDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
		// filter, pageNum and pageSize are all required query parameters with no defaults.
		return customerQueryApi.queryByPage(filter, pageNum, pageSize);
	}
}
