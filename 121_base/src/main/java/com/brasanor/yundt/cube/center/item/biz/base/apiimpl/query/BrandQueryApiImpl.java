/*
 * Serves read-only brand queries as the Spring bean brandQueryApi, reading through IBrandService
 * and turning BrandEo entities into BrandRespDto objects. The paged query is the main path. A JSON
 * filter string becomes a TagReqDto.BrandReqDto, then a BrandEo example with time bounds, code and
 * name conditions and a default sort. Finally a PageInfo of entities is rebuilt as a PageInfo of
 * DTOs. Single, by-code and by-name lookups return what the service gives, and the id-list lookup
 * first parses a comma-separated string.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IBrandService;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * description: 品牌信息服务接口实现
 */
@Service("brandQueryApi")
public class BrandQueryApiImpl implements IBrandQueryApi {

    @Resource
    private IBrandService brandService;

    @Override
    public RestResponse<BrandRespDto> queryById(Long id) {
        BrandEo brandEo = brandService.selectById(id);
        // Stays null when no brand has that id, so the response then carries null data rather than
        // an error.
        BrandRespDto brandRespDto = null;
        if (brandEo != null) {
            brandRespDto = new BrandRespDto();
            DtoHelper.eo2Dto(brandEo, brandRespDto);
        }
        return new RestResponse<>(brandRespDto);
    }

    @Override
    public RestResponse<PageInfo<BrandRespDto>> queryByPage(String filters, Integer pageNum, Integer pageSize) {
        TagReqDto.BrandReqDto brandReqDto = new TagReqDto.BrandReqDto();
        // Blank or null filters keep the empty request DTO, so only the defaults set below shape
        // the query.
        if (StringUtils.isNotBlank(filters)) {
            brandReqDto = JSON.parseObject(filters, TagReqDto.BrandReqDto.class);
        }
        // The entity is seeded with the request's extension fields before dto2Eo copies the
        // regular ones onto it.
        BrandEo queryBrandEo = BrandEo.newInstance(brandReqDto.getExtFields());
        DtoHelper.dto2Eo(brandReqDto, queryBrandEo);
        // Create and update time bounds come from separate DTO fields and are set on the entity
        // through QueryParamUtils, one bound per call.
        QueryParamUtils.fillQueryCreateStartTime(brandReqDto.getCreateBeginTime(), queryBrandEo);
        QueryParamUtils.fillQueryCreateEndTime(brandReqDto.getCreateEndTime(), queryBrandEo);
        QueryParamUtils.fillQueryUpdateStartTime(brandReqDto.getUpdateBeginTime(), queryBrandEo);
        QueryParamUtils.fillQueryUpdateEndTime(brandReqDto.getUpdateEndTime(), queryBrandEo);
        // Must run after dto2Eo, since it reads code and name back from the entity; called
        // earlier, both would still be unset.
        QueryParamUtils.columnLike(queryBrandEo, "code", queryBrandEo.getCode());
        QueryParamUtils.columnLike(queryBrandEo, "name", queryBrandEo.getName());
        // Without a caller-chosen sort column, results are ordered by create_time descending,
        // newest first.
        if (StringUtils.isBlank(queryBrandEo.getOrderByDesc())) {
            queryBrandEo.setOrderByDesc("create_time");
        }
        PageInfo<BrandEo> brandEoPageInfo = brandService.queryBrandByPage(queryBrandEo, pageNum, pageSize);
        List<BrandRespDto> brandRespDtos = Lists.newArrayList();
        // The DTO page wraps brandRespDtos, the same list that eoList2DtoList receives as its
        // target on the next line.
        PageInfo<BrandRespDto> brandRespDtoPageInfo = new PageInfo(brandRespDtos);
        DtoHelper.eoList2DtoList(brandEoPageInfo.getList(), brandRespDtos, BrandRespDto.class);
        // "list" and "navigatepageNums" are passed as property names to exclude; setList
        // afterwards puts the DTO list on the response page regardless of what the copy did.
        CubeBeanUtils.copyProperties(brandRespDtoPageInfo, brandEoPageInfo, "list", "navigatepageNums");
        brandRespDtoPageInfo.setList(brandRespDtos);
        return new RestResponse<>(brandRespDtoPageInfo);
    }

    @Override
    public RestResponse<List<BrandRespDto>> queryByIds(String brandIds) {
        List<Long> brandIdList =  new ArrayList<Long>();
        // Whole-string trim and comma split: "4,9" gives [4, 9], while spaces after commas or
        // empty middle pieces make Long.parseLong throw NumberFormatException before the service
        // is called.
        String[] ids=brandIds.trim().split(",");
        for(String id:ids){
            Long tagId=Long.parseLong(id);
            brandIdList.add(tagId);
        }
        return new RestResponse<>(brandService.queryByIds(brandIdList));
    }

    @Override
    public RestResponse<BrandRespDto> queryCode(String code) {
        return new RestResponse<>(brandService.queryCode(code));
    }

    @Override
    public RestResponse<BrandRespDto> queryByName(String name) {
        return new RestResponse<>(brandService.queryByName(name));
    }
}
