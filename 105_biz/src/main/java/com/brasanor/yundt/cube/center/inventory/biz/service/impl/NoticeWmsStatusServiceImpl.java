/*
 * Spring service for rows that record WMS status notices per document and WMS order. Writes copy a
 * request dto onto a new entity and pass it to the Das. queryByPage pages by example entity, and
 * queryByParamList filters through the lambda wrapper from queryWrapper.
 * getNewWmsStatusByDocumentNo builds on queryByParamList. It depends on that wrapper's descending
 * id order to take the first row as the latest status.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.INoticeWmsStatusService;
import com.brasanor.yundt.cube.center.inventory.dao.das.NoticeWmsStatusDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.NoticeWmsStatusEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.NoticeWmsStatusRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class NoticeWmsStatusServiceImpl implements INoticeWmsStatusService {

    private static final Logger logger = LoggerFactory.getLogger(NoticeWmsStatusServiceImpl.class);

    @Resource
    private NoticeWmsStatusDas noticeWmsStatusDas;

    @Override
    public Long addNoticeWmsStatus(NoticeWmsStatusReqDto addReqDto) {
        NoticeWmsStatusEo noticeWmsStatusEo = new NoticeWmsStatusEo();
        DtoHelper.dto2Eo(addReqDto, noticeWmsStatusEo);
        noticeWmsStatusDas.insert(noticeWmsStatusEo);
        return noticeWmsStatusEo.getId();
    }

    @Override
    public void modifyNoticeWmsStatus(NoticeWmsStatusReqDto modifyReqDto) {
        NoticeWmsStatusEo noticeWmsStatusEo = new NoticeWmsStatusEo();
        DtoHelper.dto2Eo(modifyReqDto, noticeWmsStatusEo);
        // The entity is built only from the dto, so both the target row and the new values come
        // from what the caller filled in.
        noticeWmsStatusDas.updateSelective(noticeWmsStatusEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeNoticeWmsStatus(String ids, Long instanceId) {
        // Ids come comma separated, for example "5,9". Any non-numeric part makes Long.valueOf
        // throw, and rollbackFor Exception rolls back the deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            noticeWmsStatusDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public NoticeWmsStatusRespDto queryById(Long id) {
        NoticeWmsStatusEo noticeWmsStatusEo = noticeWmsStatusDas.selectByPrimaryKey(id);
        NoticeWmsStatusRespDto noticeWmsStatusRespDto = new NoticeWmsStatusRespDto();
        DtoHelper.eo2Dto(noticeWmsStatusEo, noticeWmsStatusRespDto);
        return noticeWmsStatusRespDto;
    }

    @Override
    public PageInfo<NoticeWmsStatusRespDto> queryByPage(NoticeWmsStatusQueryReqDto queryReqDto) {
        NoticeWmsStatusEo noticeWmsStatusEo = new NoticeWmsStatusEo();
        DtoHelper.dto2Eo(queryReqDto, noticeWmsStatusEo);
        // Newest rows come first because the example entity asks for descending id order.
        noticeWmsStatusEo.setOrderByDesc("id");
        // Page number and page size come from the query dto itself rather than from separate
        // arguments.
        PageInfo<NoticeWmsStatusEo> eoPageInfo = noticeWmsStatusDas.selectPage(noticeWmsStatusEo, queryReqDto.getPageNum(), queryReqDto.getPageSize());
        PageInfo<NoticeWmsStatusRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied without the list and navigatepageNums; the list is refilled with
        // response dtos below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<NoticeWmsStatusRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, NoticeWmsStatusRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<NoticeWmsStatusRespDto> queryByParamList(NoticeWmsStatusQueryReqDto queryReqDto) {
        LambdaQueryWrapper<NoticeWmsStatusEo> queryWrapper = queryWrapper(queryReqDto);
        List<NoticeWmsStatusEo> saleOrderEos = noticeWmsStatusDas.list(queryWrapper);
        // No match gives a new empty list, never null.
        if (CollectionUtils.isEmpty(saleOrderEos)) {
            return Lists.newArrayList();
        }
        List<NoticeWmsStatusRespDto> resultList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(saleOrderEos, resultList, NoticeWmsStatusRespDto.class);
        return resultList;
    }

    /**
     * Builds an AND of conditions: each non-blank scalar field adds an eq, and each non-empty list
     * adds an in. If documentNo and documentNoList are both set, a row must match both. dr = 0 and
     * descending id order are always added, so an empty request returns every row with dr 0,
     * newest first.
     */
    private LambdaQueryWrapper<NoticeWmsStatusEo> queryWrapper(NoticeWmsStatusQueryReqDto queryReqDto) {
        LambdaQueryWrapper<NoticeWmsStatusEo> wrapper = new LambdaQueryWrapper<>();
        if (StringUtils.isNotBlank(queryReqDto.getWmsOrderNo())) {
            wrapper.eq(NoticeWmsStatusEo::getWmsOrderNo, queryReqDto.getWmsOrderNo());
        }
        if (StringUtils.isNotBlank(queryReqDto.getDocumentNo())) {
            wrapper.eq(NoticeWmsStatusEo::getDocumentNo, queryReqDto.getDocumentNo());
        }
        if (StringUtils.isNotBlank(queryReqDto.getType())) {
            wrapper.eq(NoticeWmsStatusEo::getType, queryReqDto.getType());
        }
        if (StringUtils.isNotBlank(queryReqDto.getOrderStatus())) {
            wrapper.eq(NoticeWmsStatusEo::getOrderStatus, queryReqDto.getOrderStatus());
        }
        if (StringUtils.isNotBlank(queryReqDto.getOptPerson())) {
            wrapper.eq(NoticeWmsStatusEo::getOptPerson, queryReqDto.getOptPerson());
        }
        if (CollectionUtils.isNotEmpty(queryReqDto.getDocumentNoList())) {
            wrapper.in(NoticeWmsStatusEo::getDocumentNo, queryReqDto.getDocumentNoList());
        }
        if (CollectionUtils.isNotEmpty(queryReqDto.getWmsOrderNoList())) {
            wrapper.in(NoticeWmsStatusEo::getWmsOrderNo, queryReqDto.getWmsOrderNoList());
        }
        wrapper.eq(BaseEo::getDr, 0);
        wrapper.orderByDesc(BaseEo::getId);
        return wrapper;
    }

    @Override
    public String getNewWmsStatusByDocumentNo(String documentNo) {
        // Only documentNo is set, so the query uses that eq plus dr = 0, ordered by id descending.
        NoticeWmsStatusQueryReqDto queryReqDto = new NoticeWmsStatusQueryReqDto();
        queryReqDto.setDocumentNo(documentNo);
        List<NoticeWmsStatusRespDto> noticeWmsStatusRespDtos = queryByParamList(queryReqDto);
        // No stored row for the document gives null rather than an empty string.
        if (CollectionUtils.isEmpty(noticeWmsStatusRespDtos)) {
            return null;
        }
        // Index 0 is the row with the highest id, taken as the newest notice. A blank documentNo
        // adds no clause in queryWrapper, so it yields the status of the highest-id row with dr 0
        // across all documents.
        return noticeWmsStatusRespDtos.get(0).getOrderStatus();
    }

}
