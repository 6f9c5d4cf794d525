/*
 * Exposes warehouse lookups over HTTP under /v1/warehouse by implementing ITcbjWarehouseApi. Each
 * call goes unchanged to another bean of the same interface, injected by @Resource, so results and
 * exceptions come straight from that delegate.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.warehouse.ITcbjWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/warehouse")
public class TcbjWarehouseRest implements ITcbjWarehouseApi {

    private static Logger logger = LoggerFactory.getLogger(TcbjWarehouseRest.class);

    @Resource
    private ITcbjWarehouseApi tcbjWarehouseApi;

    @Override
    public RestResponse<PageInfo<TcbjWarehouseRespDto>> notiPage(TcbjWarehouseReqDto queryDto) {
        return tcbjWarehouseApi.notiPage(queryDto);
    }

    @Override
    public RestResponse<TcbjWarehouseRespDto> detail(String code) {
        return tcbjWarehouseApi.detail(code);
    }
}
