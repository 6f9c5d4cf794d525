/*
 * Serves one paged query under the /v1/meta-entity route prefix. The MetaQueryBodyReq is handed to
 * the injected MetaToEntityQueryApi bean, and the page of JSONObject rows it returns comes back
 * unchanged, with no checks or mapping added here.
 */
package com.brasanor.yundt.cube.center.meta.sql.rest;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.sql.api.dto.req.MetaQueryBodyReq;
import com.brasanor.yundt.cube.center.meta.sql.api.query.MetaToEntityQueryApi;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/meta-entity")
public class MetaToEntityQueryRest implements MetaToEntityQueryApi{

    @Autowired
    private MetaToEntityQueryApi metaToEntityQueryApi;

    @Override
    public RestResponse<PageInfo<JSONObject>> queryPage(MetaQueryBodyReq queryBodyReq) {
        // Whatever RestResponse the delegate builds, including a failure state, is returned to the
        // caller as is.
        return metaToEntityQueryApi.queryPage(queryBodyReq);
    }
}
