/*
 * Provides the read side of management block handling as the managementBlockQueryApi bean. It
 * offers a paged search, the block entries for one item, and the blocked items for a customer
 * request. Each method forwards its argument to the shared IManagementBlockService, the same
 * service type the save and cancel API calls, and wraps the result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerBlockItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerBlockItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IManagementBlockQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IManagementBlockService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 经营禁限查询类
 */
@Service("managementBlockQueryApi")
public class ManagementBlockQueryApiImpl implements IManagementBlockQueryApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());
    
    @Resource
    private IManagementBlockService managementBlockService ;

    @Override
    public RestResponse<PageInfo<ManagementBlockRespDto>> pageManagementBlock(@Valid ManagementBlockReqDto customerImportLogSearchReqDto) {
        // The service does the paging, and the PageInfo it returns is passed back whole.
        return new RestResponse<>(managementBlockService.pageManagementBlock(customerImportLogSearchReqDto));
    }

	@Override
	public RestResponse<List<ItemMgmtBlockRespDto>> queryItemMgmtBlockList(Long itemId) {
		// The itemId is forwarded as given, so for a null or unknown id the caller gets whatever
		// list the service produces.
		return new RestResponse<>(managementBlockService.queryItemMgmtBlockList(itemId));
	}

	@Override
	public RestResponse<List<CustomerBlockItemRespDto>> queryCustomerBlockItemList(
			CustomerBlockItemReqDto customerBlockItemReqDto) {
		// The service's list for the customer filter is returned unchanged as the response body.
		return new RestResponse<>(managementBlockService.queryCustomerBlockItemList(customerBlockItemReqDto));
	}

}
