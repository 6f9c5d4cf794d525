/*
 * Exposes physical-warehouse total inventory records under /v1/csPhysicsInventoryTotal, offering
 * only add, update, delete and lookup by primary key. The three writes go to
 * ICsPhysicsInventoryTotalApi and the lookup to ICsPhysicsInventoryTotalQueryApi. Each handler
 * logs its arguments first, id-based handlers then require a positive id, and the delegate's
 * RestResponse is returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryTotalApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryTotalAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryTotalUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryTotalRespDto;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "V2:物理仓总库存操作")
@RestController
@RequestMapping(value = "/v1/csPhysicsInventoryTotal")
public class CsPhysicsInventoryTotalRest implements ICsPhysicsInventoryTotalApi, ICsPhysicsInventoryTotalQueryApi {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryTotalRest.class);

    /**
     * This is the write delegate; Spring must inject a bean other than this controller, or calls
     * would loop back into it.
     */
    @Autowired
    private ICsPhysicsInventoryTotalApi csPhysicsInventoryTotalApi;

    @Autowired
    private ICsPhysicsInventoryTotalQueryApi csPhysicsInventoryTotalQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsPhysicsInventoryTotalAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csPhysicsInventoryTotalApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsPhysicsInventoryTotalUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Because of short-circuiting, a null id fails the condition without unboxing; an id of 0
        // or -1 also fails, while 8 passes and is forwarded together with the update DTO.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csPhysicsInventoryTotalApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same positive-id guard as update, run after the log line so rejected ids are still
        // recorded.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csPhysicsInventoryTotalApi.delete(id);
    }

    @Override
    public RestResponse<CsPhysicsInventoryTotalRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Reads by id use the query delegate after the same guard.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csPhysicsInventoryTotalQueryApi.queryByPrimaryKey(id);
    }
}
