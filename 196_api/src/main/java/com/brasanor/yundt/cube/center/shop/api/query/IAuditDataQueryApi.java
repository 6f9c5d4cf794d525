/*
 * Declares a read-only Feign client for pending audit data under /v2/audit/data. It returns one
 * record by id, a full list or a page, and the list and page calls share the same query DTO.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditDataRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "店铺中心：待审核信息查询接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IAuditDataQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/audit/data")
public interface IAuditDataQueryApi {

    @GetMapping("/{id}")
    @ApiOperation(value = "根据ID查询待审核信息", notes = "根据ID查询待审核信息")
    RestResponse<AuditDataRespDto> queryAuditDataByKey(@PathVariable("id") Long id);

    @GetMapping("/list")
    @ApiOperation(value = "根据条件查询待审核信息列表", notes = "根据条件查询待审核信息列表")
    RestResponse<List<AuditDataRespDto>> queryList(@ModelAttribute AuditQueryReqDto auditQueryReqDto);

    @GetMapping("/page")
    @ApiOperation(value = "根据条件分页查询待审核信息", notes = "根据条件分页查询待审核信息")
    RestResponse<PageInfo<AuditDataRespDto>> queryPage(@ModelAttribute AuditQueryReqDto auditQueryReqDto);
}
