/*
 * Exposes logical-warehouse total inventory records over HTTP under /v1/csLogicInventoryTotal.
 * Every handler forwards its arguments to one of two injected beans: add, update and delete go to
 * the ICsLogicInventoryTotalApi delegate, and every lookup goes to the
 * ICsLogicInventoryTotalQueryApi delegate. The delegate's RestResponse is returned unchanged. The
 * controller keeps no state besides these two references and the logger. Only add and the three
 * id-based handlers log their input, and only the id-based ones check the id.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalBatchQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTotalQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.LogicSupplyInventoryVo;
import java.util.Map;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The class-level prefix is prepended to the path of every handler below, and the Swagger tag
 * groups them together in the generated API docs.
 */
@Api(tags = "V2:逻辑仓总库存操作")
@RestController
@RequestMapping(value = "/v1/csLogicInventoryTotal")
public class CsLogicInventoryTotalRest implements ICsLogicInventoryTotalApi, ICsLogicInventoryTotalQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryTotalRest.class);

    /**
     * Write calls are handed to this field rather than handled here, so Spring must inject a
     * different bean than this controller; otherwise each call would re-enter the same method.
     */
    @Autowired
    private ICsLogicInventoryTotalApi csLogicInventoryTotalApi;

    @Autowired
    private ICsLogicInventoryTotalQueryApi csLogicInventoryTotalQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsLogicInventoryTotalAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csLogicInventoryTotalApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsLogicInventoryTotalUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null test runs first and short-circuits, so a missing id never reaches the unboxing
        // in id > 0; for example 0 or -3 fail the condition and 12 passes. Logging happens before
        // this check, so rejected ids are still logged.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csLogicInventoryTotalApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Uses the same guard as update, placed after the log line.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csLogicInventoryTotalApi.delete(id);
    }

    @Override
    public RestResponse<CsLogicInventoryTotalRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Reads by id go to the query delegate, not the write delegate, after the same positive-id
        // check.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csLogicInventoryTotalQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryWarehouseInventory(@RequestBody CsLogicInventoryTotalBatchQueryDto batchQueryDto) {
        // No logging or validation here; the body is passed through as is, and Spring rejects a
        // request with no body because @RequestBody is required by default.
        return csLogicInventoryTotalQueryApi.queryWarehouseInventory(batchQueryDto);
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryWarehouseInventoryPageInfo(@RequestBody CsInventoryPageQueryReqDto inventoryPageQueryReqDto) {
        return csLogicInventoryTotalQueryApi.queryWarehouseInventoryPageInfo(inventoryPageQueryReqDto);
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryByLogicWarehouseCodePage(@RequestBody CsInventoryTotalQueryReqDto csInventoryTotalQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // When the pageNum or pageSize query parameters are omitted, they default to 1 and 10.
        // They are not range-checked here, so 0 or negative values pass through to the delegate.
        return csLogicInventoryTotalQueryApi.queryByLogicWarehouseCodePage(csInventoryTotalQueryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryTotalRespDto>> queryAvailableGtZeroByPage(@Validated @RequestBody CsLogicInventoryTotalQueryDto csLogicInventoryTotalQueryDto) {
        // Unlike the previous handler, this one takes no separate page parameters; only the
        // validated body is forwarded.
        return csLogicInventoryTotalQueryApi.queryAvailableGtZeroByPage(csLogicInventoryTotalQueryDto);
    }

    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryByList(@Validated @RequestBody List<CsLogicInventoryTotalQueryDto> csLogicInventoryTotalQueryDtos) {
        // Each query DTO in the list goes to the delegate in one call, and the delegate returns a
        // flat list.
        return csLogicInventoryTotalQueryApi.queryByList(csLogicInventoryTotalQueryDtos);
    }

    @Override
    public RestResponse<Map<String, List<CsLogicInventoryTotalRespDto>>> queryMapByList(@Validated @RequestBody List<CsLogicInventoryTotalQueryDto> csLogicInventoryTotalQueryDtos) {
        // Same input as queryByList, but the delegate groups the results into a map keyed by
        // String; the choice of key is made there.
        return csLogicInventoryTotalQueryApi.queryMapByList(csLogicInventoryTotalQueryDtos);
    }

    @Override
    public RestResponse<Void> queryAndSendChangeLog(@RequestBody CsInventoryTotalQueryReqDto csInventoryTotalQueryReqDto) {
        // Only a RestResponse<Void> comes back, so any effect of this call happens inside the
        // delegate.
        return csLogicInventoryTotalQueryApi.queryAndSendChangeLog(csInventoryTotalQueryReqDto);
    }

    @Override
    public RestResponse<List<LogicSupplyInventoryVo>> queryLogicSupplyInventorys(@RequestBody List<String> warehouseCodes, @RequestParam(name = "cargoCodes", required = false) List<String> cargoCodes) {
        // Warehouse codes come from the body, while cargo codes come from the optional cargoCodes
        // query parameter. When that parameter is omitted, the delegate receives null rather than
        // an empty list.
        return csLogicInventoryTotalQueryApi.queryLogicSupplyInventorys(warehouseCodes, cargoCodes);
    }

    @Override
    public RestResponse<List<LogicSupplyInventoryVo>> queryLogicSupplyInventory(@RequestBody List<String> warehouseCodes) {
        // Takes warehouse codes only and has no cargo-code parameter.
        return csLogicInventoryTotalQueryApi.queryLogicSupplyInventory(warehouseCodes);
    }

    @Override
    public RestResponse<List<CsLogicInventoryTotalRespDto>> queryListByParam(@Validated @RequestBody CsLogicInventoryTotalQueryDto csLogicInventoryTotalQueryDto) {
        // Forwards the validated body to the delegate and returns the list it gives back.
        return csLogicInventoryTotalQueryApi.queryListByParam(csLogicInventoryTotalQueryDto);
    }
}
