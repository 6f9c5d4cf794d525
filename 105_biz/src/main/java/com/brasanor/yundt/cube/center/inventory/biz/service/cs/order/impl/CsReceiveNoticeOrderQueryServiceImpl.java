/*
 * Reads receive-notice orders and their details for query endpoints. queryById loads one order row
 * and builds a single response DTO from several parts: the detail rows that match its document_no,
 * a contact parsed from the JSON extension, and the document numbers of the receive-result orders
 * that reference it. queryByDocumentNo builds on queryById, and queryVersionSecondByDocumentNo
 * builds on queryByDocumentNo. queryByPage and queryReceiveNoticeOrderDetails run PageHelper-paged
 * selects built with MyBatis-Plus query wrappers; the first is filtered by the current user's
 * organization and by optional fields. PageHelper.startPage sets paging only for the next select
 * on the thread, so it sits directly before each selectList.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsReceiveNoticeOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsReceiveResultOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveNoticeOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CsDtoConvertUtils;
import com.github.pagehelper.PageHelper;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailQueryDto;
import java.math.BigDecimal;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("csReceiveNoticeOrderQueryService")
public class CsReceiveNoticeOrderQueryServiceImpl implements ICsReceiveNoticeOrderQueryService {

	private static Logger logger = LoggerFactory.getLogger(CsReceiveNoticeOrderQueryServiceImpl.class);

	@Resource
	private CsReceiveNoticeOrderMapper csReceiveNoticeOrderMapper;
    @Resource
    private CsReceiveNoticeOrderDetailMapper csReceiveNoticeOrderDetailMapper;
    @Resource
    private CsReceiveResultOrderDas csReceiveResultOrderDas;
    @Resource
    private CsReceiveNoticeOrderDas csReceiveNoticeOrderDas;
	/**
	 * Supplies the current user's organization id, which queryByPage uses as a filter when it is
	 * not null.
	 */
	@Resource
	private CsCommonService csCommonService;

	@Override
	public CsReceiveNoticeOrderEo selectByPrimaryKey(Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0, "参数有误");
		CsReceiveNoticeOrderEo csReceiveNoticeOrderEo=csReceiveNoticeOrderMapper.selectById(id);
		// A missing row and a row whose id is null both fail with the record-not-exist message, so
		// callers get a non-null entity that has an id.
		AssertUtil.isTrue(csReceiveNoticeOrderEo!=null && csReceiveNoticeOrderEo.getId()!=null,InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

		return csReceiveNoticeOrderEo;
	}

    @Override
    public CsReceiveNoticeOrderRespDto queryById(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        CsReceiveNoticeOrderEo csReceiveNoticeOrderEo=csReceiveNoticeOrderMapper.selectById(id);
        // Repeats the existence check of selectByPrimaryKey, so an unknown id fails before any
        // detail rows are read.
        AssertUtil.isTrue(csReceiveNoticeOrderEo!=null && csReceiveNoticeOrderEo.getId()!=null,InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        QueryWrapper<CsReceiveNoticeOrderDetailEo> wrapper = new QueryWrapper<>();
        // Details are tied to the order by document number, not by order id, so every detail row
        // with this document_no is returned, unpaged.
        wrapper.eq("document_no", csReceiveNoticeOrderEo.getDocumentNo());
        List<CsReceiveNoticeOrderDetailEo> detailEoList = csReceiveNoticeOrderDetailMapper.selectList(wrapper);

        CsReceiveNoticeOrderRespDto dto=new CsReceiveNoticeOrderRespDto();
        CubeBeanUtils.copyProperties(dto,csReceiveNoticeOrderEo);
        // With no detail rows, the DTO's detail list is not set at all rather than set to an empty
        // list.
        if (CollectionUtils.isNotEmpty(detailEoList)){
            List<CsReceiveNoticeOrderDetailRespDto> orderDetailRespDtoList= Lists.newArrayList();
            CubeBeanUtils.copyCollection(orderDetailRespDtoList,detailEoList, CsReceiveNoticeOrderDetailRespDto.class);
            dto.setReceiveNoticeOrderDetailRespDtoList(orderDetailRespDtoList);
        }
		//处理联系人信息
		if (StringUtils.isNotBlank(csReceiveNoticeOrderEo.getExtension())){
			try {
				// The extension holds JSON that is parsed into a ContactDto. A parse failure is
				// only logged at info level and the contact is left unset, so a malformed
				// extension does not fail the whole query.
				ContactDto contactDto = JSON.parseObject(csReceiveNoticeOrderEo.getExtension(), ContactDto.class);
				dto.setContactDto(contactDto);
			}catch (Exception ex){
				logger.info("捕获异常，逻辑不处理：前置单据收货信息错误");
			}
		}


        //根据收货通知单单号，查询出关联的收货单
        List<CsReceiveResultOrderEo> resultOrderEoList = csReceiveResultOrderDas.queryByRelevanceNo(csReceiveNoticeOrderEo.getDocumentNo());
        // Receive-result orders are matched by a relevance number equal to this order's document
        // number, and only their document numbers are kept; resultNo is not set when none match.
        if (CollectionUtils.isNotEmpty(resultOrderEoList)){
            List<String> resultNo = resultOrderEoList.stream().map(CsReceiveResultOrderEo::getDocumentNo).collect(Collectors.toList());
            dto.setResultNo(resultNo);
        }

        return dto;
    }

	@Override
	public CsReceiveNoticeOrderRespDto queryByDocumentNo(String documentNo) {
		List<CsReceiveNoticeOrderEo> list = csReceiveNoticeOrderDas.queryByDocumentNo(documentNo);
		// An unknown document number fails here with its own message, before queryById is reached.
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(list),"单号不存在");
		// If several rows share the number, only the first row's id is used, and queryById reads
		// that row again along with its details, contact and result numbers.
		return this.queryById(list.get(0).getId());
	}

	@Override
	public PageInfo<CsReceiveNoticeOrderRespDto> queryByPage(CsReceiveNoticeOrderQueryDto queryDto) {
		logger.info("获取收货单-输入:{}", JSON.toJSONString(queryDto));
		Integer pageNum = queryDto.getPageNum();
		Integer pageSize = queryDto.getPageSize();
		// Both paging values must be present and positive; for example, pageNum 0 or a null
		// pageSize is rejected before any query runs.
		AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
		AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

		QueryWrapper<CsReceiveNoticeOrderEo> wrapper = new QueryWrapper<>();
		Long organizationId = csCommonService.getUserOrganizationId();
		// The organization filter is added only when the current user has one; with null, no
		// organization condition is applied.
		if (null != organizationId){
			wrapper.eq("organization_id",organizationId);
		}
		if (StringUtil.isNotBlank(queryDto.getBusinessType())) {
			wrapper.eq("business_type", queryDto.getBusinessType());
		}
		if (StringUtil.isNotBlank(queryDto.getOrderStatus())) {
			wrapper.eq("order_status", queryDto.getOrderStatus());
		}
		if (StringUtil.isNotBlank(queryDto.getPreOrderNo())) {
			wrapper.eq("pre_order_no", queryDto.getPreOrderNo());
		}
		if (StringUtil.isNotBlank(queryDto.getDocumentNo())) {
			// Document number, warehouse name and warehouse code match as substrings via like,
			// while the fields above them must match exactly.
			wrapper.like("document_no", queryDto.getDocumentNo());
		}
		if (StringUtil.isNotBlank(queryDto.getWarehouseName())) {
			wrapper.like("warehouse_name", queryDto.getWarehouseName());
		}
		if (StringUtil.isNotBlank(queryDto.getWarehouseCode())) {
			wrapper.like("warehouse_code", queryDto.getWarehouseCode());
		}
		// The create-time range applies only when both ends are given, so a lone start or end is
		// ignored; between includes both bounds.
		if (StringUtil.isNotBlank(queryDto.getCreateTimeStart()) && StringUtil.isNotBlank(queryDto.getCreateTimeEnd())) {
			wrapper.between("create_time", queryDto.getCreateTimeStart(), queryDto.getCreateTimeEnd());
		}
		String orderByDesc = queryDto.getOrderByDesc();
		if (StringUtils.isNotBlank(orderByDesc)) {
			// orderByDesc places the given text directly into the SQL ORDER BY clause, so the name
			// must first match a column of the mapped receive-notice table, compared without
			// regard to case.
			AssertUtil.isTrue(isReceiveNoticeOrderColumn(orderByDesc), "排序字段不合法");
			wrapper.orderByDesc(orderByDesc);
		}
		// Paging binds to this thread's next select, so nothing may query between here and
		// selectList; the organization lookup above stays before it, outside the paged select.
		PageHelper.startPage(pageNum, pageSize);
		List<CsReceiveNoticeOrderEo> list = this.csReceiveNoticeOrderMapper.selectList(wrapper);
		// A PageInfo built from the paged result picks up the total and page counts that
		// PageHelper attached to that list.
		PageInfo<CsReceiveNoticeOrderEo> info = new PageInfo<CsReceiveNoticeOrderEo>(list);

		List<CsReceiveNoticeOrderRespDto> rList = list.stream().map(t -> {
			CsReceiveNoticeOrderRespDto dto = new CsReceiveNoticeOrderRespDto();
			// A failed copy fails the query rather than returning a partly filled dto.
			try {
				BeanUtils.copyProperties(dto, t);
			} catch (Exception e) {
				logger.error("收货通知单属性复制失败：[id:{}]", t.getId(), e);
				throw new IllegalStateException("收货通知单属性复制失败", e);
			}
			return dto;
		}).collect(Collectors.toList());
		PageInfo<CsReceiveNoticeOrderRespDto> result = new PageInfo<>(rList);
		// A PageInfo built from the converted list would report only that list's size as its
		// totals, so the paging fields are copied from info. That copy also replaces the list with
		// the entity list, which setList then swaps back to the DTOs.
		org.springframework.beans.BeanUtils.copyProperties(info, result);
		result.setList(rList);
		logger.info("获取收货单-输出:{}", JSON.toJSONString(result));
		return result;
	}

	private boolean isReceiveNoticeOrderColumn(String column) {
		// Uses MyBatis-Plus table metadata for the order entity and accepts the key column or any
		// mapped field column, ignoring case; when no metadata is registered, every name is
		// rejected.
		TableInfo tableInfo = TableInfoHelper.getTableInfo(CsReceiveNoticeOrderEo.class);
		if (tableInfo == null) {
			return false;
		}
		if (column.equalsIgnoreCase(tableInfo.getKeyColumn())) {
			return true;
		}
		return tableInfo.getFieldList().stream().anyMatch(f -> column.equalsIgnoreCase(f.getColumn()));
	}

	/**
	 * The skuNum is the sum of the detail plan quantities; details without a quantity count as zero.
	 */
	@Override
	public com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderRespDto queryVersionSecondByDocumentNo(String documentNo) {
		logger.info("根据单据号查询二期详情：[documentNo:{}]", documentNo);
		// An unknown number already fails inside queryByDocumentNo; the response is then converted
		// into the domain-package response type, and the contact is converted by a separate call.
		CsReceiveNoticeOrderRespDto respDto = this.queryByDocumentNo(documentNo);
		com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderRespDto dto =
				CsDtoConvertUtils.convert(respDto, com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderRespDto.class);
		dto.setContactDto(CsDtoConvertUtils.convert(respDto.getContactDto(), com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto.class));
		// For plan quantities 3, null and 2.5, the sum is 5.5; with no details, skuNum stays 0.
		BigDecimal skuNum = BigDecimal.ZERO;
		if (CollectionUtils.isNotEmpty(respDto.getReceiveNoticeOrderDetailRespDtoList())) {
			for (CsReceiveNoticeOrderDetailRespDto detail : respDto.getReceiveNoticeOrderDetailRespDtoList()) {
				skuNum = skuNum.add(detail.getPlanQuantity() == null ? BigDecimal.ZERO : detail.getPlanQuantity());
			}
		}
		dto.setSkuNum(skuNum);
		return dto;
	}

	@Override
	public PageInfo<com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailRespDto> queryReceiveNoticeOrderDetails(CsReceiveNoticeOrderDetailQueryDto queryDto) {
		logger.info("根据单据号分页查询商品详情：{}", JSON.toJSONString(queryDto));
		// The document number is required, and pageNum and pageSize must be positive, just as in
		// queryByPage.
		AssertUtil.isTrue(queryDto != null && StringUtils.isNotBlank(queryDto.getDocumentNo()), "单据号不能为空");
		AssertUtil.isTrue(Objects.nonNull(queryDto.getPageNum()) && queryDto.getPageNum() > 0, "页码参数不合法");
		AssertUtil.isTrue(Objects.nonNull(queryDto.getPageSize()) && queryDto.getPageSize() > 0, "每页条数不合法");
		QueryWrapper<CsReceiveNoticeOrderDetailEo> wrapper = new QueryWrapper<>();
		wrapper.eq("document_no", queryDto.getDocumentNo());
		// The page applies to the detail select on the next line, and convertPage receives that
		// paged list's PageInfo along with its totals.
		PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
		List<CsReceiveNoticeOrderDetailEo> detailEoList = csReceiveNoticeOrderDetailMapper.selectList(wrapper);
		return CsDtoConvertUtils.convertPage(new PageInfo<>(detailEoList), com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailRespDto.class);
	}
}
