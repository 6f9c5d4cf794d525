/*
 * Handles create, update and delete of warehouse address records and their reads. Each write logs
 * its arguments, and update and delete require a positive id before calling
 * ICsWarehouseAddressService. A read by id is passed to the CsWarehouseAddressQueryApiImpl bean,
 * which validates and converts the record. Page and parameter queries call
 * ICsWarehouseAddressQueryService directly, with no logging or checks.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressQueryService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsWarehouseAddressApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道收发仓地址关系表 服务实现类
 * </p>
 *
 *
 */
@Service("csWarehouseAddressApiImpl")
public class CsWarehouseAddressApiImpl implements ICsWarehouseAddressApi {

	private static Logger logger = LoggerFactory.getLogger(CsWarehouseAddressApiImpl.class);
	@Autowired
	private ICsWarehouseAddressService csWarehouseAddressService;
	@Override
	public RestResponse<Long> add(CsWarehouseAddressAddReqDto addReqDto) {
		logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
		// Returns the Long produced by the service; the DTO is only logged here, so any rules on
		// required fields are the service's job.
		return new RestResponse<Long>(csWarehouseAddressService.add(addReqDto));
	}
	@Override
	public RestResponse<Void> update(Long id, CsWarehouseAddressUpdateReqDto updateReqDto) {
		logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
		// A null, zero or negative id fails here, so the service never receives one; for example 5
		// passes and 0 does not.
		AssertUtil.isTrue(id != null && id > 0l, "id参数有误");
		csWarehouseAddressService.update(id, updateReqDto);
		return RestResponse.VOID;
	}
	@Override
	public RestResponse<Void>  delete(Long id) {
		logger.info("删除参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0l, "id参数有误");
		csWarehouseAddressService.delete(id);
		return RestResponse.VOID;
	}

	/**
	 * Used only for queryByPrimaryKey, so that lookup gets the bean's id and not-found checks.
	 */
	@Autowired
	private CsWarehouseAddressQueryApiImpl csWarehouseAddressQueryApiImpl;
	@Autowired
	private ICsWarehouseAddressQueryService csWarehouseAddressQueryService;

	@Override
	public RestResponse<CsWarehouseAddressRespDto> queryByPrimaryKey(Long id) {
		return csWarehouseAddressQueryApiImpl.queryByPrimaryKey(id);
	}

	@Override
	public RestResponse<PageInfo<CsWarehouseAddressRespDto>> queryPageInfo(CsWarehouseAddressParamQueryDto dto) {
		// The filter DTO passes straight through; paging and filtering are decided in the query
		// service.
		return new RestResponse<>(csWarehouseAddressQueryService.queryPageInfo(dto));
	}

	@Override
	public RestResponse<List<CsWarehouseAddressRespDto>> queryParam(CsWarehouseAddressParamQueryDto dto) {
		return new RestResponse<>(csWarehouseAddressQueryService.queryParam(dto));
	}

}
