/*
 * CRUD service for limit items. Each method delegates to the injected LimitItemDas and maps
 * between request DTOs, LimitItemEo and LimitItemRespDto through DtoHelper. Add, modify and remove
 * are transactional with rollback on any Exception, while the two lookups are not.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.ILimitItemService;
import com.brasanor.yundt.cube.center.price.dao.das.LimitItemDas;
import com.brasanor.yundt.cube.center.price.dao.eo.LimitItemEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LimitItemServiceImpl implements ILimitItemService {

    @Resource
    private LimitItemDas limitItemDas;

    private static final Logger logger = LoggerFactory.getLogger(LimitItemServiceImpl.class);
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addLimitItem(LimitItemAddReqDto reqDto) {
        LimitItemEo limitItemEo = new LimitItemEo();
        DtoHelper.dto2Eo(reqDto, limitItemEo);
        limitItemDas.insert(limitItemEo);
        // The caller receives the id that the entity holds after insert has run.
        return limitItemEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyLimitItem(LimitItemModifyReqDto reqDto) {
        LimitItemEo limitItemEo = new LimitItemEo();
        // Only the request's fields reach the entity; no current row is loaded before
        // updateSelective runs.
        DtoHelper.dto2Eo(reqDto, limitItemEo);
        limitItemDas.updateSelective(limitItemEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeLimitItem(String ids) {
        // For "10,11" both ids are trimmed, parsed and removed in turn. An unparsable piece stops
        // the loop with NumberFormatException, and the transaction rolls back the earlier
        // removals. A null ids string fails before any removal.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            limitItemDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public LimitItemRespDto queryLimitItemById(Long id) {
        LimitItemEo limitItemEo = limitItemDas.selectByPrimaryKey(id);
        // Absence is reported as null.
        if( limitItemEo == null ) {
            return null;
        }
        LimitItemRespDto limitItemRespDto = new LimitItemRespDto();
        DtoHelper.eo2Dto(limitItemEo, limitItemRespDto);
        return limitItemRespDto;
    }

    @Override
    public PageInfo<LimitItemRespDto> queryLimitItemByPage(LimitItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        LimitItemEo limitItemEo = new LimitItemEo();
        DtoHelper.dto2Eo(reqDto, limitItemEo);
        PageInfo<LimitItemEo> eoPageInfo = limitItemDas.selectPage(limitItemEo, pageNum, pageSize);
        PageInfo<LimitItemRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are excluded from the property copy. The list is then replaced
        // with DTOs converted from the entity page's rows.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<LimitItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, LimitItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
