/*
 * Offers read-only lookups of release order records in three forms: by id, by filter string with
 * paging, or as an unpaged list matching an InspectionReleaseOrderReqDto. Each call goes to
 * IInspectionReleaseOrderService and its result is wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleaseOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleaseOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInspectionReleaseOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseOrderService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>释放单表查询服务</p>
 */
@Service
public class InspectionReleaseOrderQueryApiImpl implements IInspectionReleaseOrderQueryApi {

    /**
     * This injected service is the only collaborator; all three methods forward to it.
     */
    @Resource
    private IInspectionReleaseOrderService inspectionReleaseOrderService;

    /**
     * <p>根据id查询对象</p>
     * @param id
     * @return
     */
    @Override
    public RestResponse<InspectionReleaseOrderRespDto> queryById(Long id) {
        // The id is forwarded without validation.
        return new RestResponse<>(inspectionReleaseOrderService.queryById(id));
    }

    /**
     * <p>根据过滤条件分页查询对象</p>
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<InspectionReleaseOrderRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter text and page values go through unchanged.
        return new RestResponse<>(inspectionReleaseOrderService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * <p>根据过滤条件查询对象</p>
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<List<InspectionReleaseOrderRespDto>> queryList(InspectionReleaseOrderReqDto reqDto) {
        // Unlike queryByPage, this takes a typed request DTO and returns a plain List with no
        // PageInfo wrapper, so page limits are not applied here.
        return new RestResponse<>(inspectionReleaseOrderService.queryList(reqDto));
    }

}
