/*
 * Write endpoints for delivery result orders: add, update, delete, express info update and
 * creation from a relevance number and a pre-order number. Each call is forwarded to
 * ICsDeliveryResultOrderService and its result is wrapped in a RestResponse. Update and delete
 * reject a null or non-positive id before the service runs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDocumentExpressReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 发货结果单 服务实现类
 * </p>
 *
 */
@Service("csDeliveryResultOrderApi")
public class CsDeliveryResultOrderApiImpl implements ICsDeliveryResultOrderApi {

    private static Logger logger = LoggerFactory.getLogger(CsDeliveryResultOrderApiImpl.class);
    @Autowired
    private ICsDeliveryResultOrderService csDeliveryResultOrderService;

    @Override
    public RestResponse<Long> add(CsDeliveryResultOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csDeliveryResultOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsDeliveryResultOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Null, zero and negative ids stop here with 参数有误, so the service only sees positive ids.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csDeliveryResultOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same id guard as update, applied before the delete reaches the service.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csDeliveryResultOrderService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateExpressInfo(CsDocumentExpressReqDto reqDto) {
        logger.info("更新发货结果单物流信息：[reqDto:{}]", LogUtils.buildLogContent(reqDto));
        // Express details travel in CsDocumentExpressReqDto; the caller gets back only the shared
        // VOID response.
        csDeliveryResultOrderService.updateExpressInfo(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Object> importExcel(MultipartFile serviceFile) {
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Long> createDeliveryResultOrder(String relevanceNo, String preOrderNo)  {
        // Both numbers are passed on unchecked, and the id of the created result order is
        // returned.
        Long id = csDeliveryResultOrderService.createDeliveryResultOrder(relevanceNo,preOrderNo);
        return new RestResponse<>(id);
    }
}
