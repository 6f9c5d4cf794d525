/*
 * Serves queries on account transaction records: by id, by page, sums, soon-to-expire records and
 * counts. Each method hands the request DTO to the rebate detail service and wraps the result in a
 * RestResponse, with no state or logic beyond that.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailSumRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IRebateDetailQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRebateDetailService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 账户交易流水表查询api实现
 *
 */
@Service("rebateDetailQueryApi")
public class RebateDetailQueryApiImpl implements IRebateDetailQueryApi {
    @Resource
    private IRebateDetailService rebateDetailService;

    @Override
    public RestResponse<RebateDetailRespDto> queryRebateDetailById(Long id) {
        return new RestResponse<>(this.rebateDetailService.queryRebateDetailById(id));
    }

    @Override
    public RestResponse<PageInfo<RebateDetailRespDto>> queryRebateDetailByPage(RebateDetailQueryReqDto reqDto,
                                                                   Integer pageNum,
                                                                   Integer pageSize) {
        return new RestResponse<>(this.rebateDetailService.queryRebateDetailByPage(reqDto,pageNum,pageSize));
    }

    /**
     * This calls the same service method with the same arguments as queryRebateDetailByPage, so
     * the two endpoints return the same result for the same input. Changing one without the other
     * makes them diverge.
     */
    @Override
    public RestResponse<PageInfo<RebateDetailRespDto>> queryRebateDetailByPageOnPost(RebateDetailQueryReqDto reqDto,
                                                                   Integer pageNum,
                                                                   Integer pageSize) {
        return new RestResponse<>(this.rebateDetailService.queryRebateDetailByPage(reqDto,pageNum,pageSize));
    }

    /**
     * Totals come from the service for the same filter DTO type used by the paged queries.
     */
    @Override
    public RestResponse<RebateDetailSumRespDto> listSum(RebateDetailQueryReqDto reqDto) {
        return new RestResponse<>(this.rebateDetailService.listSum(reqDto));
    }

    /**
     * Returns a plain list rather than a PageInfo, so no page arguments are taken.
     */
    @Override
    public RestResponse<List<RebateDetailRespDto>> queryWillExpireRebateDetail(RebateDetailQueryReqDto reqDto) {
        return new RestResponse<>(this.rebateDetailService.queryWillExpireRebateDetail(reqDto));
    }

    /**
     * 账户交易流水统计(冻结、可用、已使用、即将过期)
     */
    @Override
    public RestResponse<RebateDetailCountRespDto> countRebateDetail(RebateDetailQueryReqDto reqDto) {
        // The counting is done entirely by the service; this method only forwards the request.
        return new RestResponse<>(this.rebateDetailService.countRebateDetail(reqDto));
    }
}
