/*
 * Declares a Feign client for reading trigger templates from the promotion service under the
 * /v2/trigger path. It mirrors the rule template client: one record by id in the path, a full list
 * matching a TriggerQueryReqDto, or one page of that list. The query DTO is expanded into query
 * parameters through @SpringQueryMap. The target service is named by a property whose default is
 * yundt-cube-center-promotion, and an empty url property lets Feign look up that name rather than
 * call a fixed host. Results are wrapped in RestResponse, and the calls share no state and can be
 * made in any order.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.TriggerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>触发器接口</p>
 *
 */
@Api(tags = "促销中心:触发器模板API")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-ITriggerQueryApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v2/trigger", url = "${yundt.cube.center.promotion.api:}")
public interface ITriggerQueryApi {

    /**
     * <p>根据触发ID查询触发器模版信息</p>
     **/
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据触发ID查询触发器模版信息", notes = "根据ID查询触发器模版信息")
    RestResponse<TriggerRespDto> queryTriggerDetail(@NotNull(message = "ID不允许为空") @PathVariable(value = "id") Long id);

    /**
     * <p>根据查询条件查询触发器模版集合</p>
     **/
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据查询条件查询触发器模版集合", notes = "根据查询条件查询触发器模版集合")
    RestResponse<List<TriggerRespDto>> queryTriggerList(@Valid @SpringQueryMap TriggerQueryReqDto reqDto);

    /**
     * <p>根据查询条件查询触发器模版集合-分页</p>
     **/
    @GetMapping(value = "/page")
    @ApiOperation(value = "根据查询条件查询触发器模版集合-分页", notes = "根据查询条件查询触发器模版集合-分页")
    @ApiImplicitParams({
            // Only Swagger documentation reads these entries. The values the server sees are bound
            // by the two @RequestParam arguments, which fall back to page 1 and size 10 when
            // absent. A client that sends pageNum=2 and pageSize=20 asks for the second block of
            // twenty triggers matching the DTO filters. The page metadata and rows come back
            // inside PageInfo.
            @ApiImplicitParam(name = "pageNum", value = "当前页", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query")
    })
    RestResponse<PageInfo<TriggerRespDto>> queryTriggerPage(@Valid @SpringQueryMap TriggerQueryReqDto reqDto,
                                                            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
