/*
 * Serves stock change-log queries as the bean changeLogQueryApiImpl through IChangeLogService,
 * wrapping each result in RestResponse. Paging is not passed as separate arguments. Both
 * page-style methods write it into the request DTO and then call the same service queryByPage. One
 * uses the caller's page values; the other asks for one large first page.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ChangeLogPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ChangeLogRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IChangeLogQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IChangeLogService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 描述：仓库商品库存修改记录查询接口实现
 * </p>
 *
 */
@Service("changeLogQueryApiImpl")
public class ChangeLogQueryApiImpl implements IChangeLogQueryApi {

    @Resource
    private IChangeLogService changeLogService;

    @Override
    public RestResponse<ChangeLogRespDto> queryById(Long id) {
        return new RestResponse<>(changeLogService.queryById(id));
    }

    @Override
    public RestResponse<List<ChangeLogRespDto>> queryByIds(List<Long> changeLogId) {
        // The ids list is passed unchanged, and the service's list is returned as the payload.
        List<ChangeLogRespDto> changeLogDtos = changeLogService.queryByIds(changeLogId);
        return new RestResponse<>(changeLogDtos);
    }

    @Override
    public RestResponse<PageInfo<ChangeLogRespDto>> queryByPage(ChangeLogPageReqDto changeLogPageReqDto, Integer pageNum, Integer pageSize) {
        // This writes into the caller's DTO, so the pageNum and pageSize arguments replace any
        // paging already set on it.
        changeLogPageReqDto.setPageNum(pageNum);
        changeLogPageReqDto.setPageSize(pageSize);
        return new RestResponse<>(changeLogService.queryByPage(changeLogPageReqDto));
    }
    @Override
    public RestResponse<PageInfo<ChangeLogRespDto>> queryByDto(ChangeLogPageReqDto changeLogPageReqDto) {
        // Always asks for page 1 with size 10000. For example, if 12000 logs match, this request
        // covers only the first 10000 the service returns.
        changeLogPageReqDto.setPageNum(1);
        changeLogPageReqDto.setPageSize(10000);
        return new RestResponse<>(changeLogService.queryByPage(changeLogPageReqDto));
    }
}
