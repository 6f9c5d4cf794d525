/*
 * Declares the channel warehouse service. It creates warehouses, updates them by warehouse code,
 * deletes them by id and rebuilds share inventory for one warehouse code. It looks warehouses up
 * by id, channel code, warehouse code or collections of codes, and offers paged queries and a
 * check keyed by group id. add and updateByWarehouseCode both return a Long.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.WarehouseRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.WarehouseRelationRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IChannelWarehouseService {

    Long add(ChannelWarehouseAddReqDto reqDto);

    Long updateByWarehouseCode(String warehouseCode, ChannelWarehouseUpdateReqDto updateDto);

    void delete(Long id);

    void rebuildShareInventory(String warehouseCode);

    ChannelWarehouseRespDto selectByPrimaryKey(Long id);

    ChannelWarehouseRespDto queryByChannelCode(String channelCode);

    ChannelWarehouseRespDto queryByWarehouseCode(String warehouseCode);

    /**
     * Results come back in a map keyed by String rather than in a list following the input order.
     */
    Map<String,ChannelWarehouseRespDto> queryByWarehouseCodes(List<String> warehouseCodes);

    /**
     * The result is a boxed Boolean rather than a boolean, so unboxing it straight into a
     * condition assumes the implementation never returns null.
     */
    Boolean checkChannelWarehouseOverall(Long groupId);

    PageInfo<ChannelWarehousePageRespDto> queryByPage(ChannelWarehouseQueryDto queryDto);

    /**
     * A Set is passed, so duplicate channel warehouse codes collapse before the lookup.
     */
    List<ChannelWarehouseRespDto> queryByCodes(Set<String> channelWarehouseCodes);

    /**
     * Map values are lists, so a single key can hold several channel warehouses.
     */
    Map<String, List<ChannelWarehouseRespDto>> queryByLogicWarehouseCodes(Set<String> warehouseCodes);

    /**
     * 获取实体仓
     * 本人实体仓、共享仓、共享商品集里包含仓
     * @param reqDto
     * @return
     */
    PageInfo<WarehouseRelationRespDto> queryWarehouseRelation(WarehouseRelationReqDto reqDto);
}
