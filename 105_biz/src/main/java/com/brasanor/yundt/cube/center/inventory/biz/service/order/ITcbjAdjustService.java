/*
 * Declares the stock-adjustment document operations: paging a list, generating a document, reading
 * its detail by code, updating its header, adding and removing cargo lines, and auditing. Each
 * operation returns a RestResponse; detail is keyed by a String code, and the others take a
 * request DTO.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp.TcbjAdjustDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp.TcbjAdjustRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 库存调整服务
 *
 */
public interface ITcbjAdjustService {

    /**
     * Returns a PageHelper PageInfo of adjustment rows inside the response.
     */
    RestResponse<PageInfo<TcbjAdjustRespDto>> page(TcbjAdjustReqDto reqDto);

    RestResponse<String> gen(TcbjAdjustGenReqDto reqDto);

    /**
     * Looks up one adjustment by its code rather than by a request DTO.
     */
    RestResponse<TcbjAdjustDetailRespDto> detail(String code);

    RestResponse<String> update(TcbjAdjustUpReqDto reqDto);

    /**
     * addCargo and delCargo below share the TcbjAdjustItemReqDto request type.
     */
    RestResponse<String> addCargo(TcbjAdjustItemReqDto reqDto);

    RestResponse<String> delCargo(TcbjAdjustItemReqDto reqDto);

    /**
     * Takes its own audit request DTO and returns a String result.
     */
    RestResponse<String> audit(TcbjAdjustAuReqDto reqDto);
}
