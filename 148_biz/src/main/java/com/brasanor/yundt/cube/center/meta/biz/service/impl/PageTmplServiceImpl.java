/*
 * CRUD service for page templates, with separate add, modify and query request DTOs. Add, modify
 * and remove each run in a transaction that rolls back on any exception; reads do not. Paged
 * queries sort by create_time descending and return a new DTO page built from the entity page.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplAddReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.PageTmplRespDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IPageTmplService;
import com.brasanor.yundt.cube.center.meta.dao.das.PageTmplDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.PageTmplEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 服务接口实现类
 */
@Service
public class PageTmplServiceImpl implements IPageTmplService {

    @Resource
    private PageTmplDas pageTmplDas;


    @Override
    @Transactional(rollbackFor=Exception.class)
    public Long add(PageTmplAddReqDto addReqDto) {
        PageTmplEo pageTmplEo = new PageTmplEo();
        DtoHelper.dto2Eo(addReqDto,pageTmplEo);
        pageTmplDas.insert(pageTmplEo);
        // The id comes from the entity after insert, so it is set only if insert writes the key
        // back.
        return pageTmplEo.getId();
    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void modify(PageTmplModifyReqDto modifyReqDto) {
        PageTmplEo pageTmplEo = new PageTmplEo();
        DtoHelper.dto2Eo(modifyReqDto,pageTmplEo);
        // updateSelective gets a fresh entity holding only what dto2Eo copied from the request.
        pageTmplDas.updateSelective(pageTmplEo);

    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void remove(Long id) {
        pageTmplDas.logicDeleteById(id);
    }

    @Override
    public PageTmplRespDto queryById(Long id) {
        PageTmplEo pageTmplEo =pageTmplDas.selectByPrimaryKey(id);
        PageTmplRespDto pageTmplRespDto =new PageTmplRespDto();
        DtoHelper.eo2Dto(pageTmplEo,pageTmplRespDto);
        return pageTmplRespDto;
    }

    @Override
    public PageInfo<PageTmplRespDto> queryByPage(PageTmplQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        PageTmplEo pageTmplEo = new PageTmplEo();
        DtoHelper.dto2Eo(queryReqDto, pageTmplEo);
        // Newest templates come first.
        pageTmplEo.setOrderByDesc("create_time");
        PageInfo<PageTmplEo> eoPageInfo = pageTmplDas.selectPage(pageTmplEo, pageNum, pageSize);

        PageInfo<PageTmplRespDto> dtoPageInfo = new PageInfo<>();
        // Paging totals are copied; the list is replaced by DTOs below and navigatepageNums is
        // left at its default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PageTmplRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PageTmplRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
