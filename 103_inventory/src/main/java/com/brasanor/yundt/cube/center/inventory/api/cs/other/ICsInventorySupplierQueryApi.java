package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySupplierReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySupplierRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 供应商资料表 服务接口
 * </p>
 */
@Api(tags = "供应商资料表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csInventorySupplier", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsInventorySupplierQueryApi")
public interface ICsInventorySupplierQueryApi {
    /**
     * 根据ID查询供应商资料表
     *
     * @param id id
     * @return
     */
    @ApiOperation(value = "根据id查询供应商资料表", notes = "根据id查询供应商资料表")
    @GetMapping(value = "/{id}")
    RestResponse<CsInventorySupplierRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 供应商资料表分页查询
     *
     * @param filter   格式为json
     * @param pageNum  第几页,默认第一页
     * @param pageSize 每页多少条记录,默认10条
     */
    @ApiOperation(value = "供应商资料表分页数据", notes = "根据filter查询条件查询供应商资料表数据，filter=CsInventorySupplierReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<CsInventorySupplierRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据参数查询
     */
    @ApiOperation(value = "根据参数查询", notes = "根据参数查询")
    @PostMapping(value = "/queryParam", produces = "application/json")
    RestResponse<List<CsInventorySupplierRespDto>> queryParam(@RequestBody CsInventorySupplierReqDto csInventorySupplierReqDto);

}
