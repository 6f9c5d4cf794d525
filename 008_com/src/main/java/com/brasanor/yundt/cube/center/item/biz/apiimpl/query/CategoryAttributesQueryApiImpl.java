/*
 * Serves category attribute lookups by id and by paged filter. Each query makes one call to the
 * attributes service, and the result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.CategoryAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.query.ICategoryAttributesQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.ICategoryAttributesService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 品类属性 查询服务接口实现类
 * </p>
 *
 */
@Service
public class CategoryAttributesQueryApiImpl implements ICategoryAttributesQueryApi {

    @Resource
    private ICategoryAttributesService categoryAttributesService;

    /**
     * 根据主键查询品类属性
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<CategoryAttributesRespDto> queryById(Long id) {
        // The DTO from the service is returned as is. Nothing here handles the case where no row
        // exists.
        return new RestResponse<>(categoryAttributesService.queryById(id));
    }

    /**
     * 根据条件查询品类属性分页列表
     *
     * @param filter
     * @return
     */
    @Override
    public RestResponse<PageInfo<CategoryAttributesRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a raw string passed unparsed along with the page numbers. The result is a
        // PageHelper PageInfo.
        return new RestResponse<>(categoryAttributesService.queryByPage(filter, pageNum, pageSize));
    }
}
