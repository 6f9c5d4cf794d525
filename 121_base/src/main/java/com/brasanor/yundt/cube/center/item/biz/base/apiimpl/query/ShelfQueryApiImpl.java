/*
 * Forwards shelf-list and homepage-list queries to a shelf service and wraps each result in a
 * RestResponse, with no checks of its own.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import javax.annotation.Resource;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IShelfQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShelfQueryApiImpl implements IShelfQueryApi {

    /**
     * The bean name is the ralrorix.dg.base.project property followed by ShelfService; with the
     * property unset the prefix defaults to tcbj, so the bean tcbjShelfService is injected, and
     * startup fails if no bean has the resolved name.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    @Override
    public RestResponse<List<ShelfQueryRespDto>> queryShelfList(ShelfQueryReqDto shelfQueryReqDto) {
        return new RestResponse<List<ShelfQueryRespDto>>(shelfService.queryShelfList(shelfQueryReqDto));
    }

    @Override
    public RestResponse<List<ItemShelfRespDto>> queryHomepageList(Integer type) {
        return new RestResponse<List<ItemShelfRespDto>>(shelfService.queryHomepageList(type));
    }

}
