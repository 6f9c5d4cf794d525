/*
 * Serves tray record lookups by id and by page, passing each request to the tray service and
 * wrapping the result in a RestResponse. No check or change happens here.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpPhysicalTrayReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpPhysicalTrayRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpPhysicalTrayQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpPhysicalTrayService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 托盘档案表 查询接口实现
 * </p>
 */
@Service
public class PcpPhysicalTrayQueryApiImpl implements IPcpPhysicalTrayQueryApi {

    @Resource
    private IPcpPhysicalTrayService pcpPhysicalTrayService;

    /**
     * A missing record comes back as whatever the service returns, with no error raised here.
     */
    @Override
    public RestResponse<PcpPhysicalTrayRespDto> queryById(Long id) {
        return new RestResponse<>(pcpPhysicalTrayService.queryById(id));
    }

    /**
     * Paging values travel inside the request object rather than as separate arguments.
     */
    @Override
    public RestResponse<PageInfo<PcpPhysicalTrayRespDto>> queryByPage(PcpPhysicalTrayReqDto reqDto) {
        return new RestResponse<>(pcpPhysicalTrayService.queryByPage(reqDto));
    }
}
