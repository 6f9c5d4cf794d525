/*
 * Creates, updates, deletes and reads links between app templates and APIs through AppInstApiDas.
 * AppInstApiReqDto serves as both input and output, and every conversion goes through toEo and
 * toDto, which copy fields with DtoHelper.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstApiReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppInstApiService;
import com.brasanor.yundt.cube.center.func.dao.das.AppInstApiDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AppInstApiEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 应用模板和API关联关系
 */
@Service
public class AppInstApiServiceImpl implements IAppInstApiService {

    @Resource
    private AppInstApiDas appInstApiDas;

    @Override
    public Long addAppInstApi(AppInstApiReqDto req) {
        // The id returned is whatever the entity holds after insert.
        AppInstApiEo eo = toEo(req);
        appInstApiDas.insert(eo);
        return eo.getId();
    }

    /**
     * All rows go to insertBatch in one call inside one transaction, so an exception rolls back
     * the whole batch. A null list throws when streamed; an empty list is passed on as an empty
     * list.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBatchAppInstApi(List<AppInstApiReqDto> req) {
        appInstApiDas.insertBatch(req.stream().map(this::toEo).collect(Collectors.toList()));
    }

    @Override
    public void modifyAppInstApi(AppInstApiReqDto req) {
        // The entity is built from the whole request, so its id must be set to pick the row.
        appInstApiDas.updateSelective(toEo(req));
    }

    @Override
    public void removeAppInstApi(Long req) {
        appInstApiDas.logicDeleteById(req);
    }

    @Override
    public AppInstApiReqDto queryById(Long req) {
        AppInstApiEo eo = appInstApiDas.selectByPrimaryKey(req);
        // Null when no row has that key.
        return eo == null ? null : toDto(eo);
    }

    @Override
    public PageInfo<AppInstApiReqDto> queryByPage(AppInstApiReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // The query DTO becomes the match entity, so its set fields act as filters.
        PageInfo<AppInstApiEo> eoPage = appInstApiDas.selectPage(toEo(queryReqDto), pageNum, pageSize);
        PageInfo<AppInstApiReqDto> page = new PageInfo<>();
        // Paging fields are copied between the two pages except list and navigatepageNums; list is
        // then rebuilt from converted entities in page order, and navigatepageNums stays unset.
        CubeBeanUtils.copyProperties(page, eoPage, "list", "navigatepageNums");
        List<AppInstApiReqDto> list = new ArrayList<>();
        eoPage.getList().forEach(eo -> list.add(toDto(eo)));
        page.setList(list);
        return page;
    }

    private AppInstApiEo toEo(AppInstApiReqDto dto) {
        AppInstApiEo eo = new AppInstApiEo();
        DtoHelper.dto2Eo(dto, eo);
        return eo;
    }

    private AppInstApiReqDto toDto(AppInstApiEo eo) {
        AppInstApiReqDto dto = new AppInstApiReqDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }
}
