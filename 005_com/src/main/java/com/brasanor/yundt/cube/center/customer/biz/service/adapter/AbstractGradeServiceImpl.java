/*
 * Implements grade dictionary CRUD and queries over GradeDas, copying between GradeReqDto or
 * GradeRespDto and GradeEo. Add, modify and remove are annotated to roll back on any exception.
 * Paging copies the page metadata across and rebuilds the list as response DTOs.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.GradeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.GradeRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IGradeService;
import com.brasanor.yundt.cube.center.customer.dao.das.GradeDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.GradeEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 级别字典 业务实现类
 * </p>
 *
 */
public abstract class AbstractGradeServiceImpl implements IGradeService {

    @Resource
    private GradeDas gradeDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addGrade(GradeReqDto addReqDto) {
        GradeEo gradeEo = new GradeEo();
        DtoHelper.dto2Eo(addReqDto, gradeEo);
        this.gradeDas.insert(gradeEo);

        // Returns whatever id the insert leaves on the entity.
        return gradeEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyGrade(GradeReqDto modifyReqDto) {
        GradeEo gradeEo = new GradeEo();
        DtoHelper.dto2Eo(modifyReqDto, gradeEo);
        this.gradeDas.updateSelective(gradeEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeGrade(String ids, Long instanceId) {
        // ids is comma-separated, e.g. "4,9" logically deletes 4 then 9; a non-numeric segment
        // throws NumberFormatException, which rolls back earlier deletes.
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            this.gradeDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public GradeRespDto queryById(Long id) {
        GradeEo gradeEo = this.gradeDas.selectByPrimaryKey(id);
        GradeRespDto gradeRespDto = new GradeRespDto();
        DtoHelper.eo2Dto(gradeEo, gradeRespDto);
        return gradeRespDto;
    }

    @Override
    public List<GradeRespDto> queryList() {
        List<GradeRespDto> gradeRespDtoList = new ArrayList<>();
        List<GradeEo> gradeEoList = this.gradeDas.selectAll();
        // Every row selectAll returns is copied with CubeBeanUtils.copyCollection rather than
        // DtoHelper.
        CubeBeanUtils.copyCollection(gradeRespDtoList,gradeEoList,GradeRespDto.class);
        return gradeRespDtoList;
    }

    @Override
    public PageInfo<GradeRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        GradeReqDto gradeReqDto = JSON.parseObject(filter, GradeReqDto.class);
        GradeEo gradeEo = new GradeEo();
        // The parsed filter is copied straight onto the entity, which serves as the query
        // template; unlike the platform pages, no LIKE conditions or ordering are added.
        DtoHelper.dto2Eo(gradeReqDto, gradeEo);

        PageInfo<GradeEo> eoPageInfo = gradeDas.selectPage(gradeEo, pageNum, pageSize);

        PageInfo<GradeRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are left out of the copy; the list is rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<GradeRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, GradeRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }
}
