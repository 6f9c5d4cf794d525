/*
 * Contract for reading big-warehouse inventory: a paged query driven by a request DTO and a
 * single-record lookup by string id, each wrapped in a RestResponse, with the page carried in
 * PageHelper's PageInfo.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseRespDto;
import com.github.pagehelper.PageInfo;

public interface ITcbjWarehouseService {

    /**
     * 查询大仓库存数据
     * @param reqDto
     * @return
     */
    RestResponse<PageInfo<TcbjWarehouseRespDto>> notiPage(TcbjWarehouseReqDto reqDto);

    /**
     * 查询大仓库存详情数据
     * @param id
     * @return
     */
    RestResponse<TcbjWarehouseRespDto> detail(String id);


}
