/*
 * Exposes planned order audit records over REST under /v1/csPlannedOrderAudit. Add, update and
 * delete go to a write delegate, and lookup by id goes to a separate query delegate, both chosen
 * per project. Each method logs its input first, and the three id-based methods then check that
 * the id is non-null and positive. Add and update bodies are bean-validated before the method
 * runs, and every call returns the delegate's RestResponse unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsPlannedOrderAuditApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsPlannedOrderAuditQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPlannedOrderAuditAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPlannedOrderAuditUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsPlannedOrderAuditRespDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 计划单审核
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/csPlannedOrderAudit")
public class CsPlannedOrderAuditRest implements ICsPlannedOrderAuditApi, ICsPlannedOrderAuditQueryApi {
    /**
     * Every endpoint in this class logs its input through this logger before any check runs.
     */
    private static final Logger logger = LoggerFactory.getLogger(CsPlannedOrderAuditRest.class);

    /**
     * The write and query delegates are resolved separately from the ralrorix.dg.base.project
     * property, so a project can replace either one. Neither may resolve to this controller, which
     * implements both interfaces.
     */
    @Resource(name = "${ralrorix.dg.base.project}_PlannedOrderAuditApi")
    private ICsPlannedOrderAuditApi csPlannedOrderAuditApi;

    @Resource(name = "${ralrorix.dg.base.project}_PlannedOrderAuditQueryApi")
    private ICsPlannedOrderAuditQueryApi csPlannedOrderAuditQueryApi;


    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsPlannedOrderAuditAddReqDto addReqDto) {
        // Only bodies that passed @Validated reach this line, so the log shows accepted requests
        // only.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csPlannedOrderAuditApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(name = "id") Long id, @Validated @RequestBody CsPlannedOrderAuditUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // An id of 0 or -1 fails this assertion after it is logged, and the delegate is not
        // called; only positive ids such as 1 reach update.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csPlannedOrderAuditApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(name = "id") Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Delete follows the same id rule as update but has no body to validate.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csPlannedOrderAuditApi.delete(id);
    }

    @Override
    public RestResponse<CsPlannedOrderAuditRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        // Reads use the query delegate, not the write delegate used by add, update and delete.
        return csPlannedOrderAuditQueryApi.queryByPrimaryKey(id);
    }

}
