package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ReturnCountTobRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * B售后单查询服务
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/afterSales", url = "${yundt.cube.center.trade.api:}")
@Api(tags = "交易中心: B端售后单查询服务")
public interface IAfterSalesQueryTobApi {

    /**
     * B端统计客户不同状态售后单数量
     *
     * @param filter 查询条件
     * @return 各状态售后单数量
     */
    @GetMapping(value = "/return/status/count")
    @ApiOperation(value = "B端统计客户不同状态售后单数量", notes = "B端统计客户不同状态售后单数量")
    RestResponse<ReturnCountTobRespDto> queryReturnCountTob (@RequestParam(name = "filter") String filter );
}
