/*
 * Read-only lookups of operation log records for IOptLogQueryApi, handing each call to
 * IOptLogService and wrapping the returned DTOs or PageInfo page in a RestResponse. Queries go by
 * single id, by id list, by a paged example DTO, or by business number plus business type.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.tob.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IOptLogQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OptLogQueryApiImpl implements IOptLogQueryApi {
    @Resource
    private IOptLogService boOptLogService;

    @Override
    public RestResponse<OptLogReqDto> queryById(Long  id){

        return new RestResponse<>(boOptLogService.queryById(id));
    }

    @Override
    public RestResponse<List<OptLogReqDto>> queryByIds(List<Long> optLogId) {
        List<OptLogReqDto> boOptLogDtos = boOptLogService.queryByIds(optLogId);
        return new RestResponse<>(boOptLogDtos);
    }

    @Override
    public RestResponse<PageInfo<OptLogReqDto> > queryByPage(OptLogReqDto optLogId, Integer pageNum, Integer pageSize) {
        // optLogId is the example DTO used as the paging filter, not an id; pageNum and pageSize
        // reach the service unchanged.
        return new RestResponse<>(boOptLogService.queryByPage(optLogId, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<OptLogReqDto>> queryByNoAndType(String bizNo, String bizType) {
        return new RestResponse<>(boOptLogService.queryByNoAndType(bizNo,bizType));
    }

}
