/*
 * Answers pre-settlement queries by id or by page, forwarding each request to the pre-settlement
 * service and wrapping the result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PreSettlementRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IPreSettlementQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPreSettlementService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under Spring's default bean name, since the annotation gives none.
 */
@Service
public class PreSettlementQueryApiImpl implements IPreSettlementQueryApi {

    @Resource
    private IPreSettlementService preSettlementService;

    @Override
    public RestResponse<PreSettlementRespDto> queryById(Long id) {
        return new RestResponse<>(preSettlementService.queryById(id));
    }

    /**
     * The filter string and paging values are passed through without being parsed or checked here.
     */
    @Override
    public RestResponse<PageInfo<PreSettlementRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(preSettlementService.queryByPage(filter, pageNum, pageSize));
    }
}
