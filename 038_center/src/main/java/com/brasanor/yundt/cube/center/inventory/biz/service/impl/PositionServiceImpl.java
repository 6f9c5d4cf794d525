/*
 * Manages storage position records through PositionDas: adding with validation, selective update,
 * logical delete by id or by code, lookup by id or by code, and paged or unpaged listing. Every
 * query builds a PositionEo carrying only the filter fields and passes it to the DAS. addPosition
 * also reads WarehouseDas so a position can only be created against an existing warehouse row.
 * Read methods copy entities into PositionQueryRespDto through DtoHelper, and getById and
 * getByCode hand back an empty DTO rather than null when nothing matches.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.constants.PositionTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.PositionQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IPositionService;
import com.brasanor.yundt.cube.center.inventory.dao.das.PositionDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.PositionEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

@Service(value = "positionService")
public class PositionServiceImpl implements IPositionService {

    private static Logger logger= LoggerFactory.getLogger(PositionServiceImpl.class);
    @Resource
    private PositionDas positionDas;
    @Resource
    private WarehouseDas warehouseDas;

    @Override
    public Long addPosition(PositionCreateReqDto positionCreateReqDto) {
        // Spring Assert throws IllegalArgumentException with the given message, so these three
        // required fields are checked before any database access.
        Assert.notNull(positionCreateReqDto.getCode(),"code不能为空");
        Assert.notNull(positionCreateReqDto.getTenantId(),"租户id不能为空");
        Assert.notNull(positionCreateReqDto.getInstanceId(),"实例id不能为空");
        // The type must be accepted by PositionTypeEnum.isContain; anything else is rejected with
        // a BizException before the warehouse lookup.
        if(!PositionTypeEnum.isContain(positionCreateReqDto.getType())){
            throw new BizException("仓位类型不合法");
        }
        // A warehouse id with no matching row gives null here, which the next assert turns into a
        // failure.
        WarehouseEo warehouseEo = warehouseDas.selectByPrimaryKey(positionCreateReqDto.getWarehouseId());
        Assert.notNull(warehouseEo,"仓库id不合法");

        // The duplicate probe filters on code, instance id and tenant id together, so the same
        // code may exist under another tenant or instance.
        PositionEo positionEo = new PositionEo();
        positionEo.setCode(positionCreateReqDto.getCode());
        positionEo.setInstanceId(positionCreateReqDto.getInstanceId());
        positionEo.setTenantId(positionCreateReqDto.getTenantId());
        List<PositionEo> positionEos = positionDas.select(positionEo);
        // The insert happens only when the probe found no row, and the returned id is read from eo
        // after the insert has run.
        if(CollectionUtils.isEmpty(positionEos)){
            PositionEo eo = new PositionEo();
            DtoHelper.dto2Eo(positionCreateReqDto, eo);
            positionDas.insert(eo);
            return eo.getId();
        } else {
            // Any existing row with the same code, instance and tenant blocks creation.
            throw new BizException("code重复，请重传");
        }
    }

    @Override
    public void modifyPosition(Long id, PositionUpdateReqDto positionUpdateReqDto) {
        // With a null request the entity carries only the id set below.
        PositionEo positionEo = new PositionEo();
        if(null != positionUpdateReqDto){
            DtoHelper.dto2Eo(positionUpdateReqDto, positionEo);
        }
        // The id is set after the DTO copy, so the path id wins over anything the copy may have
        // set.
        positionEo.setId(id);
        positionDas.updateSelective(positionEo);
    }

    @Override
    public void removeById(Long id) {
        positionDas.logicDeleteById(id);
    }

    @Override
    public void removeByCode(String code) {
        // Only code is set on this filter, unlike getByCode, which also sets instance and tenant.
        PositionEo positionEo = new PositionEo();
        positionEo.setCode(code);
        List<PositionEo> positionEos = positionDas.select(positionEo);
        // Each match is deleted one call at a time; an empty result deletes nothing.
        for(PositionEo positionEo1 : positionEos){
            positionDas.logicDeleteById(positionEo1.getId());
        }
    }

    @Override
    public PositionQueryRespDto getById(Long id) {
        PositionEo positionEo = positionDas.selectByPrimaryKey(id);
        PositionQueryRespDto positionQueryRespDto = new PositionQueryRespDto();
        // When no row exists the DTO is returned with no fields copied instead of null.
        if (null != positionEo) {
            DtoHelper.eo2Dto(positionEo, positionQueryRespDto);
        }
        return positionQueryRespDto;
    }
    @Override
    public PositionQueryRespDto getByCode(String code, Long instanceId, Long tenantId) {
        PositionEo positionEo = new PositionEo();
        positionEo.setCode(code);
        positionEo.setInstanceId(instanceId);
        positionEo.setTenantId(tenantId);
        List<PositionEo> positionEos = positionDas.select(positionEo);
        // This blank entity is what gets copied when there is no match, so the caller receives an
        // empty DTO.
        PositionEo positionEoRes = new PositionEo();
        if(positionEos.size() != 0){
            // When several rows match, only the first one returned by the DAS is used.
            positionEoRes = positionEos.get(0);
        }
        PositionQueryRespDto positionQueryRespDto = new PositionQueryRespDto();
        DtoHelper.eo2Dto(positionEoRes, positionQueryRespDto);
        return positionQueryRespDto;
    }

    @Override
    public PageInfo<PositionQueryRespDto> queryByPage(PositionQueryReqDto positionQueryReqDto, Integer pageNum, Integer pageSize) {
        PositionEo positionEo = new PositionEo();
        // A null request leaves the filter empty and the query runs with no conditions.
        if(null != positionQueryReqDto){
            DtoHelper.dto2Eo(positionQueryReqDto,positionEo);
        }
        PageInfo<PositionEo> positionEoPageInfo = positionDas.selectPage(positionEo, pageNum,pageSize);
        if(null == positionEoPageInfo){
            return null;
        }
        PageInfo<PositionQueryRespDto> positionQueryRespDtoPageInfo = new PageInfo<>();
        List<PositionQueryRespDto> positionQueryRespDtos = new ArrayList<>();
        // Paging metadata is copied across while list and navigatepageNums are excluded; the list
        // holds a different element type and is rebuilt below.
        CubeBeanUtils.copyProperties(positionQueryRespDtoPageInfo, positionEoPageInfo, "list", "navigatepageNums");
        DtoHelper.eoList2DtoList(positionEoPageInfo.getList(), positionQueryRespDtos, PositionQueryRespDto.class);
        positionQueryRespDtoPageInfo.setList(positionQueryRespDtos);
        return positionQueryRespDtoPageInfo;
    }

    @Override
    public List<PositionQueryRespDto> queryByList(PositionQueryReqDto positionQueryReqDto) {
        PositionEo positionEo = new PositionEo();
        if(null != positionQueryReqDto){
            DtoHelper.dto2Eo(positionQueryReqDto, positionEo);
        }
        List<PositionEo> positionEos = positionDas.select(positionEo);
        List<PositionQueryRespDto> positionQueryRespDtos = new ArrayList<>();
        // With no rows the conversion is skipped and an empty list is returned.
        if(positionEos.size() != 0){
            DtoHelper.eoList2DtoList(positionEos, positionQueryRespDtos, PositionQueryRespDto.class);
        }
        return positionQueryRespDtos;
    }
}
