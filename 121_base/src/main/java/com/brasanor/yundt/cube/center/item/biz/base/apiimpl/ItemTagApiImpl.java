/*
 * Spring service "itemTagApi" that turns tag request DTOs into TagEo entities for IItemTagService.
 * Batch add reports failure when the service's count is zero. Single add returns the service's id,
 * and modify returns the entity's id after the service call. Status changes build a minimal entity
 * that sets only the id and status.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemTagApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.TagReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemTagService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.TagEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("itemTagApi")
public class ItemTagApiImpl implements IItemTagApi {

    @Resource
    private IItemTagService itemTagService;

    @Override
    public RestResponse<Void> addTagBatch(List<TagReqDto> requestTagDtos) {

        List<TagEo> tagEoList = new ArrayList<TagEo>();
        // A null list throws here on size(). An empty list skips conversion but still calls
        // addTagBatch with an empty list.
        if (requestTagDtos.size() != 0) {
            DtoHelper.dtoList2EoList(requestTagDtos, tagEoList, TagEo.class);
        }

        // A zero return from addTagBatch answers with RestResponse.FAIL instead of throwing. Any
        // other count answers VOID.
        if (itemTagService.addTagBatch(tagEoList) == 0) {
            return RestResponse.FAIL;
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addTag(TagReqDto requestTagDto) {
        // The entity is seeded from the request's ext fields before dto2Eo copies the DTO's own
        // fields onto it.
        TagEo tagEo = TagEo.newInstance(requestTagDto.getExtFields());

        if (null != requestTagDto) {
            DtoHelper.dto2Eo(requestTagDto, tagEo);
        }

        return new RestResponse<>(itemTagService.addTag(tagEo));
    }

    @Override
    public RestResponse<Long> modifyTag(TagReqDto requestTag) {

        TagEo tagEo = TagEo.newInstance(requestTag.getExtFields());

        if (null != requestTag) {
            DtoHelper.dto2Eo(requestTag, tagEo);
        }

        itemTagService.modifyTag(tagEo);
        // The id returned is the one copied from the request onto the entity, read after modifyTag
        // runs.
        return new RestResponse<>(tagEo.getId());

    }

    @Override
    public RestResponse<Void> modifyTagStatus(Long id, Integer status) {
        // Only id and status are set, so modifyTag receives an entity whose other fields stay as
        // newInstance made them.
        TagEo tagEo = TagEo.newInstance();
        tagEo.setId(id);
        tagEo.setStatus(status);
        itemTagService.modifyTag(tagEo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTag(String ids) {
        // The comma-separated id string is passed to removeByIds unparsed.
        itemTagService.removeByIds(ids);
        return RestResponse.VOID;
    }

}
