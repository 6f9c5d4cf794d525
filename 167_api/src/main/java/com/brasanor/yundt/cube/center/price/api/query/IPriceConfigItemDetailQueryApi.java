package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceConfigItemDetailExportReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceConfigItemDetailExportRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceConfigItemDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 价格控制配置商品详情表 服务类
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceConfigItemDetailQueryApi", name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/price/item/config", url = "${yundt.cube.center.price.api:}")
@Api(tags = "价格控制配置商品详情表服务")
public interface IPriceConfigItemDetailQueryApi {

    /**
     * 根据id查询价格控制配置商品详情表
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询价格控制配置商品详情表", notes = "根据id查询价格控制配置商品详情表")
    public RestResponse<PriceConfigItemDetailRespDto> queryById(@PathVariable("id") Long id);



    /**
     * 查询分页数据
     * @param filter
     * @param pageNum 第几页
     * @param pageSize 每页记录数
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "价格控制配置商品详情表分页数据", notes = "根据filter查询条件查询价格控制配置商品详情表数据，filter=PriceConfigItemDetailReqDto")
    public RestResponse<PageInfo<PriceConfigItemDetailRespDto>> queryByPage(@RequestParam("filter")String filter,
                                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 导出分页数据
     * @param exportReqDto
     * @param pageNum 第几页
     * @param pageSize 每页记录数
     * @return
     */
    @PostMapping(value = "/pageForExport")
    @ApiOperation(value = "价格控制配置商品详情表excel导出分页数据", notes = "根据filter查询条件查询价格控制配置商品详情表数据，filter=PriceConfigItemDetailExportReqDto")
    public RestResponse<PageInfo<PriceConfigItemDetailExportRespDto>> exportByPage(@RequestBody PriceConfigItemDetailExportReqDto exportReqDto,
                                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
