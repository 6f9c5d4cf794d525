/*
 * Exposes inventory adjustment orders under /v2/csInventoryAdjust. Add, update, delete and batch
 * audit go to the command API, while lookup by id and the paged list go to the query API. Handlers
 * that take a DTO log it as fastjson output, and every handler returns the service's RestResponse
 * without changing it. Add and update share the same request DTO; update takes the target id from
 * the path instead.
 */
package com.brasanor.yundt.module.inventory.rest.cs.order;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInventoryAdjustApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInventoryAdjustQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInventoryAdjustRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 *  库存调整单V2：前端控制器
 * </p>
 *
 */
@Api(tags = "库存中心V2：库存调整单操作")
@RestController
@RequestMapping("/v2/csInventoryAdjust")
public class CsInventoryAdjustRest {

	/**
	 * Used by every handler here except audit, which delegates without writing a log line.
	 */
	private static Logger logger = LoggerFactory.getLogger(CsInventoryAdjustRest.class);

    @Resource
    private ICsInventoryAdjustApi csInventoryAdjustApi;
    
    @Resource
    private ICsInventoryAdjustQueryApi csInventoryAdjustQueryApi;
	
    //=========================================增删改=========================================

    @PostMapping(value = "/add", produces = "application/json")
    @ApiOperation(value = "新增调整单", notes = "新增调整单")
    public RestResponse<Long> add(@Validated @RequestBody CsInventoryAdjustAddReqDto addReqDto) {
    	// The whole DTO is serialized to JSON for the log. Because @Validated is checked before
    	// entry, only bodies that passed validation are logged.
    	logger.info("新增调整单：[{}]", JSON.toJSONString(addReqDto));

        return csInventoryAdjustApi.add(addReqDto);
    }
    
    @PostMapping(value = "/{id}/update", produces = "application/json")
    @ApiOperation(value = "修改调整单", notes = "修改调整单")
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsInventoryAdjustAddReqDto updateReqDto) {
    	logger.info("修改调整单：[id:{}, {}]", id, JSON.toJSONString(updateReqDto));
    	
        return csInventoryAdjustApi.update(id, updateReqDto);
    }
    
    @PostMapping(value = "/{id}/delete", produces = "application/json")
    @ApiOperation(value = "删除", notes = "删除")
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        return csInventoryAdjustApi.delete(id);
    }
    
    @PostMapping(value = "/audit", produces = "application/json")
    @ApiOperation(value = "批量审核调整单", notes = "批量审核调整单")
    public RestResponse<Void> audit(@Validated @RequestBody CsInventoryAdjustAuditReqDto auditReqDto) {
        // The validated batch DTO goes straight to the service. No log line is written, so audit
        // calls leave no trace in this logger.
        return csInventoryAdjustApi.audit(auditReqDto);
    }

    //=========================================列表查询=========================================

    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询调整单详情信息", notes = "根据id查询调整单详情信息")
    public RestResponse<CsInventoryAdjustRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询调整单详情信息：[id:{}]", id);

        // Unlike the delivery result and receive notice controllers, this handler does not check
        // that the id is positive before calling the query service.
        return csInventoryAdjustQueryApi.queryByPrimaryKey(id);
    }
    
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询库存调整单列表", notes = "分页查询库存调整单列表")
    public RestResponse<PageInfo<CsInventoryAdjustRespDto>> queryByPage(@Validated @RequestBody CsInventoryAdjustQueryDto queryDto) {
        logger.info("分页查询库存调整单列表：[{}]", JSON.toJSONString(queryDto));
        return csInventoryAdjustQueryApi.queryByPage(queryDto);
    }
}
