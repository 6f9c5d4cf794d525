/*
 * Exposes add, update, delete and create-from-receipt-notice operations on inbound notice orders
 * as the Spring bean csInNoticeOrderApi. Each method logs its input and then hands the work to the
 * injected ICsInNoticeOrderService. add and createInNoticeOrder wrap the service's Long result in
 * a RestResponse. update and delete return RestResponse.VOID once the service call has finished.
 * Only update and delete check the id in this class; the other two pass their arguments straight
 * through.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>入库通知单Api</p>
 *
 */
@Service("csInNoticeOrderApi")
public class CsInNoticeOrderApiImpl implements ICsInNoticeOrderApi {

    private static Logger logger = LoggerFactory.getLogger(CsInNoticeOrderApiImpl.class);

    /**
     * Injected by type; every method delegates to it, so the class keeps no state besides this
     * field and the logger.
     */
    @Autowired
    private ICsInNoticeOrderService csInNoticeOrderService;

    /**
     * 添加
     *
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Long> add(CsInNoticeOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));

        return new RestResponse<>(csInNoticeOrderService.add(addReqDto));
    }

    /**
     * 修改
     *
     * @param id
     * @param updateReqDto
     * @return
     */
    @Override
    public RestResponse<Void> update(Long id, CsInNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));

        // The && short-circuits, so a null id is never unboxed for the comparison; ids of zero or
        // below also fail, and the check runs before the service is touched.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csInNoticeOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    /**
     * 删除
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);

        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csInNoticeOrderService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * 根据收货通知单号创建入库通知单
     *
     * @param relevanceNo 收货通知单号
     * @return
     */
    @Override
    public RestResponse<Long> createInNoticeOrder(String relevanceNo) {
        logger.info("根据收货通知单号，创建入库通知单：[relevanceNo:{}]", relevanceNo);

        // relevanceNo reaches the service exactly as given, with no null or blank check here.
        return new RestResponse<>(csInNoticeOrderService.createInNoticeOrder(relevanceNo));
    }
}
