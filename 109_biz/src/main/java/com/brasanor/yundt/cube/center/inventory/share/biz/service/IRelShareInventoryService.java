package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelShareInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelShareInventoryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IRelShareInventoryService {

    /**
     * Paging is keyed by channel code, while the list query takes a request DTO.
     */
    PageInfo<RelShareInventoryRespDto> queryByPage(String channelCode, Integer pageNum, Integer pageSize);

    List<RelShareInventoryRespDto> queryByList(RelShareInventoryQueryReqDto relShareInventoryQueryReqDto);

}
