/*
 * Releases the stock held for a delivery notice order when it is cancelled. doAction builds a
 * release request with structureParam, passes it to releaseInventory and logs the Boolean that
 * comes back. structureParam loads the delivery notice order by documentNo and turns each of its
 * detail lines into a cargo line. The preOrderNo argument is only logged. The release is keyed by
 * the preOrderNo stored on the loaded order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.AbstractDocumentActionService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("csDocumentDeliveryCancelService")
public class CsDocumentDeliveryCancelServiceImpl extends AbstractDocumentActionService {
    private static Logger logger = LoggerFactory.getLogger(CsDocumentDeliveryCancelServiceImpl.class);


    @Resource
    private ICsInventoryExposedService csInventoryExposedService;
    @Resource
    private ICsDeliveryNoticeOrderQueryService csDeliveryNoticeOrderQueryService;


    @Override
    public void doAction(String documentNo, String preOrderNo) {
        logger.info("取消订单,入参：[documentNo:{},preOrderNo{}]", documentNo, preOrderNo);
        CsInventoryOperateReqDto dto = structureParam(documentNo);
        logger.info("取消订单,释放库存参数：[dto：{}]", LogUtils.buildLogContent(dto));
        Boolean aBoolean = csInventoryExposedService.releaseInventory(dto, true);
        logger.info("取消订单,释放库存完成：[aBoolean：{}]", aBoolean);
    }

    /**
     * 组装释放库存参数
     *
     * @param documentNo 单据号
     * @return 释放库存参数
     */
    private CsInventoryOperateReqDto structureParam(String documentNo) {
        CsInventoryOperateReqDto dto = new CsInventoryOperateReqDto();
        // The returned order is dereferenced directly, so documentNo must identify an existing
        // delivery notice order.
        CsDeliveryNoticeOrderRespDto deliveryNoticeOrderRespDto = csDeliveryNoticeOrderQueryService.queryByDocumentNo(documentNo);
        dto.setSourceNo(deliveryNoticeOrderRespDto.getPreOrderNo());
        // Source type IN_SALE_RELEASE and negative validation NO are set once on the request
        // header and shared by all cargo lines.
        dto.setSourceType(CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode());
        dto.setNegativeValidate(YesNoEnum.NO.getValue());
        List<CsInventoryOperateCargoReqDto> operateCargoReqDtoList = new ArrayList<>();
        // One cargo line is built per detail, in detail order; an order with no details yields a
        // request with an empty cargo list.
        for (CsDeliveryNoticeOrderDetailRespDto detailRespDto : deliveryNoticeOrderRespDto.getDeliveryNoticeOrderDetailRespDtoList()) {
            CsInventoryOperateCargoReqDto cargoReqDto = new CsInventoryOperateCargoReqDto();
            cargoReqDto.setCargoCode(detailRespDto.getCargoCode());
            // Warehouse code comes from the order header, so every cargo line of one request
            // targets the same warehouse.
            cargoReqDto.setWarehouseCode(deliveryNoticeOrderRespDto.getWarehouseCode());
            cargoReqDto.setBatch(detailRespDto.getBatch());
            cargoReqDto.setActivityId(detailRespDto.getActivityId());
            // The amount released is the line's waiting quantity: a detail waiting on 3 units
            // gives a cargo line with changeInventory 3.
            cargoReqDto.setChangeInventory(detailRespDto.getWaitQuantity());
            operateCargoReqDtoList.add(cargoReqDto);
        }
        dto.setOperateCargoReqDtoList(operateCargoReqDtoList);
        return dto;
    }
}
