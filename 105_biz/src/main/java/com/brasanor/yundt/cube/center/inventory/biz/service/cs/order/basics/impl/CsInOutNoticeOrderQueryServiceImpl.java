/*
 * Answers in/out notice order lookups for the "inOutNoticeOrder" query strategy. Orders are found
 * by document number or relevance number through the notice order domain and copied into response
 * DTOs. The detailed variants go through getCsBasicsOrderRespDto, which loads the detail rows for
 * every found document number in one query, groups them by document number and attaches each group
 * to its matching DTO. The brief variants copy only the header fields and run no detail query.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.impl;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.AbstractCsBasicsOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.anno.CsBasicsOrderQueryStrategy;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsBasicsOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsBasicsOrderRespDto;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@CsBasicsOrderQueryStrategy(strategyName = "inOutNoticeOrder")
@Component("CsinOutNoticeOrderbasicsOrderStrategyQueryService")
public class CsInOutNoticeOrderQueryServiceImpl extends AbstractCsBasicsOrderQueryService {
    private static Logger logger = LoggerFactory.getLogger(CsInOutNoticeOrderQueryServiceImpl.class);

    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Override
    public CsBasicsOrderRespDto queryDetailByDocumentNo(String documentNo) {
        List<InOutNoticeOrderEo> list = inOutNoticeOrderDomain.queryByDocumentNo(documentNo);

        List<CsBasicsOrderRespDto> respDtoList = getCsBasicsOrderRespDto(list);

        // getCsBasicsOrderRespDto returns null when nothing matches, so the emptiness check covers
        // that case. Only the first order is returned if several share the number, and an empty
        // DTO rather than null comes back when none match.
        return CollectionUtils.isNotEmpty(respDtoList) ? respDtoList.get(0) : new CsBasicsOrderRespDto();
    }

    @Override
    public List<CsBasicsOrderRespDto> queryDetailByRelevanceNo(String relevanceNo) {
        List<InOutNoticeOrderEo> list = inOutNoticeOrderDomain.queryByRelevanceNo(relevanceNo);
        List<CsBasicsOrderRespDto> respDtoList = getCsBasicsOrderRespDto(list);
        // Unlike queryByRelevanceNo, this can return null when no order has the relevance number,
        // because the helper returns null for an empty result.
        return respDtoList;
    }

    /**
     * 简要信息不需要查询明细
     *
     * @param documentNo
     * @return
     */
    @Override
    public CsBasicsOrderRespDto queryByDocumentNo(String documentNo) {
        List<InOutNoticeOrderEo> list = inOutNoticeOrderDomain.queryByDocumentNo(documentNo);
        // When no row matches, eo is null and is still passed to the property copy.
        InOutNoticeOrderEo eo = CollectionUtils.isNotEmpty(list) ? list.get(0) : null;
        CsBasicsOrderRespDto respDto = new CsBasicsOrderRespDto();
        CubeBeanUtils.copyProperties(respDto, eo);
        return respDto;
    }

    /**
     * 简要信息不需要查询明细
     *
     * @param relevanceNo
     * @return
     */
    @Override
    public List<CsBasicsOrderRespDto> queryByRelevanceNo(String relevanceNo) {
        List<InOutNoticeOrderEo> list = inOutNoticeOrderDomain.queryByRelevanceNo(relevanceNo);
        List<CsBasicsOrderRespDto> respDtoList = new ArrayList<>();
        // Starts from an empty list, so the result is empty rather than null when the copy has
        // nothing to add; detail lists are left unset.
        CubeBeanUtils.copyCollection(respDtoList, list, CsBasicsOrderRespDto.class);
        return respDtoList;
    }

    /**
     * Copies the header rows into DTOs, then fills each DTO's detail list from one batched detail
     * query. It returns null for a null or empty input, so callers must check before using the
     * list.
     */
    private List<CsBasicsOrderRespDto> getCsBasicsOrderRespDto(List<InOutNoticeOrderEo> orderEos) {
        logger.info("orderEos响应=>{}", JSON.toJSONString(orderEos));
        if (CollectionUtils.isEmpty(orderEos)) {
            logger.info("查询不到该入/出库通知单");
            return null;
        }

        List<CsBasicsOrderRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList, orderEos, CsBasicsOrderRespDto.class);
        logger.info("respDtoList响应=>{}", JSON.toJSONString(respDtoList));

        // Null orders and blank document numbers are left out of the IN clause, and the set
        // removes duplicates, so two headers both numbered "A" produce a single "A" entry.
        Set<String> documentNoSet = orderEos.stream().filter(e -> Objects.nonNull(e) && StringUtils.isNotBlank(e.getDocumentNo())).map(e -> e.getDocumentNo()).collect(Collectors.toSet());
        QueryWrapper<InOutNoticeOrderDetailEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("document_no", documentNoSet);
        // Only detail rows whose dr column is 0 are selected.
        queryWrapper.eq("dr", 0);

        List<InOutNoticeOrderDetailEo> detailEos = inOutNoticeOrderDetailDomain.getMapper().selectList(queryWrapper);
        if (CollectionUtils.isNotEmpty(detailEos)) {
            // Groups the details by document number so each DTO finds its own lines with one map
            // lookup instead of rescanning the list.
            Map<String, List<InOutNoticeOrderDetailEo>> detailMap = detailEos.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getDocumentNo));
            respDtoList.stream().forEach(dto -> {
                List<InOutNoticeOrderDetailEo> detailEoList = detailMap.get(dto.getDocumentNo());
                // A DTO with no matching detail rows keeps its detail list unset instead of
                // getting an empty one.
                if (CollectionUtils.isNotEmpty(detailEoList)) {
                    List<CsBasicsOrderDetailRespDto> csBasicsOrderDetailRespDtoList = new ArrayList<>();
                    CubeBeanUtils.copyCollection(csBasicsOrderDetailRespDtoList, detailEoList, CsBasicsOrderDetailRespDto.class);
                    dto.setCsBasicsOrderDetailRespDtoList(csBasicsOrderDetailRespDtoList);
                }
            });
        }

        logger.info("返回入/出库通知单信息：{}", JSON.toJSONString(respDtoList));
        return respDtoList;
    }
}
