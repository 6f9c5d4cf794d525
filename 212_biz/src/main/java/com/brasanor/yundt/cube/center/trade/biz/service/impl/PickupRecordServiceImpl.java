/*
 * Manages pickup records, their detail lines and the step that confirms a pickup with its code.
 * Adding a record inserts it and its details in one transaction. Using a pickup code first has
 * IPickupCodeService verify the code, then marks each listed detail as fully picked up and stamps
 * it with the returned code id. Reads go straight to PickupRecordDas. The detail views instead
 * load the record by its pickup record number and attach the detail rows that share that number.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.constants.PickupEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeUseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupRecordModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupRecordDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupRecordRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IPickupCodeService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPickupDetailService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPickupRecordService;
import com.brasanor.yundt.cube.center.trade.dao.das.PickupDetailDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PickupRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PickupDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PickupRecordEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class PickupRecordServiceImpl implements IPickupRecordService {
    private static Logger logger = LoggerFactory.getLogger(PickupRecordServiceImpl.class);

    @Resource
    private PickupRecordDas pickupRecordDas;
    @Resource
    private PickupDetailDas pickupDetailDas;

    @Resource
    IPickupDetailService pickupDetailService;
    @Resource
    IPickupCodeService pickupCodeService;
    @Override
    @Transactional
    public Long add(PickupRecordReqDto pickupRecordReqDto){
        PickupRecordEo pickupRecordEo = new PickupRecordEo();
        DtoHelper.dto2Eo(pickupRecordReqDto, pickupRecordEo);
        pickupRecordDas.insert(pickupRecordEo);
        // Details are inserted as the request gives them, through the detail service rather than
        // the data service.
        pickupDetailService.addList(pickupRecordReqDto.getPickupDetails());
        return pickupRecordEo.getId();
    }

    @Override
    public PickupRecordEo getByTradeNo(String tradeNo) {
        PickupRecordEo pickupRecordEo = new PickupRecordEo();
        pickupRecordEo.setTradeNo(tradeNo);
        // Returns the entity rather than a DTO because modifyStatus reuses it to write the record
        // back.
        return pickupRecordDas.selectOne(pickupRecordEo);
    }

    @Override
    @Transactional
    public void usePickupCode(PickupCodeUseReqDto pickupCodeUseReqDto){
        //核销自提码，再把各明细标记为已提货
        Long id = pickupCodeService.cancelAfterVerification(pickupCodeUseReqDto.getPickupRecordNo(),pickupCodeUseReqDto.getCode(),pickupCodeUseReqDto.getCheckPerson());
        pickupCodeUseReqDto.getPickupDetails().forEach(pickupDetailUseReqDto -> {
            // Each detail is reloaded and checked against the request's pickup record number. Ids
            // that don't exist, or that belong to another record, are rejected instead of updated.
            PickupDetailEo pickupDetailEo = pickupDetailDas.selectByPrimaryKey(pickupDetailUseReqDto.getId());
            if (pickupDetailEo == null
                    || !Objects.equals(pickupDetailEo.getPickupRecordNo(), pickupCodeUseReqDto.getPickupRecordNo())) {
                // BizException is thrown inside a lambda, so it must be unchecked. @Transactional
                // therefore rolls back the code verification and any details already marked in
                // this call.
                throw new BizException("提货明细不属于该自提流水号");
            }
            // The actual quantity is set to the planned quantity, so this path always records a
            // full pickup of each listed line. For example, a line with pickupNum 3 ends with
            // actualPickupNum 3.
            pickupDetailEo.setActualPickupNum(pickupDetailEo.getPickupNum());
            pickupDetailEo.setStatus(PickupEnum.PICK_RECORD_SUCCESS.getName());
            pickupDetailEo.setPickupCodeId(id);
            pickupDetailDas.update(pickupDetailEo);
        });
    }

    @Override
    public void modifyStatus(String tradeNo, String status){
        // Loading first lets a missing trade number fail with a clear error. The loaded entity
        // keeps every other stored column when it is written back with only the status changed.
        PickupRecordEo pickupRecordEo = getByTradeNo(tradeNo);
        if (pickupRecordEo == null) {
            throw new BizException("没有该交易单号的自提记录");
        }
        pickupRecordEo.setStatus(status);
        pickupRecordDas.update(pickupRecordEo);
    }

    @Override
    public void modify(PickupRecordModifyReqDto pickupRecordReqDto){
        PickupRecordEo pickupRecordEo = new PickupRecordEo();
        DtoHelper.dto2Eo(pickupRecordReqDto, pickupRecordEo);
        pickupRecordDas.updateSelective(pickupRecordEo);

    }

    @Override
    public List<PickupRecordRespDto> queryList(PickupRecordReqDto pickupRecordReqDto) {
        PickupRecordEo pickupRecordEo = new PickupRecordEo();
        DtoHelper.dto2Eo(pickupRecordReqDto, pickupRecordEo);
        List<PickupRecordEo> resultList =  pickupRecordDas.select(pickupRecordEo);
        List<PickupRecordRespDto> pickupRecordRespDtos = new ArrayList<>();
        // The guard means a query with no matches returns an empty list rather than null.
        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, pickupRecordRespDtos, PickupRecordRespDto.class);
        }
        return pickupRecordRespDtos;
    }

    @Override
    public PageInfo<PickupRecordRespDto> queryList(PickupRecordReqDto pickupRecordReqDto, Integer pageNum, Integer pageSize) {
        PickupRecordEo pickupRecordEo = new PickupRecordEo();
        DtoHelper.dto2Eo(pickupRecordReqDto, pickupRecordEo);
        PageInfo<PickupRecordEo> pageInfo = pickupRecordDas.selectPage(pickupRecordEo,pageNum,pageSize);

        List<PickupRecordEo> resultList = pageInfo.getList();

        List<PickupRecordRespDto> pickupRecordRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, pickupRecordRespDtos, PickupRecordRespDto.class);
        }
        PageInfo<PickupRecordRespDto> pageInfoDto = new PageInfo();
        // The Eo list copied here by reflection is replaced on the next line with converted DTOs,
        // while total and page figures keep the query's values.
        BeanUtils.copyProperties(pageInfo, pageInfoDto);
        pageInfoDto.setList(pickupRecordRespDtos);
        return pageInfoDto;
    }

    @Override
    public PickupRecordRespDto queryById(Long id){
        PickupRecordEo pickupRecordEo = new PickupRecordEo();
        pickupRecordEo.setId(id);
        PickupRecordEo result = pickupRecordDas.selectOne(pickupRecordEo);
        PickupRecordRespDto pickupRecordRespDto = new PickupRecordRespDto();
        DtoHelper.eo2Dto(result, pickupRecordRespDto);
        return pickupRecordRespDto;
    }

    @Override
    public List<PickupRecordRespDto> queryByDeliveryNo(String deliveryNo) {
        PickupRecordEo pickupRecordEo = PickupRecordEo.newInstance();
        pickupRecordEo.setDeliveryNo(deliveryNo);
        List<PickupRecordEo> pickupRecordEoList = pickupRecordDas.select(pickupRecordEo);
        // An empty match returns a fresh empty list; otherwise the target list is presized to the
        // number of records found.
        if (CollectionUtils.isEmpty(pickupRecordEoList)) {
            return new ArrayList<>();
        }
        List<PickupRecordRespDto> pickupRecordRespDtoList = new ArrayList<>(pickupRecordEoList.size());
        DtoHelper.eoList2DtoList(pickupRecordEoList, pickupRecordRespDtoList, PickupRecordRespDto.class);
        return pickupRecordRespDtoList;
    }

    @Override
    public PickupRecordDetailRespDto queryDetailByPickupRecordNo(String pickupRecordNo) {
        // Spring's StringUtils.isEmpty is true for both null and "", so a blank number never
        // reaches the query.
        if (StringUtils.isEmpty(pickupRecordNo)) {
            throw new BizException("自提流水号不允许为空");
        }
        PickupRecordEo pickupRecordEo = new PickupRecordEo();
        pickupRecordEo.setPickupRecordNo(pickupRecordNo);
        PickupRecordEo result = pickupRecordDas.selectOne(pickupRecordEo);
        // The record must exist before its details are read; detail rows alone do not produce a
        // response.
        if (result == null) {
            throw new BizException("没有该自提流水号的记录");
        }
        PickupDetailEo pic = PickupDetailEo.newInstance();
        pic.setPickupRecordNo(pickupRecordNo);
        List<PickupDetailEo> picks = pickupDetailDas.select(pic);
        List<PickupDetailRespDto> details = new ArrayList<>();
        DtoHelper.eoList2DtoList(picks, details, PickupDetailRespDto.class);
        PickupRecordDetailRespDto pickupRecordDetailRespDto = new PickupRecordDetailRespDto();
        // Record fields are copied first and the detail list is attached afterwards, so the copy
        // cannot overwrite the attached details.
        DtoHelper.eo2Dto(result, pickupRecordDetailRespDto);
        pickupRecordDetailRespDto.setPickupDetailRespDtoList(details);
        return pickupRecordDetailRespDto;
    }

    @Override
    public List<PickupRecordDetailRespDto> queryDetailByDeliveryNo(String deliveryNo) {
        if (StringUtils.isEmpty(deliveryNo)) {
            throw new BizException("发货单号不允许为空");
        }
        PickupRecordEo pickupRecordEo = new PickupRecordEo();
        pickupRecordEo.setDeliveryNo(deliveryNo);
        List<PickupRecordEo> result = pickupRecordDas.select(pickupRecordEo);
        if (result == null || result.isEmpty()) {
            throw new BizException("没有该发货单号的记录");
        }

        List<PickupRecordDetailRespDto> pics = new ArrayList<>();
        // Each record is reloaded through queryDetailByPickupRecordNo. A delivery with 3 records
        // therefore costs 1 + 3 × 2 = 7 queries. A record whose pickup record number is empty
        // makes the whole call throw, and the results come back in the order the records were
        // selected.
        result.stream().forEach(eo -> pics.add(queryDetailByPickupRecordNo(eo.getPickupRecordNo())));
        return pics;
    }
}
