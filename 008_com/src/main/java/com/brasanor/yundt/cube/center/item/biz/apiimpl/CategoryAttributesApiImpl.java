/*
 * A Spring service that handles category-attribute add, modify and remove requests. Each method
 * hands its arguments to the injected ICategoryAttributesService and wraps the outcome in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.ICategoryAttributesApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.CategoryAttributesReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.ICategoryAttributesService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>CATEGORY_ATTRIBUTES</p>
 * API实现
 *
 */
@Service
public class CategoryAttributesApiImpl implements ICategoryAttributesApi {

    @Resource
    private ICategoryAttributesService categoryAttributesService;

    @Override
    public RestResponse<Long> addCategoryAttributes(CategoryAttributesReqDto addReqDto) {
        // The Long returned by the service becomes the response payload unchanged.
        return new RestResponse<>(categoryAttributesService.addCategoryAttributes(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCategoryAttributes(CategoryAttributesReqDto modifyReqDto) {
        categoryAttributesService.modifyCategoryAttributes(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCategoryAttributes(String ids, Long instanceId) {
        // The ids string is forwarded as one unsplit value together with instanceId, so any
        // parsing of ids happens in the service.
        categoryAttributesService.removeCategoryAttributes(ids,instanceId);
        return RestResponse.VOID;
    }

}
