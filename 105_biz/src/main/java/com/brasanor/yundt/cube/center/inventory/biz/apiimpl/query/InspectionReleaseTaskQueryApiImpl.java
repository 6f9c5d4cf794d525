/*
 * Offers read-only lookups of release task records in three forms: by id, by filter string with
 * paging, or as an unpaged list matching an InspectionReleaseTaskReqDto. Each call goes to
 * IInspectionReleaseTaskService and its result is wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInspectionReleaseTaskQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseTaskService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>释放任务表查询服务</p>
 */
@Service
public class InspectionReleaseTaskQueryApiImpl implements IInspectionReleaseTaskQueryApi {

    /**
     * This injected service is the only collaborator; all three methods forward to it.
     */
    @Resource
    private IInspectionReleaseTaskService inspectionReleaseTaskService;

    /**
     * <p>根据id查询对象</p>
     * @param id
     * @return
     */
    @Override
    public RestResponse<InspectionReleaseTaskRespDto> queryById(Long id) {
        // The id is forwarded without validation.
        return new RestResponse<>(inspectionReleaseTaskService.queryById(id));
    }

    /**
     * <p>根据过滤条件分页查询对象</p>
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseTaskRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter text and page values go through unchanged.
        return new RestResponse<>(inspectionReleaseTaskService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * <p>根据过滤条件查询对象</p>
     * @param inspectionReleaseTaskReqDto
     * @return
     */
    @Override
    public RestResponse<List<InspectionReleaseTaskRespDto>> queryList(InspectionReleaseTaskReqDto inspectionReleaseTaskReqDto) {
        // Takes a typed request DTO instead of filter text and returns a plain List with no
        // PageInfo, so no page limit is applied here.
        return new RestResponse<>(inspectionReleaseTaskService.queryList(inspectionReleaseTaskReqDto));
    }

}
