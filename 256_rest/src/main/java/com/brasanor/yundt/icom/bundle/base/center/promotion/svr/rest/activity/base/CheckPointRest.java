/*
 * Exposes check point maintenance and lookup over HTTP under /v2/check-point, serving both the
 * edit API and the query API from one controller. The five writes (add, modify, delete, enable,
 * disable) call the check point service directly and build the response here. The three reads
 * forward to a separately named query bean and return its response object unchanged. The only
 * state is the two injected collaborators.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.CheckpointRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.ICheckPointApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.ICheckpointQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ICheckPointService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 检查点编辑rest
 */
@RestController
@RequestMapping("/v2/check-point")
@Api(tags = "营销中心：检查点编辑API")
public class CheckPointRest implements ICheckPointApi,ICheckpointQueryApi {

    /**
     * Backs all five write endpoints. Only addCheckPoint uses a value the service returns.
     */
    @Autowired
    private ICheckPointService checkPointService;


	/**
	 * Injected by bean name because this controller itself implements ICheckpointQueryApi. The
	 * name selects the implementation to delegate to instead of matching this class.
	 */
	@Resource(name="checkpointQueryImpl")
	private ICheckpointQueryApi checkpointQueryApi;


    @Override
    public RestResponse<Long> addCheckPoint(@Valid @RequestBody CheckPointReqDto dto) {
        // The long the service returns becomes the response payload, boxed into the RestResponse.
        long id = checkPointService.addCheckPoint(dto);
        return new RestResponse<>(id);
    }

    /**
     * The id comes from the path and must be at least 1. The shared SUCCEED constant is returned,
     * so nothing the service produces reaches the caller.
     */
    @Override
    public RestResponse<String> modifyCheckPoint(@Min(value = 1, message = "动作模板ID不能小于1") @PathVariable(name = "id") Long id, @Valid @RequestBody CheckPointReqDto dto) {
        checkPointService.modifyCheckPoint(id, dto);
        return RestResponse.SUCCEED;
    }

    /**
     * cpId declares a minimum of 1, so an id such as 0 falls outside the permitted range.
     */
    @Override
    public RestResponse<String> deleteCheckPoint(@Valid @Min(value = 1, message = "检查点ID不能小于1") @PathVariable(name = "cpId") Long cpId) {
        checkPointService.deleteCheckPoint(cpId);
        return RestResponse.SUCCEED;
    }

    /**
     * Has the same id rule and SUCCEED reply as delete; only the service call differs.
     */
    @Override
    public RestResponse<String> enableCheckPoint(@Valid @Min(value = 1, message = "检查点ID不能小于1") @PathVariable(name = "cpId") Long cpId) {
        checkPointService.enableCheckPoint(cpId);
        return RestResponse.SUCCEED;
    }

    /**
     * Mirrors enableCheckPoint, calling the disable operation on the service instead.
     */
    @Override
    public RestResponse<String> disableCheckPoint(@Valid @Min(value = 1, message = "检查点ID不能小于1") @PathVariable(name = "cpId") Long cpId) {
        checkPointService.disableCheckPoint(cpId);
        return RestResponse.SUCCEED;
    }


	/**
	 * 查询检查点详情
	 *
	 * @param id 检查点id
	 * @return
	 */
	@Override
	public RestResponse<CheckpointRespDto> queryCheckPointDetail(@NotNull(message = "ID不允许为空") @PathVariable("id") Long id) {
		// Passed through as is, so the status and payload the query bean sets are exactly what the
		// client receives.
		return this.checkpointQueryApi.queryCheckPointDetail(id);
	}

	/**
	 * 查询检查点列表
	 *
	 * @param checkPointQueryReqDto 请求DTO清单
	 * @return
	 */
	@Override
	public RestResponse<List<CheckpointRespDto>> queryCheckPointList(@SpringQueryMap @Valid CheckPointQueryReqDto checkPointQueryReqDto) {
		// The filter DTO is bound from query parameters via SpringQueryMap rather than from a
		// body.
		return this.checkpointQueryApi.queryCheckPointList(checkPointQueryReqDto);
	}

	/**
	 * 查询检查点分页列表
	 *
	 * @param checkPointQueryReqDto 请求DTO
	 * @param pageNum               当前页码
	 * @param pageSize              每页条数
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<CheckpointRespDto>> queryCheckPointPage(@Valid @SpringQueryMap CheckPointQueryReqDto checkPointQueryReqDto,
																								  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
																								  @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		// When omitted, pageNum defaults to 1 and pageSize to 10; for example, a bare request asks
		// the query bean for page 1 with 10 rows.
		return this.checkpointQueryApi.queryCheckPointPage(checkPointQueryReqDto,pageNum,pageSize	);
	}
}
