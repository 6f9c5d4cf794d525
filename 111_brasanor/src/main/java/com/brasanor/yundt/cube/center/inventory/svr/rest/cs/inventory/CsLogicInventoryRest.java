/*
 * Exposes logical-warehouse inventory records under /v2/csLogicInventory, combining command and
 * query APIs in one controller. Add, update and delete go to ICsLogicInventoryApi. Lookup by id
 * and the paged, listed and filtered queries go to ICsLogicInventoryQueryApi. Id-based calls check
 * for a positive id after logging, and every request body is bean-validated through @Validated
 * before the method runs.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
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
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryOtherBatchDto;

/**
 * 逻辑仓库存表RestController
 */
@Api(tags = "V2:逻辑仓库存操作")
@RestController
@RequestMapping(value = "/v2/csLogicInventory")
public class CsLogicInventoryRest implements ICsLogicInventoryApi, ICsLogicInventoryQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryRest.class);

    @Autowired
    private ICsLogicInventoryApi csLogicInventoryApi;
    @Autowired
    private ICsLogicInventoryQueryApi csLogicInventoryQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsLogicInventoryAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return this.csLogicInventoryApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsLogicInventoryUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Rejects null and non-positive ids, for example 0 or -1, before the command API is
        // called. The log line above is written first, so rejected ids still appear in the logs.
        AssertUtil.isTrue(null != id && 0 < id, "参数有误");

        return this.csLogicInventoryApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(null != id && 0 < id, "参数有误");

        return this.csLogicInventoryApi.delete(id);
    }

    @Override
    public RestResponse<CsLogicInventoryRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Same guard as update and delete: 12 passes, while 0 is rejected before the query API
        // runs.
        AssertUtil.isTrue(null != id && 0 < id, "参数有误");

        return this.csLogicInventoryQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryRespDto>> queryByPage(@Validated @RequestBody CsLogicInventoryQueryDto queryDto) {
        // Unlike the other log calls, this one also hands LogUtils the field names pageNum and
        // pageSize alongside the DTO.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, new String[]{"pageNum", "pageSize"}));

        return this.csLogicInventoryQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsLogicInventoryRespDto>> queryByParam(@Validated @RequestBody CsLogicInventoryQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        // Same query DTO as queryByPage, but the delegate returns a full list instead of a
        // PageInfo.
        return this.csLogicInventoryQueryApi.queryByParam(queryDto);
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryRespDto>> queryAvailableGtZeroByPage(@Validated @RequestBody CsLogicInventoryQueryDto csLogicInventoryQueryDto) {
        // No log line is written for this query or the two below; results come straight from the
        // query API.
        return csLogicInventoryQueryApi.queryAvailableGtZeroByPage(csLogicInventoryQueryDto);
    }

    @Override
    public RestResponse<PageInfo<CsLogicInventoryRespDto>> queryOtherByBatch(@Validated @RequestBody CsLogicInventoryQueryOtherBatchDto csLogicInventoryQueryOtherBatchDto) {
        // Uses its own CsLogicInventoryQueryOtherBatchDto yet still returns a PageInfo of the
        // shared response type.
        return csLogicInventoryQueryApi.queryOtherByBatch(csLogicInventoryQueryOtherBatchDto);
    }

    @Override
    public RestResponse<List<CsLogicInventoryRespDto>> queryInfoList(@Validated @RequestBody CsLogicInventoryQueryDto csLogicInventoryQueryDto) {
        // Returns a list built from the same query DTO as queryByParam, through a separate
        // delegate method.
        return csLogicInventoryQueryApi.queryInfoList(csLogicInventoryQueryDto);
    }
}
