/*
 * Answers lookups of receive/delivery result orders by document number or relevance number. Header
 * rows come through receiveDeliveryResultOrderDomain and are copied into CsBasicsOrderRespDto. The
 * queryDetail methods then pass the headers through getCsBasicsOrderRespDto, which makes one more
 * query for detail rows and attaches them to each header DTO. The plain query methods stop after
 * copying the headers. Both relevance-number queries keep only rows whose dr column is 0.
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
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;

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
 * 收/发货结果单查询
 */
@CsBasicsOrderQueryStrategy(strategyName = "receiveDeliveryResultOrder")
@Component("CsreceiveDeliveryResultOrderbasicsOrderStrategyQueryService")
public class CsReceiveDeliveryResultOrderQueryServiceImpl extends AbstractCsBasicsOrderQueryService {

    private static final Logger logger = LoggerFactory.getLogger(CsReceiveDeliveryResultOrderQueryServiceImpl.class);

    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Resource
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;

    @Override
    public CsBasicsOrderRespDto queryDetailByDocumentNo(String documentNo) {
        // The helper returns null when nothing matches, so the isNotEmpty check below covers both
        // null and empty. In either case the caller gets a blank DTO, never null.
        List<ReceiveDeliveryResultOrderEo> list = receiveDeliveryResultOrderDomain.queryByDocumentNo(documentNo);

        List<CsBasicsOrderRespDto> respDtoList = getCsBasicsOrderRespDto(list);

        return CollectionUtils.isNotEmpty(respDtoList) ? respDtoList.get(0) : new CsBasicsOrderRespDto();
    }

    @Override
    public List<CsBasicsOrderRespDto> queryDetailByRelevanceNo(String relevanceNo) {
        // Builds the same filter as queryByRelevanceNo, but the result also carries detail lines.
        // Because the helper is called on the raw list, this method returns null rather than an
        // empty list when no header matches.
        QueryWrapper<ReceiveDeliveryResultOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("relevance_no", relevanceNo);
        queryWrapper.eq("dr", 0);
        List<ReceiveDeliveryResultOrderEo> list = receiveDeliveryResultOrderDomain.getMapper().selectList(queryWrapper);

        return getCsBasicsOrderRespDto(list);
    }

    @Override
    public CsBasicsOrderRespDto queryByDocumentNo(String documentNo) {
        // Only the first matching header is used, and no detail rows are loaded. When nothing
        // matches, eo is null and is still handed to the copy.
        List<ReceiveDeliveryResultOrderEo> list = receiveDeliveryResultOrderDomain.queryByDocumentNo(documentNo);
        ReceiveDeliveryResultOrderEo eo = CollectionUtils.isNotEmpty(list) ? list.get(0) : null;

        CsBasicsOrderRespDto respDto = new CsBasicsOrderRespDto();
        CubeBeanUtils.copyProperties(respDto,eo);

        return respDto;
    }

    @Override
    public List<CsBasicsOrderRespDto> queryByRelevanceNo(String relevanceNo) {
        QueryWrapper<ReceiveDeliveryResultOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("relevance_no", relevanceNo);
        queryWrapper.eq("dr", 0);
        // The result holds one DTO per matching header, with header fields only.
        List<ReceiveDeliveryResultOrderEo> list = receiveDeliveryResultOrderDomain.getMapper().selectList(queryWrapper);

        List<CsBasicsOrderRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList, list, CsBasicsOrderRespDto.class);

        return respDtoList;
    }

    /**
     * @Description 封装返回
     * @param orderEos
     * @return java.util.List<com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsBasicsOrderRespDto>
     **/
    private List<CsBasicsOrderRespDto> getCsBasicsOrderRespDto(List<ReceiveDeliveryResultOrderEo> orderEos) {
        // Either way the list is non-empty past this guard, so the detail query below only runs
        // when there is at least one header.
        logger.info("orderEos响应=>{}", JSON.toJSONString(orderEos));
        if (CollectionUtils.isEmpty(orderEos)) {
            logger.info("查询不到该收/发货通知单");
            return null;
        }
        List<CsBasicsOrderRespDto> respDtoList = new ArrayList<>();
        // The headers are copied first, so the DTOs keep the order of orderEos. Detail lists are
        // then set on these same objects in place.
        CubeBeanUtils.copyCollection(respDtoList, orderEos, CsBasicsOrderRespDto.class);
        logger.info("respDtoList响应=>{}", JSON.toJSONString(respDtoList));
        // 收/发货结果明细的单据编号
        Set<String> documentNoSet = orderEos.stream().filter(e -> Objects.nonNull(e) && StringUtils.isNotBlank(e.getDocumentNo())).map(e -> e.getDocumentNo()).collect(Collectors.toSet());
        QueryWrapper<ReceiveDeliveryResultOrderDetailEo> queryWrapper = new QueryWrapper<>();
        // A single IN query fetches the details of every header at once, instead of one query per
        // header.
        queryWrapper.in("document_no",documentNoSet);
        queryWrapper.eq("dr", 0);
        List<ReceiveDeliveryResultOrderDetailEo> detailEos = receiveDeliveryResultOrderDetailDomain.getMapper().selectList(queryWrapper);

        if (CollectionUtils.isNotEmpty(detailEos)) {
            // Groups details by their document number. For example, headers A and B with details
            // A1, A2 and B1 give A→[A1, A2] and B→[B1]. Each DTO is then given a fresh copy of its
            // own group.
            Map<String, List<ReceiveDeliveryResultOrderDetailEo>> detailMap = detailEos.stream().collect(Collectors.groupingBy(ReceiveDeliveryResultOrderDetailEo::getDocumentNo));
            respDtoList.stream().forEach(dto -> {
                List<ReceiveDeliveryResultOrderDetailEo> detailEoList = detailMap.get(dto.getDocumentNo());
                // A header with no matching detail rows keeps whatever detail list the header copy
                // left on it.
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
