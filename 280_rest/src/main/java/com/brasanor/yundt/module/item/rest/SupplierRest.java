/*
 * Exposes supplier lookup, paged listing, creation, update and batch deletion over HTTP under
 * /v1/supplier, handing each request to the injected ISupplier. Read and create handlers wrap the
 * service's return value in a new RestResponse. Update and delete handlers call the service and
 * then return an empty RestResponse, so any failure must surface as an exception from the service.
 * No state is kept between calls beyond the injected service reference.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.SupplierRespDto;
import com.brasanor.yundt.module.item.api.ISupplier;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "商品组件：供应商服务")
@RestController
@RequestMapping("/v1/supplier")
public class SupplierRest {

    @Resource
    private ISupplier supplier;

    /**
     *  根据Id查询供应商信息
     *
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据ID供应商", notes = "根据ID供应商")
    RestResponse<SupplierRespDto> queryById(@PathVariable(value = "id") Long id) {
        return new RestResponse<>(supplier.queryById(id));
    }

    /**
     *  分页列表查询供应商信息
     */
    @GetMapping("/list")
    @ApiOperation(value = "分页查询供应商", notes = "分页查询供应商")
    RestResponse<PageInfo<SupplierRespDto>> queryByPage(
            SupplierReqDto supplierReqDto,
            @RequestParam(name = "pageNum") Integer pageNum,
            @RequestParam(name = "pageSize") Integer pageSize) {
        // Both paging parameters are required because @RequestParam defaults to required. The
        // unannotated SupplierReqDto is bound from the query string rather than the body.
        return new RestResponse<>(supplier.queryList(supplierReqDto, pageNum, pageSize));
    }


    /**
     *  保存供应商信息
     */
    @PostMapping("")
    @ApiOperation(value = "新增供应商", notes = "新增供应商")
    RestResponse<Long> create(@Valid @RequestBody SupplierReqDto dto) {
        // @Valid runs bean validation on the body before this line, so an invalid DTO never
        // reaches add. The Long returned by add is passed back to the caller unchanged.
        return new RestResponse<Long>(supplier.add(dto));
    }

    /**
     * 修改供应商信息
     */
    @PutMapping("")
    @ApiOperation(value = "修改供应商", notes = "修改供应商")
    RestResponse<Void> modify(@Valid @RequestBody SupplierModifyReqDto dto) {
        supplier.modify(dto);
        // An empty body signals success only because modify returned without throwing.
        return new RestResponse<>();
    }

    /*
     * 批量删除：以","分隔
     */
    @DeleteMapping("")
    @ApiOperation(value = "批量删除供应商", notes = "多个id以逗号隔开")
    RestResponse<Void> remove(@RequestParam("ids") String ids) {
        // The raw string, for example "3,7,9", is passed through unsplit. Parsing the ids and
        // handling empty input is left to batchRemove.
        supplier.batchRemove(ids);
        return new RestResponse<>();
    }
}
