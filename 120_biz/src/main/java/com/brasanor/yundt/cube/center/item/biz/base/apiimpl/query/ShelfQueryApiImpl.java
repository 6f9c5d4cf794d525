/*
 * Serves shelf queries by handing each request to the injected IShelfService and wrapping the list
 * it returns in a RestResponse; the class keeps no state apart from that service.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IShelfQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 架子查询接口
 * </p>
 */
@Service
public class ShelfQueryApiImpl implements IShelfQueryApi {

    /**
     * The bean name is built from the project.domain.prefix property with "ShelfService" appended,
     * and the prefix falls back to the value after the colon when the property is unset.
     */
    @Resource(name = "${project.domain.prefix:tcbj}ShelfService")
    private IShelfService shelfService;

    @Override
    public RestResponse<List<ShelfQueryRespDto>> queryShelfList(ShelfQueryReqDto shelfQueryReqDto) {
        return new RestResponse(shelfService.queryShelfList(shelfQueryReqDto));
    }

    @Override
    public RestResponse<List<ItemShelfRespDto>> queryHomepageList(Integer type) {
        // The type value goes to the service unchanged, including null.
        return new RestResponse<>(shelfService.queryHomepageList(type));
    }
}
