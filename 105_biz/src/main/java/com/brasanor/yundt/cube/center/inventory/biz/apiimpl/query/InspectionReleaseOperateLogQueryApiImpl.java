/*
 * Offers read-only lookups of inspection freeze and release operation log records, by id or by a
 * filter string with page number and size. Each call is delegated to
 * IInspectionReleaseOperateLogService and wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseOperateLogRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInspectionReleaseOperateLogQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseOperateLogService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>质检冻结解冻操作日志表查询服务</p>
 */
@Service
public class InspectionReleaseOperateLogQueryApiImpl implements IInspectionReleaseOperateLogQueryApi {

    /**
     * This injected service is the only collaborator; both methods forward to it.
     */
    @Resource
    private IInspectionReleaseOperateLogService inspectionReleaseOperateLogService;

    /**
     * <p>根据id查询对象</p>
     * @param id
     * @return
     */
    @Override
    public RestResponse<InspectionReleaseOperateLogRespDto> queryById(Long id) {
        // The id is forwarded without a null or range check.
        return new RestResponse<>(inspectionReleaseOperateLogService.queryById(id));
    }

    /**
     * <p>根据过滤条件分页查询对象</p>
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseOperateLogRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string and page values pass through as given; this layer applies no default
        // page size.
        return new RestResponse<>(inspectionReleaseOperateLogService.queryByPage(filter, pageNum, pageSize));
    }

}
