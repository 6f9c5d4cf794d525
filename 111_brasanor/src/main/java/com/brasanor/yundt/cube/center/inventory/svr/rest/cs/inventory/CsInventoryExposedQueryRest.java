/*
 * Provides read-only inventory queries under /v2/csInventoryExposedQuery by implementing
 * ICsInventoryExposedQueryApi and forwarding every method to an injected bean of that interface.
 * Three methods return PageInfo pages (inventory, inventory log, activity inventory log). Three
 * return lists (common inventory, batch info, warehouse info), and one returns a preempt
 * verification result. Only the batch, warehouse and preempt verification requests carry
 * @Validated, so only those bodies get bean validation before delegation; the others pass on
 * whatever was posted.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogPageQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryBatchQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryQueryPreemptVerifyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryWarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryBatchQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryQueryPreemptVerifyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsInventoryWarehouseQueryRespDto;
import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 库存查询
 * </p>
 */
@Api(tags = {"V2:库存查询"})
@RestController
@RequestMapping("/v2/csInventoryExposedQuery")
public class CsInventoryExposedQueryRest implements ICsInventoryExposedQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryExposedQueryRest.class);

    // Delegate for all seven queries. It has to resolve to a bean other than this controller,
    // because the controller implements the same interface.
    @Resource
    private ICsInventoryExposedQueryApi csInventoryExposedQueryApi;

    @Override
    public RestResponse<PageInfo<CsInventoryPageQueryRespDto>> queryInventoryPage(@RequestBody CsInventoryPageQueryReqDto csInventoryPageQueryReqDto) {
        return csInventoryExposedQueryApi.queryInventoryPage(csInventoryPageQueryReqDto);
    }

    @Override
    public RestResponse<PageInfo<CsInventoryLogPageQueryRespDto>> queryInventoryLogPage(@RequestBody CsInventoryLogPageQueryReqDto csInventoryLogPageQueryReqDto) {
        return csInventoryExposedQueryApi.queryInventoryLogPage(csInventoryLogPageQueryReqDto);
    }

    @Override
    public RestResponse<PageInfo<CsActivityInventoryLogPageQueryRespDto>> queryActivityInventoryLogPage(@RequestBody CsActivityInventoryLogPageQueryReqDto csInventoryLogPageQueryReqDto) {
        return csInventoryExposedQueryApi.queryActivityInventoryLogPage(csInventoryLogPageQueryReqDto);
    }

    @Override
    public RestResponse<List<CsInventoryBasicsQueryRespDto>> queryCommonInventory(@RequestBody CsInventoryBasicsQueryReqDto basicsQueryReqDto) {
        return csInventoryExposedQueryApi.queryCommonInventory(basicsQueryReqDto);
    }
    

    @Override
    public RestResponse<List<CsInventoryBatchQueryRespDto>> queryBatchInfo(@Validated @RequestBody CsInventoryBatchQueryReqDto reqDto) {
        return csInventoryExposedQueryApi.queryBatchInfo(reqDto);
    }

    @Override
    public RestResponse<List<CsInventoryWarehouseQueryRespDto>> queryWarehouseInfo(@Validated @RequestBody CsInventoryWarehouseQueryReqDto reqDto) {
        return csInventoryExposedQueryApi.queryWarehouseInfo(reqDto);
    }

    @Override
    public RestResponse<CsInventoryQueryPreemptVerifyRespDto> queryPreemptVerify(@Validated @RequestBody CsInventoryQueryPreemptVerifyReqDto reqDto) {
        return csInventoryExposedQueryApi.queryPreemptVerify(reqDto);
    }
}
