/*
 * Adds, updates, logically deletes and queries category attribute records through
 * CategoryAttributesDas, converting between request or response DTOs and CategoryAttributesEo with
 * DtoHelper.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.dto.request.CategoryAttributesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.CategoryAttributesRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.ICategoryAttributesService;
import com.brasanor.yundt.cube.center.item.dao.das.CategoryAttributesDas;
import com.brasanor.yundt.cube.center.item.dao.eo.CategoryAttributesEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CategoryAttributesServiceImpl implements ICategoryAttributesService {

    @Resource
    private CategoryAttributesDas categoryAttributesDas;

    @Override
    public Long addCategoryAttributes(CategoryAttributesReqDto addReqDto) {
        CategoryAttributesEo categoryAttributesEo = new CategoryAttributesEo();
        DtoHelper.dto2Eo(addReqDto, categoryAttributesEo);
        categoryAttributesDas.insert(categoryAttributesEo);
        // The id is read from the EO after insert, so the caller gets the id the insert left on
        // the entity.
        return categoryAttributesEo.getId();
    }

    @Override
    public void modifyCategoryAttributes(CategoryAttributesReqDto modifyReqDto) {
        CategoryAttributesEo categoryAttributesEo = new CategoryAttributesEo();
        DtoHelper.dto2Eo(modifyReqDto, categoryAttributesEo);
        // The EO is built only from the request DTO with no prior read, so updateSelective works
        // from whatever the DTO carries.
        categoryAttributesDas.updateSelective(categoryAttributesEo);
    }

    /**
     * All deletes share one transaction that rolls back on any exception, so a bad id undoes the
     * deletes made before it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCategoryAttributes(String ids, Long instanceId) {

        // ids is a comma-separated list: "3,7" deletes 3 then 7. An empty piece as in "3,,7", or
        // any non-number, makes Long.valueOf throw, while split drops a trailing comma.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            categoryAttributesDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CategoryAttributesRespDto queryById(Long id) {
        CategoryAttributesEo categoryAttributesEo = categoryAttributesDas.selectByPrimaryKey(id);
        CategoryAttributesRespDto categoryAttributesRespDto = new CategoryAttributesRespDto();
        DtoHelper.eo2Dto(categoryAttributesEo, categoryAttributesRespDto);
        return categoryAttributesRespDto;
    }

    @Override
    public PageInfo<CategoryAttributesRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is JSON for a request DTO; once converted to an EO it serves as the query
        // example for selectPage.
        CategoryAttributesReqDto categoryAttributesReqDto = JSON.parseObject(filter, CategoryAttributesReqDto.class);
        CategoryAttributesEo categoryAttributesEo = new CategoryAttributesEo();
        DtoHelper.dto2Eo(categoryAttributesReqDto, categoryAttributesEo);
        PageInfo<CategoryAttributesEo> eoPageInfo = categoryAttributesDas.selectPage(categoryAttributesEo, pageNum, pageSize);
        PageInfo<CategoryAttributesRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata moves between the two PageInfo objects with list and navigatepageNums
        // excluded; the list is converted to response DTOs separately and set afterwards.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CategoryAttributesRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CategoryAttributesRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
