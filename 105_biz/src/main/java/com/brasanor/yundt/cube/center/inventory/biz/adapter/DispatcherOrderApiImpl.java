/*
 * Concrete Spring service that implements both the command and the query interface for dispatcher
 * orders. Most methods delegate to ICsDispatcherOrderService. Generating differences from a
 * transfer order goes through the transfer order service instead, and the resulting entity is only
 * logged. queryAllByRelevanceNo builds a single, time-ordered list of documents linked to an order
 * number by merging other storage orders and transfer orders into one view type.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherAssociatedDocumentVO;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IDispatcherOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IDispatcherOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsDispatcherOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsOtherStorageOrderService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderReqDto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class DispatcherOrderApiImpl implements IDispatcherOrderApi, IDispatcherOrderQueryApi {

    private static final Logger log = LoggerFactory.getLogger(DispatcherOrderApiImpl.class);

    /**
     * The three services are independent of each other; this class keeps no state of its own
     * between calls.
     */
    @Resource
    private ICsDispatcherOrderService dispatcherOrderService;

    @Resource
    private ICsOtherStorageOrderService csOtherStorageOrderService;

    @Resource
    private ICsTransferOrderService csTransferOrderService;

    @Override
    public RestResponse<Long> addDispatcherOrder(DispatcherOrderReqDto addReqDto) {
        return new RestResponse<>(dispatcherOrderService.addDispatcherOrder(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyDispatcherOrder(DispatcherOrderReqDto modifyReqDto) {
        dispatcherOrderService.modifyDispatcherOrder(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> calculateDifferencesDispatcher(String transferOrderNo) {
        // Only the transfer order number is passed; the service looks up the order and computes
        // the differences itself.
        dispatcherOrderService.calculateDifferencesDispatcher(transferOrderNo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> handleDifferencesDispatcher(DispatcherOrderReqDto dispatcherOrderReqDto) {
        dispatcherOrderService.handleDifferencesDispatcher(dispatcherOrderReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeDispatcherOrder(String ids, Long instanceId) {
        // ids is a single string passed on unparsed; the service decides how it is split into
        // individual ids.
        dispatcherOrderService.removeDispatcherOrder(ids,instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> dispatcherTransferOrder(String transferOrderNo) {
        // The returned transfer order entity is used only for the JSON info log; the caller gets
        // VOID whatever it contains.
        CsTransferOrderEo transferOrderEo = csTransferOrderService.dispatcherTransferOrder(transferOrderNo);
        log.info("调拨单生成的收发差异，{}", JSON.toJSONString(transferOrderEo));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<DispatcherOrderRespDto> queryById(Long id) {
        return new RestResponse<>(dispatcherOrderService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<DispatcherOrderRespDto>> queryByPage(String filter, Integer pageNum,Integer pageSize) {
        return null;
    }

    @Override
    public RestResponse<List<DispatcherAssociatedDocumentVO>> queryAllByRelevanceNo(String orderNo) {
        // Gathers documents from two sources, converts each into DispatcherAssociatedDocumentVO
        // and sorts the merged list by createTime. If neither source matches, an empty list is
        // returned rather than null.
        List<DispatcherAssociatedDocumentVO> documentVOList = new ArrayList<>();
        //关联的其他出入库单
        List<CsOtherStorageOrderRelevanceOrderRespDto> respDtoList = csOtherStorageOrderService.queryOtherStorageOrderRelevanceOrder(orderNo,"dispatcherOrder");
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            List<DispatcherAssociatedDocumentVO> list = respDtoList.stream().map(o -> {
                DispatcherAssociatedDocumentVO documentVO = new DispatcherAssociatedDocumentVO();
                // Spring copies same-named, compatible properties first, then the setters below
                // overwrite orderNo, orderType and businessType with the source's document number
                // and types.
                BeanUtils.copyProperties(o,documentVO);
                documentVO.setOrderNo(o.getDocumentNo());
                documentVO.setOrderType(o.getOrderType());
                documentVO.setBusinessType(o.getBusinessType());
                return documentVO;
            }).collect(Collectors.toList());
            documentVOList.addAll(list);
        }

        //调拨单
        CsTransferOrderQueryDto queryDto = new CsTransferOrderQueryDto();
        queryDto.setTransferOrderNo(orderNo);
        // Only the first page of at most 1000 transfer orders matching this number is read;
        // matches beyond that page are left out.
        PageInfo<CsTransferOrderRespDto> csTransferOrderRespDtoPageInfo = csTransferOrderService.queryByPage(queryDto,1,1000);
        if (CollectionUtils.isNotEmpty(csTransferOrderRespDtoPageInfo.getList())) {
            List<DispatcherAssociatedDocumentVO> list = csTransferOrderRespDtoPageInfo.getList().stream().map(o -> {
                DispatcherAssociatedDocumentVO documentVO = new DispatcherAssociatedDocumentVO();
                BeanUtils.copyProperties(o,documentVO);
                documentVO.setOrderNo(o.getTransferOrderNo());
                documentVO.setOrderType(o.getType());
                // Every transfer order entry is tagged with the TRANSFER_ORDER document type code
                // as its business type, while its order type comes from the transfer order's own
                // type.
                documentVO.setBusinessType(CsDocumentTypeEnum.TRANSFER_ORDER.getCode());

                return documentVO;
            }).collect(Collectors.toList());
            documentVOList.addAll(list);
        }
        if (CollectionUtils.isNotEmpty(documentVOList)) {
            // Sorts ascending by createTime, so every entry needs a non-null createTime for
            // Comparator.comparing. For example, other storage orders at 10:00 and 12:00 plus a
            // transfer order at 11:00 end up as other, transfer, other. The sort is stable, so
            // equal times keep other storage entries ahead of transfer orders.
            documentVOList = documentVOList.stream().sorted(Comparator.comparing(DispatcherAssociatedDocumentVO::getCreateTime)).collect(Collectors.toList());
        }

        return new RestResponse<>(documentVOList);
    }
}
