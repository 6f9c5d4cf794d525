package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizAfterSaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AfterSaleOrderRespDto;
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
 * 内部销售售后单表查询类 API接口
 * </p>
 *
 *
 */
@Api(tags = "内部销售售后单表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-query-IAfterSaleOrderQueryApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/aftersaleorder", url = "${yundt.cube.center.trade.api:}")
public interface IAfterSaleOrderQueryApi {
    /**
     * 根据id查询内部销售售后单表
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询内部销售售后单表", notes = "根据id查询内部销售售后单表")
    RestResponse<AfterSaleOrderRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据单据号查询内部销售售后单表
     * @param orderNo
     * @return
     */
    @GetMapping(value = "/number/{orderNo}")
    @ApiOperation(value = "根据单据号查询内部销售售后单表", notes = "根据单据号查询内部销售售后单表")
    RestResponse<AfterSaleOrderRespDto> queryByNo(@PathVariable(value = "orderNo") String orderNo);

    /**
     * 根据销平台售后单请求查内部售后单表
     * @param bizAfterSaleOrderReqDto
     * @return
     */
    @PostMapping(value = "/list/query")
    @ApiOperation(value = "根据销平台售后单请求查内部售后单表", notes = "根据销平台售后单请求查内部售后单表")
    RestResponse<List<AfterSaleOrderRespDto>> queryByBizAfterSaleOrderReqDto(@RequestBody BizAfterSaleOrderReqDto bizAfterSaleOrderReqDto);

    /**
     * 根据filter查询内部销售售后单表分页信息
     * @param filter
     * @param pageSize
     * @param pageNum
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "内部销售售后单表分页数据", notes = "根据filter查询条件查询内部销售售后单表数据，filter=AfterSaleOrderReqDto")
    RestResponse<PageInfo<AfterSaleOrderRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                        @RequestParam(name="pageNum",required=false,defaultValue="1") Integer pageNum,
                        @RequestParam(name="pageSize",required=false,defaultValue="10") Integer pageSize);
}
