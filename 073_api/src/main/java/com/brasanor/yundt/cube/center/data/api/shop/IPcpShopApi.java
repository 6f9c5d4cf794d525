package com.brasanor.yundt.cube.center.data.api.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>PCP店铺管理表 Api 服务</p>
 *
 */
@Api(tags = "PCP店铺管理表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IPcpShopApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v2/pcp-shop", url = "${yundt.cube.center.data.api:}")
public interface IPcpShopApi {

    /**
     * 新增PCP店铺管理数据
     * 
     * @param dto 保存对象
     * @return id
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增PCP店铺管理表", notes = "新增PCP店铺管理表")
    RestResponse<Long> addShop(@RequestBody PcpShopReqDto dto);

    /**
     * 修改PCP店铺管理数据
     *
     * @param dto 修改对象
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改PCP店铺管理表", notes = "修改PCP店铺管理表")
    RestResponse<Void> modifyShop(@RequestBody PcpShopReqDto dto);

    /**
     * 根据逗号分隔的ids删除PCP店铺管理数据
     * 
     * @param ids
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除PCP店铺管理表", notes = "删除PCP店铺管理表")
    RestResponse<Void> removeShop(@PathVariable(value = "ids") String ids);

    /**
     * 根据id更改PCP店铺管理状态
     * 
     * @param id PCP店铺管理数据表的id
     * @param status 更改后的状态
     */
    @GetMapping(value = "/updateStatus")
    @ApiOperation(value = "修改PCP店铺状态", notes = "修改PCP店铺状态")
    RestResponse<Integer> updateStatus(@RequestParam(value="id")Long id,@RequestParam(value="status")String status);
}
