/*
 * Serves salesman queries by passing each call's arguments unchanged to one of two services and
 * wrapping the result in a RestResponse. Salesman records, their paging and a user's salesman
 * status go to customerSalesmanService, while lookups keyed by salesman user ids go to
 * rCustomerSalesmanService.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSalesmanReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.RCustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerSalesmanQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerSalesmanService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IRCustomerSalesmanService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerSalesmanQueryApiImpl implements ICustomerSalesmanQueryApi{

	@Resource
	private  ICustomerSalesmanService customerSalesmanService;
	@Autowired
	private IRCustomerSalesmanService rCustomerSalesmanService;
	
	@Override
	public RestResponse<CustomerSalesmanRespDto> queryById(Long id) {
		return new RestResponse<>(customerSalesmanService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<CustomerSalesmanRespDto>> queryByPage(CustomerSalesmanReqDto customerSalesmanReqDto,
			Integer pageNum, Integer pageSize) {
		return new RestResponse<>(customerSalesmanService.queryByPage(customerSalesmanReqDto, pageNum, pageSize));
	}

	@Override
	public RestResponse<Boolean> querySalesmanStatusByUserId(Long userId) {
		return new RestResponse<>(customerSalesmanService.querySalesmanStatusByUserId(userId));
	}

	/**
	 * Relation lookups by salesman user id use the relation service, unlike the salesman record
	 * queries above; the batch form below takes a list of user ids.
	 */
	@Override
	public RestResponse<List<RCustomerSalesmanRespDto>> queryByUserId(Long salesmanUserId) {
		return new RestResponse<>(rCustomerSalesmanService.queryByUserId(salesmanUserId));
	}

	@Override
	public RestResponse<List<RCustomerSalesmanRespDto>> queryByUserIds(List<Long> salesmanUserIds) {
		return new RestResponse<>(rCustomerSalesmanService.queryByUserIds(salesmanUserIds));

	}

}
