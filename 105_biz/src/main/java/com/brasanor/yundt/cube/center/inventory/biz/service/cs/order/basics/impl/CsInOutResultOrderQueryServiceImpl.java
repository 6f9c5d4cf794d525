/*
 * Serves as the query strategy registered under "inOutResultOrder" for in/out result orders. It
 * reads header rows by document number or relevance number and copies them into response DTOs. The
 * two "Detail" queries go through getCsBasicsOrderRespDto, which loads the line items of all
 * headers in one query and attaches them by document number. The other two return header fields
 * only.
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
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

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

@CsBasicsOrderQueryStrategy(strategyName = "inOutResultOrder")
@Component("CsinOutResultOrderbasicsOrderStrategyQueryService")
public class CsInOutResultOrderQueryServiceImpl extends AbstractCsBasicsOrderQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsInOutResultOrderQueryServiceImpl.class);

    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Override
    public CsBasicsOrderRespDto queryDetailByDocumentNo(String documentNo) {
        // Loads headers and lines. The helper returns null when nothing matches, so an empty DTO
        // is returned instead of null. If several headers share the number, only the first is
        // returned.
        List<InOutResultOrderEo> list = inOutResultOrderDomain.queryByDocumentNo(documentNo);
        List<CsBasicsOrderRespDto> respDtoList = this.getCsBasicsOrderRespDto(list);
        return CollectionUtils.isNotEmpty(respDtoList) ? respDtoList.get(0) : new CsBasicsOrderRespDto();
    }

    @Override
    public List<CsBasicsOrderRespDto> queryDetailByRelevanceNo(String relevanceNo) {
        // Matches only rows whose dr column is 0. The same filter is applied to the detail query
        // in the helper.
        QueryWrapper<InOutResultOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("relevance_no",relevanceNo);
        queryWrapper.eq("dr",0);
        List<InOutResultOrderEo> list = inOutResultOrderDomain.getMapper().selectList(queryWrapper);
        // Unlike queryDetailByDocumentNo, this passes the helper's result through as is, so it is
        // null when no header matches.
        List<CsBasicsOrderRespDto> respDtoList = this.getCsBasicsOrderRespDto(list);
        return respDtoList;
    }

    @Override
    public CsBasicsOrderRespDto queryByDocumentNo(String documentNo) {
        List<InOutResultOrderEo> list = inOutResultOrderDomain.queryByDocumentNo(documentNo);
        // No detail lines are loaded here. Only the first matching header is copied into the DTO.
        InOutResultOrderEo eo = CollectionUtils.isNotEmpty(list) ? list.get(0) : null;
        CsBasicsOrderRespDto respDto = new CsBasicsOrderRespDto();
        CubeBeanUtils.copyProperties(respDto,eo);
        return respDto;
    }

    @Override
    public List<CsBasicsOrderRespDto> queryByRelevanceNo(String relevanceNo) {
        QueryWrapper<InOutResultOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("relevance_no",relevanceNo);
        queryWrapper.eq("dr",0);
        // Headers only: the DTOs are filled by a bean copy and get no detail list.
        List<InOutResultOrderEo> list = inOutResultOrderDomain.getMapper().selectList(queryWrapper);
        List<CsBasicsOrderRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList,list,CsBasicsOrderRespDto.class);
        return respDtoList;
    }

    /**
     * Turns header entities into response DTOs and attaches their detail lines. An empty or null
     * input returns null, not an empty list.
     */
    private List<CsBasicsOrderRespDto> getCsBasicsOrderRespDto(List<InOutResultOrderEo> orderEos){
        logger.info("orderEos响应=>{}", JSON.toJSONString(orderEos));

        if (CollectionUtils.isEmpty(orderEos)) {
            logger.info("查询不到该入/出库结果单");
            return null;
        }
        List<CsBasicsOrderRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList,orderEos,CsBasicsOrderRespDto.class);
        logger.info("respDtoList响应=>{}", JSON.toJSONString(respDtoList));

        // Skips null entities and blank document numbers, and the set removes duplicates, so one
        // IN query covers every header.
        Set<String> documentNoSet = orderEos.stream()
                .filter(eo -> Objects.nonNull(eo) && StringUtils.isNotBlank(eo.getDocumentNo()))
                .map(InOutResultOrderEo::getDocumentNo)
                .collect(Collectors.toSet());
        QueryWrapper<InOutResultOrderDetailEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("document_no",documentNoSet);
        queryWrapper.eq("dr",0);
        List<InOutResultOrderDetailEo> detailEos = inOutResultOrderDetailDomain.getMapper().selectList(queryWrapper);
        if (CollectionUtils.isNotEmpty(detailEos)){
            // Groups lines by document number. For example, headers A and B with two lines for A
            // leave A holding two detail DTOs, while B's detail list is never set.
            Map<String, List<InOutResultOrderDetailEo>> detailMap = detailEos.stream()
                    .collect(Collectors.groupingBy(InOutResultOrderDetailEo::getDocumentNo));
            respDtoList.stream().forEach(dto->{
                List<InOutResultOrderDetailEo> detailEoList = detailMap.get(dto.getDocumentNo());
                if (CollectionUtils.isNotEmpty(detailEoList)){
                    List<CsBasicsOrderDetailRespDto> csBasicsOrderDetailRespDtoList = new ArrayList<>();
                    CubeBeanUtils.copyCollection(csBasicsOrderDetailRespDtoList,detailEoList,CsBasicsOrderDetailRespDto.class);
                    dto.setCsBasicsOrderDetailRespDtoList(csBasicsOrderDetailRespDtoList);
                }
            });
        }
        logger.info("返回入/出库结果单信息：{}", JSON.toJSONString(respDtoList));
        return respDtoList;
    }
}
