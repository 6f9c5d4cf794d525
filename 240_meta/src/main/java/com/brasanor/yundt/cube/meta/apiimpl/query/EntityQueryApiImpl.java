/*
 * Answers paged entity queries. It builds an EntityDto filter from an EntityQueryDto, asks
 * IMetaService for the matching page and returns that PageInfo inside a RestResponse.
 */
package com.brasanor.yundt.cube.meta.apiimpl.query;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.meta.api.query.IEntityQueryApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityQueryDto;
import com.brasanor.yundt.cube.meta.service.IMetaService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 实体查询接口
 */
@Service(value = "entityQueryApi")
public class EntityQueryApiImpl implements IEntityQueryApi {

    @Resource
    private IMetaService metaService;

    /**
     * 查询实体信息 By Page
     * @param entityQueryDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<EntityDto>> queryEntity(EntityQueryDto entityQueryDto) {

        EntityDto entityDto = new EntityDto();
        // pageNum and pageSize are named in the copy call and are then read again from the query
        // DTO, to be passed to the service as separate paging arguments.
        CubeBeanUtils.copyProperties(entityDto,entityQueryDto,"pageNum","pageSize");
        return new RestResponse<>(metaService.queryEntityByPage(entityDto,entityQueryDto.getPageNum(),entityQueryDto.getPageSize()));
    }

}
