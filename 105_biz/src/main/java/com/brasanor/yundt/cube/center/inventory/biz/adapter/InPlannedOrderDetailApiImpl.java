/*
 * Adapts the planned-order detail write API to ICsInPlannedOrderDetailService. Add returns the new
 * id, while update and delete first log and validate the id. The class is abstract, so the
 * injected service reaches it only through a concrete subclass bean.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsInPlannedOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * 在途单据计划单详情
 *
 */
public abstract class InPlannedOrderDetailApiImpl implements ICsInPlannedOrderDetailApi {

    private static final Logger log = LoggerFactory.getLogger(InPlannedOrderDetailApiImpl.class);
    /**
     * Every write in this adapter goes through this one service.
     */
    @Autowired
    protected ICsInPlannedOrderDetailService csInPlannedOrderDetailService;

    @Override
    public RestResponse<Long> add(CsInPlannedOrderDetailAddReqDto addReqDto) {
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // The service's returned id is wrapped without any check, so a null id would come back as
        // a null body.
        return new RestResponse<>(csInPlannedOrderDetailService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsInPlannedOrderDetailUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // This rejects null or non-positive ids before the service call. The id 5 passes, while 0
        // fails.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        csInPlannedOrderDetailService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        // The guard runs after logging, so an invalid delete is still recorded in the log.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        csInPlannedOrderDetailService.delete(id);
        return RestResponse.VOID;
    }
}
