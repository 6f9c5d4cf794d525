/*
 * Forwards a paged item-authorization query to the item center's query API and hands its response
 * back unchanged.
 */
package com.brasanor.yundt.module.bitem.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.module.bitem.biz.service.IBItemAuthService;
import com.github.pagehelper.PageInfo;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class BItemAuthServiceImpl implements IBItemAuthService {

    private static final Logger  log = LoggerFactory.getLogger(BItemAuthServiceImpl.class);

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;


    @Override
    public RestResponse<PageInfo<ItemAuthQueryRespDto>> queryItemAuthPage(ItemAuthQueryReqDto itemAuthQueryReqDto) {
        RestResponse<PageInfo<ItemAuthQueryRespDto>> pageInfoRestResponse = itemAuthQueryApi.queryItemAuthPage(itemAuthQueryReqDto);

        // Both branches return the same upstream response, so an empty or missing page reaches the
        // caller as is. The check reads getData, so the response itself must be non-null.
        if(!Objects.isNull(pageInfoRestResponse.getData()) && !CollUtil.isEmpty(pageInfoRestResponse.getData().getList())){
            return pageInfoRestResponse;
        }
        return pageInfoRestResponse;
    }

}
