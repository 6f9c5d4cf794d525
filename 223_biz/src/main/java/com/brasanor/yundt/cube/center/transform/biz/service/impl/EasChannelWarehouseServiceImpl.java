/*
 * Maps channel warehouse request DTOs to entities and back, and leaves storage to
 * EasChannelWarehouseDas. Add and modify copy the request onto a new entity before an insert or a
 * selective update. Removal logically deletes each id from a comma-separated list inside one
 * transaction. Lookups turn stored entities back into response DTOs, either one at a time or as a
 * page.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.transform.api.dto.request.EasChannelWarehouseReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.EasChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IEasChannelWarehouseService;
import com.brasanor.yundt.cube.center.transform.dao.das.EasChannelWarehouseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.EasChannelWarehouseEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>渠道仓库信息表服务接口转换实现类</p>
 *
 */
@Service
public class EasChannelWarehouseServiceImpl implements IEasChannelWarehouseService {

    @Resource
    private EasChannelWarehouseDas easChannelWarehouseDas;

    /**
     * Returns the id read from the entity after the insert, so the caller gets whatever key the
     * insert left on it.
     */
    @Override
    public Long addEasChannelWarehouse(EasChannelWarehouseReqDto addReqDto) {
        EasChannelWarehouseEo easChannelWarehouseEo = new EasChannelWarehouseEo();
        DtoHelper.dto2Eo(addReqDto,easChannelWarehouseEo);
        easChannelWarehouseDas.insert(easChannelWarehouseEo);
        return easChannelWarehouseEo.getId();
    }

    @Override
    public void modifyEasChannelWarehouse(EasChannelWarehouseReqDto modifyReqDto) {
        // The entity starts empty, so only the fields copied from the request carry values into
        // the selective update.
        EasChannelWarehouseEo easChannelWarehouseEo = new EasChannelWarehouseEo();
        DtoHelper.dto2Eo(modifyReqDto,easChannelWarehouseEo);
        easChannelWarehouseDas.updateSelective(easChannelWarehouseEo);
    }

    /**
     * Splits ids on commas, so "3,7" gives two logical deletes, for 3 and 7. A non-numeric entry
     * makes Long.valueOf throw NumberFormatException, and rollbackFor = Exception.class then rolls
     * back the deletes already made in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeEasChannelWarehouse(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            easChannelWarehouseDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public EasChannelWarehouseRespDto queryById(Long id) {
        EasChannelWarehouseEo easChannelWarehouseEo = easChannelWarehouseDas.selectByPrimaryKey(id);
        EasChannelWarehouseRespDto easChannelWarehouseRespDto = new EasChannelWarehouseRespDto();
        DtoHelper.eo2Dto(easChannelWarehouseEo,easChannelWarehouseRespDto);
        return easChannelWarehouseRespDto;
    }

    @Override
    public PageInfo<EasChannelWarehouseRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is JSON text. It is parsed into a request DTO and copied onto an entity,
        // which selectPage uses as the query example.
        EasChannelWarehouseReqDto easChannelWarehouseReqDto = JSON.parseObject(filter, EasChannelWarehouseReqDto.class);
        EasChannelWarehouseEo easChannelWarehouseEo = new EasChannelWarehouseEo();
        DtoHelper.dto2Eo(easChannelWarehouseReqDto, easChannelWarehouseEo);
        PageInfo<EasChannelWarehouseEo> eoPageInfo = easChannelWarehouseDas.selectPage(easChannelWarehouseEo, pageNum, pageSize);
        PageInfo<EasChannelWarehouseRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are left out of the property copy, because list holds
        // entities; it is rebuilt below with response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EasChannelWarehouseRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EasChannelWarehouseRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
