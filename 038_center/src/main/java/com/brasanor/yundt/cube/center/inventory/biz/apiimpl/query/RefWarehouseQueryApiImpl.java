/*
 * Reads warehouse reference records by single id, by a list of ids, or by page. Each read is
 * delegated to the reference warehouse service, and the result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RefWarehousePageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RefWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IRefWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRefWarehouseService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Without an explicit name, the bean takes Spring's default name, refWarehouseQueryApiImpl.
 */
@Service
public class RefWarehouseQueryApiImpl implements IRefWarehouseQueryApi {

    @Resource
    private IRefWarehouseService refWarehouseService;

    @Override
    public RestResponse<RefWarehouseRespDto> queryById(Long id) {
        return new RestResponse(refWarehouseService.queryById(id));
    }

    @Override
    public RestResponse<List<RefWarehouseRespDto>> queryByIds(List<Long> refWarehouseId) {
        List<RefWarehouseRespDto> refWarehouseRespDtos = refWarehouseService.queryByIds(refWarehouseId);
        return new RestResponse(refWarehouseRespDtos);
    }

    @Override
    public RestResponse<PageInfo<RefWarehouseRespDto>> queryByPage(RefWarehousePageDto refWarehousePageReqDto, Integer pageNum, Integer pageSize) {
        refWarehousePageReqDto.setPageNum(pageNum);
        refWarehousePageReqDto.setPageSize(pageSize);
        return new RestResponse(refWarehouseService.queryByPage(refWarehousePageReqDto));
    }
}
