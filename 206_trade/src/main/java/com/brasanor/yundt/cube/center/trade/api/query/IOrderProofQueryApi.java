package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderProofRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 订单凭证Api相关接口
 * </p>
 *
 */
@Api(tags = "交易中心:校验码/核销码/凭证码服务")
@FeignClient(
        name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/order/proof",
        url = "${yundt.cube.center.trade.api:}")
public interface IOrderProofQueryApi {

    /**
     * 根据核销码查询信息(判断存不存在)
     *
     * @param code 核销码，多个使用逗号分隔
     * @param filter 筛选条件:OrderProofEo
     * @return OrderProofRespDto
     */
    @GetMapping("trade_no/{code}")
    @ApiOperation(value = "根据核销码查询信息(判断存不存在)", notes = "根据核销码查询信息(判断存不存在)，查询多个使用逗号分隔，filter=OrderProofEo")
    RestResponse<OrderProofRespDto> queryOrderProofByCode(@PathVariable("code") String code, @RequestParam("filter") String filter);

    /**
     * 根据订单编号查询核销码列表
     *
     * @param orderNo 订单编号
     * @param filter 筛选条件:OrderProofEo
     * @return List<OrderProofRespDto>
     */
    @GetMapping(value = "/orderNo/{orderNo}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据订单编号查询核销码列表", notes = "根据订单编号查询核销码列表，filter=OrderProofEo")
    RestResponse<List<OrderProofRespDto>> queryOrderProofByOrderNo(@PathVariable("orderNo") String orderNo, @RequestParam("filter") String filter);
}
