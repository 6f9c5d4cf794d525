/*
 * Declares an OpenFeign client for report template details at /v1/report/template/detail. It can
 * fetch one detail by id, page through details with a serialized filter, or load every detail of
 * one template in a single combined response.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ReportTemplateCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ReportTemplateDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "提报模板明细服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", contextId = "com-mj-center-inventory-api-query-IReportTemplateDetailQueryApi", path = "/v1/report/template/detail", url = "${brasanor.yundt.cube.center.inventory:}")
public interface IReportTemplateDetailQueryApi {

    @ApiOperation(value = "根据id查询提报模板明细", notes = "根据id查询提报模板明细")
    @GetMapping(value = "/{id}")
    RestResponse<ReportTemplateDetailRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter carries a ReportTemplateDetailReqDto in string form, as the notes state; page
     * defaults are 1 and 10.
     */
    @ApiOperation(value = "提报模板明细分页数据", notes = "根据filter查询条件查询提报模板明细数据，filter=ReportTemplateDetailReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ReportTemplateDetailRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
    /**
     * Keyed by the parent template id rather than a detail id, and it returns
     * ReportTemplateCombineRespDto instead of a page, so no paging applies.
     */
    @ApiOperation(value = "根据模板id查询明细", notes = "根据模板id查询明细")
    @GetMapping(value = "/template/{templateId}")
    RestResponse<ReportTemplateCombineRespDto> queryDetailByTemplateId(@PathVariable("templateId") Long templateId);

}
