/*
 * Declares the read-side supplier calls as a Spring Cloud OpenFeign client. It targets the same
 * service-name property, default name and /v1/supplier base path as the write-side supplier
 * client. When the url property is left empty, Feign resolves the target by service name instead
 * of a fixed address. The calls cover a single record by id, a paged search, starting an export,
 * checking an export by file name, and listing every supplier code for an instance and tenant. The
 * interface shares no state, and none of its calls has to follow another.
 */
package com.brasanor.yundt.cube.center.customer.api.supplier.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.supplier.dto.request.SupplierSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.supplier.dto.response.SupplierRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 供应商 查询Rest Api
 */
@FeignClient(value = "${brasanor.yundt.cube_supplier-center-customer_api.name:yundt-cube-center-customer}",
        contextId = "com-brasanor-yundt-cube-center-customer-api-supplier-ISupplierQueryApi",
        path = "/v1/supplier",
        url = "${yundt.cube.center.customer.api:}")
@Api(tags = "客商中心：供应商服务")
public interface ISupplierQueryApi {

    /**
     * 查询供应商详情
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "查询供应商详情", notes = "查询供应商详情")
    @ApiImplicitParam(name = "id", value = "供应商ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<SupplierRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 供应商分页查询
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "供应商分页查询", notes = "供应商分页查询")
    @ApiImplicitParams({
            // The filter is passed as one opaque string, and the server decides its format. Tenant
            // and instance ids travel inside it rather than as separate parameters. It is
            // optional, while pageNum and pageSize must be sent.
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<SupplierRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);


    /**
     * Search criteria travel as a JSON request body rather than as the filter string queryByPage
     * uses. The response carries a single String, not a page of records.
     */
    @PostMapping(value = "/export", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "导出供应商", notes = "导出供应商")
    RestResponse<String> exportSupplier(@RequestBody SupplierSearchReqDto searchReqDto);

    /**
     * 校验供应商导出上传oss是否成功
     *
     * @param fileName
     * @return
     */
    @ApiOperation(value = "校验供应商导出上传oss是否成功", notes = "校验供应商导出上传oss是否成功")
    @GetMapping("/check-export")
    RestResponse<Boolean> checkExportSupplier(@RequestParam(value = "fileName") String fileName);

    /**
     * The path "list" has no leading slash but still joins onto the class path as
     * /v1/supplier/list. Both ids are required, and the codes come back as one unpaged list.
     */
    @ApiOperation(value = "获取所有供应商编码")
    @GetMapping(value = "list", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<String>> findAllCode(@RequestParam(value = "instanceId")Long instanceId,@RequestParam(value = "tenantId") Long tenantId);

}
