/*
 * Supplies null-returning defaults for the order-query interface and one concrete aggregate query,
 * queryAllByRelevanceNo. For one relevance number, that method fetches the orders held by four
 * query strategies resolved through CsBasicsOrderStrategyUtils: receive/delivery notice and
 * result, and in/out notice and result. getOrderlist converts each strategy's orders to
 * relation-info DTOs and splits them by their raw orderType into an inbound list and an outbound
 * list. addList then stamps each DTO with a specific document-type code and appends it to one flat
 * result.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsBasicsOrderListRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsBasicsOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderRelOrderInfoRespDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * @description ICsBasicsOrderQueryService 抽象实现，默认为方法空实现
 */
public abstract class AbstractCsBasicsOrderQueryService implements ICsBasicsOrderQueryService {


    /**
     * 根据单据编号查询基础表中的业务表数据
     *
     * @param documentNo 单据编号
     */
    @Override
    public CsBasicsOrderRespDto queryByDocumentNo(String documentNo) {
        return null;
    }

    /**
     * 根据关联的外部单号查询本类型下所有单据信息
     *
     * @param relevanceNo 关联的外部单号查询
     */
    @Override
    public List<CsBasicsOrderRespDto> queryByRelevanceNo(String relevanceNo) {
        // The default returns null, which getOrderlist treats as an empty list, so a strategy that
        // does not override this contributes no rows to queryAllByRelevanceNo.
        return null;
    }


    /**
     * 根据单据编号查询基础表中的业务表数据详情
     *
     * @param documentNo 单据编号
     */
    @Override
    public CsBasicsOrderRespDto queryDetailByDocumentNo(String documentNo){
        return null;
    }

    /**
     * 根据关联单据号查询基础表中的业务表数据详情
     *
     * @param relevanceNo 关联单据号
     */
    @Override
    public List<CsBasicsOrderRespDto> queryDetailByRelevanceNo(String relevanceNo){
        return null;
    }

    /**
     * 根据关联单据号汇总查询收发通知单、收发结果单、出入库通知单、出入库结果单
     *
     * @param relevanceNo 关联单据号
     */
    @Override
    public List<CsBasisOrderRelOrderInfoRespDto> queryAllByRelevanceNo(String relevanceNo) {
        // Precondition: a query bean must be registered under each of the four strategy keys,
        // since each looked-up service is called directly.
        List<CsBasisOrderRelOrderInfoRespDto> respDtoList=new ArrayList<>();
        //收发通知单
        ICsBasicsOrderQueryService receiveDeliveryNoticeBasicsOrderQueryService = CsBasicsOrderStrategyUtils.getBasicsOrderQueryService(CsBasicsOrderStrategyUtils.RECEIVE_DELIVERY_NOTICE_ORDER);
        List<CsBasicsOrderRespDto> receiveDeliveryNoticeBasicsOrderRespDtos = receiveDeliveryNoticeBasicsOrderQueryService.queryByRelevanceNo(relevanceNo);
        // Receive/delivery orders are told apart by the raw type strings "delivery" (outbound) and
        // "receive" (inbound); a row with any other orderType ends up in neither list.
        CsBasicsOrderListRespDto receiveDeliveryNoticeDto = getOrderlist(receiveDeliveryNoticeBasicsOrderRespDtos,"delivery","receive");
        List<CsBasisOrderRelOrderInfoRespDto> deliveryNoticeBasicsOrderRespDtos=receiveDeliveryNoticeDto.getDeliveryOutRelOrderInfoRespDtos();
        List<CsBasisOrderRelOrderInfoRespDto> receiveNoticeBasicsOrderRespDtos=receiveDeliveryNoticeDto.getReceiveInRelOrderInfoRespDtos();
        //收发结果单
        ICsBasicsOrderQueryService receiveDeliveryResultBasicsOrderQueryService = CsBasicsOrderStrategyUtils.getBasicsOrderQueryService(CsBasicsOrderStrategyUtils.RECEIVE_DELIVERY_RESULT_ORDER);
        List<CsBasicsOrderRespDto> receiveDeliveryResultBasicsOrderRespDtos = receiveDeliveryResultBasicsOrderQueryService.queryByRelevanceNo(relevanceNo);
        CsBasicsOrderListRespDto receiveDeliveryResultDto = getOrderlist(receiveDeliveryResultBasicsOrderRespDtos,"delivery","receive");
        List<CsBasisOrderRelOrderInfoRespDto> deliveryResultBasicsOrderRespDtos=receiveDeliveryResultDto.getDeliveryOutRelOrderInfoRespDtos();
        List<CsBasisOrderRelOrderInfoRespDto> receiveResultBasicsOrderRespDtos=receiveDeliveryResultDto.getReceiveInRelOrderInfoRespDtos();

        //出入库通知单
        ICsBasicsOrderQueryService inOutNoticeBasicsOrderQueryService = CsBasicsOrderStrategyUtils.getBasicsOrderQueryService(CsBasicsOrderStrategyUtils.IN_OUT_NOTICE_ORDER);
        List<CsBasicsOrderRespDto> inOutNoticeBasicsOrderRespDtos = inOutNoticeBasicsOrderQueryService.queryByRelevanceNo(relevanceNo);
        // In/out orders use "out" and "in" as their raw type strings instead.
        CsBasicsOrderListRespDto inOutNoticeDto = getOrderlist(inOutNoticeBasicsOrderRespDtos,"out","in");
        List<CsBasisOrderRelOrderInfoRespDto> outNoticeBasicsOrderRespDtos=inOutNoticeDto.getDeliveryOutRelOrderInfoRespDtos();
        List<CsBasisOrderRelOrderInfoRespDto> inNoticeBasicsOrderRespDtos=inOutNoticeDto.getReceiveInRelOrderInfoRespDtos();

        //出入库结果单
        ICsBasicsOrderQueryService inOutResultBasicsOrderQueryService = CsBasicsOrderStrategyUtils.getBasicsOrderQueryService(CsBasicsOrderStrategyUtils.IN_OUT_RESULT_ORDER);
        List<CsBasicsOrderRespDto> inOutResultBasicsOrderRespDtos = inOutResultBasicsOrderQueryService.queryByRelevanceNo(relevanceNo);
        CsBasicsOrderListRespDto inOutResultDto = getOrderlist(inOutResultBasicsOrderRespDtos,"out","in");
        List<CsBasisOrderRelOrderInfoRespDto> outResultBasicsOrderRespDtos=inOutResultDto.getDeliveryOutRelOrderInfoRespDtos();
        List<CsBasisOrderRelOrderInfoRespDto> inResultBasicsOrderRespDtos=inOutResultDto.getReceiveInRelOrderInfoRespDtos();

        // The output order is fixed: the four inbound groups (receive notice, receive result, in
        // notice, in result) come first, then the four outbound groups, and each group keeps its
        // strategy's query order.
        addList(respDtoList,receiveNoticeBasicsOrderRespDtos,CsDocumentTypeEnum.RECEIVE_NOTICE_ORDER.getCode());
        addList(respDtoList,receiveResultBasicsOrderRespDtos, CsDocumentTypeEnum.RECEIVE_RESULT_ORDER.getCode());
        addList(respDtoList,inNoticeBasicsOrderRespDtos, CsDocumentTypeEnum.IN_NOTICE_ORDER.getCode());
        addList(respDtoList,inResultBasicsOrderRespDtos, CsDocumentTypeEnum.IN_RESULT_ORDER.getCode());
        addList(respDtoList,deliveryNoticeBasicsOrderRespDtos, CsDocumentTypeEnum.DELIVERY_NOTICE_ORDER.getCode());
        addList(respDtoList,deliveryResultBasicsOrderRespDtos, CsDocumentTypeEnum.DELIVERY_RESULT_ORDER.getCode());
        addList(respDtoList,outNoticeBasicsOrderRespDtos, CsDocumentTypeEnum.OUT_NOTICE_ORDER.getCode());
        addList(respDtoList,outResultBasicsOrderRespDtos, CsDocumentTypeEnum.OUT_RESULT_ORDER.getCode());
        
        return respDtoList;
    }

    /**
     * This method does not assign a list when the input is empty or has no rows of the requested
     * type; addList skips such empty lists when they are read back.
     */
    private CsBasicsOrderListRespDto getOrderlist(List<CsBasicsOrderRespDto> list,String deliveryOutOrderType,String receiveInOrderType){
        CsBasicsOrderListRespDto  respDto=new CsBasicsOrderListRespDto();

        if (CollectionUtils.isNotEmpty(list)){
            //按照单据类型分类map
            Map<String, List<CsBasisOrderRelOrderInfoRespDto>> receiveDeliveryNoticeMap = new HashMap<>(5);
            list.stream().forEach(e ->{
                CsBasisOrderRelOrderInfoRespDto relOrderInfoRespDto=new CsBasisOrderRelOrderInfoRespDto();
                // After the generic property copy, platformOrderNo, id, orderNo and orderStatus
                // are set explicitly from externalOrderNo, id, documentNo and orderStatus, so
                // these mappings hold whatever the copy did.
                CubeBeanUtils.copyProperties(relOrderInfoRespDto, e, new String[0]);
                //外部订单号处理
                relOrderInfoRespDto.setPlatformOrderNo(e.getExternalOrderNo());
                relOrderInfoRespDto.setId(e.getId());
                relOrderInfoRespDto.setOrderNo(e.getDocumentNo());
                relOrderInfoRespDto.setOrderStatus(e.getOrderStatus());
                // Get-or-create grouping by orderType: rows typed delivery, receive, delivery
                // yield a delivery list of two and a receive list of one, and a null orderType is
                // grouped under a null key.
                List<CsBasisOrderRelOrderInfoRespDto> infoRespDtos = CollectionUtils.isNotEmpty(receiveDeliveryNoticeMap.get(e.getOrderType())) ? receiveDeliveryNoticeMap.get(e.getOrderType()) : new ArrayList<>();
                infoRespDtos.add(relOrderInfoRespDto);
                receiveDeliveryNoticeMap.put(e.getOrderType(),infoRespDtos);
            });
            //收货/入库单据
            if (CollectionUtils.isNotEmpty(receiveDeliveryNoticeMap.get(receiveInOrderType))){
                List<CsBasisOrderRelOrderInfoRespDto> receiveNoticeBasicsOrderRespDtos=receiveDeliveryNoticeMap.get(receiveInOrderType);
                respDto.setReceiveInRelOrderInfoRespDtos(receiveNoticeBasicsOrderRespDtos);
            }
            //发货/出库单据
            if (CollectionUtils.isNotEmpty(receiveDeliveryNoticeMap.get(deliveryOutOrderType))){
                List<CsBasisOrderRelOrderInfoRespDto> deliveryNoticeBasicsOrderRespDtos=receiveDeliveryNoticeMap.get(deliveryOutOrderType);
                respDto.setDeliveryOutRelOrderInfoRespDtos(deliveryNoticeBasicsOrderRespDtos);
            }
        }
        return respDto;
    }

    /**
     * Overwrites each DTO's orderType (e.g. the raw "receive" it carried) with the document-type
     * code passed in, which changes the same objects held by the grouped lists, then appends them.
     */
    private void addList(List<CsBasisOrderRelOrderInfoRespDto> respDtoList, List<CsBasisOrderRelOrderInfoRespDto> receiveNoticeBasicsOrderRespDtos,String orderType) {
        if (CollectionUtils.isNotEmpty(receiveNoticeBasicsOrderRespDtos)){
            receiveNoticeBasicsOrderRespDtos.stream().forEach(dto ->{
                dto.setOrderType(orderType);
                respDtoList.add(dto);
            });
        }
    }
}
