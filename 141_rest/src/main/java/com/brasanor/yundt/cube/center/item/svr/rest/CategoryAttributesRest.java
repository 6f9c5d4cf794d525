/*
 * Exposes create, update, delete and lookup of category attribute records under
 * /v1/categoryAttributes by forwarding each call unchanged to injected beans. The class implements
 * both the command and query interfaces, and each method passes its arguments straight to the
 * matching field: writes go to the command bean and reads go to the query bean. No validation,
 * conversion or state lives here, so any change in behaviour belongs in the delegates.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.ICategoryAttributesApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.CategoryAttributesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.CategoryAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.query.ICategoryAttributesQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品分类属性表 RestFul
 * </p>
 */
@RestController
@RequestMapping("/v1/categoryAttributes")
public class CategoryAttributesRest implements ICategoryAttributesApi, ICategoryAttributesQueryApi {

    @Resource
    private ICategoryAttributesApi categoryAttributesApi;
    @Resource
    private ICategoryAttributesQueryApi categoryAttributesQueryApi;

    @Override
    public RestResponse<Long> addCategoryAttributes(@RequestBody CategoryAttributesReqDto addReqDto) {
        return categoryAttributesApi.addCategoryAttributes(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCategoryAttributes(@RequestBody CategoryAttributesReqDto modifyReqDto) {
        return categoryAttributesApi.modifyCategoryAttributes(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeCategoryAttributes(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        return categoryAttributesApi.removeCategoryAttributes(ids, instanceId);
    }

    @Override
    public RestResponse<CategoryAttributesRespDto> queryById(@PathVariable(value = "id") Long id) {
        return categoryAttributesQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<CategoryAttributesRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return categoryAttributesQueryApi.queryByPage(filter, pageNum, pageSize);
    }

}
