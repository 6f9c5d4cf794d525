/*
 * Exposes create, modify, remove and lookup endpoints for shipping and receiving address records
 * under /v1/consignmentOrderAddress. The controller implements both the command and query
 * interfaces and forwards each call unchanged to an injected bean of the same interface. It
 * returns that bean's RestResponse as is, so all checks and storage happen in the delegates.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IConsignmentOrderAddressApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderAddressReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderAddressRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IConsignmentOrderAddressQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>收发货地址表</p>
 *
 */
@RestController
@RequestMapping("/v1/consignmentOrderAddress")
public class ConsignmentOrderAddressRest implements IConsignmentOrderAddressApi, IConsignmentOrderAddressQueryApi {

    @Resource
    private IConsignmentOrderAddressApi consignmentOrderAddressApi;
    /**
     * Reads go through this separate delegate, so queryById and queryByPage never reach the write
     * bean.
     */
    @Resource
    private IConsignmentOrderAddressQueryApi consignmentOrderAddressQueryApi;

	@Override
	public RestResponse<Long> addConsignmentOrderAddress(@RequestBody ConsignmentOrderAddressReqDto addReqDto) {
		return consignmentOrderAddressApi.addConsignmentOrderAddress(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyConsignmentOrderAddress(@RequestBody ConsignmentOrderAddressReqDto modifyReqDto) {
		return consignmentOrderAddressApi.modifyConsignmentOrderAddress(modifyReqDto);
	}

	@Override
	public RestResponse<Void> removeConsignmentOrderAddress(@PathVariable(value= "ids") String ids, @RequestParam(value= "instanceId") Long instanceId) {
		return consignmentOrderAddressApi.removeConsignmentOrderAddress(ids, instanceId);
	}

	@Override
	public RestResponse<ConsignmentOrderAddressRespDto> queryById(@PathVariable("id") Long id) {
		return consignmentOrderAddressQueryApi.queryById(id);
	}

	/**
	 * filter is required, while pageNum and pageSize fall back to 1 and 10; for example, a request
	 * carrying only filter reaches the delegate as queryByPage(filter, 1, 10).
	 */
	@Override
	public RestResponse<PageInfo<ConsignmentOrderAddressRespDto>> queryByPage(@RequestParam("filter") String filter,
																						  @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
																						  @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize) {
		return consignmentOrderAddressQueryApi.queryByPage(filter, pageNum, pageSize);
	}
}
