/*
 * Provides create, update, logical delete, single lookup and paged filtering for dispatcher
 * operation log records, converting between request/response DTOs and the stored entity. Paging
 * parses a JSON filter into the request DTO, copies it onto an entity used as the query example,
 * and converts the resulting page back into response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DispatcherOperateLogReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOperateLogRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IDispatcherOperateLogService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.domain.entity.IDispatcherOperateLogDomain;
import com.ralrorix.dg.base.center.inventory.eo.DispatcherOperateLogEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 调拨操作日志Service实现
 * </p>
 */
@Service
public class DispatcherOperateLogServiceImpl implements IDispatcherOperateLogService {

    @Resource
    private IDispatcherOperateLogDomain dispatcherOperateLogDas;

    @Override
    public Long addDispatcherOperateLog(DispatcherOperateLogReqDto addReqDto) {
        DispatcherOperateLogEo dispatcherOperateLogEo = new DispatcherOperateLogEo();
        DtoHelper.dto2Eo(addReqDto, dispatcherOperateLogEo);
        dispatcherOperateLogDas.insert(dispatcherOperateLogEo);
        // The returned id is read from the entity after insert, so it reflects whatever the insert
        // assigned.
        return dispatcherOperateLogEo.getId();
    }

    @Override
    public void modifyDispatcherOperateLog(DispatcherOperateLogReqDto modifyReqDto) {
        DispatcherOperateLogEo dispatcherOperateLogEo = new DispatcherOperateLogEo();
        DtoHelper.dto2Eo(modifyReqDto, dispatcherOperateLogEo);
        dispatcherOperateLogDas.updateSelective(dispatcherOperateLogEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDispatcherOperateLog(String ids, Long instanceId) {
        // Each piece of the comma-separated id string must parse as a Long; a bad piece throws,
        // and the transaction rolls back deletes already performed in the loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            dispatcherOperateLogDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public DispatcherOperateLogRespDto queryById(Long id) {
        DispatcherOperateLogEo dispatcherOperateLogEo = dispatcherOperateLogDas.selectByPrimaryKey(id);
        DispatcherOperateLogRespDto dispatcherOperateLogRespDto = new DispatcherOperateLogRespDto();
        DtoHelper.eo2Dto(dispatcherOperateLogEo, dispatcherOperateLogRespDto);
        return dispatcherOperateLogRespDto;
    }

    @Override
    public PageInfo<DispatcherOperateLogRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is JSON whose fields map onto the request DTO; after conversion to the entity
        // those fields serve as the criteria passed to selectPage.
        DispatcherOperateLogReqDto dispatcherOperateLogReqDto = JSON.parseObject(filter, DispatcherOperateLogReqDto.class);
        DispatcherOperateLogEo dispatcherOperateLogEo = new DispatcherOperateLogEo();
        DtoHelper.dto2Eo(dispatcherOperateLogReqDto, dispatcherOperateLogEo);
        PageInfo<DispatcherOperateLogEo> eoPageInfo = dispatcherOperateLogDas.selectPage(dispatcherOperateLogEo, pageNum, pageSize);
        PageInfo<DispatcherOperateLogRespDto> dtoPageInfo = new PageInfo<>();
        // Paging counters are copied onto the DTO page while the list and navigatepageNums are
        // skipped, because the list is rebuilt below with the response type.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});

        List<DispatcherOperateLogRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, DispatcherOperateLogRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
