/*
 * Substitutes for the delivery route command and query APIs together, covering routing, saving
 * route records, counting and paging them, rule lookup and change. Every method throws a
 * BizException with the shared not-enabled message and reads no argument, so each caller sees the
 * same failure whatever it passes.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.DeliveryRouteApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteCountReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRecordRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.DeliveryRouteQueryApi;
import com.github.pagehelper.PageInfo;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description: 发货单路由
 **/
@Component
public class DeliveryRouteFallBack implements DeliveryRouteApi, DeliveryRouteQueryApi {

    /**
     * No routing happens for the given delivery number; the call fails before any state could
     * change.
     */
    @Override
    public RestResponse<Void> route(@RequestParam("deliveryNo") String deliveryNo) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    @Override
    public RestResponse<Void> saveRouteRecord(@RequestBody DeliveryRouteRecordReqDto deliveryRouteRecordReqDto) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    /**
     * Throws rather than returning a count of zero, so callers cannot mistake an unavailable
     * service for an empty record set.
     */
    @Override
    public RestResponse<Integer> countRouteRecord(@RequestBody DeliveryRouteCountReqDto deliveryRouteCountReqDto) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    /**
     * The pageNum and pageSize defaults of 1 and 10 are never applied, since the method throws at
     * once.
     */
    @Override
    public RestResponse<PageInfo<DeliveryRouteRecordRespDto>> queryRouteRecord(@ModelAttribute DeliveryRouteRecordReqDto deliveryRouteRecordReqDto,
                                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    /**
     * Any channel, including null, yields the exception instead of a rule.
     */
    @Override
    public RestResponse<OrderRouteRuleRespDto> queryOrderRouteRule(@RequestParam("channel") String channel) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    /**
     * Unlike the other methods this parameter has no binding annotation, yet the result is the
     * same exception.
     */
    @Override
    public RestResponse<Void> change(DeliveryChangeReqDto deliveryChangeReqDto) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }
}
