/*
 * Creates, updates and reads sub-station records by converting between SubStationDto and
 * SubStationEo with DtoHelper and delegating storage to SubStationDas. The paged query copies
 * paging metadata into a fresh PageInfo and fills its list with converted DTOs.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationQueryDto;
import com.brasanor.yundt.cube.center.shop.biz.service.ISubStationService;
import com.brasanor.yundt.cube.center.shop.dao.das.SubStationDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.SubStationEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 店铺分站信息服务
 */
@Service
public class SubStationServiceImpl implements ISubStationService {

    @Resource
    private SubStationDas subStationDas;

    @Override
    public Long addSubStation(SubStationDto subStationDto) {
        SubStationEo eo = SubStationEo.newInstance();
        DtoHelper.dto2Eo(subStationDto, eo);
        // Clears any id copied from the DTO so the insert creates a new row; the returned id is
        // whatever the insert leaves on the entity.
        eo.setId(null);
        subStationDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void modifySubStation(SubStationDto subStationDto, Long id) {
        if (id == null) {
            throw new BizException("必须指定需要修改的子站");
        }
        SubStationEo eo = SubStationEo.newInstance();
        DtoHelper.dto2Eo(subStationDto, eo);
        // The id argument overrides any id in the DTO, so the update targets the named record.
        eo.setId(id);
        subStationDas.updateSelective(eo);
    }

    @Override
    public SubStationDto queryById(Long id) {
        SubStationEo eo = subStationDas.selectByPrimaryKey(id);
        // A missing record returns null rather than an empty DTO.
        if (eo == null) {
            return null;
        }
        SubStationDto dto = new SubStationDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }

    @Override
    public PageInfo<SubStationDto> queryByConditions(SubStationQueryDto subStationQueryDto, int pageNum, int pageSize) {
        SubStationEo eo = SubStationEo.newInstance();
        // A null query leaves the entity blank, so the page is selected with no conditions copied
        // in.
        if (subStationQueryDto != null) {
            DtoHelper.dto2Eo(subStationQueryDto, eo);
        }
        PageInfo<SubStationEo> eoPage = subStationDas.selectPage(eo, pageNum, pageSize);
        PageInfo<SubStationDto> page = new PageInfo<>();
        // Copies the paging fields such as total and page number but skips list and
        // navigatepageNums; list is replaced below with converted DTOs, since its elements are
        // entities, not DTOs.
        CubeBeanUtils.copyProperties(page, eoPage, new String[]{"list", "navigatepageNums"});
        List<SubStationDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPage.getList(), list, SubStationDto.class);
        page.setList(list);
        return page;
    }
}
