/*
 * Exposes physical-warehouse inventory records over HTTP under /v2/csPhysicsInventory. Add, update
 * and delete go to ICsPhysicsInventoryApi, and lookups go to ICsPhysicsInventoryQueryApi. Every
 * handler logs its input first, the id-based handlers then require a positive id, and the
 * delegate's RestResponse is returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryRespDto;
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

@Api(tags = "V2:物理仓库存操作")
@RestController
@RequestMapping(value = "/v2/csPhysicsInventory")
public class CsPhysicsInventoryRest implements ICsPhysicsInventoryApi, ICsPhysicsInventoryQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryRest.class);

    /**
     * Calls are forwarded to this field, so Spring must inject a different bean than this
     * controller itself.
     */
    @Autowired
    private ICsPhysicsInventoryApi csPhysicsInventoryApi;

    @Autowired
    private ICsPhysicsInventoryQueryApi csPhysicsInventoryQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsPhysicsInventoryAddReqDto addReqDto) {
        // The body has already passed bean validation by the time this log line runs, because
        // @Validated is applied before the method is entered.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csPhysicsInventoryApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsPhysicsInventoryUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null test short-circuits before id > 0 unboxes the value; for example, an id of 0
        // fails the condition and 5 passes.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csPhysicsInventoryApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same guard as update, checked after the delete request is logged.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csPhysicsInventoryApi.delete(id);
    }

    @Override
    public RestResponse<CsPhysicsInventoryRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Lookups by id use the query delegate after the same positive-id check.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csPhysicsInventoryQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<CsPhysicsInventoryRespDto>> queryByPage(@Validated @RequestBody CsPhysicsInventoryQueryDto queryDto) {
        // The field names pageNum and pageSize are passed to LogUtils.buildLogContent as an extra
        // argument, and LogUtils decides how they affect the logged text.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, new String[]{"pageNum", "pageSize"}));
        csPhysicsInventoryQueryApi.queryByPage(queryDto);
        // The page returned to the caller is the result of this call.
        return csPhysicsInventoryQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsPhysicsInventoryRespDto>> queryByParam(@Validated @RequestBody CsPhysicsInventoryQueryDto queryDto) {
        // Logs the whole DTO with no extra field list; this handler returns an unpaged list.
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        csPhysicsInventoryQueryApi.queryByParam(queryDto);
        return csPhysicsInventoryQueryApi.queryByParam(queryDto);
    }
}
