/*
 * Declares operations linking warehouses to channels. It offers single and list adds, modify,
 * removal by an ids String, and lookup, listing and paging by a Long id.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelAddListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelWarehouseChannelReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelWarehouseChannelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IRelWarehouseChannelService {

    Long addRelWarehouseChannel(RelWarehouseChannelAddReqDto reqDto);

    /**
     * The list add takes one list DTO and returns nothing, while addRelWarehouseChannel takes one
     * request and returns a Long.
     */
    void addRelWarehouseChannelList(RelWarehouseChannelAddListReqDto addListDto);

    void modifyRelWarehouseChannel(RelWarehouseChannelReqDto reqDto);

    /**
     * Removal is keyed by comma-separated ids, while the queries take a numeric id.
     */
    void removeRelWarehouseChannel(String ids);

    RelWarehouseChannelRespDto queryById(Long id);

    List<RelWarehouseChannelRespDto> queryByList(Long id);

    PageInfo<RelWarehouseChannelRespDto> queryByPage(Long id, Integer pageNum, Integer pageSize);

}
