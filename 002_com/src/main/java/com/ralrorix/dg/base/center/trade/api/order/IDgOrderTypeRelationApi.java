/*
 * Declares the write-side Feign client for links between order types under
 * /v1/dg/order/type/relation. Its own contextId lets it coexist with the query client and the
 * other clients sharing the service name.
 */
package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.orderreq.OrderTypeRelationReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 订单类型关联表 服务类
 * </p>
 *
 */
@Api(tags = "订单类型关系表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/order/type/relation", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderTypeRelationApi")
public interface IDgOrderTypeRelationApi {

    /**
     * Sends the relation DTO as a JSON body and receives a Long inside the wrapper.
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增订单类型关系表", notes = "新增订单类型关系表")
    RestResponse<Long> addOrderTypeRelation(@RequestBody OrderTypeRelationReqDto reqDto);

    /**
     * PUT with the whole DTO as the body, with no id passed as a separate parameter.
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "修改订单类型关系表", notes = "修改订单类型关系表")
    RestResponse<Void> modifyOrderTypeRelation(@RequestBody OrderTypeRelationReqDto reqDto);

    /**
     * Unlike the order tag and state machine record removals, this DELETE takes no instanceId, so
     * ids, sent as one path segment, is the only input.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除订单类型关系表", notes = "删除订单类型关系表")
    RestResponse<Void> removeOrderTypeRelation(@PathVariable("ids") String ids);

}
