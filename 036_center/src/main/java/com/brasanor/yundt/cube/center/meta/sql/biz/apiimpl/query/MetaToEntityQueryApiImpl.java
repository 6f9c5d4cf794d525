/*
 * Exposes the metadata-to-entity page query as a Spring service. It hands the request body
 * straight to IMetaToEntityQueryService and wraps the resulting page of JSON rows in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.meta.sql.biz.apiimpl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.sql.api.dto.req.MetaQueryBodyReq;
import com.brasanor.yundt.cube.center.meta.sql.api.query.MetaToEntityQueryApi;
import com.brasanor.yundt.cube.center.meta.sql.biz.service.IMetaToEntityQueryService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MetaToEntityQueryApiImpl implements MetaToEntityQueryApi {

    @Resource
    private IMetaToEntityQueryService metaToEntityQueryService;

    @Override
    public RestResponse<PageInfo<JSONObject>> queryPage(MetaQueryBodyReq queryBodyReq) {
        // Nothing is checked or caught here, so service exceptions reach the caller unchanged.
        return new RestResponse<>(metaToEntityQueryService.queryPage(queryBodyReq));
    }
}
