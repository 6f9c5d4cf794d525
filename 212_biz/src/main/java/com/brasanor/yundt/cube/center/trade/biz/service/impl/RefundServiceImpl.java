/*
 * Serves refund records: insert, update, list and paged queries, a revert-type lookup by payment
 * numbers, and fetch by id. Each method builds a RefundEo through newInstance, fills it from the
 * request with DtoHelper and converts results into response DTOs. The paged query reads one page
 * of refunds, then fetches details for all refund numbers on that page in a single query and
 * attaches them to the matching DTOs.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IRefundService;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDetailDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefundDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefundEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 退单表服务实现类
 * </p>
 *
 * @description 退单表 服务实现
 */
@Service
public class RefundServiceImpl implements IRefundService {

    private static Logger logger = LoggerFactory.getLogger(RefundServiceImpl.class);


    @Resource
    private RefundDas refundDas;

    @Resource
    private RefundDetailDas refundDetailDas;


    /**
     * The id returned is read from the entity after the insert.
     */
    @Override
    public Long add(RefundReqDto refundReqDto) {

        RefundEo refundEo = RefundEo.newInstance();
        DtoHelper.dto2Eo(refundReqDto, refundEo);
        refundDas.insert(refundEo);
        return refundEo.getId();
    }

    /**
     * Writes with refundDas.update, using only the fields copied from the request.
     */
    @Override
    public void modify(RefundModifyReqDto refundReqDto) {
        RefundEo refundEo = RefundEo.newInstance();
        DtoHelper.dto2Eo(refundReqDto, refundEo);
        refundDas.update(refundEo);
    }


    /**
     * Uses the request fields as the query example. It returns an empty list, not null, when
     * nothing matches.
     */
    @Override
    public List<RefundRespDto> queryList(RefundReqDto refundReqDto) {
        RefundEo refundEo = RefundEo.newInstance();
        DtoHelper.dto2Eo(refundReqDto, refundEo);
        List<RefundEo> resultList = refundDas.select(refundEo);
        List<RefundRespDto> refundRespDtos = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(resultList)){
            DtoHelper.eoList2DtoList(resultList, refundRespDtos, RefundRespDto.class);
        }
        return refundRespDtos;
    }

    /**
     * Both refund-time bounds are inclusive and are sent as formatted datetime strings; the page
     * is ordered by createTime, newest first.
     */
    @Override
    public PageInfo<RefundRespDto> queryList(RefundReqDto refundReqDto, Integer pageNum, Integer pageSize) {
        RefundEo refundEo = RefundEo.newInstance();
        DtoHelper.dto2Eo(refundReqDto, refundEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (null!=refundReqDto.getRefundTimeStart()){
            sqlFilters.add(SqlFilter.ge("refundTime",DateUtil.formatDate(DatePattern.DATETIME_PATTERN,refundReqDto.getRefundTimeStart())));
        }
        if (null!=refundReqDto.getRefundTimeEnd()){
            sqlFilters.add(SqlFilter.le("refundTime",DateUtil.formatDate(DatePattern.DATETIME_PATTERN,refundReqDto.getRefundTimeEnd())));
        }

        refundEo.setSqlFilters(sqlFilters);
        refundEo.setOrderByDesc("createTime");
        PageInfo<RefundEo> pageInfo = refundDas.selectPage(refundEo,pageNum,pageSize);
        List<RefundEo> resultList=pageInfo.getList();
        List<RefundRespDto> refundRespDtos = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(resultList)){
            DtoHelper.eoList2DtoList(resultList, refundRespDtos, RefundRespDto.class);
            // Distinct refund numbers from the page feed a single IN query, which avoids one
            // detail query per refund.
            List<String> refundNos = resultList.stream().map(StdRefundEo::getRefundNo).distinct().collect(Collectors.toList());
            RefundDetailEo queryDetailEo = RefundDetailEo.newInstance();
            List<SqlFilter> detailSqlFilters = new ArrayList<>();
            detailSqlFilters.add(SqlFilter.in("refund_no", refundNos));
            queryDetailEo.setSqlFilters(detailSqlFilters);
            List<RefundDetailEo> refundDetailEos = refundDetailDas.select(queryDetailEo);
            if(CollectionUtils.isNotEmpty(refundDetailEos)){
                // Details are grouped by refund number; a DTO with no details keeps its detail
                // list unset.
                Map<String, List<RefundDetailEo>> refundDetailMap = refundDetailEos.stream().collect(Collectors.groupingBy(StdRefundDetailEo::getRefundNo));
                if(null!=refundDetailMap && refundDetailMap.size()>0){
                    refundRespDtos.stream().forEach(bean->{
                        List<RefundDetailEo> detailEos=refundDetailMap.get(bean.getRefundNo());
                        if(CollectionUtils.isNotEmpty(detailEos)){
                            List<RefundDetailRespDto> refundDetailRespDtos = new ArrayList<>();
                            DtoHelper.eoList2DtoList(detailEos, refundDetailRespDtos, RefundDetailRespDto.class);
                            bean.setRefundDetailRespDtos(refundDetailRespDtos);
                        }
                    });
                }
            }
        }
        // Copies the paging metadata from the entity page; the list is then replaced with the
        // converted DTOs.
        PageInfo<RefundRespDto> pageInfoDto = new PageInfo<>();
        BeanUtils.copyProperties(pageInfo,pageInfoDto);
        pageInfoDto.setList(refundRespDtos);
        return pageInfoDto;
    }


    /**
     * Matches refunds of type REFUND_REVERT, by enum name, whose pay_no is in the given set.
     * payNos must not be null, because it is copied into an ArrayList.
     */
    @Override
    public List<RefundRespDto> queryRevertByPayNo(Set<String> payNos) {
        RefundEo refundEo = RefundEo.newInstance();
        refundEo.setRefundType(RefundTypeEnum.REFUND_REVERT.getName());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("pay_no", new ArrayList<>(payNos)));
        refundEo.setSqlFilters(sqlFilters);
        List<RefundEo> resultList = refundDas.select(refundEo);
        List<RefundRespDto> refundRespDtos = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(resultList)){
            DtoHelper.eoList2DtoList(resultList, refundRespDtos, RefundRespDto.class);
        }
        return refundRespDtos;
    }

    /**
     * Only the id is set on the example, and selectOne's result is converted into a new DTO.
     */
    @Override
    public RefundRespDto queryById(Long id,Long instanceId,Long tenantId) {
        RefundEo refundEo = RefundEo.newInstance();
        refundEo.setId(id);
        RefundEo result = refundDas.selectOne(refundEo);
        RefundRespDto refundRespDto = new RefundRespDto();
        DtoHelper.eo2Dto(result, refundRespDto);
        return refundRespDto;
    }

}
