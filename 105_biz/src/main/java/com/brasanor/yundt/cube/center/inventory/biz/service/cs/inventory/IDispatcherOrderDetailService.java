/*
 * Declares create, update, remove, fetch-by-id and paged query operations for dispatcher order
 * detail records; the request DTO and the response DTO come from different packages.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderDetailRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderDetailReqDto;

public interface IDispatcherOrderDetailService {

    Long addDispatcherOrderDetail(DispatcherOrderDetailReqDto addReqDto);

    void modifyDispatcherOrderDetail(DispatcherOrderDetailReqDto modifyReqDto);

    void removeDispatcherOrderDetail(String ids, Long instanceId);

    DispatcherOrderDetailRespDto queryById(Long id);

    /**
     * Paging takes a filter string, a page number and a page size.
     */
    PageInfo<DispatcherOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
