/*
 * Contract for management block queries: a filtered paged block list, a customer search by name,
 * and the item entries of one block.
 */
package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.brasanor.yundt.module.item.api.dto.response.customer.CustomerListRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @desc 管理板块接口
 *
 */
public interface IManagementBlockService {

    /**
     * Paging uses a page number and page size wrapped in PageInfo.
     */
    public PageInfo<ManagementBlockRespDto> pageManagementBlock(ManagementBlockReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * Filters customers by name alone.
     */
    public PageInfo<CustomerListRespDto> queryCustomerByPage(String name,Integer pageNum,Integer pageSize);

    /**
     * Unpaged; returns all entries for the given block id.
     */
    List<ItemMgmtBlockRespDto> queryItemMgmtBlockList(Long blockId);

}
