/*
 * Answers return-count queries for the to-business side by passing the filter string unchanged to
 * IAfterSalesTobService and wrapping its ReturnCountTobRespDto in a RestResponse; the filter is
 * not parsed or checked here.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.tob.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ReturnCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryTobApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesTobService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AfterSalesQueryTobApiImpl implements IAfterSalesQueryTobApi {

    @Resource
    private IAfterSalesTobService afterSalesTobService;

    @Override
    public RestResponse<ReturnCountTobRespDto> queryReturnCountTob(String filter) {
        return new RestResponse<>(afterSalesTobService.queryReturnCountTob(filter));
    }

}
