/*
 * Serves category records that tie labels to amounts under /v1/category, with create, modify,
 * remove, fetch-by-id and paged queries. Writes are delegated to the injected ICategoryApi bean
 * and reads to the injected ICategoryQueryApi bean, and responses are returned exactly as the
 * delegates produce them.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.ICategoryApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.CategoryRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.ICategoryQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: 类别标签额度信息定义</p>
 * <p>Description: 根据不同的标签，设置不同额度</p>
 *
 */
@RestController
@RequestMapping("/v1/category")
public class CategoryRest implements ICategoryApi, ICategoryQueryApi {

    @Resource
    private ICategoryApi categoryApi;

    @Resource
    private ICategoryQueryApi categoryQueryApi;

    @Override
    public RestResponse<Long> addCategory(@Valid @RequestBody CategoryAddReqDto categoryAddDto) {
        return categoryApi.addCategory(categoryAddDto);
    }

    @Override
    public RestResponse<Void> modifyCategory(@Valid @RequestBody CategoryModifyReqDto categoryModifyDto) {
        return categoryApi.modifyCategory(categoryModifyDto);
    }

    /**
     * Unlike the other remove endpoints, the path variable here is bound under the name "id", yet
     * it is still passed on as an unparsed String rather than a Long.
     */
    @Override
    public RestResponse<Void> removeCategory(@PathVariable(name = "id") String id) {
        return categoryApi.removeCategory(id);
    }

    /**
     * Fetch by id binds "id" as a Long, so non-numeric text fails conversion before the delegate
     * runs.
     */
    @Override
    public RestResponse<CategoryRespDto> queryCategoryById(@PathVariable("id") Long id) {
        return categoryQueryApi.queryCategoryById(id);
    }

    @Override
    public RestResponse<PageInfo<CategoryRespDto>> queryCategoryByPage(@SpringQueryMap CategoryQueryReqDto categoryQueryDto,
    @RequestParam(name="pageNum", required = false, defaultValue="1")  Integer pageNum,
    @RequestParam(name="pageSize", required = false, defaultValue="10")
                                                                                 Integer pageSize) {
        return categoryQueryApi.queryCategoryByPage(categoryQueryDto, pageNum, pageSize);
    }
}
