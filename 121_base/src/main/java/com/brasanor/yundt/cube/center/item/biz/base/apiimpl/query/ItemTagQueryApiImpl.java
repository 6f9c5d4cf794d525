/*
 * Serves tag reads by converting between TagReqDto/TagRespDto and TagEo around IItemTagService.
 * The paged query builds a TagEo from an optional JSON filter and adds time ranges and keyword
 * matching through QueryParamUtils. It then copies the paging fields and the converted rows into a
 * new PageInfo. The id lookup throws when the tag is missing, and the per-item lookup returns an
 * empty list when nothing is found.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.TagRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemTagQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemTagService;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.dao.eo.base.TagEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("itemTagQueryApi")
public class ItemTagQueryApiImpl implements IItemTagQueryApi {
    @Resource
    private IItemTagService itemTagService;

    @Override
    public RestResponse<PageInfo<TagRespDto>> queryByPage(String filters, Integer pageNum, Integer pageSize) {
        TagReqDto dto = new TagReqDto();
        // A blank filter keeps the empty DTO, so every getter below has an object to read.
        if(StringUtils.isNotBlank(filters)){
            dto =JSON.parseObject(filters,TagReqDto.class );
        }
        // The entity starts from the DTO's extension fields, and dto2Eo then fills in the ordinary
        // fields.
        TagEo tagEo = TagEo.newInstance(dto.getExtFields());
        DtoHelper.dto2Eo(dto, tagEo);
        QueryParamUtils.fillQueryCreateStartTime(dto.getCreateBeginTime(), tagEo);
        QueryParamUtils.fillQueryCreateEndTime(dto.getCreateEndTime(), tagEo);
        QueryParamUtils.fillQueryUpdateStartTime(dto.getUpdateBeginTime(), tagEo);
        QueryParamUtils.fillQueryUpdateEndTime(dto.getUpdateEndTime(), tagEo);
        // This reads keywords from the entity, so it must come after dto2Eo, which put them there.
        QueryParamUtils.columnLike(tagEo,"keywords",tagEo.getKeywords());

        PageInfo<TagEo> tagEoPageInfo = itemTagService.queryByPage(tagEo, pageNum, pageSize);
        PageInfo<TagRespDto> responseTagDtoPageInfo = new PageInfo<>();
        List<TagRespDto> tagRespDtos = new ArrayList<>();
        // 复制分页信息
        CubeBeanUtils.copyProperties(responseTagDtoPageInfo, tagEoPageInfo, new String[]{"list", "navigatepageNums"});
        // 转换为tagRespDto
        DtoHelper.eoList2DtoList(tagEoPageInfo.getList(), tagRespDtos, TagRespDto.class);
        // The list and navigatepageNums were excluded from the copy, so the converted DTO list is
        // set here, and navigatepageNums stays as the new PageInfo built it.
        responseTagDtoPageInfo.setList(tagRespDtos);
        return new RestResponse(responseTagDtoPageInfo);
    }

    @Override
    public RestResponse<TagRespDto> queryById(Long id) {
        TagEo tagEo = itemTagService.queryById(id);
        // A missing tag becomes an ItemBusinessRuntimeException carrying the NON_EXIST_TAG code
        // and message instead of an empty response.
        if(null == tagEo){
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_TAG.getCode(),ItemExceptionCode.NON_EXIST_TAG.getMsg());
        }
        TagRespDto tagRespDto = new TagRespDto();
        DtoHelper.eo2Dto(tagEo,tagRespDto);
        return new RestResponse(tagRespDto);
    }

    @Override
    public RestResponse<List<TagRespDto>> queryItemTagByItemId(Long itemId) {
        List<TagEo> tagEoList = itemTagService.queryItemTagByItemId(itemId);
        // Spring's CollectionUtils treats null as empty as well, so either result produces a
        // response holding a new empty list.
        if(CollectionUtils.isEmpty(tagEoList)){
            return new RestResponse<>(Lists.newArrayList());
        }
        List<TagRespDto> tagRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(tagEoList, tagRespDtos,TagRespDto.class);
        return new RestResponse(tagRespDtos);
    }

}
