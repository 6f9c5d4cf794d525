/*
 * Registered as bd_ITaskFunctionQueryApi, this service answers getMangedOrg by wrapping the
 * requesting user's id, taken from ServiceContext, in a one-element list inside a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.app.ServiceContext;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractTaskFunctionQueryImpl;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service("bd_ITaskFunctionQueryApi")

public class BdTaskFunctionQueryImpl extends AbstractTaskFunctionQueryImpl {

    private static final Logger logger = LoggerFactory.getLogger(BdTaskFunctionQueryImpl.class);

    /**
     * 返回只含当前登录用户id的列表
     */
    @Override
    public RestResponse<List<Long>> getMangedOrg() {
        // The id comes from the ServiceContext of the current call, so the result depends on that
        // context being filled in before this method runs.
        Long userId = ServiceContext.getContext().getRequestUserId();
        logger.info("当前登录用户id:{}", userId);
        // Only the data field is set on this response; any other fields keep whatever values
        // RestResponse starts with.
        RestResponse<List<Long>> restResponse = new RestResponse<>();
        List<Long> list = new ArrayList<>();
        // ArrayList accepts null, so with no user id in the context the list holds one null
        // element instead of being empty.
        list.add(userId);
        restResponse.setData(list);
        return restResponse;
    }
}
