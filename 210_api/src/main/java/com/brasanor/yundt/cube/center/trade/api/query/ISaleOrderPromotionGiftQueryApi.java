package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderPromotionGiftRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单促销赠品明细表 服务查询类
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/promotion/gift/", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-ISaleOrderPromotionGiftQueryApi")
@Api(tags = "销售订单促销赠品明细表服务")
public interface ISaleOrderPromotionGiftQueryApi {

    /**
     * 根据id查询销售订单促销赠品明细表信息
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询销售订单促销赠品明细表", notes = "根据id查询销售订单促销赠品明细表")
    @GetMapping(value = "/{id}")
    RestResponse<SaleOrderPromotionGiftRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询销售订单促销赠品明细表信息
     *
     * @param filter   过滤条件
     * @param pageNum  页码
     * @param pageSize 每页显示数量
     * @return
     */
    @ApiOperation(value = "销售订单促销赠品明细表分页数据", notes = "根据filter查询条件查询销售订单促销赠品明细表数据，filter=SaleOrderPromotionGiftReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<SaleOrderPromotionGiftRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
