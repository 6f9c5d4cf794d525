/*
 * Offers read-only lookups of release task item records in three forms: by id, by filter string
 * with paging, or as an unpaged list matching an InspectionReleaseTaskItemReqDto. Each call goes
 * to IInspectionReleaseTaskItemService and its result is wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseTaskItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseTaskItemRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInspectionReleaseTaskItemQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseTaskItemService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>释放任务明细表查询服务</p>
 */
@Service
public class InspectionReleaseTaskItemQueryApiImpl implements IInspectionReleaseTaskItemQueryApi {

    /**
     * This injected service is the only collaborator; all three methods forward to it.
     */
    @Resource
    private IInspectionReleaseTaskItemService inspectionReleaseTaskItemService;

    /**
     * <p>根据id查询对象</p>
     * @param id
     * @return
     */
    @Override
    public RestResponse<InspectionReleaseTaskItemRespDto> queryById(Long id) {
        // The id is forwarded without validation.
        return new RestResponse<>(inspectionReleaseTaskItemService.queryById(id));
    }

    /**
     * <p>根据过滤条件分页查询对象</p>
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseTaskItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter text and page values go through unchanged.
        return new RestResponse<>(inspectionReleaseTaskItemService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * <p>根据过滤条件查询对象</p>
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<List<InspectionReleaseTaskItemRespDto>> queryList(InspectionReleaseTaskItemReqDto reqDto) {
        // Takes a typed request DTO instead of filter text and returns a plain List with no
        // PageInfo, so no page limit is applied here.
        return new RestResponse<>(inspectionReleaseTaskItemService.queryList(reqDto));
    }

}
