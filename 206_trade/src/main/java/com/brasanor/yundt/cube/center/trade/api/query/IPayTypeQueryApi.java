package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.query.PayTypeQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.query.PayTypeQueryRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * <p> 支付方式查询（查询收银台支持的支付方式列表） </p>
 **/
@Api(tags="交易中心:支付服务")
@FeignClient(
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/pay",
        url = "${yundt.cube.center.trade.api:}"
)
public interface IPayTypeQueryApi {

    /**
     * <p> 查询支付方式列表 </p>
     *
     * @param payTypeQueryReqDto
     * @return
     */
    @GetMapping(value = "/pay-type/list")
    @ApiOperation(value = "查询收银台支持的支付方式列表", notes = "查询收银台支持的支付方式列表")
    RestResponse<PayTypeQueryRespDto> queryPayTypeList(@Valid @SpringQueryMap PayTypeQueryReqDto payTypeQueryReqDto);

}
