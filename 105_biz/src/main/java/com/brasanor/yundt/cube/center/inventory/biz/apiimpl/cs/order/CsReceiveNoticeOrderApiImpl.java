/*
 * Exposes receive notice order operations by delegating to the receive notice service, logging
 * each request first and wrapping results in RestResponse. Update and delete check the id with
 * AssertUtil before calling the service. The receive-order process chains two services: it adds
 * the receive notice, then creates an in-notice order from the same document number. The recheck
 * path turns a recheck request into a receive result request, with a fixed exchange-in business
 * type and one detail per recheck line, and hands it to the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 收货通知单表服务实现
 * </p>
 *
 */
@Service("csReceiveNoticeOrderApi")
public class CsReceiveNoticeOrderApiImpl implements ICsReceiveNoticeOrderApi {
    private static Logger logger = LoggerFactory.getLogger(CsReceiveNoticeOrderApiImpl.class);
    @Autowired
    private ICsReceiveNoticeOrderService csReceiveNoticeOrderService;

    @Resource
    private ICsInNoticeOrderService csInNoticeOrderService;

    @Override
    public RestResponse<Long> add(CsReceiveNoticeOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csReceiveNoticeOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsReceiveNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Accepts only ids of 1 or more, so null, 0 and negative ids fail the check before the
        // service is reached.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csReceiveNoticeOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same id rule as update: null, 0 and negatives fail before any delete is attempted.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csReceiveNoticeOrderService.delete(id);
        return RestResponse.VOID;
    }


    /**
     * 创建入库单（收货&入库）流程
     */
    @Override
    @PostMapping(value = "/createReceiveOrderProcess", produces = MediaType.APPLICATION_JSON_VALUE)
    public RestResponse<Long> createReceiveOrderProcess(CsReceiveNoticeOrderAddReqDto addReqDto) {
        logger.info("创建收货通知单流程：入参：[{}]", LogUtils.buildLogContent(addReqDto));

        // The receive notice is added first; its id is the value this method returns.
        Long id = csReceiveNoticeOrderService.add(addReqDto);
        logger.info("创建收货通知单流程：收货通知单id：[{}]", id);
        // Keyed by the request's document number rather than by the id just returned, and runs
        // only after add has returned.
        Long inNoticeOrderId = csInNoticeOrderService.createInNoticeOrder(addReqDto.getDocumentNo());
        logger.info("创建收货通知单流程：入库通知单id：[{}]", inNoticeOrderId);

        // The in-notice order id is only logged; callers get the receive notice id.
        return new RestResponse(id);
    }

    @Override
    public RestResponse<Void> updateOrderStatus(String preOrderNo, String action) {
        logger.info("修改收货货单单据状态：[preOrderNo:{},action:{}]", preOrderNo, action);
        csReceiveNoticeOrderService.updateOrderStatus(preOrderNo, action);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Boolean> reCheckInInventoryOverall(TcbjReCheckReqDto reCheckReqDto) {
        logger.info("修数-复核入库(用于复核成功但是没有入库的场景)：[reCheckReqDto:{}]", reCheckReqDto);
        // The service receives the converted receive result request, not the recheck request.
        CsReceiveResultOrderAddReqDto addReqDto = changeParams(reCheckReqDto);
        Boolean result = csReceiveNoticeOrderService.reCheckInInventoryOverall(addReqDto);
        return new RestResponse<>(result);
    }

    /**
     * Maps a recheck request onto a receive result request: header numbers and warehouse are
     * copied one by one, and each recheck detail becomes one result detail.
     */
    private CsReceiveResultOrderAddReqDto changeParams(TcbjReCheckReqDto reCheckReqDto) {
        CsReceiveResultOrderAddReqDto addReqDto = new CsReceiveResultOrderAddReqDto();
        // The recheck's refund order number becomes the pre-order number.
        addReqDto.setPreOrderNo(reCheckReqDto.getRefundOrderNo());
        addReqDto.setExternalOrderNo(reCheckReqDto.getExternalOrderNo());
        addReqDto.setWarehouseCode(reCheckReqDto.getWarehouseCode());
        // Every converted request carries the exchange-in business type, whatever the recheck
        // contained.
        addReqDto.setBusinessType(BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_EXCHANGE_IN.getCode());

        List<CsReceiveResultOrderDetailAddReqDto> detailAddReqDtoList = Lists.newArrayList();
        // The check comes before the loop, so an empty or null detail list is reported as missing
        // goods details instead of being iterated.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(reCheckReqDto.getReCheckDetailReqDtoList()), "货品详情缺失");
        for (TcbjReCheckDetailReqDto tcbjReCheckDetailReqDto : reCheckReqDto.getReCheckDetailReqDtoList()) {
            CsReceiveResultOrderDetailAddReqDto detailAddReqDto = new CsReceiveResultOrderDetailAddReqDto();
            CubeBeanUtils.copyProperties(detailAddReqDto, tcbjReCheckDetailReqDto);
            // Set after the property copy, so quantity comes from refundNum; a recheck line with
            // refundNum 3 gives a detail with quantity 3.
            detailAddReqDto.setQuantity(tcbjReCheckDetailReqDto.getRefundNum());
            detailAddReqDtoList.add(detailAddReqDto);
        }
        addReqDto.setDetailAddReqDtoList(detailAddReqDtoList);
        return addReqDto;
    }


}
