package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySupplierReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySupplierRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 供应商接口  
 *
 * @description API接口
 *
 */
@Api(tags = "供应商资料表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsInventorySupplierApi",name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csInventorySupplier", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventorySupplierApi {
    /**
     * 新增供应商资料表数据
     *
     * @param csInventorySupplierReqDto
     */
    @PostMapping(value = "/saveCustomer")
    @ApiOperation(value = "新增供应商资料表", notes = "新增供应商资料表")
    RestResponse<Long> addCsInventorySupplier(@RequestBody CsInventorySupplierReqDto csInventorySupplierReqDto);

    /**
     * 修改供应商资料表数据
     *
     * @param updateReqDto
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改供应商资料表", notes = "修改供应商资料表")
    RestResponse<Void> modifyCsInventorySupplier(@RequestBody CsInventorySupplierReqDto updateReqDto);

    /**
     * 根据id删除供应商资料表数据
     *
     * @param ids
     * @param instanceId
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除供应商资料表", notes = "删除供应商资料表")
    RestResponse<Void> removeCsInventorySupplier(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 根据id查询供应商资料表数据
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询供应商资料表", notes = "根据id查询供应商资料表")
    RestResponse<CsInventorySupplierRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 供应商资料表分页数据
     *
     * @param filter 查询条件（CsInventorySupplierReqDto）
     * @description 根据filter查询条件查询供应商资料表数据，filter=CsInventorySupplierReqDto
     *
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "供应商资料表分页数据", notes = "根据filter查询条件查询供应商资料表数据，filter=CsInventorySupplierReqDto")
    RestResponse<PageInfo<CsInventorySupplierRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据参数查询
     *
     * @param queryDto
     */
    @PostMapping(value = "/queryParam", produces = "application/json")
    @ApiOperation(value = "根据参数查询", notes = "根据参数查询")
    RestResponse<List<CsInventorySupplierRespDto>> queryParam(@RequestBody CsInventorySupplierReqDto queryDto);

}
