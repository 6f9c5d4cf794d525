/*
 * Declares the Feign client for reading freight templates and computing shop freight, sharing
 * /v1/freight/template with the write and state clients. Templates can be read singly by id, with
 * or without the area tree, in a batch by id list, or as a page. Freight is computed for one
 * request or for a list of requests.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplatePageReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateSimpleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "店铺中心：运费模板查询接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IFreightTemplateQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v1/freight/template")
public interface IFreightTemplateQueryApi {

    @GetMapping("/page")
    @ApiOperation(value = "分页查询运费模板", notes = "分页查询运费模板")
    RestResponse<PageInfo<FreightTemplateSimpleRespDto>> page(@SpringQueryMap FreightTemplatePageReqDto pageReqDto);

    /**
     * This is a POST although it only computes, so the request DTO can travel as a body.
     */
    @PostMapping("/count")
    @ApiOperation(value = "计算店铺运费", notes = "计算店铺运费")
    RestResponse<FreightCountRespDto> queryCountFreight(@RequestBody ShopFreightCountReqDto shopFreightCountReqDto);

    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询运费模板", notes = "根据id查询运费模板")
    RestResponse<FreightTemplateRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The /more variant also returns the area tree, which plain /{id} leaves out.
     */
    @GetMapping("/{id}/more")
    @ApiOperation(value = "根据id查询运费模板及区域树", notes = "根据id查询运费模板及区域树")
    RestResponse<FreightTemplateRespDto> queryMoreById(@PathVariable("id") Long id);

    /**
     * The ids travel in a POST body rather than the query, so a long id list does not lengthen the
     * URL.
     */
    @PostMapping("/ids")
    @ApiOperation(value = "根据id集合查询运费模板", notes = "根据id集合查询运费模板")
    RestResponse<List<FreightTemplateRespDto>> queryByIds(@RequestBody List<Long> ids);

    /**
     * The batch form of queryCountFreight, answering with a list of results.
     */
    @PostMapping("/count/list")
    @ApiOperation(value = "批量计算店铺运费", notes = "批量计算店铺运费")
    RestResponse<List<FreightCountRespDto>> queryCountFreightList(@RequestBody List<ShopFreightCountReqDto> shopFreightCountReqList);
}
