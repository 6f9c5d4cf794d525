/*
 * Declares operations for channel warehouse items: batch add from a list DTO, modify, remove by an
 * id String, lookups and paging by a Long id, and a SKU code lookup that returns ItemSkuDto values
 * in a String-keyed map.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseItemAddListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseItemReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseItemRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.item.ItemSkuDto;

import java.util.List;
import java.util.Map;

public interface IChannelWarehouseItemService {

    /**
     * 批量保存
     * @param addListDto
     */
    void addChannelWarehouseItem(ChannelWarehouseItemAddListReqDto addListDto);

    void modifyChannelWarehouseItem(ChannelWarehouseItemReqDto reqDto);

    /**
     * Removal is keyed by comma-separated ids, not by the numeric id used by the queries.
     */
    void removeChannelWarehouseItem(String ids);

    ChannelWarehouseItemRespDto queryById(Long id);

    /**
     * queryByList and queryByListOnly take the same Long argument, and their signatures alone do
     * not tell them apart, so check the implementation before choosing one.
     */
    List<ChannelWarehouseItemRespDto> queryByList(Long id);

    List<ChannelWarehouseItemRespDto> queryByListOnly(Long id);

    PageInfo<ChannelWarehouseItemRespDto> queryByPage(Long id, Integer pageNum, Integer pageSize);

    Map<String, ItemSkuDto> queryBySkuCodes(List<String> skuCodes);

}
