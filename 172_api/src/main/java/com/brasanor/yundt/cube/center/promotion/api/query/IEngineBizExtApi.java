package com.brasanor.yundt.cube.center.promotion.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.EngineBizParamsDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.PreviewActivityExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 引擎接口查询服务-业务扩展服务类
 * </p>
 *
 */
@Api(tags = "促销中心:引擎接口服务-业务扩展api")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-query-IEngineBizExtApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/engineBizExt")
public interface IEngineBizExtApi {

    /**
     * 订单优惠计算接口
     *
     * @param engineParamsDto
     * @return
     */
    @PostMapping(value = "/promotionExecute")
    @ApiOperation(value = "引擎启动入口(同步)", notes = "作用与活动事件的触发")
    RestResponse<EngineParams> promotionExecute(@RequestBody EngineBizParamsDto engineParamsDto);

    /**
     * 预览可用的促销活动和优惠券
     *
     * @param engineParamsDto
     * @return
     */
    @PostMapping(value = "/previewActivityExt")
    @ApiOperation(value = "可用的促销活动和优惠券业务扩展接口", notes = "可用的促销活动和优惠券业务扩展接口")
    RestResponse<PreviewActivityExtRespDto> previewActivityExt(@RequestBody EngineBizParamsDto engineParamsDto);
}
