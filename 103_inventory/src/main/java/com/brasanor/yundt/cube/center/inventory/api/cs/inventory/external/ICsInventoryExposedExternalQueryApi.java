package com.brasanor.yundt.cube.center.inventory.api.cs.inventory.external;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPreemptionRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Desc: 库存中心对外暴露给第三方使用的库存查询接口
 */
@Api(tags = "库存中心-对外暴露给第三方使用的库存查询接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInventoryExposedExternalQuery", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryExposedExternalQueryApi {

    /**
     * @Title: queryInventoryPage
     * @Description:  库存分页查询
     * @param reqDto {@link CsInventoryPageQueryReqDto} 库存查询入参
     * @return RestResponse<PageInfo<CsInventoryPageQueryRespDto>>
     */
    @PostMapping(value = "/queryInventoryPage", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存分页查询", notes = "库存分页查询")
    RestResponse<PageInfo<CsInventoryPageQueryRespDto>> queryInventoryPage(@Validated @RequestBody CsInventoryPageQueryReqDto reqDto);

    /**
     * @Title: queryPreemptionPage
     * @Description:  查询库存预占信息
     * @param reqDto 入参  {@link CsInventoryPageQueryReqDto}
     * @return RestResponse<PageInfo<CsInventoryPreemptionRespDto>>
     */
    @PostMapping(value = "/queryPreemptionPage", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询库存预占信息", notes = "查询库存预占信息")
    RestResponse<PageInfo<CsInventoryPreemptionRespDto>> queryPreemptionPage(@Validated @RequestBody CsInventoryPageQueryReqDto reqDto);
}
