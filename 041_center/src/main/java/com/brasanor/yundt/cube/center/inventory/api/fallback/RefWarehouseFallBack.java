/*
 * Implements the reference-warehouse command and query interfaces as one Spring bean. Each of its
 * six methods throws BizException with the message that the inventory center service is not
 * enabled. The Spring web annotations on some parameters make no difference to these bodies, which
 * read none of their arguments. List, id and paging values are therefore never checked.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IRefWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehousePageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RefWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IRefWarehouseQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Component
public class RefWarehouseFallBack implements IRefWarehouseApi, IRefWarehouseQueryApi {

    /**
     * Add throws before any warehouse is created, so no Long id is returned. An empty list gets
     * the same exception as a full one.
     */
    @Override
    public RestResponse<Long> addRefWarehouse(@RequestBody List<RefWarehouseReqDto> RefWarehouseReqDtos) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Modify throws for any list, so no existing warehouse changes.
     */
    @Override
    public RestResponse<Void> modifyRefWarehouse(@RequestBody List<RefWarehouseReqDto> RefWarehouseReqDtos) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The ids string is never split or parsed, so blank, malformed or duplicate ids all give the
     * same exception.
     */
    @Override
    public RestResponse<Void> removeRefWarehouse(@PathVariable("ids") String ids){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Single and batch lookups throw for every id, including null or an empty id list.
     */
    @Override
    public RestResponse<RefWarehouseRespDto> queryById(@PathVariable("id") Long id){
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<List<RefWarehouseRespDto>> queryByIds(List<Long> refWarehouseIds){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The defaults of pageNum 1 and pageSize 10 are declared but have no effect, because the
     * method throws before paging could happen.
     */
    @Override
    public RestResponse<PageInfo<RefWarehouseRespDto>> queryByPage(@ModelAttribute RefWarehousePageDto refWarehousePageReqDto,
                                                                   @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize){
        throw new BizException("未开启库存中心服务");
    }

}
