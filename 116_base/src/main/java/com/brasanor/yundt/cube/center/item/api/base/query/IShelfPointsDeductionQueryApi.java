/*
 * Declares a Feign client that reads the points deduction rules of shelved items from
 * /v1/shelf/pointsDeduction in the item center service, taking one string of shelf ids and
 * returning a list of results.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * contextId is distinct from the other clients that share this service name and URL, so Spring can
 * register each as its own bean.
 */
@Api(tags = "商品中心：属性服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", url = "${yundt.cube.center.item.api:}", path = "/v1/shelf/pointsDeduction", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IShelfPointsDeductionQueryApi")
public interface IShelfPointsDeductionQueryApi {
    /**
     * 根据上架ID查询上架商品的积分抵扣规则
     *
     * @param shelfIds 上架ID,多个ID使用','隔开
     * @return List<PointsDeductionInfoRespDto> 积分抵扣信息
     */
    @GetMapping("/{shelfIds}")
    @ApiOperation(value = "根据上架ID查询上架商品的积分抵扣规则", notes = "根据上架ID查询上架商品的积分抵扣规则")
    @ApiImplicitParams({
            // Several ids travel in one path segment joined by commas, so "101,102" is requested
            // as /v1/shelf/pointsDeduction/101,102. The string is sent as given, and splitting it
            // is up to the receiving side.
            @ApiImplicitParam(name = "shelfIds", value = "上架ID,多个ID使用','隔开", dataType = "String", paramType = "path")
    })
    RestResponse<List<PointsDeductionInfoRespDto>> getPointsDeductionInfoList(@PathVariable(value = "shelfIds") String shelfIds);
}
