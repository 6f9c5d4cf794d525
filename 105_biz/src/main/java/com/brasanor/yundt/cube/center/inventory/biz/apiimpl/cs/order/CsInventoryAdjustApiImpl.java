/*
 * Write side for inventory adjustment orders: create, update, delete and batch audit. Each method
 * logs its request and then hands it to ICsInventoryAdjustService. Only audit goes through
 * RepeatFilter, which runs the service call as a callback. Nothing here validates ids or bodies,
 * so that is left to the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInventoryAdjustApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInventoryAdjustService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.RepeatFilter;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAuditReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 调整单API
 */
@Service("csInventoryAdjustApi")
public class CsInventoryAdjustApiImpl implements ICsInventoryAdjustApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryAdjustApiImpl.class);

    @Resource
    private ICsInventoryAdjustService csInventoryAdjustService;

    @Resource
    private RepeatFilter repeatFilter;

    /**
     * 创建调整单
     *
     * @param addReqDto {CsInventoryAdjustAddReqDto} 调整单请求数据
     */
    @Override
    public RestResponse<Long> add(CsInventoryAdjustAddReqDto addReqDto) {
        logger.info("新增库存调整单：[{}]", LogUtils.buildLogContent(addReqDto));
        // The Long the service returns from add is passed back to the caller as is.
        return new RestResponse<>(this.csInventoryAdjustService.add(addReqDto));
    }

    /**
     * 修改调整单
     *
     * @param id           调整单id
     * @param updateReqDto {CsInventoryAdjustAddReqDto} 调整单添加数据
     */
    @Override
    public RestResponse<Void> update(Long id, CsInventoryAdjustAddReqDto updateReqDto) {
        logger.info("修改库存调整单：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Unlike the notice-order API, there is no id check at this level, so a null or
        // non-positive id reaches the service unchanged.
        this.csInventoryAdjustService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    /**
     * 根据id删除库存调整单
     *
     * @param id 库存调整单id
     */
    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        this.csInventoryAdjustService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * 批量审核调整单
     *
     * @param auditReqDto {CsInventoryAdjustAuditReqDto} 审核参数
     */
    @Override
    public RestResponse<Void> audit(CsInventoryAdjustAuditReqDto auditReqDto) {
        logger.info("批量审核调整单：[{}]", LogUtils.buildLogContent(auditReqDto));
        // The audit runs inside the callback handed to checkRepeat under the constant key prefix
        // "BatchAdjustDocument:". The prefix is not built from auditReqDto. The true flag and the
        // "operation too frequent" message are passed on, and RepeatFilter's handling decides what
        // happens to an overlapping request.
        this.repeatFilter.checkRepeat("BatchAdjustDocument:", () ->
                        this.csInventoryAdjustService.audit(auditReqDto),
                true, "操作频繁,请等待前面审批操作完成"
        );
        // VOID is returned only once checkRepeat has come back normally; the audit itself yields
        // no data to return.
        return RestResponse.VOID;
    }
}
