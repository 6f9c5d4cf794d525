/*
 * Handles create, update and delete of warehouse relation records and their lookups. Each write
 * logs its arguments and then calls ICsRelWarehouseService, and update and delete first require a
 * positive id. Lookups by id and by page are passed to the CsRelWarehouseQueryApiImpl bean, which
 * does its own id check and logging. The condition lookup logs here and calls
 * ICsRelWarehouseQueryService directly. No state is held besides the injected beans.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道停仓关系表 服务实现类
 * </p>
 *
 *
 */
@Service("csRelWarehouseApiImpl")
public class CsRelWarehouseApiImpl implements ICsRelWarehouseApi {

	private static Logger logger = LoggerFactory.getLogger(CsRelWarehouseApiImpl.class);
	@Autowired
	private ICsRelWarehouseService csRelWarehouseService;
	@Override
	public RestResponse<Long> add(CsRelWarehouseAddReqDto addReqDto) {
		// The request is logged and the Long the service gives back is returned; no field is
		// validated in this layer, so any checks on the DTO must live in the service.
		logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
		return new RestResponse<Long>(csRelWarehouseService.add(addReqDto));
	}
	@Override
	public RestResponse<Void> update(Long id, CsRelWarehouseUpdateReqDto updateReqDto) {
		logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
		// Null, zero and negative ids are refused before the service runs: for example 0 or -3
		// fail with the message, while 1 passes.
		AssertUtil.isTrue(id != null && id > 0l, "id参数有误");
		csRelWarehouseService.update(id, updateReqDto);
		return RestResponse.VOID;
	}
	@Override
	public RestResponse<Void>  delete(Long id) {
		logger.info("删除参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0l, "id参数有误");
		csRelWarehouseService.delete(id);
		return RestResponse.VOID;
	}

	/**
	 * Calls go through this bean rather than the query service, so queryByPrimaryKey gets the
	 * bean's id check and not-found check.
	 */
	@Autowired
	private CsRelWarehouseQueryApiImpl csRelWarehouseQueryApiImpl;
	@Autowired
	private ICsRelWarehouseQueryService csRelWarehouseQueryService;

	@Override
	public RestResponse<CsRelWarehouseRespDto> queryByPrimaryKey(Long id) {
		return csRelWarehouseQueryApiImpl.queryByPrimaryKey(id);
	}

	@Override
	public RestResponse<PageInfo<CsRelWarehouseRespDto>> queryByPage(CsRelWarehouseQueryDto queryDto) {
		return csRelWarehouseQueryApiImpl.queryByPage(queryDto);
	}

	@Override
	public RestResponse<List<CsRelWarehouseRespDto>> queryWarehouseByConditions(CsRelWarehouseQueryDto queryDto) {
		logger.info("根据条件查询参数：[{}]", LogUtils.buildLogContent(queryDto));
		return new RestResponse<>(csRelWarehouseQueryService.queryWarehouseByConditions(queryDto));
	}

}
