/*
 * Declares operations linking channel warehouses to virtual warehouses. It covers single and batch
 * adds, modify, removal, lookup and paging, a share ratio update, removal of a channel warehouse
 * and enable and disable switches.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseBatchAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelVirtualWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IRelVirtualWarehouseService {

    Long addRelVirtualWarehouse(RelVirtualWarehouseReqDto reqDto);

    void modifyRelVirtualWarehouse(RelVirtualWarehouseReqDto reqDto);

    /**
     * The ids come as one comma-separated String, and the channel warehouse is given by its id.
     */
    void removeRelVirtualWarehouse(String ids, String channelWarehouseId);

    RelVirtualWarehouseRespDto queryById(Long id);

    PageInfo<RelVirtualWarehouseRespDto> queryByPage(Long id, Integer pageNum, Integer pageSize);

    void addRelVirtualWarehouseBatch(RelVirtualWarehouseBatchAddReqDto reqDtolist);

    void updateChannelWarehouseShareRatio(RelVirtualWarehouseReqDto reqDto);

    void removeChannelWarehouse(RelVirtualWarehouseReqDto reqDto);

    /**
     * enable and disable both take a list of channel warehouse ids and a list of virtual warehouse
     * ids, all Long, unlike the String codes used in the shared warehouse service.
     */
    void enable(List<Long> channelWarehouseIds, List<Long> virtualWarehouseIds);

    void disable(List<Long> channelWarehouseIds, List<Long> virtualWarehouseIds);
}
