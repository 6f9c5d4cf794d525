/*
 * Serves warehouse address create, update, delete and query requests, sending writes to
 * ICsWarehouseAddressService and reads to ICsWarehouseAddressQueryService. The add, update, delete
 * and queryByPrimaryKey methods log their arguments first. The update, delete and
 * queryByPrimaryKey methods then check the id through AssertUtil before touching either service,
 * so an id of null, 0 or -3 goes no further. queryByPrimaryKey is the only method that converts an
 * entity itself; the paged and list queries receive response DTOs ready-made from the query
 * service. The class is abstract, so it takes effect only through a bean subclass.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsWarehouseAddressApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class WarehouseAddressApiImpl implements ICsWarehouseAddressApi {

	private static final Logger log = LoggerFactory.getLogger(WarehouseAddressApiImpl.class);
	
	@Autowired
    protected ICsWarehouseAddressService csWarehouseAddressService;
    @Autowired
	protected ICsWarehouseAddressQueryService csWarehouseAddressQueryService;

	@Override
	public RestResponse<Long> add(CsWarehouseAddressAddReqDto addReqDto) {
        log.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
		return new RestResponse<>(csWarehouseAddressService.add(addReqDto));
	}

	@Override
	public RestResponse<Void> update(Long id, CsWarehouseAddressUpdateReqDto updateReqDto) {
        log.info("修改参数：[id:{}, {}]",id, LogUtils.buildLogContent(updateReqDto));
        // The check comes after logging, so a rejected id still appears in the log; the id must be
        // non-null and above zero.
        AssertUtil.isTrue(id!=null&&id>0, "id参数有误");
        csWarehouseAddressService.update(id, updateReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> delete(Long id) {
		log.info("删除参数：[id:{}]", id);
		AssertUtil.isTrue(id!=null&&id>0, "id参数有误");
		csWarehouseAddressService.delete(id);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<CsWarehouseAddressRespDto> queryByPrimaryKey(Long id) {
		log.info("根据id查询信息参数：[id:{}]", id);
		AssertUtil.isTrue(id!=null&&id>0, "id参数有误");
		// The entity loaded for the id must be non-null; the AssertUtil check that follows stops a
		// missing record before any copying starts.
		CsWarehouseAddressEo eo = csWarehouseAddressQueryService.selectByPrimaryKey(id);
		AssertUtil.isTrue(eo!=null, "记录不存在");
		CsWarehouseAddressRespDto dto = new CsWarehouseAddressRespDto();
		// Argument order matters here: the fresh response DTO comes first and the loaded entity
		// second.
		CubeBeanUtils.copyProperties(dto, eo);
		return new RestResponse<>(dto);
	}

	@Override
	public RestResponse<PageInfo<CsWarehouseAddressRespDto>> queryPageInfo(CsWarehouseAddressParamQueryDto csPhysicsWarehousePageQueryDto) {
		PageInfo<CsWarehouseAddressRespDto> pageInfo = csWarehouseAddressQueryService.queryPageInfo(csPhysicsWarehousePageQueryDto);
		return new RestResponse(pageInfo);
	}

	@Override
	public RestResponse<List<CsWarehouseAddressRespDto>> queryParam(CsWarehouseAddressParamQueryDto csWarehouseAddressParamQueryDto) {
		List<CsWarehouseAddressRespDto> addressRespDtoList = csWarehouseAddressQueryService.queryParam(csWarehouseAddressParamQueryDto);
		return new RestResponse(addressRespDtoList);
	}

}
