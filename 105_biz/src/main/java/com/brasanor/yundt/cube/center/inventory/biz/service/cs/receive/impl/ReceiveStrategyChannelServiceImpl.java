/*
 * Stores and reads receive-strategy channel records by converting request DTOs into
 * ReceiveStrategyChannelEo entities, handing them to ReceiveStrategyChannelDas, and converting
 * entities back into response DTOs. Add and modify each build a fresh entity from the request, and
 * remove logically deletes each id from a comma-separated string inside one transaction. The page
 * query parses a JSON filter into a request DTO and uses the resulting entity as the query
 * example, then rebuilds the page around DTO items. The injected DAS is the only state the methods
 * share.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive.IReceiveStrategyChannelService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.receive.ReceiveStrategyChannelDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.receive.ReceiveStrategyChannelEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyChannelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyChannelRespDto;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 策略渠道业务接口实现
 */
@Service
public class ReceiveStrategyChannelServiceImpl implements IReceiveStrategyChannelService {

    /**
     * Injected by Spring, and every method reaches storage only through this field.
     */
    @Resource
    private ReceiveStrategyChannelDas receiveStrategyChannelDas;

    @Override
    public Long addReceiveStrategyChannel(ReceiveStrategyChannelReqDto addReqDto) {
        ReceiveStrategyChannelEo receiveStrategyChannelEo = new ReceiveStrategyChannelEo();
        DtoHelper.dto2Eo(addReqDto,receiveStrategyChannelEo);
        receiveStrategyChannelDas.insert(receiveStrategyChannelEo);
        // The id is read back from the entity after insert, so the caller gets whatever id insert
        // left on that object.
        return receiveStrategyChannelEo.getId();
    }

    @Override
    public void modifyReceiveStrategyChannel(ReceiveStrategyChannelReqDto modifyReqDto) {
        // The entity is built only from the request and not loaded first, so whatever identifies
        // the row to change must come from modifyReqDto.
        ReceiveStrategyChannelEo receiveStrategyChannelEo = new ReceiveStrategyChannelEo();
        DtoHelper.dto2Eo(modifyReqDto,receiveStrategyChannelEo);
        receiveStrategyChannelDas.updateSelective(receiveStrategyChannelEo);
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void removeReceiveStrategyChannel(String ids, Long instanceId) {
        // A null ids throws NullPointerException before anything is deleted, and the split has no
        // trimming. For "1, 2", id 1 is deleted, then Long.valueOf(" 2") throws
        // NumberFormatException and the transaction rolls back the delete of 1.
        String[] removeIds  = ids.split(",");
        for(String id:removeIds){
            receiveStrategyChannelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ReceiveStrategyChannelRespDto queryById(Long id) {
        ReceiveStrategyChannelEo receiveStrategyChannelEo = receiveStrategyChannelDas.selectByPrimaryKey(id);
        // A new DTO is always returned, whatever selectByPrimaryKey found, so callers cannot use a
        // null result to detect a missing row.
        ReceiveStrategyChannelRespDto receiveStrategyChannelRespDto = new ReceiveStrategyChannelRespDto();
        DtoHelper.eo2Dto(receiveStrategyChannelEo,receiveStrategyChannelRespDto);
        return receiveStrategyChannelRespDto;
    }

    @Override
    public PageInfo<ReceiveStrategyChannelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ReceiveStrategyChannelReqDto receiveStrategyChannelReqDto = JSON.parseObject(filter,ReceiveStrategyChannelReqDto.class);
        ReceiveStrategyChannelEo receiveStrategyChannelEo = new ReceiveStrategyChannelEo();
        // The parsed filter becomes an example entity, and its fields act as the query criteria
        // for selectPage together with pageNum and pageSize.
        DtoHelper.dto2Eo(receiveStrategyChannelReqDto,receiveStrategyChannelEo);
        PageInfo<ReceiveStrategyChannelEo>  eoPageInfo = receiveStrategyChannelDas.selectPage(receiveStrategyChannelEo,pageNum,pageSize);
        PageInfo<ReceiveStrategyChannelRespDto> dtoPageInfo = new PageInfo<>();
        // Paging data is copied between the two PageInfo objects except list, which holds entities
        // and is rebuilt below, and navigatepageNums, which stays at the default of a new
        // PageInfo.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        List<ReceiveStrategyChannelRespDto> dtoList = new ArrayList<>();
        // Each entity is converted into a ReceiveStrategyChannelRespDto, keeping the order
        // selectPage returned.
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList, ReceiveStrategyChannelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
