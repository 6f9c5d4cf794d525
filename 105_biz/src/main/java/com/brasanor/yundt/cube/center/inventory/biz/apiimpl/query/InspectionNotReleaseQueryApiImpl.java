/*
 * Offers read-only lookups of InspectionNotRelease records, by id or by a filter string with page
 * number and size. Each call is handed to IInspectionNotReleaseService and wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionNotReleaseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInspectionNotReleaseQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionNotReleaseService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>未释放表查询服务</p>
 */
@Service
public class InspectionNotReleaseQueryApiImpl implements IInspectionNotReleaseQueryApi {

    /**
     * This injected service is the only collaborator; both methods forward to it.
     */
    @Resource
    private IInspectionNotReleaseService inspectionNotReleaseService;

    /**
     * <p>根据id查询对象</p>
     * @param id
     * @return
     */
    @Override
    public RestResponse<InspectionNotReleaseRespDto> queryById(Long id) {
        // No id validation happens here, so a null id reaches the service.
        return new RestResponse<>(inspectionNotReleaseService.queryById(id));
    }

    /**
     * <p>根据过滤条件分页查询对象</p>
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<InspectionNotReleaseRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter and page values go through untouched, with no defaults for null paging
        // arguments.
        return new RestResponse<>(inspectionNotReleaseService.queryByPage(filter, pageNum, pageSize));
    }

}
