/*
 * Implements supplier storage on top of SupplierDas. Every operation except lookup by id first
 * copies the request DTO into a fresh SupplierEo. That entity is then either the record to write
 * or the example whose set fields filter a select. Results travel back one entity at a time into
 * SupplierRespDto objects, and removal is logical, one id per call.
 */
package com.brasanor.yundt.cube.center.item.biz.communitybuy.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.SupplierRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.ISupplierService;
import com.brasanor.yundt.cube.center.item.dao.communitybuy.das.SupplierDas;
import com.brasanor.yundt.cube.center.item.dao.eo.communitybuy.SupplierEo;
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
public class SupplierServiceImpl implements ISupplierService {
    private static Logger logger = LoggerFactory.getLogger(SupplierServiceImpl.class);
    @Resource
    private SupplierDas supplierDas;

    @Override
    public Long add(SupplierReqDto supplierReqDto) {
        SupplierEo supplierEo = SupplierEo.newInstance();
        DtoHelper.dto2Eo(supplierReqDto, supplierEo);
        supplierDas.insert(supplierEo);
        return supplierEo.getId();
    }

    @Override
    public void modify(SupplierModifyReqDto supplierReqDto) {
        SupplierEo supplierEo = SupplierEo.newInstance();
        DtoHelper.dto2Eo(supplierReqDto, supplierEo);
        supplierDas.updateSelective(supplierEo);
    }

    @Override
    public PageInfo<SupplierRespDto> queryList(SupplierReqDto supplierReqDto, Integer pageNum, Integer pageSize) {
        SupplierEo supplierEo = SupplierEo.newInstance();
        DtoHelper.dto2Eo(supplierReqDto, supplierEo);
        PageInfo<SupplierEo> pageInfo = supplierDas.selectPage(supplierEo, pageNum, pageSize);
        List<SupplierEo> resultList = pageInfo.getList();
        List<SupplierRespDto> supplierRespDtos = new ArrayList<>();
        // Only the page rows are converted; an empty page yields an empty DTO list, not null.
        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, supplierRespDtos, SupplierRespDto.class);
        }
        PageInfo<SupplierRespDto> pageInfoDto = new PageInfo<>();
        // Copies paging figures such as page number, size and total from the entity page; setList
        // has to come after this so the converted DTO rows replace any list the copy carried over.
        BeanUtils.copyProperties(pageInfo, pageInfoDto);
        pageInfoDto.setList(supplierRespDtos);
        return pageInfoDto;
    }


    @Override
    public List<SupplierRespDto> queryList(SupplierReqDto supplierReqDto) {
        SupplierEo supplierEo = SupplierEo.newInstance();
        DtoHelper.dto2Eo(supplierReqDto, supplierEo);
        List<SupplierEo> resultList =  supplierDas.select(supplierEo);
        List<SupplierRespDto> supplierRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList, supplierRespDtos, SupplierRespDto.class);
            return supplierRespDtos;
        }
        // Unlike the paged variant, this one returns null when nothing matches.
        return null;
    }

    @Override
    public SupplierRespDto queryById(Long id) {
        SupplierEo supplierEo = SupplierEo.newInstance();
        // Only the id is set, so the select filters on id alone.
        supplierEo.setId(id);

        SupplierEo result = supplierDas.selectOne(supplierEo);
        SupplierRespDto supplierRespDto = new SupplierRespDto();
        DtoHelper.eo2Dto(result, supplierRespDto);
        return supplierRespDto;
    }

    @Override
    public void batchRemove(String ids) {
        // For "3,7" the loop logically deletes 3 and then 7; a non-numeric piece makes
        // Long.valueOf throw NumberFormatException after the earlier ids have been processed.
        String[] idAttr = ids.split(",");
        for (String id : idAttr) {
            supplierDas.logicDeleteById(Long.valueOf(id));
        }
    }
}
