package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnTobReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 交易中心: B端第三方售后单服务
 *
 */
@Api(tags = "交易中心: B端第三方售后单服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", contextId = "com-brasanor-yundt-cube-center-trade-api-IThirdAfterSalesTobApi", path = "/v1/afterSales/third", url = "${yundt.cube.center.trade.api:}")
public interface IThirdAfterSalesTobApi {


    /**
     * 退货商品创建入库单并进行入库
     */
    @PostMapping(value = "/return/item/confirm")
    @ApiOperation(value = "退货商品创建入库单并进行入库", notes = "退货商品创建入库单并进行入库")
    RestResponse<String> confirmReturnItem(@RequestBody ReturnReqDto returnReqDto);

    /**
     * 更新退货单物流信息(只修改物流单号相关信息)
     *
     * @param returnTobReqDto  退货单
     * @return RestResponse<String>
     */
    @PostMapping(value = "/modify/return")
    @ApiOperation(value = "更新退货单物流信息(只修改物流单号相关信息)", notes = "更新退货单物流信息(只修改物流单号相关信息)")
    RestResponse<String> modifyReturn(@RequestBody ReturnTobReqDto returnTobReqDto);
}
