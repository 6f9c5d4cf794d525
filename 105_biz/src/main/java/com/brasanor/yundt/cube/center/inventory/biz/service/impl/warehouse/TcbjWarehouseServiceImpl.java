/*
 * Serves warehouse lookups: a paged list limited to the current user's organization, and the
 * detail of one warehouse found by its code. notiPage checks the paging values and looks up the
 * org id for the user from the context through the customer query API. It writes that id onto the
 * request, then starts PageHelper paging just before the mapper query so the paging applies to
 * that query. detail loads one WarehouseEo by its code column and copies matching properties into
 * a response DTO. Both methods wrap their result in a RestResponse with code "0" and message
 * "success".
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.warehouse;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.warehouse.ITcbjWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 获取仓库服务
 *
 */
@Service
public class TcbjWarehouseServiceImpl implements ITcbjWarehouseService {

	private static final Logger logger = LoggerFactory.getLogger(TcbjWarehouseServiceImpl.class);

	@Autowired
	private TcbjWarehouseMapper tcbjWarehouseMapper;

	@Autowired
	private ICustomerExtQueryApi customerExtQueryApi;

	/**
	 * Supplies the current user id, which notiPage turns into the organization filter.
	 */
	@Resource
	private IContext context;

	@Override
	public RestResponse<PageInfo<TcbjWarehouseRespDto>> notiPage(TcbjWarehouseReqDto queryDto) {
		logger.info("获取仓库-输入:{}", JSON.toJSONString(queryDto));
		// 0. 入参判断
		Integer pageNum = queryDto.getPageNum();
		Integer pageSize = queryDto.getPageSize();
		// Page number and page size must both be non-null and at least 1; for example, pageNum 0
		// or null fails this assertion. These checks run before the remote org lookup and the
		// query.
		AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
		AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
		//取出OrgId
		RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
		Long orgId = RestResponseHelper.extractData(restResponse);
		// The org id is set on the same request DTO passed to the mapper, so the query always gets
		// it along with the caller's filters.
		queryDto.setOrgId(orgId);
		// PageHelper binds paging to the next MyBatis query on this thread, so this call must come
		// directly before selectWarehouse; a query placed between them would take the paging
		// instead.
		PageHelper.startPage(pageNum, pageSize);
		List<TcbjWarehouseRespDto> list = tcbjWarehouseMapper.selectWarehouse(queryDto);
		// Built from the list returned under startPage, so it carries the total count and page
		// fields as well as the rows.
		PageInfo<TcbjWarehouseRespDto> info = new PageInfo(list);
		logger.info("获取仓库-输出:{}", JSON.toJSONString(info));
		return new RestResponse("0", "success", info);
	}

	@Override
	public RestResponse<TcbjWarehouseRespDto> detail(String code) {
		logger.info("获取仓库Detail-输入:{}", JSON.toJSONString(code));
		QueryWrapper<WarehouseEo> wrapper = new QueryWrapper<>();
		// Matches on the "code" column; if several rows share a code, MyBatis-Plus selectOne fails
		// rather than picking one.
		wrapper.eq("code", code);
		WarehouseEo eo = tcbjWarehouseMapper.selectOne(wrapper);
		// An unknown code gives a null entity and fails this assertion with the not-found message.
		AssertUtil.isTrue(Objects.nonNull(eo), "仓库不存在");
		TcbjWarehouseRespDto info = new TcbjWarehouseRespDto();
		// Copies only properties whose names and types match; DTO fields with no counterpart on
		// WarehouseEo keep their defaults.
		BeanUtils.copyProperties(eo, info);
		logger.info("获取仓库Detail-输出:{}", JSON.toJSONString(info));
		return new RestResponse("0", "success", info);
	}


}
