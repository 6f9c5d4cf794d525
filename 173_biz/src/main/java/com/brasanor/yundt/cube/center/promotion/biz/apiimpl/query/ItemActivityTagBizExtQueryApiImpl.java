/*
 * Lists item activity tags for a posted query by passing the request to the tag extension service
 * and wrapping the returned list in a RestResponse.
 */
package com.brasanor.yundt.cube.center.promotion.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ItemActivityTagExtDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ItemActivityTagExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.query.IItemActivityTagBizExtQueryApi;
import com.brasanor.yundt.cube.center.promotion.biz.service.IItemActivityTagBizExtService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemActivityTagBizExtQueryApiImpl implements IItemActivityTagBizExtQueryApi {
    @Resource
    private IItemActivityTagBizExtService itemActivityTagBizExtService;

    @Override
    public RestResponse<List<ItemActivityTagExtDto>> queryListOnPost(ItemActivityTagExtQueryReqDto itemActivityTagQueryReqDto) {

        // The service's queryList alone decides the filtering and what an empty result looks like;
        // this method adds only the response wrapper.
        return new RestResponse<>(itemActivityTagBizExtService.queryList(itemActivityTagQueryReqDto));
    }
}
