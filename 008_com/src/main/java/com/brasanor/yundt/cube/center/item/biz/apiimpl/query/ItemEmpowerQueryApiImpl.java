/*
 * Read-only facade over the injected IItemEmpowerService, with lookups by record id, item, item
 * codes, customer or customer codes. Every method passes its arguments through in the order
 * received and wraps the service result, a DTO, a list or a PageInfo page, in a typed
 * RestResponse. Nothing is checked, converted or cached here, so empty lists, nulls and paging
 * defaults reach the service untouched.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.EmpowerQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMainReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.EmpowerItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCountRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemEmpowerRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemsEmpowerListRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemEmpowerQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemEmpowerService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 商品授权信息查询服务对内实现
 */
@Service
public class ItemEmpowerQueryApiImpl implements IItemEmpowerQueryApi {

    @Resource
    private IItemEmpowerService itemEmpowerService;

    @Override
    public RestResponse<ItemEmpowerRespDto> queryById(Long id) {

    	return new RestResponse<ItemEmpowerRespDto>(itemEmpowerService.queryById(id));
    }

	@Override
	public RestResponse<List<ItemEmpowerRespDto>> queryAllEmpowerByStatus(List<String> empowerStatus, String itemCode) {
		return new RestResponse<List<ItemEmpowerRespDto>>(itemEmpowerService.queryAllEmpowerByStatus(empowerStatus, itemCode));
	}

	@Override
	public RestResponse<List<ItemEmpowerRespDto>> queryByItemCodes(List<String> itemCodes) {
		return new RestResponse<List<ItemEmpowerRespDto>>(itemEmpowerService.queryByItemCodes(itemCodes));
	}

	@Override
	public RestResponse<List<ItemEmpowerRespDto>> queryByCustomerCodes(List<String> customerCodes) {
		return new RestResponse<List<ItemEmpowerRespDto>>(itemEmpowerService.queryByCustomerCodes(customerCodes));
	}

    @Override
    public RestResponse<PageInfo<ItemEmpowerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {

    	return new RestResponse<PageInfo<ItemEmpowerRespDto>>(itemEmpowerService.queryByPage(filter, pageNum, pageSize));
    }

	@Override
	public RestResponse<PageInfo<ItemsEmpowerListRespDto>> queryEmpowerPage(ItemMainReqDto mainReqDto) {

		return new RestResponse<PageInfo<ItemsEmpowerListRespDto>>(itemEmpowerService.queryEmpowerPage(mainReqDto));
	}

	@Override
	public RestResponse<PageInfo<ItemEmpowerRespDto>> getItemEmpower(Long itemId, Integer empowerStatus, String customerCode, String customerName, Integer pageNum, Integer pageSize) {
		return new RestResponse<PageInfo<ItemEmpowerRespDto>>(itemEmpowerService.getItemEmpower(itemId,empowerStatus, customerCode, customerName, pageNum, pageSize));
	}

	@Override
	public RestResponse<List<Long>> queryItemsByCustomer(Long customerId) {
		return new RestResponse<List<Long>>(itemEmpowerService.queryItemsByCustomer(customerId));
	}

	@Override
	public RestResponse<PageInfo<ItemEmpowerRespDto>> selectItemPageByCustomerId(Long customerId, Integer empowerStatus, String itemCode, String itemName, Integer pageNum, Integer pageSize) {
		return new RestResponse<PageInfo<ItemEmpowerRespDto>>(itemEmpowerService.selectItemPageByCustomerId(customerId,empowerStatus,itemCode,itemName,pageNum,pageSize));
	}

	@Override
	public RestResponse<List<ItemCountRespDto>> queryItemCountByCustomerId(List<Long> customerIds) {
		return new RestResponse<List<ItemCountRespDto>>(itemEmpowerService.queryItemCountByCustomerId(customerIds));
	}

	@Override
	public RestResponse<PageInfo<EmpowerItemRespDto>> empowerItemPage(EmpowerQueryReqDto reqDto) {
		return new RestResponse<PageInfo<EmpowerItemRespDto>>(itemEmpowerService.empowerItemPage(reqDto));
	}

	@Override
	public RestResponse<List<ItemEmpowerRespDto>> selectListByCustomerId(Long customerId) {
		return new RestResponse<List<ItemEmpowerRespDto>>(itemEmpowerService.selectListByCustomerId(customerId));
	}

	@Override
	public RestResponse<List<ItemEmpowerRespDto>> queryItemIdByCustomerId(Long customerId) {
		return new RestResponse<List<ItemEmpowerRespDto>>(itemEmpowerService.queryItemIdByCustomerId(customerId));
	}

	@Override
	public RestResponse<List<ItemEmpowerRespDto>> getEmpowerItemListByItemId(Long itemId) {
		return new RestResponse<List<ItemEmpowerRespDto>>(itemEmpowerService.getEmpowerItemListByItemId(itemId));
	}

	@Override
	public RestResponse<List<ItemEmpowerRespDto>> getExistEmpowerItem(EmpowerQueryReqDto queryReqDto) {
		return new RestResponse<List<ItemEmpowerRespDto>>(itemEmpowerService.getExistEmpowerItem(queryReqDto));
	}
}
