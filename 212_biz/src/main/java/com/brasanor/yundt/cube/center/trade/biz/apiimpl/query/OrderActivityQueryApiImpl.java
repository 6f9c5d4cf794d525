/*
 * Returns order activity records that match the fields of a request DTO. The injected service does
 * the lookup, and its list is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderActivityQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("orderActivityQueryApiImpl")
public class OrderActivityQueryApiImpl implements IOrderActivityQueryApi {

    @Resource
    private IOrderActivityService orderActivityService;

    @Override
    public RestResponse<List<OrderActivityRespDto>> queryList(OrderActivityReqDto orderActivityReqDto) {
        // This method adds no checks or defaults, so a null request or an empty result is handled
        // by the service alone.
        return new RestResponse<>(orderActivityService.queryList(orderActivityReqDto));
    }
}
