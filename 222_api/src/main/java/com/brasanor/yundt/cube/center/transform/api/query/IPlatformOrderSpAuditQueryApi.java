package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpAuditPageQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpAuditRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 索赔补发订单审核记录 查询服务
 * </p>
 */
@Api(tags = "索赔补发订单审核记录服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IPlatformOrderSpAuditQueryApi", path = "/v1/platform/spAudit", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", url = "${yundt.cube.center.transform.api:}")
public interface IPlatformOrderSpAuditQueryApi {

    /**
     * 通过ID查询索赔补发订单审核记录
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询索赔补发订单审核记录", notes = "根据id查询索赔补发订单审核记录")
    public RestResponse<PlatformOrderSpAuditRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页数据
     * @param filterReqDto
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "索赔补发订单审核记录分页数据", notes = "查询索赔补发订单审核记录数据")
    RestResponse<PageInfo<PlatformOrderSpAuditRespDto>> queryByPage(@RequestBody PlatformOrderSpAuditPageQueryReqDto filterReqDto);
}
