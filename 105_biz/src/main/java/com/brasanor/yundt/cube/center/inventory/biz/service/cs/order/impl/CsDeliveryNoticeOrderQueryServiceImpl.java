/*
 * Answers read queries about delivery notices. Single-notice lookups all end in queryById, which
 * loads the header, its detail lines, contact data parsed from the JSON extension column and the
 * document numbers of related delivery result orders. The document-number, relevance-number and
 * second-phase lookups first resolve an id and then delegate to queryById. Paged queries call
 * PageHelper.startPage immediately before the mapper query, because PageHelper applies paging only
 * to the next query on the current thread. Other queries build MyBatis-Plus QueryWrapper
 * conditions directly against notice, detail and logic-inventory-total tables.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryNoticeOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryResultOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货通知单 查询服务类
 * </p>
 *
 */
@Service("csDeliveryNoticeOrderQueryService")
public class CsDeliveryNoticeOrderQueryServiceImpl implements ICsDeliveryNoticeOrderQueryService {

	private static Logger logger = LoggerFactory.getLogger(CsDeliveryNoticeOrderQueryServiceImpl.class);

	/**
	 * Accepts one or more comma-separated column names made of letters, digits, underscores and
	 * dots. For example, "create_time" and "create_time, t.id" match, while "create_time desc" and
	 * "id;x" do not, because spaces and other symbols are not allowed inside a name.
	 */
	private static final Pattern ORDER_COLUMNS_PATTERN =
			Pattern.compile("^\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*)*\\s*$");

	@Resource
	private CsDeliveryNoticeOrderMapper csDeliveryNoticeOrderMapper;
	@Resource
	private CsDeliveryNoticeOrderDetailMapper csDeliveryNoticeOrderDetailMapper;

	@Resource
	private CsDeliveryResultOrderMapper csDeliveryResultOrderMapper;
	@Resource
	private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;
	@Resource
	private CsCommonService csCommonService;

	@Override
	public CsDeliveryNoticeOrderEo selectByPrimaryKey(Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0, "参数有误");
		return csDeliveryNoticeOrderMapper.selectById(id);
	}

	@Override
	public CsDeliveryNoticeOrderRespDto queryById(Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0, "参数有误");
		// A null result, or an entity without an id, fails the assertion that follows with the
		// record-not-exist message.
		CsDeliveryNoticeOrderEo deliveryNoticeOrderEo = csDeliveryNoticeOrderMapper.selectById(id);
		//判断单号存不存在
		AssertUtil.isTrue(deliveryNoticeOrderEo != null && deliveryNoticeOrderEo.getId() != null,InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

		// Details are matched by the header's document number, not by its id.
		List<CsDeliveryNoticeOrderDetailEo> detailEoList =csDeliveryNoticeOrderDetailMapper.queryByDocumentNo(deliveryNoticeOrderEo.getDocumentNo());
		CsDeliveryNoticeOrderRespDto  dto = new CsDeliveryNoticeOrderRespDto();
		CubeBeanUtils.copyProperties(dto,deliveryNoticeOrderEo);

		//拼装明细
		if(CollectionUtils.isNotEmpty(detailEoList)){
			// The detail list is set only when at least one detail exists; otherwise that field is
			// left untouched.
			List<CsDeliveryNoticeOrderDetailRespDto> deliveryNoticeOrderDetailRespDtoList = Lists.newArrayList();
			CubeBeanUtils.copyCollection(deliveryNoticeOrderDetailRespDtoList,detailEoList,CsDeliveryNoticeOrderDetailRespDto.class);
			dto.setDeliveryNoticeOrderDetailRespDtoList(deliveryNoticeOrderDetailRespDtoList);
		}
		//联系人信息
		if(StringUtils.isNotBlank(deliveryNoticeOrderEo.getExtension())){
			// A malformed extension string is logged and swallowed, so the contact stays unset and
			// the rest of the response is still returned.
			try {
				ContactDto contactDto = JSON.parseObject(deliveryNoticeOrderEo.getExtension(), ContactDto.class);
				dto.setContactDto(contactDto);
			} catch (Exception ex){
				logger.info("捕获异常，逻辑不处理：前置单据收货信息错误");
			}
		}

		//发货结果单号
		List<CsDeliveryResultOrderEo> resultOrderEoList = csDeliveryResultOrderMapper.queryByRelevanceNo(deliveryNoticeOrderEo.getDocumentNo());
		// Result orders are linked by their relevance number equal to this notice's document
		// number; only their document numbers are kept.
		if(CollectionUtils.isNotEmpty(resultOrderEoList)){
			List<String> resultNo = resultOrderEoList.stream().map(CsDeliveryResultOrderEo::getDocumentNo).collect(Collectors.toList());
			dto.setResultNo(resultNo);
		}

		return dto;
	}

	@Override
	public CsDeliveryNoticeOrderRespDto queryByDocumentNo(String documentNo) {

		// With several matches only the first row's id is used, and queryById then reloads that
		// row in full.
		List<CsDeliveryNoticeOrderEo> list =csDeliveryNoticeOrderMapper.queryByDocumentNo(documentNo);

		//判断单号存不存在
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(list),"单号不存在");
		return  queryById(list.get(0).getId());
	}

	@Override
	public PageInfo<CsDeliveryNoticeOrderRespDto> queryByPage(CsDeliveryNoticeOrderQueryDto queryDto) {
		// Each filter below is added only when its input is non-blank. Equality is used for type,
		// status and order numbers; substring like matching is used for document number and
		// warehouse name and code.
		logger.info("获取发货结果单-输入:{}", JSON.toJSONString(queryDto));
		// 页数
		Integer pageNum = queryDto.getPageNum();
		// 每页条数
		Integer pageSize = queryDto.getPageSize();
		AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0,"页码参数不合法");
		AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0,"每页条数不合法");
		QueryWrapper<CsDeliveryNoticeOrderEo> wrapper = new QueryWrapper<>();
		// The organization filter comes from the current user rather than the query DTO and is
		// skipped when no organization id is returned.
		Long organizationId = csCommonService.getUserOrganizationId();
		if(null!=organizationId){
			//组织
			wrapper.eq("organization_id", organizationId);
		}
		//单据类型
		if(StringUtil.isNotBlank(queryDto.getBusinessType())){
			wrapper.eq("business_type", queryDto.getBusinessType());
		}
		//订单状态
		if(StringUtil.isNotBlank(queryDto.getOrderStatus())){
			wrapper.eq("order_status", queryDto.getOrderStatus());
		}
		//前置单号
		if(StringUtil.isNotBlank(queryDto.getPreOrderNo())){
			wrapper.eq("pre_order_no", queryDto.getPreOrderNo());
		}
		//关联单号
		if(StringUtil.isNotBlank(queryDto.getRelevanceNo())){
			wrapper.eq("relevance_no", queryDto.getRelevanceNo());
		}
		//单据编号
		if(StringUtil.isNotBlank(queryDto.getDocumentNo())){
			wrapper.like("document_no", queryDto.getDocumentNo());
		}
		//仓库名称
		if(StringUtil.isNotBlank(queryDto.getWarehouseName())){
			wrapper.like("warehouse_name", queryDto.getWarehouseName());
		}
		//仓库编码
		if(StringUtil.isNotBlank(queryDto.getWarehouseCode())){
			wrapper.like("warehouse_code", queryDto.getWarehouseCode());
		}
		//时间段
		if(StringUtil.isNotBlank(queryDto.getCreateTimeStart()) && StringUtil.isNotBlank(queryDto.getCreateTimeEnd())){
			// The time range applies only when both bounds are given; a single bound is ignored.
			// The bounds are passed through as strings.
			wrapper.between("create_time", queryDto.getCreateTimeStart(), queryDto.getCreateTimeEnd());
		}
		// 排序
		String orderByDesc = queryDto.getOrderByDesc();
		// A blank value passes the check and adds no ordering, while a non-blank one
		// must fit ORDER_COLUMNS_PATTERN.
		AssertUtil.isTrue(StringUtils.isBlank(orderByDesc) || ORDER_COLUMNS_PATTERN.matcher(orderByDesc).matches(), "排序字段不合法");
		wrapper.orderByDesc(StringUtils.isNotBlank(orderByDesc), orderByDesc);
		wrapper.eq("dr", YesNoEnum.NO.getValue());
		// startPage must stay directly before selectList; any query run in between would receive
		// the paging instead.
		PageHelper.startPage(pageNum, pageSize);
		List<CsDeliveryNoticeOrderEo> list = csDeliveryNoticeOrderMapper.selectList(wrapper);
		// Built from the paged result list, so it carries the total count and page numbers that
		// PageHelper recorded.
		PageInfo<CsDeliveryNoticeOrderEo> selectPage = new PageInfo<>(list);
		PageInfo<CsDeliveryNoticeOrderRespDto> pageInfo = new PageInfo<>();
		// The paging counters are copied to the DTO page, skipping the entity list and the
		// navigation page numbers; the converted list is set separately below.
		CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");
		List<CsDeliveryNoticeOrderRespDto> dtoList = new ArrayList<CsDeliveryNoticeOrderRespDto>();
		DtoHelper.eoList2DtoList(list, dtoList, CsDeliveryNoticeOrderRespDto.class);
		pageInfo.setList(dtoList);
		return pageInfo;
	}

	@Override
	public CsDeliveryNoticeOrderRespDto queryByPreOrderNo(String preOrderNo) {
		// Unlike queryByDocumentNo, this returns an empty DTO instead of failing when nothing
		// matches, and it copies only header fields from the first match.
		List<CsDeliveryNoticeOrderEo> list =csDeliveryNoticeOrderMapper.queryByPreOrderNo(preOrderNo);
		CsDeliveryNoticeOrderRespDto dto = new CsDeliveryNoticeOrderRespDto();
		if(CollectionUtils.isNotEmpty(list)){
			CubeBeanUtils.copyProperties(dto,list.get(0));
		}
		return  dto;
	}
	@Override
	public List<CsLogicInventoryTotalEo> queryWarehouseInventory(String warehouseCode, List<String> cargoList) {

		QueryWrapper<CsLogicInventoryTotalEo> wrapper = new QueryWrapper<>();

		wrapper.eq("warehouse_code", warehouseCode);
		// Returns total rows for the given warehouse restricted to the listed cargo codes and to
		// rows whose dr is 0.
		wrapper.in("cargo_code", cargoList);

		wrapper.eq("dr", 0);
		List<CsLogicInventoryTotalEo> logicInventoryTotalEos = csLogicInventoryTotalMapper.selectList(wrapper);

		return logicInventoryTotalEos;
	}

	@Override
	public List<String> queryPreOrderNoIsBatch(List<String> preOrderNoList) {
		// The result is the distinct pre-order numbers that have at least one detail row with a
		// null batch. If none match, null is returned rather than an empty list.
		List<CsDeliveryNoticeOrderDetailEo> detailEoList = queryByPreOrderNoList(preOrderNoList);

		if(CollectionUtils.isNotEmpty(detailEoList)){
			List<String> list =detailEoList.stream().map(CsDeliveryNoticeOrderDetailEo::getPreOrderNo).distinct().collect(Collectors.toList());

			return list;
		}

		return null;

	}

	private List<CsDeliveryNoticeOrderDetailEo> queryByPreOrderNoList(List<String> preOrderNoList) {
		CsDeliveryNoticeOrderDetailEo deliveryNoticeOrderDetailEo = new CsDeliveryNoticeOrderDetailEo();
		QueryWrapper<CsDeliveryNoticeOrderDetailEo> queryWrapper = new QueryWrapper<>();
		// The in condition uses the given list as is; these detail rows are not filtered on dr.
		queryWrapper.in("pre_order_no", preOrderNoList);
		queryWrapper.isNull("batch");
		return csDeliveryNoticeOrderDetailMapper.selectList(queryWrapper);
	}

	@Override
	public CsDeliveryNoticeOrderRespDto queryVersionSecondByDocumentNo(String documentNo) {
		logger.info("根据单据号查询二期详情：[documentNo:{}]", documentNo);
		// This fails with the missing-number message when no notice exists. The returned DTO
		// already holds the result order numbers from queryById.
		CsDeliveryNoticeOrderRespDto dto = queryByDocumentNo(documentNo);
		// The same result orders are queried again so that the full converted DTOs, not just their
		// numbers, are attached.
		List<CsDeliveryResultOrderEo> resultOrderEoList = csDeliveryResultOrderMapper.queryByRelevanceNo(dto.getDocumentNo());
		dto.setDeliveryResultList(CsDtoConvertUtils.convertList(resultOrderEoList, CsDeliveryResultOrderRespDto.class));
		return dto;
	}

	@Override
	public PageInfo<CsDeliveryNoticeOrderDetailRespDto> queryDeliveryNoticeOrderDetails(CsDeliveryNoticeOrderDetailQueryDto queryDto) {
		logger.info("根据单据号分页查询商品详情：{}", JSON.toJSONString(queryDto));
		AssertUtil.isTrue(queryDto != null && StringUtils.isNotBlank(queryDto.getDocumentNo()), "单据号不能为空");
		AssertUtil.isTrue(Objects.nonNull(queryDto.getPageNum()) && queryDto.getPageNum() > 0, "页码参数不合法");
		AssertUtil.isTrue(Objects.nonNull(queryDto.getPageSize()) && queryDto.getPageSize() > 0, "每页条数不合法");
		// Paging applies to the detail query by document number on the next line; the page
		// conversion keeps PageHelper's counts.
		PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
		List<CsDeliveryNoticeOrderDetailEo> detailEoList = csDeliveryNoticeOrderDetailMapper.queryByDocumentNo(queryDto.getDocumentNo());
		return CsDtoConvertUtils.convertPage(new PageInfo<>(detailEoList), CsDeliveryNoticeOrderDetailRespDto.class);
	}

	@Override
	public CsDeliveryNoticeOrderRespDto queryByRelevanceNo(String relevanceNo) {
		logger.info("根据关联单号查询发货通知单：[relevanceNo:{}]", relevanceNo);
		AssertUtil.isTrue(StringUtils.isNotBlank(relevanceNo), "关联单号不能为空");
		QueryWrapper<CsDeliveryNoticeOrderEo> wrapper = new QueryWrapper<>();
		wrapper.eq("relevance_no", relevanceNo);
		wrapper.eq("dr", YesNoEnum.NO.getValue());
		// Newest first, so when several notices share a relevance number the most recently created
		// one is chosen.
		wrapper.orderByDesc("create_time");
		List<CsDeliveryNoticeOrderEo> list = csDeliveryNoticeOrderMapper.selectList(wrapper);
		// A missing relevance number returns null rather than failing, unlike the document-number
		// lookup.
		return CollectionUtils.isEmpty(list) ? null : queryById(list.get(0).getId());
	}
}
