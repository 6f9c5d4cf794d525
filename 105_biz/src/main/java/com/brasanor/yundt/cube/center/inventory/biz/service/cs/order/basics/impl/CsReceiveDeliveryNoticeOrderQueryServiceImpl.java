/*
 * Looks up receive/delivery notice orders for the order center by document number or relevance
 * number and maps the stored header records into CsBasicsOrderRespDto. The two detail queries pass
 * their headers through getCsBasicsOrderRespDto, which gathers the headers' document numbers,
 * loads their detail rows in one query and attaches each group of rows to the matching header DTO.
 * The two plain queries copy header fields only. Relevance-number lookups build their own wrapper
 * with dr equal to 0, while document-number lookups rely on the domain's queryByDocumentNo.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.impl;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.AbstractCsBasicsOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.anno.CsBasicsOrderQueryStrategy;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsBasicsOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsBasicsOrderRespDto;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;

/**
 * <p>
 * C端订单中心 : 查询 收发货通知单
 * </p>
 *
 */
@Component("CsreceiveDeliveryNoticeOrderbasicsOrderStrategyQueryService")
@CsBasicsOrderQueryStrategy(strategyName = "receiveDeliveryNoticeOrder")
public class CsReceiveDeliveryNoticeOrderQueryServiceImpl extends AbstractCsBasicsOrderQueryService {

    /**
     * Used only by getCsBasicsOrderRespDto, which logs the headers, the copied DTOs and the final
     * result as JSON.
     */
    private static org.slf4j.Logger logger = LoggerFactory.getLogger(CsReceiveDeliveryNoticeOrderQueryServiceImpl.class);

    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Resource
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    /**
     * Returns the first DTO with its details attached. When no header matches, the helper returns
     * null, and this method turns that into a new empty DTO so callers never get null.
     */
    @Override
    public CsBasicsOrderRespDto queryDetailByDocumentNo(String documentNo) {
        List<ReceiveDeliveryNoticeOrderEo> list = receiveDeliveryNoticeOrderDomain.queryByDocumentNo(documentNo);

        List<CsBasicsOrderRespDto> respDtoList = getCsBasicsOrderRespDto(list);
        return CollectionUtils.isNotEmpty(respDtoList) ? respDtoList.get(0) : new CsBasicsOrderRespDto();
    }

    /**
     * Unlike queryDetailByDocumentNo, this passes the helper's result straight through, so it
     * returns null rather than an empty list when no header has this relevance number.
     */
    @Override
    public List<CsBasicsOrderRespDto> queryDetailByRelevanceNo(String relevanceNo) {
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> queryWrapper = new QueryWrapper();
        queryWrapper.eq("relevance_no", relevanceNo);
        queryWrapper.eq("dr", 0);
        List<ReceiveDeliveryNoticeOrderEo> list = receiveDeliveryNoticeOrderDomain.getMapper().selectList(queryWrapper);

        // 查询明细
        List<CsBasicsOrderRespDto> respDtoList = getCsBasicsOrderRespDto(list);
        return respDtoList;
    }

    /**
     * Copies only the first matching header and loads no detail rows; when nothing matches, eo is
     * null and is still passed to the copy.
     */
    @Override
    public CsBasicsOrderRespDto queryByDocumentNo(String documentNo) {
        List<ReceiveDeliveryNoticeOrderEo> list = receiveDeliveryNoticeOrderDomain.queryByDocumentNo(documentNo);

        ReceiveDeliveryNoticeOrderEo eo = CollectionUtils.isNotEmpty(list) ? list.get(0) : null;

        CsBasicsOrderRespDto respDto = new CsBasicsOrderRespDto();
        CubeBeanUtils.copyProperties(respDto, eo);
        return respDto;
    }

    /**
     * Header-only variant of queryDetailByRelevanceNo; it returns an empty list, not null, when
     * nothing matches.
     */
    @Override
    public List<CsBasicsOrderRespDto> queryByRelevanceNo(String relevanceNo) {
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> queryWrapper = new QueryWrapper();
        queryWrapper.eq("relevance_no", relevanceNo);
        queryWrapper.eq("dr", 0);
        List<ReceiveDeliveryNoticeOrderEo> list = receiveDeliveryNoticeOrderDomain.getMapper().selectList(queryWrapper);

        List<CsBasicsOrderRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList, list, CsBasicsOrderRespDto.class);
        return respDtoList;
    }

    /**
     * Turns header records into DTOs and adds their detail rows. It returns null for a null or
     * empty input, which its callers handle in different ways.
     */
    private List<CsBasicsOrderRespDto> getCsBasicsOrderRespDto(List<ReceiveDeliveryNoticeOrderEo> orderEos) {
        logger.info("orderEos响应=>{}", JSON.toJSONString(orderEos));
        if (CollectionUtils.isEmpty(orderEos)) {
            logger.info("查询不到该收/发货通知单");
            return null;
        }
        List<CsBasicsOrderRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList, orderEos, CsBasicsOrderRespDto.class);

        logger.info("respDtoList响应=>{}", JSON.toJSONString(respDtoList));
        // Null headers and blank document numbers are dropped, and the Set merges repeated
        // numbers, so each document is requested only once.
        Set<String> documentNoSet = orderEos.stream()
                .filter(e -> Objects.nonNull(e) && StringUtils.isNotBlank(e.getDocumentNo()))
                .map(e -> e.getDocumentNo()).collect(Collectors.toSet());

        // 查询收/发货通知单明细
        QueryWrapper<ReceiveDeliveryNoticeOrderDetailEo> queryWrapper = new QueryWrapper();
        // A single IN query fetches the details for every header, instead of one query per header.
        queryWrapper.in("document_no", documentNoSet);
        queryWrapper.eq("dr", 0);
        List<ReceiveDeliveryNoticeOrderDetailEo> detailEos =
                receiveDeliveryNoticeOrderDetailDomain.getMapper().selectList(queryWrapper);

        if (CollectionUtils.isNotEmpty(detailEos)) {
            // For example, details A1, A2 and B1 for documents A and B give {A: [A1, A2], B:
            // [B1]}, and each DTO then looks up its own list by document number.
            Map<String, List<ReceiveDeliveryNoticeOrderDetailEo>> detailMap =
                    detailEos.stream().collect(Collectors.groupingBy(ReceiveDeliveryNoticeOrderDetailEo::getDocumentNo));

            respDtoList.stream().forEach(dto -> {
                List<ReceiveDeliveryNoticeOrderDetailEo> detailEoList = detailMap.get(dto.getDocumentNo());
                // A DTO with no matching detail rows is left as copied, without a detail list
                // being set.
                if (CollectionUtils.isNotEmpty(detailEoList)) {
                    List<CsBasicsOrderDetailRespDto> csBasicsOrderDetailRespDtoList = new ArrayList<>();
                    CubeBeanUtils.copyCollection(csBasicsOrderDetailRespDtoList, detailEoList, CsBasicsOrderDetailRespDto.class);

                    dto.setCsBasicsOrderDetailRespDtoList(csBasicsOrderDetailRespDtoList);
                }
            });
        }

        logger.info("返回收/发货通知单信息：{}", JSON.toJSONString(respDtoList));
        return respDtoList;
    }
}
