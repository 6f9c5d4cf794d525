/*
 * Exposes add, update and delete for planned-order audit records, logging each request and
 * delegating to ICsPlannedOrderAuditService. update and delete require a non-null, positive id
 * before they reach the service. add passes its DTO through after logging. Results are wrapped in
 * RestResponse, with RestResponse.VOID for calls that return nothing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsPlannedOrderAuditApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPlannedOrderAuditService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPlannedOrderAuditAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPlannedOrderAuditUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * api接口
 * </p>
 *
 */
public abstract class PlannedOrderAuditApiImpl implements ICsPlannedOrderAuditApi {

    private static final Logger log = LoggerFactory.getLogger(PlannedOrderAuditApiImpl.class);
    /**
     * Injected by Spring. The field is protected so concrete subclasses use the same service.
     */
    @Autowired
    protected ICsPlannedOrderAuditService csPlannedOrderAuditService;

    /**
     * 添加计划单审计记录
     *
     * @param addReqDto 计划单审计记录请求dto
     * @return 参见 {@see RestResponse<Long>}
     */
    @Override
    public RestResponse<Long> add(CsPlannedOrderAuditAddReqDto addReqDto) {
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // No id is involved on add, and the Long the service returns goes back to the caller.
        return new RestResponse<>(csPlannedOrderAuditService.add(addReqDto));
    }

    /**
     * 修改计划单审计记录
     *
     * @param id           主键id
     * @param updateReqDto 修改请求dto
     * @return 参见 {@see RestResponse<Void>}
     */
    @Override
    public RestResponse<Void> update(Long id, CsPlannedOrderAuditUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Null is tested before id > 0, so a null Long is never unboxed. Ids of 0 or below fail
        // too.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csPlannedOrderAuditService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    /**
     * 删除计划单审计记录
     *
     * @param id 主键id
     * @return 参见 {@see RestResponse<Void>}
     */
    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        // Same id rule as update, checked before anything is removed.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csPlannedOrderAuditService.delete(id);
        return RestResponse.VOID;
    }
}
