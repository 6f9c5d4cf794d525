package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelShareInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelShareInventoryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IRelShareInventoryService {

    /**
     * Paging takes a filter string, while the list query takes a request DTO.
     */
    PageInfo<RelShareInventoryRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    List<RelShareInventoryRespDto> queryByList(RelShareInventoryQueryReqDto relShareInventoryQueryReqDto);

}
