package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSaleOrderTagRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AfterSaleOrderTagRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 售后订单标签记录表 服务查询类
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/afterSaleOrderTagRecord", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IAfterSaleOrderTagRecordQueryApi")
@Api(tags = "售后订单标签记录表服务")
public interface IAfterSaleOrderTagRecordQueryApi {

    /**
     * 根据id查询售后订单标签记录表信息
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据id查询售后订单标签记录表", notes = "根据id查询售后订单标签记录表")
    @GetMapping(value = "/{id}")
    RestResponse<AfterSaleOrderTagRecordRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询售后订单标签记录表信息
     *
     * @param filter   过滤条件
     * @param pageNum  页码
     * @param pageSize 每页显示数量
     * @return
     */
    @ApiOperation(value = "售后订单标签记录表分页数据", notes = "根据filter查询条件查询售后订单标签记录表数据，filter=AfterSaleOrderTagRecordReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<AfterSaleOrderTagRecordRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据参数查询
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "售后订单标签记录表数据", notes = "根据filter查询条件查询售后订单标签记录表数据，filter=AfterSaleOrderTagRecordReqDto")
    @PostMapping(value = "/queryByParam")
    RestResponse<List<AfterSaleOrderTagRecordRespDto>> queryByParam(@RequestBody AfterSaleOrderTagRecordReqDto reqDto);
}
