/*
 * Spring service that keeps tray records keyed by physical warehouse code and item id, stored
 * through PcpPhysicalTrayDas. Request DTOs are copied into PcpPhysicalTrayEo entities with
 * DtoHelper before each write, and entities are copied back into response DTOs after each read.
 * Add inserts a row and returns the id read from the entity, modify hands the entity to
 * updateSelective, and remove soft-deletes a comma-separated id list in one transaction.
 * updateTrayNum combines these as an upsert: it looks up the row by warehouse code and item id,
 * then delegates to add or modify.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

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
        DtoHelper.dto2Eo(addReqDto,pcpPhysicalTrayEo);
        pcpPhysicalTrayDas.insert(pcpPhysicalTrayEo);
        // The id is read back from the same entity instance that was inserted, so the caller gets
        // whatever id the insert wrote onto that object.
        return pcpPhysicalTrayEo.getId();
    }

    @Override
    public void modifyPcpPhysicalTray(PcpPhysicalTrayReqDto modifyReqDto) {
        PcpPhysicalTrayEo pcpPhysicalTrayEo = new PcpPhysicalTrayEo();
        DtoHelper.dto2Eo(modifyReqDto,pcpPhysicalTrayEo);
        // No existence check is made here; the row to update is chosen by the id copied from the
        // request, which updateTrayNum fills in before calling this method.
        pcpPhysicalTrayDas.updateSelective(pcpPhysicalTrayEo);
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void removePcpPhysicalTray(String ids) {
        // The split does no trimming, so "1,2,3" deletes ids 1, 2 and 3, and a trailing comma is
        // dropped by split. A segment such as " 2" or an empty one from "1,,2" makes Long.valueOf
        // throw NumberFormatException, and the transaction then rolls back the deletes already
        // made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds){
            // 逻辑删除
            pcpPhysicalTrayDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PcpPhysicalTrayRespDto queryById(Long id) {
        PcpPhysicalTrayEo pcpPhysicalTrayEo = pcpPhysicalTrayDas.selectByPrimaryKey(id);
        PcpPhysicalTrayRespDto pcpPhysicalTrayRespDto = new PcpPhysicalTrayRespDto();
        // A new response DTO is returned even when selectByPrimaryKey finds no row, unless eo2Dto
        // throws on the null entity.
        DtoHelper.eo2Dto(pcpPhysicalTrayEo,pcpPhysicalTrayRespDto);
        return pcpPhysicalTrayRespDto;
    }

    @Override
    public PageInfo<PcpPhysicalTrayRespDto> queryByPage(PcpPhysicalTrayReqDto pcpPhysicalTrayReqDto) {
        // Dto转换Eo
        PcpPhysicalTrayEo pcpPhysicalTrayEo = new PcpPhysicalTrayEo();
        DtoHelper.dto2Eo(pcpPhysicalTrayReqDto,pcpPhysicalTrayEo);
        // Fields copied from the request act as filter conditions of the entity, and the page
        // number and size come from the same request.
        PageInfo<PcpPhysicalTrayEo> eoPageInfo = pcpPhysicalTrayDas.selectPage(pcpPhysicalTrayEo,pcpPhysicalTrayReqDto.getPageNum(), pcpPhysicalTrayReqDto.getPageSize());
        // eoPageInfo转换dtoPageInfo
        PageInfo<PcpPhysicalTrayRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied across, while list and navigatepageNums are excluded by name;
        // the list is rebuilt below with the response type.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PcpPhysicalTrayRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,PcpPhysicalTrayRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public void updateTrayNum(PcpPhysicalTrayReqDto modifyReqDto) {
        PcpPhysicalTrayEo queryEo = new PcpPhysicalTrayEo();
        queryEo.setPhysicalWarehouseCode(modifyReqDto.getPhysicalWarehouseCode());
        queryEo.setItemId(modifyReqDto.getItemId());
        // Example: a request for warehouse W1 and item 100 with no matching row is inserted as a
        // new record, and if a row with id 7 matches, the request gets id 7 and that row is
        // updated.
        PcpPhysicalTrayEo eo = pcpPhysicalTrayDas.selectOne(queryEo);
        if (Objects.isNull(eo)){
            addPcpPhysicalTray(modifyReqDto);
        }else {
            // The caller's DTO is mutated here, so after the call it holds the id of the existing
            // row.
            modifyReqDto.setId(eo.getId());
            modifyPcpPhysicalTray(modifyReqDto);
        }
    }
}
