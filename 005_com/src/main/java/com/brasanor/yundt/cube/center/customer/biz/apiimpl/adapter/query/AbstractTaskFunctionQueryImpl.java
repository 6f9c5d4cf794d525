/*
 * Base for the task-function query API that injects no service. Its only method returns null
 * rather than a RestResponse, so callers must check for null.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.query.ITaskFunctionQueryApi;

import java.util.List;

/**
 * 任务列表功能实现
 */
public abstract class AbstractTaskFunctionQueryImpl implements ITaskFunctionQueryApi {

    /**
     * 获取服务管理的组织，暂未实现，返回null
     * @return com.brasanor.rest.RestResponse<java.util.List<java.lang.Long>>
     */
    @Override
    public RestResponse<List<Long>> getMangedOrg() {
        return null;
    }

}
