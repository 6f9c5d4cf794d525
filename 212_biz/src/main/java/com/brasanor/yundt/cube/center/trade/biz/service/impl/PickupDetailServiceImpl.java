/*
 * Converts pickup-detail requests into PickupDetailEo entities, hands them to PickupDetailDas for
 * inserts, partial updates, counts and lookups, and turns any rows found into PickupDetailRespDto
 * objects. Each lookup follows the same path. An empty entity is filled from the request or from
 * single fields and passed to the data service as match criteria, and the rows that come back are
 * copied into response DTOs. Apart from the injected data service the class holds no state, so its
 * methods can be called in any order.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupDetailModifyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupDetailRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IPickupDetailService;
import com.brasanor.yundt.cube.center.trade.dao.das.PickupDetailDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PickupDetailEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class PickupDetailServiceImpl implements IPickupDetailService {
    private static Logger logger = LoggerFactory.getLogger(PickupDetailServiceImpl.class);

    @Resource
    private PickupDetailDas pickupDetailDas;

    @Override
    public Long add(PickupDetailReqDto pickupDetailReqDto){
        PickupDetailEo pickupDetailEo = PickupDetailEo.newInstance();
        DtoHelper.dto2Eo(pickupDetailReqDto, pickupDetailEo);
        pickupDetailDas.insert(pickupDetailEo);
        // The id is read back from the entity after the insert, so the caller gets whatever id the
        // insert left on that same object.
        return pickupDetailEo.getId();
    }

    @Override
    public void addList(List<PickupDetailReqDto> pickupDetailReqDtos){
        List<PickupDetailEo> insertList = new ArrayList<>();
        DtoHelper.dtoList2EoList(pickupDetailReqDtos, insertList, PickupDetailEo.class);
        // Rows are inserted one call at a time, so three requests mean three inserts. This method
        // opens no transaction of its own. If the third insert fails, the first two stay unless
        // the caller runs one, as PickupRecordServiceImpl.add does.
        insertList.stream().forEach(pickupDetailEo -> pickupDetailDas.insert(pickupDetailEo));
    }

    @Override
    public void modify(PickupDetailModifyReqDto pickupDetailReqDto){
        PickupDetailEo pickupDetailEo = new PickupDetailEo();
        DtoHelper.dto2Eo(pickupDetailReqDto, pickupDetailEo);
        pickupDetailDas.updateSelective(pickupDetailEo);

    }

    @Override
    public List<PickupDetailRespDto> queryList(PickupDetailReqDto pickupDetailReqDto) {
        PickupDetailEo pickupDetailEo = new PickupDetailEo();
        DtoHelper.dto2Eo(pickupDetailReqDto, pickupDetailEo);
        List<PickupDetailEo> resultList =  pickupDetailDas.select(pickupDetailEo);
        List<PickupDetailRespDto> pickupDetailRespDtos = new ArrayList<>();
        // The guard means a query with no matches returns an empty list rather than null.
        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, pickupDetailRespDtos, PickupDetailRespDto.class);
        }
        return pickupDetailRespDtos;
    }

    @Override
    public PageInfo<PickupDetailRespDto> queryList(PickupDetailReqDto pickupDetailReqDto, Integer pageNum, Integer pageSize) {
        PickupDetailEo pickupDetailEo = new PickupDetailEo();
        DtoHelper.dto2Eo(pickupDetailReqDto, pickupDetailEo);
        PageInfo<PickupDetailEo> pageInfo = pickupDetailDas.selectPage(pickupDetailEo,pageNum,pageSize);

        List<PickupDetailEo> resultList = pageInfo.getList();

        List<PickupDetailRespDto> pickupDetailRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, pickupDetailRespDtos, PickupDetailRespDto.class);
        }
        PageInfo<PickupDetailRespDto> pageInfoDto = new PageInfo();
        // copyProperties also copies the page's list of Eo objects, because PageInfo exposes list
        // as a property. The next line replaces it with the converted DTOs; without it, callers
        // would get entities typed as response DTOs. Paging figures keep the query's values: for
        // example, total 25 with pageSize 10 on page 3 gives a 5-item list and total 25.
        BeanUtils.copyProperties(pageInfo, pageInfoDto);
        pageInfoDto.setList(pickupDetailRespDtos);
        return pageInfoDto;
    }

    @Override
    public List<PickupDetailRespDto> queryByPickupRecordNo(String pickupRecordNo) {
        PickupDetailEo pickupDetailEo = new PickupDetailEo();
        // The probe carries only the pickup record number, which ties detail rows to their parent
        // pickup record.
        pickupDetailEo.setPickupRecordNo(pickupRecordNo);
        List<PickupDetailEo> resultList = pickupDetailDas.select(pickupDetailEo);
        List<PickupDetailRespDto> pickupDetailRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, pickupDetailRespDtos, PickupDetailRespDto.class);
        }
        return pickupDetailRespDtos;
    }

    @Override
    public int count(String pickupRecordNo, String status) {
        PickupDetailEo pickupDetailEo = new PickupDetailEo();
        pickupDetailEo.setPickupRecordNo(pickupRecordNo);
        // Both fields are set, so the count covers one status within one record, for example how
        // many details of a record are already picked up.
        pickupDetailEo.setStatus(status);
        return pickupDetailDas.count(pickupDetailEo);
    }

    @Override
    public PickupDetailRespDto queryById(Long id){
        PickupDetailEo pickupDetailEo = new PickupDetailEo();
        pickupDetailEo.setId(id);
        PickupDetailEo result = pickupDetailDas.selectOne(pickupDetailEo);
        // Returns null rather than throwing when no row has that id.
        if (result == null) {
            return null;
        }
        PickupDetailRespDto pickupDetailRespDto = new PickupDetailRespDto();
        DtoHelper.eo2Dto(result, pickupDetailRespDto);
        return pickupDetailRespDto;
    }

    @Override
    public PickupDetailRespDto queryById(Long instanceId, Long tenantId, Long id){
        PickupDetailEo pickupDetailEo = new PickupDetailEo();
        pickupDetailEo.setId(id);
        PickupDetailEo result = pickupDetailDas.selectOne(pickupDetailEo);
        if (result == null) {
            return null;
        }
        PickupDetailRespDto pickupDetailRespDto = new PickupDetailRespDto();
        DtoHelper.eo2Dto(result, pickupDetailRespDto);
        return pickupDetailRespDto;
    }
}
