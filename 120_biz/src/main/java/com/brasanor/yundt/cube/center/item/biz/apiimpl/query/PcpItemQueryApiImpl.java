/*
 * Serves PCP item queries and one status change by forwarding to a service bean picked by a
 * configured name prefix and wrapping results in a RestResponse. Some methods log their parameters
 * first, queryByPrimaryKey also validates the id, and queryByParam alone converts entity objects
 * into response DTOs here instead of receiving DTOs from the service.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpItemService;
import com.brasanor.yundt.cube.center.item.biz.util.LogUtils;
import com.brasanor.yundt.cube.center.item.dao.eo.PcpItemEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>PCP商品查询API实现</p>
 *
 */
@Service
public class PcpItemQueryApiImpl implements IPcpItemQueryApi {
	
	 private static Logger logger = LoggerFactory.getLogger(PcpItemQueryApiImpl.class);

	/**
	 * The bean name comes from project.domain.prefix with tcbj as default, giving
	 * tcbjPcpItemAdaptorService when the property is unset.
	 */
	@Resource(name="${project.domain.prefix:tcbj}PcpItemAdaptorService")
	private IPcpItemService pcpItemService;

	@Override
	public RestResponse<PcpItemRespDto> queryById(Long id) {
		return new RestResponse<>(this.pcpItemService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<PcpItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(this.pcpItemService.queryByPage(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<PcpItemRespDto> queryByPrimaryKey(Long id) {
		// Uses the same service call as queryById, but first logs the id and asserts it is
		// non-null and positive, passing code 10002 and the message to Assert; an id of 0 or -1
		// fails the check.
		logger.info("根据id查询信息参数：[id:{}]", id);
		Assert.isTrue(id != null && id > 0, "10002", "id不能为空");
		return new RestResponse<>(this.pcpItemService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<PcpItemRespDto>> queryByPage(PcpItemQueryDto queryDto) {
		// Builds the log text with LogUtils from the query object, naming pageNum and pageSize as
		// extra arguments.
		logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
		return new RestResponse<>(this.pcpItemService.queryByPage(queryDto));
	}

	@Override
	public RestResponse<PageInfo<PcpItemRespDto>> queryPageByCondition(PcpItemQueryDto queryDto) {
		return new RestResponse<>(this.pcpItemService.queryByPageByCondition(queryDto));
	}

	@Override
	public RestResponse<List<PcpItemRespDto>> queryByParam(PcpItemQueryDto queryDto) {
		logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
		// The service returns PcpItemEo entities, so they are copied into a new PcpItemRespDto
		// list via DtoHelper; the response list starts empty, so when nothing is copied the caller
		// gets an empty list.
		List<PcpItemEo> result = this.pcpItemService.queryByParam(queryDto);
		List<PcpItemRespDto> list = Lists.newArrayList();
		DtoHelper.eoList2DtoList(result, list, PcpItemRespDto.class);
		return new RestResponse<>(list);
	}

	@Override
	public RestResponse<List<PcpItemRespDto>> queryItemByItemCodes(List<String> itemCodes) {
		return new RestResponse<>(pcpItemService.queryByItemCodes(itemCodes));
	}

    @Override
    public RestResponse<List<PcpItemRespDto>> queryItemByItemLongCodes(List<String> itemLongCodes) {
        return new RestResponse<>(pcpItemService.queryByItemLongCodes(itemLongCodes));
    }

	@Override
	public RestResponse<Void> revampItemStatus(ItemStatusReqDto itemStatusReqDto) {
		// Although on the query API, this changes item status; it returns the shared
		// RestResponse.VOID, so callers get no data back.
		this.pcpItemService.revampItemStatus(itemStatusReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<PageInfo<PcpItemRespDto>> queryPageParams(PcpItemQueryDto queryDto) {
		return new RestResponse<>(pcpItemService.queryPageParams(queryDto));
	}
}
