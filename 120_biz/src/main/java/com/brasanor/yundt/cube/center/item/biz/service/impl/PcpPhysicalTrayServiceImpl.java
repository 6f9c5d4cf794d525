/*
 * Keeps one tray-count row per warehouse code and item id, converting request DTOs to entities
 * (and entities back to response DTOs) through DtoHelper around each data-access call.
 * updateTrayNum is the upsert entry point: it looks the row up, then inserts through
 * addPcpPhysicalTray, updates through modifyPcpPhysicalTray, or deletes the row when the incoming
 * count is zero. queryByPage turns a paged entity result into a paged response. The only state
 * shared between methods is the injected data-access object.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpPhysicalTrayReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpPhysicalTrayRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpPhysicalTrayService;
import com.brasanor.yundt.cube.center.item.dao.das.PcpPhysicalTrayDas;
import com.brasanor.yundt.cube.center.item.dao.eo.PcpPhysicalTrayEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcpPhysicalTrayServiceImpl implements IPcpPhysicalTrayService {

    @Resource
    private PcpPhysicalTrayDas pcpPhysicalTrayDas;


    @Override
    public Long addPcpPhysicalTray(PcpPhysicalTrayReqDto addReqDto) {
        PcpPhysicalTrayEo pcpPhysicalTrayEo = new PcpPhysicalTrayEo();
        DtoHelper.dto2Eo(addReqDto, pcpPhysicalTrayEo);
        pcpPhysicalTrayDas.insert(pcpPhysicalTrayEo);
        // The id is read back from the entity after insert, so the caller gets whatever key the
        // insert filled in.
        return pcpPhysicalTrayEo.getId();
    }

    @Override
    public void modifyPcpPhysicalTray(PcpPhysicalTrayReqDto modifyReqDto) {
        PcpPhysicalTrayEo pcpPhysicalTrayEo = new PcpPhysicalTrayEo();
        DtoHelper.dto2Eo(modifyReqDto, pcpPhysicalTrayEo);
        // The request must carry the row id; updateTrayNum sets it before calling here.
        pcpPhysicalTrayDas.updateSelective(pcpPhysicalTrayEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePcpPhysicalTray(String ids) {
        // ids is a comma-separated list such as "3,7,12". An empty or non-numeric part, as in
        // "3,,7", makes Long.valueOf throw NumberFormatException. Because rollbackFor is
        // Exception, that also rolls back the deletes already made in this loop.
        String[] removeIds = ids.split(",");
        for(String id:removeIds){
            pcpPhysicalTrayDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PcpPhysicalTrayRespDto queryById(Long id) {
        PcpPhysicalTrayEo pcpPhysicalTrayEo = pcpPhysicalTrayDas.selectByPrimaryKey(id);
        PcpPhysicalTrayRespDto pcpPhysicalTrayRespDto = new PcpPhysicalTrayRespDto();
        DtoHelper.eo2Dto(pcpPhysicalTrayEo, pcpPhysicalTrayRespDto);
        return pcpPhysicalTrayRespDto;
    }

    @Override
    public PageInfo<PcpPhysicalTrayRespDto> queryByPage(PcpPhysicalTrayReqDto pcpPhysicalTrayReqDto) {
        PcpPhysicalTrayEo pcpPhysicalTrayEo = new PcpPhysicalTrayEo();
        DtoHelper.dto2Eo(pcpPhysicalTrayReqDto,pcpPhysicalTrayEo);
        // Page number and size are cleared on the filter entity so that it carries only field
        // criteria; paging goes to selectPage as separate arguments.
        pcpPhysicalTrayEo.setPageNum(null);
        pcpPhysicalTrayEo.setPageSize(null);
        PageInfo<PcpPhysicalTrayEo> eoPageInfo = pcpPhysicalTrayDas.selectPage(pcpPhysicalTrayEo, pcpPhysicalTrayReqDto.getPageNum(), pcpPhysicalTrayReqDto.getPageSize());
        PageInfo<PcpPhysicalTrayRespDto> dtoPageInfo = new PageInfo<>();
        // 属性拷贝
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        // The excluded "list" field is rebuilt here by converting each entity into a response DTO,
        // because its element type differs from the entity page.
        List<PcpPhysicalTrayRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PcpPhysicalTrayRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void updateTrayNum(PcpPhysicalTrayReqDto modifyReqDto) {
        PcpPhysicalTrayEo queryEo = new PcpPhysicalTrayEo();
        queryEo.setPhysicalWarehouseCode(modifyReqDto.getPhysicalWarehouseCode());
        queryEo.setItemId(modifyReqDto.getItemId());
        // The match uses only the warehouse code and item id, so there is at most one lookup per
        // pair.
        PcpPhysicalTrayEo eo = pcpPhysicalTrayDas.selectOne(queryEo);
        if (Objects.isNull(eo)) {
            // When no row exists yet, the request is inserted as is, even if its trayNum is 0.
            addPcpPhysicalTray(modifyReqDto);
        } else {
            // A null trayNum is not equal to 0L, so it takes the update branch rather than the
            // delete.
            if (ObjectUtil.equal(modifyReqDto.getTrayNum(), 0L)) {
                // A zero count removes the row with deleteById, not with the logicDeleteById that
                // removePcpPhysicalTray uses.
                pcpPhysicalTrayDas.deleteById(eo.getId());
            } else {
                // The found row's id is copied onto the request so that modifyPcpPhysicalTray
                // updates that row.
                modifyReqDto.setId(eo.getId());
                modifyPcpPhysicalTray(modifyReqDto);
            }

        }
    }
}
