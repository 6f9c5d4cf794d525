package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 内部交易服务
 * </p>
 *
 */
@Api(tags = "内部交易（多方调拨）服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-inventory-api-IInternalTradeApi",
        name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/cs/internalTrade",
        url = "${yundt.cube.center.inventory.api:}")
public interface IInternalTradeApi {

    /**
     * 批量新增内部交易（多方调拨）单据信息
     */
    @PostMapping(value = "/addBatchInternalTrade")
    @ApiOperation(value = "批量新增内部交易（多方调拨）单据信息", notes = "批量新增内部交易（多方调拨）单据信息")
    RestResponse<Void> addBatchInternalTrade(@RequestBody List<InternalTradeReqDto> internalTradeReqDtos);

    /**
     * 修改内部交易（多方调拨）
     *
     * @param internalTradeReqDto 内部交易单据
     */
    @PostMapping(value = "/modifyInternalTrade")
    @ApiOperation(value = "修改内部交易（多方调拨）", notes = "修改内部交易（多方调拨）")
    RestResponse<Void> modifyInternalTrade(@RequestBody InternalTradeReqDto internalTradeReqDto);

    /**
     * 删除内部交易（多方调拨）
     *
     * @param internalTradeReqDto 内部交易单据
     */
    @PostMapping(value = "/removeInternalTrade")
    @ApiOperation(value = "删除内部交易（多方调拨）", notes = "删除内部交易（多方调拨）")
    RestResponse<Void> removeInternalTrade(@RequestBody InternalTradeReqDto internalTradeReqDto);


    /**
     * 执行下一个交易（销售退转内部交易）
     *
     * @param internalTradeReqDto 内部交易单据
     */
    @PostMapping(value = "/nextInternalTrade")
    @ApiOperation(value = "执行下一个交易（销售退转内部交易）", notes = "执行下一个交易（销售退转内部交易）")
    RestResponse<Void> nextInternalTrade(@RequestBody InternalTradeReqDto internalTradeReqDto);

    /**
     * 执行下一个交易
     */
    @PostMapping(value = "/executeNext")
    @ApiOperation(value = "执行下一个交易（不处理上次交易）", notes = "执行下一个交易（不处理上次交易）")
    RestResponse<Void> executeNext(@RequestBody InternalTradeReqDto internalTradeReqDto);

}
