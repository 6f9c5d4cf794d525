package com.brasanor.yundt.cube.center.data.api.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopChannelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>PCP店铺渠道表 Api 服务</p>
 *
 */
@Api(tags = "PCP店铺渠道表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IPcpShopChannelApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v2/pcp-shop-channel", url = "${yundt.cube.center.data.api:}")
public interface IPcpShopChannelApi {

    /**
     * 新增PCP店铺渠道数据
     * 
     * @param dto 保存对象
     * @return id
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增PCP店铺渠道表", notes = "新增PCP店铺渠道表")
    RestResponse<Long> addShopChannel(@RequestBody PcpShopChannelReqDto dto);

    /**
     * 修改PCP店铺渠道数据
     *
     * @param dto 修改对象
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改PCP店铺渠道表", notes = "修改PCP店铺渠道表")
    RestResponse<Void> modifyShopChannel(@RequestBody PcpShopChannelReqDto dto);

    /**
     * 根据逗号分隔的ids删除PCP店铺渠道数据
     * 
     * @param ids
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除PCP店铺渠道表", notes = "删除PCP店铺渠道表")
    RestResponse<Void> removeShopChannel(@PathVariable(value = "ids") String ids);

}
