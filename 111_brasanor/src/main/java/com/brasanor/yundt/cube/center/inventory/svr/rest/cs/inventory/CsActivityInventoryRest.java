/*
 * Exposes create, update, delete and lookup for activity inventory records under
 * /v1/csActivityInventory. Writes go to ICsActivityInventoryApi and lookup by id goes to
 * ICsActivityInventoryQueryApi. Each method logs its input first and, for id-based calls, checks
 * the id before delegating. Bodies marked @Validated are checked by Spring before the method body
 * runs, so invalid bodies are rejected without being logged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsActivityInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsActivityInventoryQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsActivityInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsActivityInventoryUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsActivityInventoryRespDto;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 活动库存表RestController
 */
@Api(tags = "V2:活动库存操作")
@RestController
@RequestMapping(value = "/v1/csActivityInventory")
public class CsActivityInventoryRest implements ICsActivityInventoryApi, ICsActivityInventoryQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsActivityInventoryRest.class);

    @Autowired
    private ICsActivityInventoryApi csActivityInventoryApi;
    @Autowired
    private ICsActivityInventoryQueryApi csActivityInventoryQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsActivityInventoryAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return this.csActivityInventoryApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsActivityInventoryUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The id must be non-null and greater than zero: 7 passes, while 0 or -3 fail
        // AssertUtil.isTrue before any delegate call. The log line above is still written for
        // rejected ids.
        AssertUtil.isTrue(null != id && 0 < id, "id参数有误");

        return this.csActivityInventoryApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same positive-id guard as update, so a delete with id 0 never reaches the command API.
        AssertUtil.isTrue(null != id && 0 < id, "id参数有误");

        return this.csActivityInventoryApi.delete(id);
    }

    @Override
    public RestResponse<CsActivityInventoryRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Reads apply the same positive-id guard, here before the query API is called.
        AssertUtil.isTrue(null != id && 0 < id, "id参数有误");

        return this.csActivityInventoryQueryApi.queryByPrimaryKey(id);
    }
}
