/*
 * Exposes the item auth config query under /v1/itemAuthConfig, passing the JSON request body
 * straight to an injected IItemAuthConfigQueryApi bean and returning its list response unchanged.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthConfigReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthConfigRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthConfigQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/itemAuthConfig")
public class ItemAuthConfigRest implements IItemAuthConfigQueryApi {

    @Resource
    private IItemAuthConfigQueryApi itemAuthConfigQueryApi;

    /**
     * The result list comes back exactly as the query bean built it, because this method adds no
     * paging or filtering.
     */
    @Override
    public RestResponse<List<ItemAuthConfigRespDto>> queryParam(@RequestBody ItemAuthConfigReqDto configReqDto) {
        return itemAuthConfigQueryApi.queryParam(configReqDto);
    }

}
