/*
 * Serves paged entity queries by splitting one query DTO into filter fields and paging arguments
 * before calling the metadata service.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl.query;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityQueryDto;
import com.brasanor.yundt.cube.center.meta.api.query.IEntityQueryApi;
import com.brasanor.yundt.cube.center.meta.biz.service.IMetaService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * Entity Query API实现
 * </p>
 *
 */
@Service(value = "entityQueryApi")
public class EntityQueryApiImpl implements IEntityQueryApi {

    @Resource
    private IMetaService metaService;

    @Override
    public RestResponse<PageInfo<EntityDto>> queryEntity(EntityQueryDto entityQueryDto) {
        // An EntityDto filter is built from the query DTO, with pageNum and pageSize listed as
        // property names to leave out. Those two values reach the service as separate paging
        // arguments instead.
        EntityDto entityDto = new EntityDto();
        CubeBeanUtils.copyProperties(entityDto, entityQueryDto, new String[]{"pageNum", "pageSize"});
        return new RestResponse<>(metaService.queryEntityByPage(entityDto, entityQueryDto.getPageNum(), entityQueryDto.getPageSize()));
    }
}
