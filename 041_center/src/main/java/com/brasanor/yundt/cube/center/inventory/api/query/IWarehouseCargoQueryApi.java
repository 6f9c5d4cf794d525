package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseCargoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 仓库货品查询接口
 *
 */
@Api(tags = "库存中心：仓库货品查询服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/warehouse/cargo")
public interface IWarehouseCargoQueryApi {

    /**
     * 仓库货品查询
     *
     * @param reqDto
     * @return
     */
    @GetMapping("/page")
    @ApiOperation(value = "仓库货品查询", notes = "仓库货品查询")
    RestResponse<PageInfo<WarehouseCargoRespDto>> page(@SpringQueryMap @ModelAttribute WarehouseCargoReqDto reqDto,
                                                       @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                       @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 校验仓库货品数量
     *
     * @param reqDto
     * @return
     */
    @PostMapping("/checkCargoStorage")
    @ApiOperation(value = "校验仓库货品数量", notes = "校验仓库货品数量")
    RestResponse<Void> checkCargoStorage(@RequestBody CargoStorageCheckReqDto reqDto);
}
