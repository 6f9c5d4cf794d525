package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.RollbackDeliveryOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * <p>
 * csInResultOrderApi 接口
 * </p>
 *
 **/
@Api(tags = "CsInResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInResultOrderApi {

    /**
     * 添加
     */
    @PostMapping(value = "/add", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsInResultOrderAddReqDto addDto);

    /**
     * 修改
     */
    @PostMapping(value = "/{id}/update", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsInResultOrderUpdateReqDto updateDto);

    /**
     * 删除
     */
    @PostMapping(value = "/{id}/delete", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 营销云回传退货结果，生成入库结果单(待入库)
     */
    @PostMapping(value = "/refundResultBack", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "营销云回传退货结果，生成入库结果单(待入库)", notes = "营销云回传退货结果，生成入库结果单(待入库)")
    RestResponse<Long> refundResultBack(@Validated @RequestBody TcbjResGenReqDto resGenReqDto);

    /**
     * 根据入库结果单据返还库存
     */
    @PostMapping(value = "/rollbackInResultOrder", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据入库结果单据返还库存", notes = "根据入库结果单据返还库存[仅针对于库存与进销存不对不上问题修数]")
    RestResponse<Void> rollbackInResultOrder(@RequestBody RollbackDeliveryOrderReqDto rollbackReqDto);

}
