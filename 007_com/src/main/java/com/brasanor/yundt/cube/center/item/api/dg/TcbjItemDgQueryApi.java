package com.brasanor.yundt.cube.center.item.api.dg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.DgItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemSkuRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品查询接口
 */
@Api(tags = "商品中心：商品销售计划服务")
@FeignClient(contextId = "com-yx-tcbj-center-api-IItemDgQueryApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
        url="${yundt.cube.center.item.api:}", path = "/v1/old/item")
public interface TcbjItemDgQueryApi {

    /**
     * 销售计划分页查询商品sku列表
     *
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return RestResponse<PageInfo < DgItemSkuRespDto>>
     **/
    @PostMapping(value = "/querySkuPage")
    @ApiOperation(value = "销售计划分页查询商品sku列表", notes = "销售计划分页查询商品sku列表")
    RestResponse<PageInfo<DgItemSkuRespDto>> querySkuPage(@RequestBody DgItemSkuQueryReqDto queryReqDto,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 批量查询商品sku列表
     *
     * @param queryReqDto
     * @return com.brasanor.rest.RestResponse<java.util.List   <   com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemSkuRespDto>>
     **/
    @PostMapping(value = "/querySkuList")
    @ApiOperation(value = "批量查询商品sku列表", notes = "批量查询商品sku列表", response = DgItemSkuRespDto.class)
    RestResponse<List<DgItemSkuRespDto>> querySkuList(@RequestBody DgItemSkuQueryReqDto queryReqDto);
}
