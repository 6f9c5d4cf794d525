/*
 * Exposes add, update and delete of planned outbound order detail lines as REST responses, handing
 * each call to one injected detail service. Every call logs its input first. Update and delete
 * then check the id before delegating and return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsOutPlannedOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderDetailUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 计划单详情 业务接口实现层
 * </p>
 */
public abstract class OutPlannedOrderDetailApiImpl implements ICsOutPlannedOrderDetailApi {

    private static final Logger log = LoggerFactory.getLogger(OutPlannedOrderDetailApiImpl.class);

    @Autowired
    protected ICsOutPlannedOrderDetailService csOutPlannedOrderDetailService;

    @Override
    public RestResponse<Long> add(CsOutPlannedOrderDetailAddReqDto addReqDto) {
        // Add has no id to check, so the DTO goes to the service after logging only.
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csOutPlannedOrderDetailService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsOutPlannedOrderDetailUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Null is tested first so the && short-circuits before unboxing; ids such as 0 or -1 fail
        // the check and the service is not called.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csOutPlannedOrderDetailService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        log.info("删除参数：[id:{}]", id);
        // Same positive-id rule as update, applied after the id is logged.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csOutPlannedOrderDetailService.delete(id);
        return RestResponse.VOID;
    }
}
