/*
 * Serves read queries on areas. Lookups by key or by code convert the service's entity to a new
 * DTO. The paged query replaces the page's entities with DTOs in place. The parent-code and tree
 * queries pass the service's results through unchanged. The tree comes whole or limited by a
 * level, and queryByLevelForTree calls its own service method.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.dto.AreaQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaService;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 行政区域 API 实现
 * </p>
 *
 */
@Service("areaQueryApi")
@Validated
public class AreaQueryApiImpl implements IAreaQueryApi {

    @Autowired
    IAreaService iAreaService;

    @Override
    public RestResponse<AreaDto> queryAreaByKey(Long areaId) {

        AreaEo AreaEo = iAreaService.queryAreaByKey(areaId);
        AreaDto AreaDto = new AreaDto();

        // The response always carries a new DTO whose fields come from whatever entity the service
        // returned.
        DtoHelper.eo2Dto(AreaEo,AreaDto);

        return new RestResponse(AreaDto);
    }

    @Override
    public RestResponse<PageInfo<AreaDto>> queryByPage(AreaQueryReqDto areaQueryReqDto) {

        AreaEo AreaEo = new AreaEo();
        // The query DTO's fields become the filter entity; pageNum and pageSize are read
        // separately and sent alongside it.
        DtoHelper.dto2Eo(areaQueryReqDto,AreaEo);

        Integer pageNum = areaQueryReqDto.getPageNum();
        Integer pageSize = areaQueryReqDto.getPageSize();

        PageInfo pageInfoEo = iAreaService.queryByPage(AreaEo,pageNum,pageSize);

        List<AreaDto> dtos = new ArrayList<>();
        if(!CollectionUtils.isEmpty(pageInfoEo.getList())) {
            DtoHelper.eoList2DtoList(pageInfoEo.getList(), dtos, AreaDto.class);
        }
        // The list is always replaced, so an empty page carries an empty DTO list rather than the
        // entity list.
        pageInfoEo.setList(dtos);

        return new RestResponse(pageInfoEo);
    }

    @Override
    public RestResponse<AreaDto> queryByCode(String code) {
        AreaEo areaEo = iAreaService.queryByCode(code);

        AreaDto AreaDto = new AreaDto();

        // As in queryAreaByKey, a new DTO is filled from the returned entity.
        DtoHelper.eo2Dto(areaEo,AreaDto);

        return new RestResponse<>(AreaDto);
    }

    @Override
    public RestResponse<List<AreaDto>> queryByParentCode(String parentCode) {
        // The service already returns DTOs, so no conversion is done here.
        return new RestResponse<>(iAreaService.queryByParentCode(parentCode));
    }

    @Override
    public RestResponse<List<AreaTreeRespDto>> queryForTree() {
        return new RestResponse<>(iAreaService.queryForTree());
    }

    @Override
    public RestResponse<List<AreaTreeRespDto>> queryForTree(Integer level) {
        // This overload of queryForTree passes a level to the service.
        return new RestResponse<>(iAreaService.queryForTree(level));
    }

    @Override
    public RestResponse<List<AreaTreeRespDto>> queryByLevelForTree(Integer level) {
        // Calls a different service method from queryForTree(level), so a change to one does not
        // affect the other.
        return new RestResponse(iAreaService.queryByLevelForTree(level));
    }
}
