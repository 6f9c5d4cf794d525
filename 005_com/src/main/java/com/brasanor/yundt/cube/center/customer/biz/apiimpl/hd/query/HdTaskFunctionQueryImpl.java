/*
 * Registers bean hd_ITaskFunctionQueryApi and overrides getMangedOrg so that it returns a
 * one-element list holding the requesting user's id, read from the current ServiceContext; every
 * other query is inherited.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractTaskFunctionQueryImpl;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service("hd_ITaskFunctionQueryApi")
public class HdTaskFunctionQueryImpl extends AbstractTaskFunctionQueryImpl {

    private static final Logger logger = LoggerFactory.getLogger(HdTaskFunctionQueryImpl.class);

    /**
     * No organisation lookup happens here; if the context yields a null user id, the list still
     * has one element, that null.
     */
    @Override
    public RestResponse<List<Long>> getMangedOrg() {
        Long userId  = ServiceContext.getContext().getRequestUserId();
        logger.info("当前登录用户id:{}",userId);
        // Built with the no-argument constructor, so only the data field is set; the other
        // response fields keep their defaults.
        RestResponse<List<Long>> restResponse = new RestResponse();
        List<Long> list = new ArrayList<>();
        list.add(userId);
        restResponse.setData(list);
        return restResponse;
    }
}
