/*
 * Write side for outbound notice orders, split between two collaborators. Add, update, delete and
 * creation from a relevance number go to ICsOutNoticeOrderService. Resending to WMS, delivery and
 * receipt go to a project-specific bean of the same ICsOutNoticeOrderApi type. That bean's name is
 * the ralrorix.dg.base.project property followed by "_ICsOutNoticeOrderApi", so a project value
 * "p" selects bean "p_ICsOutNoticeOrderApi". Its responses are returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;


/**
 * <p>出库通知单Api实现类</p>
 */
@Service("csOutNoticeOrderApi")
public class CsOutNoticeOrderApiImpl implements ICsOutNoticeOrderApi {

    private static Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderApiImpl.class);

    @Autowired
    private ICsOutNoticeOrderService csOutNoticeOrderService;

    /**
     * The project's notice order API (the adapter), which pushes notice and transfer orders to WMS.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICsOutNoticeOrderApi")
    private ICsOutNoticeOrderApi projectOutNoticeOrderApi;

    @Override
    public RestResponse<Long> add(CsOutNoticeOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // add does no checks here; the service's Long result becomes the body.
        return new RestResponse<>(csOutNoticeOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsOutNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // update and delete both require a non-null, positive id before calling the service; the
        // null test runs first so longValue() is never called on null.
        AssertUtil.isTrue(id != null && id.longValue() > 0, "参数有误");

        csOutNoticeOrderService.update(id, updateReqDto);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id.longValue() > 0, "参数有误");

        csOutNoticeOrderService.delete(id);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> createOutNoticeOrder(String relevanceNo) {
        logger.info("根据发货通知单号，创建出库通知单：[{}]", relevanceNo);
        // relevanceNo is passed on unchecked; the Long returned by the service is the body.
        return new RestResponse<>(csOutNoticeOrderService.createOutNoticeOrder(relevanceNo));
    }

    @Override
    public RestResponse<Void> sendWms(String documentNo) {
        logger.info("根据出库通知单,重新推送单据给wms：[{}]", documentNo);
        // The project bean's RestResponse is returned as is rather than rewrapped, so its status
        // and body reach the caller unchanged.
        return projectOutNoticeOrderApi.sendWms(documentNo);
    }

    @Override
    public RestResponse<Void> delivery(CsTransferOrderReqDto dto) {
        logger.info("根据调拨单执行发货：[{}]", LogUtils.buildLogContent(dto));
        // Delivery for a transfer order is handled entirely by the project bean, from the whole
        // request DTO.
        return projectOutNoticeOrderApi.delivery(dto);
    }

    @Override
    public RestResponse<Void> receive(String transferNo) {
        logger.info("根据调拨单执行收货：[{}]", transferNo);
        // Receipt needs only the transfer number, which goes to the project bean unchecked.
        return projectOutNoticeOrderApi.receive(transferNo);
    }
}
