/*
 * Exposes property-name, property-group and directory/item property-relation lookups by passing
 * each call to the injected IPropService and wrapping its result in a RestResponse. Most methods
 * pass arguments and results through unchanged. The two keyword searches never return a response
 * without page info: when the service gives null or a result lacking PageInfo, they build an empty
 * page that echoes the requested page number and size. The item-relation query turns its JSON
 * filter string into a request object before delegating.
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

@Service("iPropQueryApi")
public class PropQueryApiImpl implements IPropQueryApi {

    @Resource
    private IPropService iPropService;

    @Override
    public RestResponse<PropNameRespDto> queryPropNameById(Long propNameId) {
        return new RestResponse<PropNameRespDto>(iPropService.queryPropNameById(propNameId));
    }

    @Override
    public RestResponse<PropNameSearchRespDto> queryPropNameByName(String keyword, Integer pageNum, Integer pageSize) {
        PropNameSearchRespDto propNameSearchRespDto = iPropService.queryPropNameByName(keyword, pageNum, pageSize);
        // Both a null result and a result without PageInfo fall to the else branch, so callers can
        // read getPageInfo() without a null check.
        if (propNameSearchRespDto != null && propNameSearchRespDto.getPageInfo() != null) {
            return new RestResponse<>(propNameSearchRespDto);
        } else {
            // Example: a keyword with no service result, pageNum 2 and pageSize 10 gives a
            // PageInfo with pageNum 2 and pageSize 10, with its other fields left at PageInfo's
            // defaults.
            PageInfo<PropNameRespDto> pageInfo = new PageInfo<>();
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            PropNameSearchRespDto dto = new PropNameSearchRespDto();
            dto.setPageInfo(pageInfo);
            return new RestResponse<>(dto);
        }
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
        // Same fallback as the property-name search: a missing result or missing PageInfo yields
        // an empty page that echoes pageNum and pageSize.
        if (propGroupSearchRespDto != null && propGroupSearchRespDto.getPageInfo() != null) {
            return new RestResponse<>(propGroupSearchRespDto);
        } else {
            PageInfo<PropGroupRespDto> pageInfo = new PageInfo<>();
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            PropGroupSearchRespDto dto = new PropGroupSearchRespDto();
            dto.setPageInfo(pageInfo);
            return new RestResponse<>(dto);
        }
    }

    @Override
    public RestResponse<PageInfo<PropGroupRespDto>> queryPropGroupByPage(PropGroupReqDto propGroupReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(iPropService.queryPropGroupByPage(propGroupReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ItemPropRelationRespDto>> queryItemPropRelation(String filter) {
        // Starts with an empty request object, so a null or blank filter still sends a non-null
        // DTO to the service.
        ItemPropRelationReqDto itemPropRelationReqDto = new ItemPropRelationReqDto();
        if (StringUtils.isNotBlank(filter)) {
            // Only a non-blank filter is parsed; fastjson maps its JSON keys onto
            // ItemPropRelationReqDto fields, and a string that is not valid JSON makes parseObject
            // throw before the service is called.
            itemPropRelationReqDto = JSON.parseObject(filter, ItemPropRelationReqDto.class);
        }
        return new RestResponse<>(iPropService.queryItemPropRelation(itemPropRelationReqDto));
    }
}
