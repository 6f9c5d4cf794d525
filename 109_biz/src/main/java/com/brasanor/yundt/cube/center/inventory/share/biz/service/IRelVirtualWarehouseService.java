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
     * The SKU codes come as one String, and the removal is limited to the given channel.
     */
    void removeRelVirtualWarehouse(String itemSkuCodes, String channelCode);

    RelVirtualWarehouseRespDto queryById(Long id);

    PageInfo<RelVirtualWarehouseRespDto> queryByPage(Long id, Integer pageNum, Integer pageSize);

    void addRelVirtualWarehouseBatch(RelVirtualWarehouseBatchAddReqDto reqDtolist);

    void updateChannelWarehouseShareRatio(RelVirtualWarehouseReqDto reqDto);

    void removeChannelWarehouse(RelVirtualWarehouseReqDto reqDto);

    /**
     * Enable and disable take lists of numeric ids, not codes.
     */
    void enable(List<Long> virtualWarehouseIds, List<Long> channelWarehouseIds);

    void disable(List<Long> virtualWarehouseIds, List<Long> channelWarehouseIds);
}
