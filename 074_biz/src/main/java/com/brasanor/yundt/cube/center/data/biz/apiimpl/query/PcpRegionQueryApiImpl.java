/*
 * Exposes the read side of the region API by forwarding each query to IPcpRegionService and
 * wrapping the result in a RestResponse. Lookups by id and by code return one DTO. Condition and
 * detail queries and the full listing return lists, and the two paging overloads return a
 * PageHelper PageInfo. No filtering or conversion happens here, so empty or null results reach the
 * caller exactly as the service produced them.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IPcpRegionQueryApi;
import com.brasanor.yundt.cube.center.data.biz.service.IPcpRegionService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 行政区域表 API 实现
 * </p>
 *
 */
@Service
public class PcpRegionQueryApiImpl implements IPcpRegionQueryApi {

    /**
     * Same service bean type as the write API uses, so reads and writes go through one service.
     */
    @Resource
    private IPcpRegionService pcpRegionService;

    @Override
    public RestResponse<PcpRegionRespDto> queryById(Long id) {
        return new RestResponse<>(pcpRegionService.queryById(id));
    }

    @Override
    public RestResponse<PcpRegionRespDto> queryByCode(String code) {
        return new RestResponse<>(pcpRegionService.queryByCode(code));
    }

    @Override
    public RestResponse<List<PcpRegionRespDto>> queryByList(PcpRegionReqDto pcpRegionReqDto) {
        return new RestResponse<>(pcpRegionService.queryByList(pcpRegionReqDto));
    }

    /**
     * Paging by a request DTO; any paging values it carries are read by the service.
     */
    @Override
    public RestResponse<PageInfo<PcpRegionRespDto>> queryByPage(PcpRegionReqDto pcpRegionReqDto) {
        return new RestResponse<>(pcpRegionService.queryByPage(pcpRegionReqDto));
    }

    /**
     * Forwards filter, pageNum and pageSize positionally as the service's first, second and third
     * arguments.
     */
    @Override
    public RestResponse<PageInfo<PcpRegionRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(pcpRegionService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<PcpRegionRespDto>> queryRegionDetail(PcpRegionReqDto pcpRegionReqDto) {
        return new RestResponse<>(pcpRegionService.queryRegionDetail(pcpRegionReqDto));
    }

    /**
     * No arguments, so the response holds every region the service returns.
     */
    @Override
    public RestResponse<List<PcpRegionRespDto>> queryAllList() {
        return new RestResponse<>(pcpRegionService.queryAllList());
    }
}
