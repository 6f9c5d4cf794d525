/*
 * Serves the management block endpoints under /v1/management-block. Paging, item block lists and
 * customer block item queries go to the injected IManagementBlockQueryApi bean, while saving and
 * cancelling blocks go to IManagementBlockApi. Every method forwards its argument unchanged and
 * returns the delegate's RestResponse as is, so the controller keeps no state of its own.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IManagementBlockApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerBlockItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerBlockItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IManagementBlockQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockSaveReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/management-block")
public class ManagementBlockRest implements IManagementBlockQueryApi, IManagementBlockApi {

    /**
     * Command delegate, used only by addOrModifyManagementBlock and cancelManagementBlock.
     */
    @Resource
    private IManagementBlockApi managementBlockApi;

    /**
     * Query delegate, used by the page, item block list and customer block item methods.
     */
    @Resource
    private IManagementBlockQueryApi managementBlockQueryApi;

    @Override
    public RestResponse<PageInfo<ManagementBlockRespDto>> pageManagementBlock(@Valid ManagementBlockReqDto customerImportLogSearchReqDto) {
        return managementBlockQueryApi.pageManagementBlock(customerImportLogSearchReqDto);
    }

    @Override
    public RestResponse<List<ItemMgmtBlockRespDto>> queryItemMgmtBlockList(Long itemId) {
        return managementBlockQueryApi.queryItemMgmtBlockList(itemId);
    }

    /**
     * The save DTO is validated before the command bean sees it, in the same way as the page
     * request.
     */
    @Override
    public RestResponse<Void> addOrModifyManagementBlock(@Valid ManagementBlockSaveReqDto itemStatReqDto) {
        return managementBlockApi.addOrModifyManagementBlock(itemStatReqDto);
    }

    /**
     * skuIds is passed through as given; this method does not intercept an empty or null list.
     */
    @Override
    public RestResponse<Void> cancelManagementBlock(List<Long> skuIds) {
        return managementBlockApi.cancelManagementBlock(skuIds);
    }

    @Override
    public RestResponse<List<CustomerBlockItemRespDto>> queryCustomerBlockItemList(CustomerBlockItemReqDto customerBlockItemReqDto) {
        return managementBlockQueryApi.queryCustomerBlockItemList(customerBlockItemReqDto);
    }
}
