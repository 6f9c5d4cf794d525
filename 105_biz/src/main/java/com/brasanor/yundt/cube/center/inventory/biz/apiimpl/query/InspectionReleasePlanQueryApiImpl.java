/*
 * Offers read-only lookups of release plan records, by id or by a filter string with page number
 * and size. Each call is delegated to IInspectionReleasePlanService and wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleasePlanRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInspectionReleasePlanQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleasePlanService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>释放计划表查询服务</p>
 */
@Service
public class InspectionReleasePlanQueryApiImpl implements IInspectionReleasePlanQueryApi {

    /**
     * This injected service is the only collaborator; both methods forward to it.
     */
    @Resource
    private IInspectionReleasePlanService inspectionReleasePlanService;

    /**
     * <p>根据id查询对象</p>
     * @param id
     * @return
     */
    @Override
    public RestResponse<InspectionReleasePlanRespDto> queryById(Long id) {
        // The id is passed on without a null or positive check.
        return new RestResponse<>(inspectionReleasePlanService.queryById(id));
    }

    /**
     * <p>根据过滤条件分页查询对象</p>
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<InspectionReleasePlanRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter and page arguments are forwarded as they are, with no defaults applied in
        // this layer.
        return new RestResponse<>(inspectionReleasePlanService.queryByPage(filter, pageNum, pageSize));
    }

}
