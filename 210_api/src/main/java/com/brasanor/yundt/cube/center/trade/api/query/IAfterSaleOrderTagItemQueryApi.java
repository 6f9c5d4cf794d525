package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AfterSaleOrderTagItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 售后订单标签商品关联表 服务查询类
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/afterSaleOrderTagItem", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IAfterSaleOrderTagItemQueryApi")
@Api(tags = "售后订单标签商品关联表服务")
public interface IAfterSaleOrderTagItemQueryApi {

    /**
     * 根据id查询售后订单标签商品关联表信息
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询售后订单标签商品关联表", notes = "根据id查询售后订单标签商品关联表")
    @GetMapping(value = "/{id}")
    RestResponse<AfterSaleOrderTagItemRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询售后订单标签商品关联表信息
     *
     * @param filter   过滤条件
     * @param pageNum  页码
     * @param pageSize 每页显示数量
     * @return
     */
    @ApiOperation(value = "售后订单标签商品关联表分页数据", notes = "根据filter查询条件查询售后订单标签商品关联表数据，filter=AfterSaleOrderTagItemReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<AfterSaleOrderTagItemRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
