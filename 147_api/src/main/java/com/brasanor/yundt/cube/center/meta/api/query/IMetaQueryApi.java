/*
 * Declares a Feign client for the meta service's read endpoints under /v1/meta, covering domains,
 * entities, forms, applications, modules and source attributes. Paged methods flatten a filter DTO
 * into query parameters and take pageNum and pageSize, which are declared with defaults of 1 and
 * 10. These methods return a PageInfo wrapped in RestResponse. Lookups by id or code put the key
 * in the URL path and return a single DTO. The service name and URL come from the same properties
 * and defaults as the sibling meta clients.
 */
package com.brasanor.yundt.cube.center.meta.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityControlledReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FormDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.SourceAttrReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ModuleRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.SourceAttrRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 元数据查询服务
 */
@Api(tags = "元数据：服务接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-meta-api-query-IMetaQueryApi", name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", path = "/v1/meta", url = "${yundt.cube.center.meta.api:}")
public interface IMetaQueryApi {

    /**
     * Domain paging uses DomainDto as both the filter and the row type. Leaving pageNum and
     * pageSize at their declared defaults asks for page 1 with 10 rows, which are rows 1 to 10.
     */
    @GetMapping(value = "/domain")
    @ApiOperation(value = "分页查询领域", notes = "分页查询领域")
    public RestResponse<PageInfo<DomainDto>> queryDomainByPage(@SpringQueryMap DomainDto domainDto,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Entity paging follows the same pattern: EntityDto is both the filter and the row type.
     */
    @GetMapping(value = "/entity")
    @ApiOperation(value = "分页查询实体", notes = "分页查询实体")
    public RestResponse<PageInfo<EntityDto>> queryEntityByPage(@SpringQueryMap EntityDto entityDto,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Controlled-entity paging takes its own request DTO as the filter but returns ordinary
     * EntityDto pages. This lets callers handle its results the same way as queryEntityByPage.
     */
    @GetMapping(value = "/entity/controlled")
    @ApiOperation(value = "分页查询受控实体", notes = "分页查询受控实体")
    public RestResponse<PageInfo<EntityDto>> queryControlledEntityByPage(@SpringQueryMap EntityControlledReqDto entityControlledReqDto,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Fetches one entity by numeric id. This path has one fewer segment than
     * /entity/code/{entityCode}, so an entity code is never read as an id.
     */
    @GetMapping("/entity/{entityId}")
    @ApiOperation(value = "查询实体详情", notes = "查询实体详情")
    public RestResponse<EntityDto> queryEntityById(@PathVariable("entityId") Long entityId);

    /**
     * Fetches one entity by its code, which is expanded into the last path segment.
     */
    @GetMapping("/entity/code/{entityCode}")
    @ApiOperation(value = "根据实体编码查询实体详情", notes = "根据实体编码查询实体详情")
    RestResponse<EntityDto> queryEntityByCode(@PathVariable("entityCode") String entityCode);
    /**
     * Fetches a single form by id.
     */
    @GetMapping("/form/{formId}")
    @ApiOperation(value = "查询表单详情", notes = "查询表单详情")
    public RestResponse<FormDto> getForm(@PathVariable("formId") Long formId);

    /**
     * Form paging at /form uses FormDto as both the filter and the row type.
     */
    @GetMapping(value = "/form")
    @ApiOperation(value = "分页查询实体", notes = "分页查询实体")
    public RestResponse<PageInfo<FormDto>> queryFormByPage(@SpringQueryMap FormDto formDto,
                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Fetches a single application by id.
     */
    @GetMapping(value = "/app/{id}")
    @ApiOperation(value = "根据id查询应用", notes = "根据id查询应用")
    public RestResponse<AppRespDto> queryAppById(@PathVariable("id") Long id);

    /**
     * Application paging filters with AppQueryReqDto and returns AppRespDto rows, unlike the
     * domain and form methods, which reuse one DTO for both.
     */
    @GetMapping(value = "/app")
    @ApiOperation(value = "应用分页数据", notes = "分页查询条件查询应用数据")
    public RestResponse<PageInfo<AppRespDto>> queryAppByPage(@SpringQueryMap AppQueryReqDto appQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue="1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue="10") Integer pageSize);

    /**
     * Fetches a single module by id.
     */
    @GetMapping(value = "/module/{id}")
    @ApiOperation(value = "根据id查询模块", notes = "根据id查询模块")
    public RestResponse<ModuleRespDto> queryModuleById(@PathVariable("id") Long id);

    /**
     * Module paging has the same shape as application paging: a query DTO goes in and response
     * DTOs come out.
     */
    @GetMapping(value = "/module")
    @ApiOperation(value = "模块分页数据", notes = "分页条件查询模块数据，filter=ModuleReqDto")
    public RestResponse<PageInfo<ModuleRespDto>> queryModuleByPage(@SpringQueryMap ModuleQueryReqDto moduleQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue="1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue="10") Integer pageSize);

    /**
     * 查询属性对应关联属性的数据
     *
     * @param sourceAttrReqDto 查询条件
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 关联属性数据
     */
    @GetMapping(value = "/source/attr")
    @ApiOperation(value = "查询属性对应关联属性的数据",notes = "查询属性对应关联属性的数据")
    public RestResponse<PageInfo<SourceAttrRespDto>> querySourceAttr(@SpringQueryMap SourceAttrReqDto sourceAttrReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
