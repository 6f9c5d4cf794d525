package com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsChannelInventoryRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * CsChannelInventory接口
 */
@Api(tags = "CsChannelInventory接口")
@FeignClient(name="${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}" , path = "/v1/csChannelInventory",url="${yundt.cube.center.inventory.api:}")
public interface ICsChannelInventoryQueryApi {

    /**
     * 根据id查询渠道仓库存信息
     * 
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsChannelInventoryRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

}
