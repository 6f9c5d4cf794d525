package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 索赔补发订单扩展字段 查询服务
 * </p>
 */
@Api(tags = "索赔补发订单扩展字段服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IPlatformOrderSpExtQueryApi", path = "/v1/platform/spExt", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", url = "${yundt.cube.center.transform.api:}")
public interface IPlatformOrderSpExtQueryApi {

    /**
     * 通过ID查询索赔补发订单扩展字段
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询索赔补发订单扩展字段", notes = "根据id查询索赔补发订单扩展字段")
    public RestResponse<PlatformOrderSpExtRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页数据
     *
     * @param filter
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "索赔补发订单扩展字段分页数据", notes = "根据filter查询条件查询索赔补发订单扩展字段数据，filter=PlatformOrderSpExtReqDto")
    public RestResponse<PageInfo<PlatformOrderSpExtRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 通过平台订单ID查询
     *
     * @param platformOrderId
     */
    @GetMapping(value = "/queryByPlatformOrderId")
    @ApiOperation(value = "根据id查询索赔补发订单扩展字段", notes = "根据id查询索赔补发订单扩展字段")
    public RestResponse<PlatformOrderSpExtRespDto> queryByPlatformOrderId(@RequestParam("platformOrderId") Long platformOrderId);

}
