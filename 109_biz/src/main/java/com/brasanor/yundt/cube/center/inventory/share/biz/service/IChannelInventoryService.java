package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;

import java.util.List;

public interface IChannelInventoryService {

    ChannelInventoryRespDto queryById(Long id);

    /**
     * Paging and the summary below take the same request type, InventoryQueryReqDto.
     */
    PageInfo<ChannelInventoryRespDto> queryByPage(InventoryQueryReqDto queryReqDto);

    /**
     * The cargo (SKU) code comes first and the warehouse code second. Both are Strings, so a
     * swapped call still compiles.
     */
    ChannelInventoryRespDto queryByCargoCode(String cargoCode, String warehouseCode);

    /**
     * This is the batch form of the lookup above. All SKU codes are looked up in the one warehouse
     * given.
     */
    List<ChannelInventoryRespDto> queryByCargoCodes(List<String> cargoCodes, String warehouseCode);

    List<ChannelInventoryQueryRespDto> queryByItem(ChannelInventoryQueryReqDto reqDto);

    /**
     * 根据虚拟库存变化，更新虚拟仓库存
     * @param changeReqDtos
     */
    void initByVirtualInventoryChange(List<InventoryChangeReqDto> changeReqDtos);

    /**
     * 库存查询
     * @param reqDto
     * @return
     */
    InventorySummaryRespDto querySummary(InventoryQueryReqDto reqDto);

    /**
     * 查询同仓-商品库存或在库时长信息
     * @param reqDto
     * @return
     */
    PageInfo<CargoStorageTotalRespDto> queryInventoryItemSku(CargoStorageTotalReqDto reqDto);
}
