/*
 * Exposes logical-warehouse create, update, delete and query operations over HTTP under
 * /v2/csLogicWarehouse. It implements both the command and the query interface and forwards every
 * call to an injected bean of the matching interface. Some methods log their input first and, for
 * id-based calls, check the id through AssertUtil. The rest pass the request straight through. No
 * state is kept between calls, so each RestResponse is whatever the delegate returns.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicSupplyWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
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
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.WarehouseAddReqDto;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * CsLogicWarehouse rest 实现类
 *
 */
@Api(tags = "V2:逻辑仓库操作")
@RestController
@RequestMapping("/v2/csLogicWarehouse")
public class CsLogicWarehouseRest implements ICsLogicWarehouseApi, ICsLogicWarehouseQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsLogicWarehouseRest.class);

    /**
     * Receives every command call and is typed by the same interface this class implements.
     */
    @Autowired
    private ICsLogicWarehouseApi csLogicWarehouseApi;
    /**
     * Receives queryByPrimaryKey, queryByPage, queryByParam and querySupplyByPage. The lookups
     * queryReturnWarehouseByOrganizationId and queryByCodeAndFlag go to the command delegate
     * instead.
     */
    @Autowired
    private ICsLogicWarehouseQueryApi csLogicWarehouseQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsLogicWarehouseAddReqDto addReqDto) {
        // The body is logged before delegation, so the log shows the input even when the delegate
        // later fails.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csLogicWarehouseApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsLogicWarehouseUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null test comes first, so the short-circuit keeps a null id from being unboxed. For
        // example, id 0 or -3 fails the check and id 7 passes. The logging above runs either way.
        AssertUtil.isTrue((id != null && id > 0L), "参数有误");
        return csLogicWarehouseApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue((id != null && id > 0L), "参数有误");
        return csLogicWarehouseApi.delete(id);
    }


    /**
     * Takes the same CsLogicWarehouseAddReqDto as add but calls addLogicWarehouse and logs
     * nothing.
     */
    @Override
    public RestResponse<Long> addLogicWarehouse(@Validated @RequestBody CsLogicWarehouseAddReqDto addReqDto) {
        return csLogicWarehouseApi.addLogicWarehouse(addReqDto);
    }


    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue((id != null && id > 0L), "参数有误");
        return csLogicWarehouseQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<CsLogicWarehouseRespDto>> queryByPage(@Validated @RequestBody CsLogicWarehouseQueryDto queryDto) {
        // pageNum and pageSize are passed to LogUtils as extra names alongside the query.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return csLogicWarehouseQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsLogicWarehouseRespDto>> queryByParam(@Validated @RequestBody CsLogicWarehouseQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        return csLogicWarehouseQueryApi.queryByParam(queryDto);
    }

    /**
     * Takes the same query type as queryByPage but returns pages of CsLogicSupplyWarehouseRespDto.
     */
    @Override
    public RestResponse<PageInfo<CsLogicSupplyWarehouseRespDto>> querySupplyByPage(@Validated @RequestBody CsLogicWarehouseQueryDto queryDto) {
        return csLogicWarehouseQueryApi.querySupplyByPage(queryDto);
    }

    @Override
    public RestResponse<Long> addLogicAndPhysicsWarehouse(@RequestBody WarehouseAddReqDto dto) {
        return csLogicWarehouseApi.addLogicAndPhysicsWarehouse(dto);
    }

    /**
     * The whole list is forwarded in one call, and what an empty list does is left to the
     * delegate.
     */
    @Override
    public RestResponse<Void> batchAddLogicAndPhysicsWarehouse(@RequestBody List<WarehouseAddReqDto> dtoList) {
        return csLogicWarehouseApi.batchAddLogicAndPhysicsWarehouse(dtoList);
    }

    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryReturnWarehouseByOrganizationId(@RequestParam(name = "organizationId") Long id) {
        return csLogicWarehouseApi.queryReturnWarehouseByOrganizationId(id);
    }

    /**
     * warehouseCode is a required request parameter and is passed on with no blank check here.
     */
    @Override
    public RestResponse<CsLogicWarehouseRespDto> queryByCodeAndFlag(@RequestParam("warehouseCode") String warehouseCode) {
        return csLogicWarehouseApi.queryByCodeAndFlag(warehouseCode);
    }
}
