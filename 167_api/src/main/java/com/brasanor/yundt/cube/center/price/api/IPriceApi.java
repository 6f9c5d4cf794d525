/*
 * Declares a Feign client for price policies under /v1/price on the price center service. Add and
 * modify both return a PriceAddOrModifyRespDto rather than a bare id. Removal, cancel, submit and
 * index refresh address records through the path, while audit takes a PriceAuditReqDto body.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 价格政策 接口
 */
@Api(tags = "价格中心：价格政策服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceApi",
    path = "/v1/price", url = "${yundt.cube.center.price.api:}")
public interface IPriceApi {

    /**
     * Add and modify share the empty path and the same reply type; only POST versus PUT separates
     * them.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增价格政策", notes = "新增价格政策（含价格明细、客户与商品条件）")
    RestResponse<PriceAddOrModifyRespDto> addPrice(@RequestBody PriceAddReqDto reqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改价格政策", notes = "修改价格政策")
    RestResponse<PriceAddOrModifyRespDto> modifyPrice(@RequestBody PriceModifyReqDto reqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除价格政策", notes = "ids 以逗号分隔")
    RestResponse<Void> removePrice(@PathVariable("ids") String ids);

    @PutMapping(value = "/{id}/cancel")
    @ApiOperation(value = "作废价格政策", notes = "作废价格政策")
    RestResponse<Void> cancelPrice(@PathVariable("id") Long id);

    /**
     * Uses PriceAuditReqDto, not the discount client's AuditReqDto, though both PUT to /audit
     * under their own base paths.
     */
    @PutMapping(value = "/audit")
    @ApiOperation(value = "审核价格政策", notes = "审核价格政策")
    RestResponse<Void> auditPrice(@RequestBody PriceAuditReqDto reqDto);

    /**
     * Unlike the base price application submit, it has no optional channel parameter; the path id
     * is all that is sent.
     */
    @PutMapping(value = "/{id}/submit")
    @ApiOperation(value = "提交价格政策", notes = "提交价格政策审核")
    RestResponse<Void> submit(@PathVariable("id") Long id);

    /**
     * A body-less PUT whose only input is the path id; it returns no payload besides the wrapper.
     */
    @PutMapping(value = "/{id}/index")
    @ApiOperation(value = "刷新价格政策索引", notes = "刷新价格政策的搜索索引")
    RestResponse<Void> updatePriceIndex(@PathVariable("id") Long id);
}
