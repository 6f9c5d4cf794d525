/*
 * Answers a lookup of one receive notice by document number by overriding the inherited query with
 * its own assembly of the response. queryVersionSecondByDocumentNo loads the notice row and copies
 * it into a CsReceiveNoticeOrderRespDto. It adds parsed shipping info, related orders, a contact
 * and a SKU count, then either returns early or rebuilds the consignee contact and refreshes
 * warehouse names. queryBaseOrderAddressInfo and buildWarehouseInfo write into the dto they are
 * given, so the order of calls decides which contact and names win.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsReceiveNoticeOrderQueryApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.dto.request.CsBasisOrderBusinessDataReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsBaseOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.enums.CsBaseOrderAddressContactsTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IBaseOrderAddressDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderBusinessDataRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_ICsReceiveNoticeOrderQueryApi")
public class BdReceiveNoticeOrderQueryApiImpl extends CsReceiveNoticeOrderQueryApiImpl {
	private static final Logger log = LoggerFactory.getLogger(BdReceiveNoticeOrderQueryApiImpl.class);

	/**
	 * Only rows with dr 0 and order_type receive count, and if several match, only the first row
	 * the mapper returns is used. Later steps overwrite earlier ones: the contact comes first from
	 * the service, then from the first address row, then from the consignee row, or it is cleared.
	 */
	@Override
	public RestResponse<CsReceiveNoticeOrderRespDto> queryVersionSecondByDocumentNo(String documentNo) {
		QueryWrapper<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderQueryWrapper = new QueryWrapper<>();
		deliveryNoticeOrderQueryWrapper.eq("document_no", documentNo);
		deliveryNoticeOrderQueryWrapper.eq("dr", 0);
		deliveryNoticeOrderQueryWrapper.eq("order_type", "receive");
		List<ReceiveDeliveryNoticeOrderEo> list = this.receiveDeliveryNoticeOrderDomain.getMapper().selectList(deliveryNoticeOrderQueryWrapper);
		// An unknown, deleted or non-receive document number stops here with the message 单号不存在,
		// before any mapping takes place.
		AssertUtil.isTrue(CollectionUtils.isNotEmpty(list), "单号不存在");
		ReceiveDeliveryNoticeOrderEo eo = list.get(0);
		AssertUtil.isTrue(eo != null, CsInventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
		log.info("eo响应=>{}", JSON.toJSONString(eo));
		CsReceiveNoticeOrderRespDto dto = new CsReceiveNoticeOrderRespDto();
		DtoHelper.eo2Dto(eo, dto);

		// DtoHelper copies matching fields first; these lines then put the receive and delivery
		// logic warehouse columns into the dto's warehouse fields, and buildWarehouseInfo may
		// later replace the names.
		dto.setWarehouseCode(eo.getReceiveLogicWarehouseCode());
		dto.setWarehouseName(eo.getReceiveLogicWarehouseName());
		dto.setDeliveryWarehouseCode(eo.getDeliveryLogicWarehouseCode());
		dto.setDeliveryWarehouseName(eo.getDeliveryLogicWarehouseName());
		String shippingJson = eo.getShippingJson();
		// A blank shippingJson leaves shippingInfoList unset; malformed JSON is caught and
		// printed, so the lookup still returns, only without shipping info.
		if (StringUtils.isNotBlank(shippingJson)) {
			try {
				List<CsWmsShippingInfoReqDto> csWmsShippingInfoReqDtoList = JSON.parseArray(shippingJson, CsWmsShippingInfoReqDto.class);
				log.info("queryVersionSecondByDocumentNo==>单号:{},物流信息集合,csWmsShippingInfoReqDtoList:{}", eo.getDocumentNo(), LogUtils.buildLogContent(csWmsShippingInfoReqDtoList));
				dto.setShippingInfoList(csWmsShippingInfoReqDtoList);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		CsBasisOrderBusinessDataReqDto dataReqDto = new CsBasisOrderBusinessDataReqDto();
		CubeBeanUtils.copyProperties(dataReqDto, dto);
		// Related-order data is fetched with the fixed arguments receive and in; a null result
		// skips the contact, address and related-order steps.
		CsBasisOrderBusinessDataRespDto dataRespDto = this.csBaseOrderQueryService.deliveryReceiveNoticeBuildRelOrderInfo(dataReqDto, "receive", "in");
		if (Objects.nonNull(dataRespDto)) {
			dto.setContactDto(dataRespDto.getContactDto());
			// 查询地址信息列表
			queryBaseOrderAddressInfo(eo, dto);
			dto.setRelOrderInfoList(dataRespDto.getRelOrderInfoList());
		}

		// 查询收货通知单给的行数
		BigDecimal skuNum = csBaseOrderQueryService.queryItemMapByDeliveryReceiveNoticeDocumentNo(dto.getDocumentNo());
		// The SKU count is set on every path, including the early return below.
		dto.setSkuNum(skuNum);

		// Business types outside the address-returning set get no contact and skip
		// buildWarehouseInfo, so their warehouse names stay as stored on the notice row.
		if (!CsPcpBusinessTypeEnum.returnInWarehouseAddressBusinessType(eo.getBusinessType())) {
			log.info("不用返回关联业务单信息,直接返回");
			dto.setContactDto(null);
			log.info("dto响应=>{}", JSON.toJSONString(dto));
			return new RestResponse<>(dto);
		}

		BaseOrderAddressEo orderAddressEo = null;

		// Picks a consignee among the document's live address rows; findAny may return any of
		// several consignee rows, and if none exists the earlier contact stays.
		if (StringUtils.isNotBlank(documentNo)) {
			QueryWrapper<BaseOrderAddressEo> baseOrderAddressQueryWrapper = new QueryWrapper<>();
			baseOrderAddressQueryWrapper.eq("document_no", documentNo);
			baseOrderAddressQueryWrapper.eq("dr", "0");
			List<BaseOrderAddressEo> baseOrderAddressEos = this.baseOrderAddressDomain.getMapper().selectList(baseOrderAddressQueryWrapper);
			orderAddressEo = baseOrderAddressEos.stream().filter((address) -> {
				return CsBaseOrderAddressContactsTypeEnum.CONSIGNEE.getCode().equals(address.getContactsType());
			}).findAny().orElse(null);
		}

		if (Objects.nonNull(orderAddressEo)) {
			// Notices linked to the transfer-order table keep the earlier contact; for all others
			// the consignee row supplies the address, name and phone.
			if (!CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(eo.getRelevanceTableName())) {
				// Reusing the existing ContactDto keeps its other fields; a new one is created
				// only when no contact was set earlier.
				ContactDto contactDto = Objects.nonNull(dto.getContactDto()) ? dto.getContactDto() : new ContactDto();
				String country = Objects.nonNull(orderAddressEo.getCountry()) ? orderAddressEo.getCountry() : "";
				// Null parts become empty before they are joined. For
				// example, country null, province "P", city "C", district "D" and detail "X" give
				// "PCDX".
				contactDto.setAddress(country + StringUtils.defaultString(orderAddressEo.getProvince()) + StringUtils.defaultString(orderAddressEo.getCity()) + StringUtils.defaultString(orderAddressEo.getDistrict()) + StringUtils.defaultString(orderAddressEo.getDetailAddress()));
				contactDto.setReciveName(orderAddressEo.getContacts());
				contactDto.setRecivePhone(orderAddressEo.getPhone());
				dto.setContactDto(contactDto);
			}
		}

		// 查询仓库信息
		buildWarehouseInfo(dto);

		log.info("dto响应=>{}", JSON.toJSONString(dto));
		return new RestResponse<>(dto);
	}

	/**
	 * 查询地址信息并设置联系人
	 *
	 * @param eo
	 * @param receiveNoticeOrderRespDto
	 */
	private void queryBaseOrderAddressInfo(ReceiveDeliveryNoticeOrderEo eo, CsReceiveNoticeOrderRespDto receiveNoticeOrderRespDto) {
		// Takes the first live address row whatever its contact type and uses only its detail
		// address; with no rows the dto's contact is left unchanged.
		String documentNo = eo.getDocumentNo();
		QueryWrapper<BaseOrderAddressEo> baseOrderAddressEoQueryWrapper = new QueryWrapper<>();
		baseOrderAddressEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
		baseOrderAddressEoQueryWrapper.eq("document_no", documentNo);
		List<BaseOrderAddressEo> baseOrderAddressEoList = baseOrderAddressDomain.getMapper().selectList(baseOrderAddressEoQueryWrapper);
		log.info("queryBaseOrderAddressInfo==>收货通知单查询地址信息,BaseOrderAddressEoList:{}", LogUtils.buildLogContent(baseOrderAddressEoList));
		if (CollectionUtils.isEmpty(baseOrderAddressEoList)) {
			return;
		}
		BaseOrderAddressEo baseOrderAddressEo = baseOrderAddressEoList.get(0);
		ContactDto contactDto = new ContactDto();
		contactDto.setReciveName(baseOrderAddressEo.getContacts());
		contactDto.setRecivePhone(baseOrderAddressEo.getPhone());
		contactDto.setAddress(baseOrderAddressEo.getDetailAddress());
		receiveNoticeOrderRespDto.setContactDto(contactDto);
	}


	/**
	 * 查询逻辑仓名称
	 *
	 * @param dto
	 */
	private void buildWarehouseInfo(CsReceiveNoticeOrderRespDto dto) {
		// Only non-blank codes are collected, so with neither code set the method returns without
		// running a query.
		List<String> warehouseList = Lists.newArrayList();
		String warehouseCode = dto.getWarehouseCode();
		if (StringUtils.isNotBlank(warehouseCode)) {
			warehouseList.add(warehouseCode);
		}
		String deliveryWarehouseCode = dto.getDeliveryWarehouseCode();
		if (StringUtils.isNotBlank(deliveryWarehouseCode)) {
			warehouseList.add(deliveryWarehouseCode);
		}

		if (CollectionUtils.isEmpty(warehouseList)) {
			return;
		}
		// A single query serves both lookups; when the two codes are equal, both names come from
		// the same row.
		Map<String, LogicWarehouseEo> logicWarehouseEoMap = this.getLogicWarehouseEoMap(warehouseList);
		LogicWarehouseEo logicWarehouseEo = logicWarehouseEoMap.get(warehouseCode);
		// A code with no enabled, non-deleted warehouse keeps the name copied from the notice row.
		if (null != logicWarehouseEo) {
			dto.setWarehouseName(logicWarehouseEo.getWarehouseName());
		}
		// This lookup uses the delivery warehouse code and fills the delivery warehouse name.
		LogicWarehouseEo receiveLogicWarehouseEo = logicWarehouseEoMap.get(deliveryWarehouseCode);
		if (null != receiveLogicWarehouseEo) {
			dto.setDeliveryWarehouseName(receiveLogicWarehouseEo.getWarehouseName());
		}
	}

	/**
	 * Returns the enabled, non-deleted logic warehouses keyed by warehouse code, or an empty
	 * mutable map when none match. Callers pass a non-empty list, as buildWarehouseInfo ensures.
	 * Collectors.toMap throws IllegalStateException if two returned rows share a code.
	 */
	public  Map<String,LogicWarehouseEo> getLogicWarehouseEoMap(List<String> warehouseList )
	{
		QueryWrapper<LogicWarehouseEo> logicWarehouseEoQueryWrapper = new QueryWrapper<>();
		logicWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
		logicWarehouseEoQueryWrapper.in("warehouse_code",warehouseList);
		logicWarehouseEoQueryWrapper.eq("warehouse_status", CsValidFlagEnum.ENABLE.getCode());
		List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(logicWarehouseEoQueryWrapper);
		if ( CollectionUtils.isEmpty(logicWarehouseEoList) )
		{
			return Maps.newHashMap();
		}
		return logicWarehouseEoList.stream().collect(
			Collectors.toMap(LogicWarehouseEo :: getWarehouseCode, Function.identity()));
	}
	/**
	 * Its mapper loads the notice rows at the start of queryVersionSecondByDocumentNo.
	 */
	@Resource
	private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
	/**
	 * Provides the related-order data and the SKU count.
	 */
	@Resource
	private ICsBaseOrderQueryService csBaseOrderQueryService;
	@Resource
	private ILogicWarehouseDomain logicWarehouseDomain;
	/**
	 * Its mapper is read by both the consignee lookup and queryBaseOrderAddressInfo.
	 */
	@Resource
	private IBaseOrderAddressDomain baseOrderAddressDomain;
}
