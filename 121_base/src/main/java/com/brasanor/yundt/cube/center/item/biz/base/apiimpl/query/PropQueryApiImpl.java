/*
 * Exposes property-name, property-group, category-property and item-property lookups as a query
 * API. Each call is forwarded to the injected property service and the result is wrapped in a
 * RestResponse. Most methods pass their arguments straight through. The two keyword searches
 * substitute an empty page when the service returns nothing, and the item-property query first
 * turns a JSON filter string into a request object.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IPropQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPropService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>属性对外查询服务接口实现</p>
 *
 */
@Service("propQueryApi")
public class PropQueryApiImpl implements IPropQueryApi {

    @Resource
    private IPropService iPropService;

    @Override
    public RestResponse<PropNameRespDto> queryPropNameById(Long propNameId) {
        return new RestResponse<>(iPropService.queryPropNameById(propNameId));
    }

    @Override
    public RestResponse<PropNameSearchRespDto> queryPropNameByName(String keyword, Integer pageNum, Integer pageSize) {
        PropNameSearchRespDto propNameSearchRespDto = iPropService.queryPropNameByName(keyword, pageNum, pageSize);
        // When the service yields no result or no page, a blank page echoing the requested paging
        // is returned, so callers always find a non-null pageInfo; for example, pageNum 2 and
        // pageSize 10 with a null result give a page with pageNum 2 and pageSize 10 and no other
        // field set here.
        if (propNameSearchRespDto == null || propNameSearchRespDto.getPageInfo() == null) {
            PageInfo<PropNameRespDto> pageInfo = new PageInfo<>();
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            PropNameSearchRespDto dto = new PropNameSearchRespDto();
            dto.setPageInfo(pageInfo);
            return new RestResponse<>(dto);
        }
        return new RestResponse<>(propNameSearchRespDto);
    }

    @Override
    public RestResponse<PageInfo<PropNameRespDto>> queryPropNameByPage(PropNameReqDto propNameReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(iPropService.queryPropNameByPage(propNameReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<DirPropRelationRespDto>> queryDirPropRelationById(Long dirId) {
        return new RestResponse<>(iPropService.queryDirPropRelationById(dirId));
    }

    @Override
    public RestResponse<PropGroupRespDto> queryPropGroupById(Long propGroupId) {
        return new RestResponse<>(iPropService.queryPropGroupById(propGroupId));
    }

    @Override
    public RestResponse<PropGroupSearchRespDto> queryPropGroupByName(String keyword, Integer pageNum, Integer pageSize) {
        PropGroupSearchRespDto propGroupSearchRespDto = iPropService.queryPropGroupByName(keyword, pageNum, pageSize);
        // Same fallback as the property-name search, typed for groups: a null result or null
        // pageInfo becomes an empty group page carrying the caller's pageNum and pageSize.
        if (propGroupSearchRespDto == null || propGroupSearchRespDto.getPageInfo() == null) {
            PageInfo<PropGroupRespDto> pageInfo = new PageInfo<>();
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            PropGroupSearchRespDto dto = new PropGroupSearchRespDto();
            dto.setPageInfo(pageInfo);
            return new RestResponse<>(dto);
        }
        return new RestResponse<>(propGroupSearchRespDto);
    }

    @Override
    public RestResponse<PageInfo<PropGroupRespDto>> queryPropGroupByPage(PropGroupReqDto propGroupReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(iPropService.queryPropGroupByPage(propGroupReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ItemPropRelationRespDto>> queryItemPropRelation(String filter) {
        // A blank or null filter leaves this request object as constructed; otherwise fastjson
        // maps the JSON object's keys onto the DTO's properties, and malformed JSON makes the
        // parse throw before the service is reached.
        ItemPropRelationReqDto itemPropRelationReqDto = new ItemPropRelationReqDto();
        if (StringUtils.isNotBlank(filter)) {
            itemPropRelationReqDto = JSON.parseObject(filter, ItemPropRelationReqDto.class);
        }
        return new RestResponse<>(iPropService.queryItemPropRelation(itemPropRelationReqDto));
    }


    /**
     * 根据类目id查询属性列表
     *
     * @param dirId     类目id
     * @param usageType 使用类型
     */
    @Override
    public RestResponse<List<PropNameRespDto>> queryPropNameListByDirId(Long dirId, Integer usageType) {
        // Passes both arguments unchanged, so a null dirId or usageType reaches the service as is.
        return new RestResponse<>(iPropService.queryPropNameListByDirId(dirId, usageType));
    }

}
