/*
 * Keeps each customer's assigned shipping warehouses (rows grouped by warehouseType), but only for
 * customers whose parent record has isWarehouseEnable set to YES. addWarehouseSupplyRel checks the
 * request against the customer, the parent's extension record, the logical warehouse and, for type
 * "0", in-progress trades. It then creates or updates the shop-level supply config and replaces
 * the customer's rows of that type. Both import methods first run checkImportData, which writes
 * errorDesc and customerId onto each row in place. processWarehouseSupplyRel then sends every
 * clean row through addWarehouseSupplyRel and collects the rows that fail. The remaining methods
 * page, update or delete through WarehouseSupplyRelDas, and getSubWarehouse falls back to the
 * organization's main warehouse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.tcbj.api.ITradeInfoApi;
import com.brasanor.tcbj.api.dto.request.QueryProgressTradeByCustomerIdReqDto;
import com.brasanor.tcbj.api.dto.response.QueryProgressTradeByCustomerIdRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.GetSubWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyConfigReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BizImportRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyConfigRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseSupplyConfigService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseSupplyRelService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.constant.ItemInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseSupplyRelDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseSupplyRelEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.BaseImportRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.vo.DeliveryConfigVo;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.ICustomerExtThreeApi;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;
import com.yx.tcbj.center.shop.api.dto.request.ShopQueryV3Dto;
import com.yx.tcbj.center.shop.api.query.IShopQueryV3Api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.compress.utils.Lists;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 指定经销商发货仓配置表Srv
 *
 */
@Slf4j
@Service
public class WarehouseSupplyRelServiceImpl implements IWarehouseSupplyRelService {

	/**
	 * Relation-row storage: addWarehouseSupplyRel deletes and batch-inserts through it, and every
	 * query and update method reads or writes through it.
	 */
	@Resource
	private WarehouseSupplyRelDas warehouseSupplyRelDas;

	/**
	 * Holds the shop-level supply strategy row that addWarehouseSupplyRel creates or modifies
	 * before it writes relation rows.
	 */
	@Resource
	private IWarehouseSupplyConfigService warehouseSupplyConfigService;

	/**
	 * Loads the customer by id in addWarehouseSupplyRel; the customer's code and merchantId come
	 * from here.
	 */
	@Resource
	private ICustomerQueryApi customerQueryApi;

	@Resource
	private ICustomerExtThreeApi customerExtThreeApi;

	/**
	 * Resolves a shop id from an organization id in getShopIdByWarehouseSupplyReqParam.
	 */
	@Resource
	private IShopQueryV3Api shopQueryV3Api;

	/**
	 * Source of the extended customer records, looked up by organization id list or by code list,
	 * that carry the isWarehouseEnable flag.
	 */
	@Resource
	private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

	/**
	 * Logical warehouse lookups: by organization and code for one request, by organization for a
	 * whole import, and by organization and type for the code list.
	 */
	@Resource
	private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;

	/**
	 * Supplies the in-progress trades of a customer for checkProgressTradeForString.
	 */
	@Resource
    private ITradeInfoApi tradeInfoApi;

	/**
	 * Used only by getSubWarehouse to read the main warehouse row directly.
	 */
	@Resource
    private CsLogicWarehouseMapper csLogicWarehouseMapper;

    @Resource
    private ApplicationContext applicationContext;

	/**
	 * Runs in one transaction that rolls back on any Exception, so the config upsert, the delete
	 * and the batch insert commit together or not at all when an exception leaves this method. The
	 * order matters: all checks run before the first write, so a failed check writes nothing.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long addWarehouseSupplyRel(WarehouseSupplyRelReqDto addReqDto) {
        log.info("指定客户发货仓配置 reqParams is {} . ", JSON.toJSONString(addReqDto));
		// These checks must run before getWarehouseInfo, which reads element 0 of the code list
		// and would fail on an empty one.
		AssertUtil.assertTrue(!CollectionUtils.isEmpty(addReqDto.getWarehouseCodeList()), "仓库编码为空");
		AssertUtil.assertNotNull(addReqDto.getOrganizationId(), "组织ID为空");
		AssertUtil.assertNotNull(addReqDto.getCustomerId(), "客户ID为空");
		AssertUtil.assertNotNull(addReqDto.getWarehouseType(), "仓库类型为空");

		//查询当前仓库信息
		CsLogicWarehouseRespDto csLogicWarehouseRespDto = getWarehouseInfo(addReqDto);
		// getWarehouseInfo returns null when no warehouse matches and throws when more than one
		// does, so only a single match gets past here.
		AssertUtil.assertTrue(csLogicWarehouseRespDto != null, "当前仓库不存在");

		//校验客户

		CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerQueryApi.queryById(addReqDto.getCustomerId()));
		// The customer's merchantId names the parent whose split-warehouse flag is checked next,
		// and its code is used to find the supply config.
		AssertUtil.assertNotNull(customerRespDto, "客户不存在");

		//校验上级客户是否开启分仓发货策略
		List<Long> merchantIds = Lists.newArrayList();
		merchantIds.add(customerRespDto.getMerchantId());
		// merchantId is the only element of the list, so the result describes just this customer's
		// parent.
		List<CustomerExtRespDto> customerExtRespDtos = RestResponseHelper.extractData(customerExtThreeQueryApi.queryByOrgIdList(merchantIds));
		AssertUtil.assertTrue(!CollectionUtils.isEmpty(customerExtRespDtos),"上级客户不存在");

		//获取上级客户
		CustomerExtRespDto customerExtRespDto = customerExtRespDtos.stream().findFirst().get();
		// Only the first returned record is used; its isWarehouseEnable must equal YES or the call
		// stops here.
		AssertUtil.assertTrue(YesNoEnum.YES.getValue().equals(customerExtRespDto.getIsWarehouseEnable()),"上级客户未开启分仓发货策略");

        // Only requests whose warehouseType is the string "0" are checked against in-progress
        // trades; every other type skips this check.
        if ("0".equals(addReqDto.getWarehouseType())) {
            // 校验当前是否存在未发货完成并且预占库存的订单
            checkProgressTrade(addReqDto);
        }

        // 找到门店id
		Long shopId = getShopIdByWarehouseSupplyReqParam(addReqDto);

		//1、先填充店铺相关的策略配置
		WarehouseSupplyConfigReqDto warehouseSupplyConfigReqDto = new WarehouseSupplyConfigReqDto();
		// The existing config is found by organization id plus customer code; both must match for
		// an update instead of an insert.
		warehouseSupplyConfigReqDto.setOrganizationId(addReqDto.getOrganizationId());
		warehouseSupplyConfigReqDto.setCustomerCode(customerRespDto.getCode());
		// Page 1 with size Integer.MAX_VALUE fetches every match in one page, though only the
		// first is used below.
		PageInfo<WarehouseSupplyConfigRespDto> warehouseSupplyConfigRespDtoPageInfo = warehouseSupplyConfigService.queryByPage(JSON.toJSONString(warehouseSupplyConfigReqDto),1,Integer.MAX_VALUE);
		// With no config, a new one is always saved with SEPARATE. With an existing one,
		// supplyType becomes DEFAULT when the chosen warehouse's mainWarehouse equals YES, else
		// SEPARATE. So choosing the main warehouse for a customer whose config already exists
		// flips it to DEFAULT, but the same choice on first creation still stores SEPARATE.
		if(CollectionUtils.isEmpty(warehouseSupplyConfigRespDtoPageInfo.getList())){
			//为空则进行保存
			WarehouseSupplyConfigReqDto warehouseSupplyConfig = new WarehouseSupplyConfigReqDto(shopId,addReqDto.getOrganizationId(),addReqDto.getOrganizationCode(),addReqDto.getOrganizationName(), ItemInventoryStrategyEnum.SEPARATE.getTypeCode(),customerRespDto.getId(),customerRespDto.getCode());
			warehouseSupplyConfigService.addWarehouseSupplyConfig(warehouseSupplyConfig);
		}else{
			// 更新
			WarehouseSupplyConfigRespDto warehouseSupplyConfigRespDto = warehouseSupplyConfigRespDtoPageInfo.getList().stream().findFirst().get();
			WarehouseSupplyConfigReqDto modifyReqDto = new WarehouseSupplyConfigReqDto();
			// Arguments are target then source, matching the page copies further down: the
			// existing row's values are carried over, then supplyType and shopId are overwritten.
			CubeBeanUtils.copyProperties(modifyReqDto,warehouseSupplyConfigRespDto);
			// 构建最新供货类型
            modifyReqDto.setSupplyType(YesNoEnum.YES.getValue().equals(csLogicWarehouseRespDto.getMainWarehouse()) ? ItemInventoryStrategyEnum.DEFAULT.getTypeCode() : ItemInventoryStrategyEnum.SEPARATE.getTypeCode());
            modifyReqDto.setShopId(shopId);
            warehouseSupplyConfigService.modifyWarehouseSupplyConfig(modifyReqDto);
		}

		//先删除，后添加
        WarehouseSupplyRelEo warehouseSupplyRelEo = new WarehouseSupplyRelEo();
        // Only customerId and warehouseType are set on the delete entity, so the customer's rows
        // of this one type are replaced and rows of other types stay untouched.
        warehouseSupplyRelEo.setCustomerId(addReqDto.getCustomerId());
        warehouseSupplyRelEo.setWarehouseType(addReqDto.getWarehouseType());
        warehouseSupplyRelDas.delete(warehouseSupplyRelEo);

        // One row per requested code. Every row takes warehouseId and warehouseName from the
        // single warehouse found by the first code, and status YES. Example: codes [A, B] give two
        // rows with codes A and B, both carrying A's warehouse id and name.
        List<WarehouseSupplyRelEo> insertWarehouseList = addReqDto.getWarehouseCodeList().stream().map(warehouseCode -> {
            return WarehouseSupplyRelEo.builder().warehouseId(csLogicWarehouseRespDto.getId()).warehouseCode(warehouseCode).warehouseType(addReqDto.getWarehouseType())
                    .warehouseName(csLogicWarehouseRespDto.getWarehouseName()).organizationId(addReqDto.getOrganizationId()).organizationCode(addReqDto.getOrganizationCode())
                    .organizationName(addReqDto.getOrganizationName()).status(YesNoEnum.YES.getValue()).customerId(addReqDto.getCustomerId()).customerCode(customerRespDto.getCode()).build();
        }).collect(Collectors.toList());
        warehouseSupplyRelDas.insertBatch(insertWarehouseList);

		// No id is returned to callers, even though the signature declares Long.
		return null;
	}

    /**
     * 根据仓库编码查询仓库信息
     * @param addReqDto
     * @return
     */
    private CsLogicWarehouseRespDto getWarehouseInfo(WarehouseSupplyRelReqDto addReqDto) {
        // The code list is assumed non-empty here; addWarehouseSupplyRel asserts that before
        // calling.
        CsLogicWarehouseQueryDto csLogicWarehouseQueryDto = new CsLogicWarehouseQueryDto();
        csLogicWarehouseQueryDto.setOrganizationId(addReqDto.getOrganizationId());
	    // 取第一个仓库编码查询
        csLogicWarehouseQueryDto.setWarehouseCode(addReqDto.getWarehouseCodeList().get(0));
        csLogicWarehouseQueryDto.setPageNum(1);
        // The maximum page size lets every match come back, so duplicate codes are detected below
        // instead of being cut off by paging.
        csLogicWarehouseQueryDto.setPageSize(Integer.MAX_VALUE);
        log.info("csLogicWarehouseQueryService.queryByPage param={}", JSONObject.toJSONString(csLogicWarehouseQueryDto));
        PageInfo<CsLogicWarehouseRespDto> csLogicWarehouseRespDtoPageInfo = csLogicWarehouseQueryService.queryByPage(csLogicWarehouseQueryDto);
        log.info("csLogicWarehouseQueryService.queryByPage result={}", JSONObject.toJSONString(csLogicWarehouseRespDtoPageInfo));
        // A null list from the query is treated as no matches.
        List<CsLogicWarehouseRespDto> logicWarehouseRespDtos = Optional.ofNullable(csLogicWarehouseRespDtoPageInfo.getList()).orElse(Lists.newArrayList());

        // Two warehouses with the same code in one organization is ambiguous, so the request is
        // refused before anything is written.
        if(logicWarehouseRespDtos.size() > 1) {
            log.error("仓库编码查询结果为多条 addReqDto={}, logicWarehouseRespDtos={}", JSONObject.toJSONString(addReqDto), JSONObject.toJSONString(logicWarehouseRespDtos));
            throw new BizException("仓库编码查询结果为多条");
        }
        // 未查到仓库时返回null，由调用方提示仓库不存在
        return logicWarehouseRespDtos.isEmpty() ? null : logicWarehouseRespDtos.get(0);
    }

    /**
     * 检查是否存在预占库存
     * @param addReqDto
     */
    private void checkProgressTrade(WarehouseSupplyRelReqDto addReqDto) {
        // Throwing wrapper over checkProgressTradeForString; the import path calls the string form
        // directly so it can store the text as a row error instead of aborting.
        String errorInfo = checkProgressTradeForString(addReqDto);
        if (errorInfo != null) {
            // This is com.brasanor.cube.commons.exceptions.BizException, a different class from the
            // BizException imported at the top of the file. A catch written for one type will not
            // catch the other.
            throw new com.brasanor.cube.commons.exceptions.BizException(errorInfo);
        }
    }

	/**
	 * Returns null when the customer has no in-progress trades, else one header line plus one line
	 * per trade. Example: two trades give three lines, each trade line showing customer name,
	 * customer code in brackets, trade number and mapped status.
	 */
	private String checkProgressTradeForString(WarehouseSupplyRelReqDto addReqDto) {
        // 校验当前是否存在未发货完成并且预占库存的订单
        log.info("checkProgressTrade addReqDto={}", JSONObject.toJSONString(addReqDto));

        // Only the customer id is sent, in the lss_cus field. getData is read straight off the
        // response without RestResponseHelper.
        List<QueryProgressTradeByCustomerIdRespDto>  progressTradeList = tradeInfoApi.queryProgressTradeByCustomerId(QueryProgressTradeByCustomerIdReqDto.builder()
            .lss_cus(addReqDto.getCustomerId()).build()).getData();
        log.info("progressTradeList={}", JSONObject.toJSONString(progressTradeList));
        // A null list and an empty list both mean no trades, and the method returns null.
        if (progressTradeList != null && !progressTradeList.isEmpty()) {
            StringBuilder errorMsg = new StringBuilder("设置发货仓库字段失败，存在在途单据预占库存：\r\n");
            for (QueryProgressTradeByCustomerIdRespDto progressTrade : progressTradeList) {
                errorMsg.append("客户: ").append(progressTrade.getLssCustomerName()).append("[").append(progressTrade.getLssCusCode()).append("]  ")
                    .append("订单号: ").append(progressTrade.getTradeNo()).append("  订单状态: ").append(progressTrade.getOrderTradeStatusMapped()).append("\r\n");
            }
            return errorMsg.toString();
        }
        return null;
    }

    /**
     * 通过组织id 找店铺id
     * @param addReqDto
     * @return
     */
    private Long getShopIdByWarehouseSupplyReqParam(WarehouseSupplyRelReqDto addReqDto) {
        // The first shop of the organization is used: the page is fetched with page 1 and size 1.
        // With no shop, a BizException that names the organization id is thrown.
        ShopQueryV3Dto shopQueryParam = new ShopQueryV3Dto();
        shopQueryParam.setOrganizationId(addReqDto.getOrganizationId());
        PageInfo<ShopBaseDto> shopBaseDtoList = RestResponseHelper.extractData(shopQueryV3Api.queryBaseShopPage2(shopQueryParam, 1, 1));
        if (shopBaseDtoList != null && shopBaseDtoList.getList() != null && !shopBaseDtoList.getList().isEmpty()) {
            return shopBaseDtoList.getList().get(0).getId();
        }
        throw new BizException("店铺查询异常 orgId=" +addReqDto.getOrganizationId());
    }

	/**
	 * Copies the request onto a new entity and calls updateSelective. None of
	 * addWarehouseSupplyRel's checks, config handling or trade check run here.
	 */
	@Override
	public void modifyWarehouseSupplyRel(WarehouseSupplyRelReqDto modifyReqDto) {
		WarehouseSupplyRelEo warehouseSupplyRelEo = new WarehouseSupplyRelEo();
		DtoHelper.dto2Eo(modifyReqDto, warehouseSupplyRelEo);
		warehouseSupplyRelDas.updateSelective(warehouseSupplyRelEo);
	}

	/**
	 * ids is a comma-separated list, and each piece is deleted logically by id in its own call.
	 * Example: "5,9" deletes 5, then 9. A piece that Long.valueOf cannot parse, such as the empty
	 * string from "" or "5,,9", throws NumberFormatException, and the transaction rolls back the
	 * deletes already done.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeWarehouseSupplyRel(String ids, Long instanceId) {
		String[] removeIds = ids.split(",");
		for (String id : removeIds) {
			warehouseSupplyRelDas.logicDeleteById(Long.valueOf(id));
		}

	}

	@Override
	public WarehouseSupplyRelRespDto queryById(Long id) {
		// The response DTO is always a new object, filled from whatever selectByPrimaryKey
		// returned.
		WarehouseSupplyRelEo warehouseSupplyRelEo = warehouseSupplyRelDas.selectByPrimaryKey(id);
		WarehouseSupplyRelRespDto warehouseSupplyRelRespDto = new WarehouseSupplyRelRespDto();
		DtoHelper.eo2Dto(warehouseSupplyRelEo, warehouseSupplyRelRespDto);
		return warehouseSupplyRelRespDto;
	}

	@Override
	public PageInfo<WarehouseSupplyRelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		// The filter is a JSON form of WarehouseSupplyRelReqDto. dto2Eo carries its fields onto
		// the entity used as the query, and customerIds adds an IN filter on customer_id when it
		// is non-empty.
		WarehouseSupplyRelReqDto warehouseSupplyRelReqDto = JSON.parseObject(filter, WarehouseSupplyRelReqDto.class);
		WarehouseSupplyRelEo warehouseSupplyRelEo = new WarehouseSupplyRelEo();
		DtoHelper.dto2Eo(warehouseSupplyRelReqDto, warehouseSupplyRelEo);
		List<SqlFilter> sqlFilters = new ArrayList<>();
		if (!CollectionUtils.isEmpty(warehouseSupplyRelReqDto.getCustomerIds())) {
			sqlFilters.add(SqlFilter.in("customer_id", warehouseSupplyRelReqDto.getCustomerIds()));
		}
		warehouseSupplyRelEo.setSqlFilters(sqlFilters);
		PageInfo<WarehouseSupplyRelEo> eoPageInfo = warehouseSupplyRelDas.selectPage(warehouseSupplyRelEo, pageNum, pageSize);
		PageInfo<WarehouseSupplyRelRespDto> dtoPageInfo = new PageInfo<>();
		// Paging metadata is copied while list and navigatepageNums are skipped. The list is
		// rebuilt as response DTOs because the entity page holds entity objects.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<WarehouseSupplyRelRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, WarehouseSupplyRelRespDto.class);
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}

	@Override
	public List<WarehouseSupplyRelRespDto> queryByCustomerId(String customerId) {
		WarehouseSupplyRelEo params = new WarehouseSupplyRelEo();
		// customerId arrives as a string; a non-numeric value throws NumberFormatException from
		// Long.valueOf.
		params.setCustomerId(Long.valueOf(customerId));
		List<WarehouseSupplyRelEo> select = warehouseSupplyRelDas.select(params);
		List<WarehouseSupplyRelRespDto> warehouseSupplyRelRespDto = Lists.newArrayList();
		DtoHelper.eoList2DtoList(select, warehouseSupplyRelRespDto,WarehouseSupplyRelRespDto.class);
		return warehouseSupplyRelRespDto;
	}

	@Override
	public PageInfo<WarehouseSupplyRelRespDto> queryWarehousePage(String filter, Integer pageNum, Integer pageSize) {
		WarehouseSupplyRelReqDto warehouseSupplyRelReqDto = JSON.parseObject(filter, WarehouseSupplyRelReqDto.class);

		// The DAS query already returns response DTOs, so only the page metadata is copied here.
		Page<WarehouseSupplyRelRespDto> warehouseSupplyRelEos = warehouseSupplyRelDas.queryWarehousePage(warehouseSupplyRelReqDto, pageNum, pageSize);
		PageInfo<WarehouseSupplyRelRespDto> respDtoPageInfo = new PageInfo<>();
		CubeBeanUtils.copyProperties(respDtoPageInfo, warehouseSupplyRelEos, "list", "navigatepageNums");
		List<WarehouseSupplyRelRespDto> warehouseSupplyRelEoList = warehouseSupplyRelEos.getResult();
		// The list is set only when the result has rows; otherwise it stays as new PageInfo<>()
		// created it.
		if (org.apache.commons.collections.CollectionUtils.isNotEmpty(warehouseSupplyRelEoList)) {
			respDtoPageInfo.setList(warehouseSupplyRelEoList);
		}
		return respDtoPageInfo;
	}

    /**
     * @Deprecated
     * @param addReqDto
     * @return
     */
    @Override
    @Deprecated
    public BizImportRespDto importWarehouseSupplyRel(BizImportRespDto<DeliveryConfigVo> addReqDto) {
        // Older import flow: it validates, writes the rows that pass and reports counts. Unlike
        // importSplitWarehouse, it exports failed rows to a spreadsheet and returns its url
        // instead of the rows themselves.
        log.info("导入分仓配置 reqParams is {} . ", JSON.toJSONString(addReqDto));
        //1、校验

        List<DeliveryConfigVo> importVoList = addReqDto.getObjects();
        Integer total = importVoList.size();
        Integer importSuccessTotal = 0;
        Integer importFailTotal = 0;
        List<DeliveryConfigVo> exportVoList = Lists.newArrayList();
        // checkImportData changes the rows in place, setting errorDesc on failures and customerId
        // on rows that pass the customer check; the filters below depend on that.
        checkImportData(addReqDto);


        //数据导入，看数据是否有误差描述
        exportVoList = importVoList.stream().filter(c -> !StringUtils.isEmpty(c.getErrorDesc())).collect(Collectors.toList());

        importFailTotal = exportVoList.size();
        importSuccessTotal = total - importFailTotal;

        // 将校验成功的新增
        List<DeliveryConfigVo> importVoCheckSuccess = importVoList.stream().filter(c -> StringUtils.isEmpty(c.getErrorDesc())).collect(Collectors.toList());
        log.info("importVoCheckSuccess={}", JSONObject.toJSONString(importVoCheckSuccess));
        // Only rows with empty errorDesc reach processWarehouseSupplyRel, so its failures never
        // overlap the validation failures. Example: 10 rows, 3 invalid and 1 write failure give
        // fail 4 and success 6.
        List<DeliveryConfigVo> writeErrorList = processWarehouseSupplyRel(importVoCheckSuccess, addReqDto.getOrgId());
        exportVoList.addAll(writeErrorList);
        importFailTotal = exportVoList.size();
        importSuccessTotal = total - importFailTotal;

        // url stays empty when nothing failed or when the export throws; the export error is only
        // logged, so the import still returns its counts.
        String url = "";
        if(!org.apache.commons.collections.CollectionUtils.isEmpty(exportVoList)){
            // The timestamp suffix down to seconds gives each failure file its own name.
            String excelName = "cube/分仓配置导入失败文件_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
            try {
                url = EasyPoiExportUtil.getExportUrl(exportVoList, DeliveryConfigVo.class,null, excelName,"xls");
                log.info("【导入分仓配置】失败文件url : {}", url);
            } catch (Exception e) {
                log.error("导出分仓配置-错误:{}", e.toString());
            }
        }
        BizImportRespDto bizImportRespDto =   new BizImportRespDto(total,importSuccessTotal,importFailTotal,url);

        log.info("导入分仓配置 return is {} . ", JSON.toJSONString(bizImportRespDto));

        return bizImportRespDto;
    }

    /**
     * 写入分仓配置，有错误的返回，然后前端提示
     * @param importVoCheckSuccess
     * @param orgId
     */
    private List<DeliveryConfigVo> processWarehouseSupplyRel(List<DeliveryConfigVo> importVoCheckSuccess, Long orgId) {
        // Writes each row through addWarehouseSupplyRel in two passes over the same list, product
        // codes first and return codes second, all on the calling thread. Each call is wrapped in
        // its own try, so one failing row does not stop the rest. The returned list holds the rows
        // whose write threw, with the exception messages in errorDesc.
        log.info("开始异步写入 processWarehouseSupplyRel importVoCheckSuccess={}, orgId={}", JSONObject.toJSONString(importVoCheckSuccess), orgId);
        List<DeliveryConfigVo> writeErrorList = Lists.newArrayList();
        Optional.of(importVoCheckSuccess).orElse(Lists.newArrayList()).forEach(configDto -> {
            // Rows with a null product code get no product write here; checkImportData has already
            // ensured that at least one of the two codes is filled.
            if (configDto.getWarehouseCode() == null) {
                log.info("configDto={}, 产品仓编码为空，跳过产品仓导入，仅导入退货仓 ", JSONObject.toJSONString(configDto));
                return;
            }
            // Each row becomes a one-code request with the product warehouse type code.
            WarehouseSupplyRelReqDto warehouseSupplyRelReqDto = getWarehouseSupplyRelReqDto(configDto, configDto.getWarehouseCode(),
                orgId, CsWarehouseTypeEnum.PRODUCT_WAREHOUSE);
            try {
                addWarehouseSupplyRel(warehouseSupplyRelReqDto);
            } catch (Exception e) {
                log.error("processWarehouseSupplyRel 异步写入异常", e);
                // The exception message is kept on the row so the caller can report it alongside
                // validation errors.
                configDto.setErrorDesc("产品仓写入异常: " + e.getMessage());
                writeErrorList.add(configDto);
            }
        });

        // Return warehouses are written in a second pass, after every product warehouse. A row
        // that fails in both passes has both messages joined in errorDesc and is added to
        // writeErrorList once.
        Optional.of(importVoCheckSuccess).orElse(Lists.newArrayList()).forEach(configDto -> {
            // 退货仓配置
            if (configDto.getReturnWarehouseCode() == null) {
                log.info("configDto={}, 退货仓编码为空，跳过退货仓导入，仅导入产品仓 ", JSONObject.toJSONString(configDto));
                return;
            }
            WarehouseSupplyRelReqDto warehouseSupplyRelReqDto = getWarehouseSupplyRelReqDto(configDto, configDto.getReturnWarehouseCode(),
                orgId, CsWarehouseTypeEnum.RETURN_WAREHOUSE);
            try {
                addWarehouseSupplyRel(warehouseSupplyRelReqDto);
            } catch (Exception e) {
                log.error("processWarehouseSupplyRel 异步写入异常", e);
                // A row that already failed its product write keeps that message, and the return
                // failure is added after a line break.
                if (configDto.getErrorDesc() != null) {
                    configDto.setErrorDesc(configDto.getErrorDesc() + "\r\n退货仓写入异常: " + e.getMessage());
                } else {
                    configDto.setErrorDesc("退货仓写入异常: " + e.getMessage());
                }
                // noneMatch compares references, so the check finds the very row added in the
                // first pass regardless of how DeliveryConfigVo defines equals.
                if (writeErrorList.stream().noneMatch(c -> c == configDto)) {
                    writeErrorList.add(configDto);
                }
            }
        });
        log.info("结束异步写入 processWarehouseSupplyRel writeErrorList={}, orgId={}", JSONObject.toJSONString( writeErrorList), orgId);

        return writeErrorList;
    }

    /**
     * Builds a one-code request for one customer and organization. The enum argument supplies
     * warehouseType for both product and return warehouses despite its parameter name.
     * Organization code and name are left unset, so addWarehouseSupplyRel stores whatever
     * getOrganizationCode and getOrganizationName return from this unset request.
     */
    private static WarehouseSupplyRelReqDto getWarehouseSupplyRelReqDto(DeliveryConfigVo configDto, String warehouseCode, Long orgId,
        CsWarehouseTypeEnum productWarehouse) {
        WarehouseSupplyRelReqDto warehouseSupplyRelReqDto = new WarehouseSupplyRelReqDto();
        warehouseSupplyRelReqDto.setCustomerId(configDto.getCustomerId());
        List<String> warehouseCodes = Lists.newArrayList();
        warehouseCodes.add(warehouseCode);
        warehouseSupplyRelReqDto.setWarehouseCodeList(warehouseCodes);
        warehouseSupplyRelReqDto.setOrganizationId(orgId);
        warehouseSupplyRelReqDto.setWarehouseType(productWarehouse.getCode());
        log.info("warehouseSupplyRelReqDto={}", JSONObject.toJSONString(warehouseSupplyRelReqDto));
        return warehouseSupplyRelReqDto;
    }

    /**
     * 校验导入数据正确性
     * @param addReqDto
     */
    private void checkImportData(BizImportRespDto<DeliveryConfigVo> addReqDto) {
        // Validates every import row against data fetched in bulk: customers by code, parents by
        // organization id, and the organization's warehouses. Results are written onto the rows,
        // not thrown. The only remote call made per row is the trade check.
        log.info("checkImportData addReqDto={}", JSONObject.toJSONString(addReqDto));

        List<DeliveryConfigVo> importVoList = addReqDto.getObjects();

        // 查询客户信息
        List<String> customerCodes = importVoList.stream().map(DeliveryConfigVo::getCustomerCode).collect(Collectors.toList());
        log.info("customerExtThreeQueryApi.queryByCodeList param={}", JSONObject.toJSONString(customerCodes));
        List<CustomerExtRespDto> smallBCustomer = RestResponseHelper.extractData(customerExtThreeQueryApi.queryByCodeList(customerCodes));
        log.info("customerExtThreeQueryApi.queryByCodeList result={}", JSONObject.toJSONString(smallBCustomer));
        Map<String, CustomerExtRespDto> smallBCustomerMap;
        // A null result is treated as no customers found, so every row later fails with an unknown
        // customer code.
        if (smallBCustomer == null) {
            smallBCustomerMap = new HashMap<>();
        } else {
            // On duplicate codes the first record wins.
            smallBCustomerMap = smallBCustomer.stream().collect(Collectors.toMap(CustomerRespDto::getCode, v->v, (k1, k2)->k1));
        }
        log.info("smallBCustomerMap={}", JSONObject.toJSONString(smallBCustomerMap));

        Map<Long, CustomerExtRespDto> jxsCustomerMap;
        // Without any known customer no parent lookup is made, and the parent map stays empty.
        if (smallBCustomerMap.isEmpty()) {
            jxsCustomerMap = new HashMap<>();
        } else {
            List<Long> merchantIds = smallBCustomer.stream().map(CustomerRespDto::getMerchantId).collect(Collectors.toList());
            log.info("customerExtThreeQueryApi.queryByOrgIdList param={}", JSONObject.toJSONString(merchantIds));

            List<CustomerExtRespDto> jxsCustomerExtRespDtos = RestResponseHelper.extractData(customerExtThreeQueryApi.queryByOrgIdList(merchantIds));
            log.info("customerExtThreeQueryApi.queryByOrgIdList result={}", JSONObject.toJSONString(jxsCustomerExtRespDtos));
            // Parents are keyed by orgInfoId, while rows look them up with the customer's
            // merchantId, so the two values must agree for a row to pass. The first record wins on
            // a duplicate key.
            jxsCustomerMap  = jxsCustomerExtRespDtos.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId, v->v, (k1, k2)->k1));
        }
        log.info("jxsCustomerMap={}", JSONObject.toJSONString(jxsCustomerMap));

        // 查询仓库信息 产品仓和退货仓 分开转换
        CsLogicWarehouseQueryDto csLogicWarehouseQueryDto = new CsLogicWarehouseQueryDto();
        // All warehouses of the import's organization are fetched once, in a single page, instead
        // of one query per row.
        csLogicWarehouseQueryDto.setOrganizationId(addReqDto.getOrgId());
        csLogicWarehouseQueryDto.setPageNum(1);
        csLogicWarehouseQueryDto.setPageSize(Integer.MAX_VALUE);
        log.info("csLogicWarehouseQueryService.queryByPage param={}", JSONObject.toJSONString(csLogicWarehouseQueryDto));
        PageInfo<CsLogicWarehouseRespDto> csLogicWarehouseRespDtoPageInfo = csLogicWarehouseQueryService.queryByPage(csLogicWarehouseQueryDto);
        log.info("csLogicWarehouseQueryService.queryByPage result={}", JSONObject.toJSONString(csLogicWarehouseRespDtoPageInfo));
        List<CsLogicWarehouseRespDto> logicWarehouseRespDtos = Optional.ofNullable(csLogicWarehouseRespDtoPageInfo.getList()).orElse(Lists.newArrayList());
        //产品仓
        Map<String, CsLogicWarehouseRespDto> warehouseRespDtoMap = logicWarehouseRespDtos.stream()
            .filter( c -> CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode().equals(c.getWarehouseType()))
            .collect(Collectors.toMap(CsLogicWarehouseRespDto::getWarehouseCode, v->v, (k1, k2)->k1));
        // Product and return warehouses go into separate maps, so a code that exists only as a
        // return warehouse fails the product-code check.
        log.info("warehouseRespDtoMap={}", JSONObject.toJSONString(warehouseRespDtoMap));
        // 退货仓
        Map<String, CsLogicWarehouseRespDto> returnWarehouseRespDtoMap = logicWarehouseRespDtos.stream()
            .filter( c -> CsWarehouseTypeEnum.RETURN_WAREHOUSE.getCode().equals(c.getWarehouseType()))
            .collect(Collectors.toMap(CsLogicWarehouseRespDto::getWarehouseCode, v->v, (k1, k2)->k1));
        log.info("returnWarehouseRespDtoMap={}", JSONObject.toJSONString(returnWarehouseRespDtoMap));

        // The checks run in a fixed order: customer code present, at least one warehouse code,
        // customer known, parent known, parent enabled, product code known, no in-progress trades,
        // return code known. The first failure sets errorDesc and returns, so each row carries at
        // most one validation message.
        importVoList.forEach(configVo -> {
            log.info("configVo={}", JSONObject.toJSONString(configVo));
            if (org.apache.commons.lang3.StringUtils.isEmpty(configVo.getCustomerCode())) {
                configVo.setErrorDesc("客户编码不能为空");
                log.info("configVo={}, error 客户编码不能为空", JSONObject.toJSONString(configVo));
                return;
            }

            boolean warehouseCodeNotExist = org.apache.commons.lang3.StringUtils.isEmpty(configVo.getWarehouseCode());
            boolean returnWarehouseCodeNotExist = org.apache.commons.lang3.StringUtils.isEmpty(configVo.getReturnWarehouseCode());
            // Blank is judged with isEmpty, so both a null and an empty string count as missing.
            if (warehouseCodeNotExist && returnWarehouseCodeNotExist) {
                configVo.setErrorDesc("产品仓编码和退货仓编码，不能都为空");
                log.info("configVo={}, error 产品仓编码和退货仓编码，不能都为空", JSONObject.toJSONString(configVo));
                return;
            }

            // 客户校验
            CustomerExtRespDto smallBCustomerDto = smallBCustomerMap.get(configVo.getCustomerCode());

            // 若客户不存在
            if (ObjectUtils.isEmpty(smallBCustomerDto)) {
                configVo.setErrorDesc("客户编码不存在");
                log.info("configVo={}, error 客户编码不存在 smallBCustomerDto={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(smallBCustomerDto));
                return;
            }

            // 校验通过 ，赋值客户id
            configVo.setCustomerId(smallBCustomerDto.getId());
            // customerId is set as soon as the customer is found, so a row that fails a later
            // check still carries it.
            log.info("configVo={}, success 客户编码存在 smallBCustomerDto={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(smallBCustomerDto));

            // 若上级经销商不存在
            CustomerExtRespDto jxsCustomerDto = jxsCustomerMap.get(smallBCustomerDto.getMerchantId());
            // The parent is found through the customer's merchantId; a customer without a matching
            // parent record fails here.
            if (ObjectUtils.isEmpty(jxsCustomerDto)) {
                configVo.setErrorDesc("门店上级经销商信息不存在" + smallBCustomerDto.getCode() + " " + smallBCustomerDto.getName());
                log.info("configVo={}, error 门店上级经销商信息不存在 smallBCustomerDto={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(smallBCustomerDto));
                return;
            }
            log.info("configVo={}, success 门店上级经销商信息存在 jxsCustomerDto={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(jxsCustomerDto));


            //若经销商未开启分仓配置
            if (!YesNoEnum.YES.getValue().equals(jxsCustomerDto.getIsWarehouseEnable())) {
                // The parent's isWarehouseEnable must equal YES, the same rule
                // addWarehouseSupplyRel applies to single requests.
                configVo.setErrorDesc("经销商未开启分仓配置" + jxsCustomerDto.getCode() + " " + jxsCustomerDto.getName());
                log.info("configVo={}, error 经销商未开启分仓配置 jxsCustomerDto={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(jxsCustomerDto));
                return;
            }
            log.info("configVo={}, success 经销商开启分仓配置 jxsCustomerDto={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(jxsCustomerDto));

            // 产品仓编码判断
            boolean warehouseCodeExist = org.apache.commons.lang3.StringUtils.isNotEmpty(configVo.getWarehouseCode());
            if (warehouseCodeExist) {
                //上级经销商是否存在此仓库编码
                CsLogicWarehouseRespDto csLogicWarehouseRespDto = warehouseRespDtoMap.get(configVo.getWarehouseCode());
                // 若产品仓编码输入有误
                if (ObjectUtils.isEmpty(csLogicWarehouseRespDto)) {
                    // The code is matched against the import organization's product warehouses.
                    configVo.setErrorDesc("经销商不存在该产品仓编码");
                    log.info("configVo={}, error 经销商不存在该产品仓编码 csLogicWarehouseRespDto={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(csLogicWarehouseRespDto));
                    return;
                }
                log.info("configVo={}, success 经销商存在该产品仓编码 csLogicWarehouseRespDto={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(csLogicWarehouseRespDto));
            } else {
                log.info("configVo={}, continue 产品仓编码为空 跳过", JSONObject.toJSONString(configVo));
            }
            //在途单校验
            if (warehouseCodeExist) {
                // The trade check runs only for rows with a product code, the same condition under
                // which addWarehouseSupplyRel checks warehouseType "0". The full multi-line trade
                // list becomes the row's error text.
                String progressTradeErrorInfo = checkProgressTradeForString(WarehouseSupplyRelReqDto.builder().customerId(smallBCustomerDto.getId()).build());
                if (progressTradeErrorInfo != null) {
                    configVo.setErrorDesc(progressTradeErrorInfo);
                    log.info("configVo={}, error 存在在途单 progressTradeErrorInfo={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(progressTradeErrorInfo));
                    return;
                }
                log.info("configVo={}, success 不存在在途单 progressTradeErrorInfo={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(progressTradeErrorInfo));
            } else {
                log.info("configVo={}, continue 未导入产品仓编码 跳过", JSONObject.toJSONString(configVo));
            }

            // 退货仓编码判断
            boolean warehouseReturnCodeExist = org.apache.commons.lang3.StringUtils.isNotEmpty(configVo.getReturnWarehouseCode());
            if (warehouseReturnCodeExist) {
                //上级经销商是否存在此退货仓库编码
                CsLogicWarehouseRespDto csLogicReturnWarehouseRespDto = returnWarehouseRespDtoMap.get(configVo.getReturnWarehouseCode());
                // 若退货仓编码输入有误
                if (ObjectUtils.isEmpty(csLogicReturnWarehouseRespDto)) {
                    // Return codes are matched only against the return-warehouse map built above.
                    configVo.setErrorDesc("经销商不存在该退货仓编码");
                    log.info("configVo={}, error 经销商不存在该退货仓编码 csLogicReturnWarehouseRespDto={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(csLogicReturnWarehouseRespDto));
                    return;
                }
                log.info("configVo={}, success 经销商存在该退货仓编码 csLogicReturnWarehouseRespDto={}", JSONObject.toJSONString(configVo), JSONObject.toJSONString(csLogicReturnWarehouseRespDto));
            } else {
                log.info("configVo={}, continue 未导入退货仓编码 跳过", JSONObject.toJSONString(configVo));
            }
        });
        log.info("checkImportData end importVoList={}, addReqDto={}", JSONObject.toJSONString(importVoList), JSONObject.toJSONString(addReqDto));
    }

    /**
     * Returns only product-type warehouse codes of the organization. A null or empty query result
     * gives Collections.emptyList(), which cannot be modified.
     */
    @Override
    public List<String> getWarehouseCodeListByOrgId(Long orgId) {
        log.info("getWarehouseCodeListByOrgId orgId={}", orgId);
        CsLogicWarehouseQueryDto queryDto = new CsLogicWarehouseQueryDto();
        queryDto.setOrganizationId(orgId);
        queryDto.setWarehouseType(CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode());

        List<CsLogicWarehouseRespDto> warehouseCodeList = csLogicWarehouseQueryService.queryByParam(queryDto);
        if (warehouseCodeList == null || warehouseCodeList.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> warehouseCodes = warehouseCodeList.stream().map(CsLogicWarehouseRespDto::getWarehouseCode).collect(Collectors.toList());
        log.info("getWarehouseCodeListByOrgId warehouseCodes={}", JSONObject.toJSONString(warehouseCodes));
        return warehouseCodes;
    }

    /**
     * Same query as queryByPage, but it takes the request object directly instead of a JSON filter
     * string.
     */
    @Override
    public PageInfo<WarehouseSupplyRelRespDto> queryByPagePost(WarehouseSupplyRelReqDto warehouseSupplyRelReqDto, Integer pageNum, Integer pageSize) {
         WarehouseSupplyRelEo warehouseSupplyRelEo = new WarehouseSupplyRelEo();
        DtoHelper.dto2Eo(warehouseSupplyRelReqDto, warehouseSupplyRelEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!CollectionUtils.isEmpty(warehouseSupplyRelReqDto.getCustomerIds())) {
            sqlFilters.add(SqlFilter.in("customer_id", warehouseSupplyRelReqDto.getCustomerIds()));
        }
        warehouseSupplyRelEo.setSqlFilters(sqlFilters);
        PageInfo<WarehouseSupplyRelEo> eoPageInfo = warehouseSupplyRelDas.selectPage(warehouseSupplyRelEo, pageNum, pageSize);
        PageInfo<WarehouseSupplyRelRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<WarehouseSupplyRelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, WarehouseSupplyRelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Same as queryWarehousePage, but it takes the request object directly instead of a JSON
     * filter string.
     */
    @Override
    public PageInfo<WarehouseSupplyRelRespDto> queryWarehousePagePost(WarehouseSupplyRelReqDto warehouseSupplyRelReqDto, Integer pageNum, Integer pageSize) {
        Page<WarehouseSupplyRelRespDto> warehouseSupplyRelEos = warehouseSupplyRelDas.queryWarehousePage(warehouseSupplyRelReqDto, pageNum, pageSize);
        PageInfo<WarehouseSupplyRelRespDto> respDtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(respDtoPageInfo, warehouseSupplyRelEos, "list", "navigatepageNums");
        List<WarehouseSupplyRelRespDto> warehouseSupplyRelEoList = warehouseSupplyRelEos.getResult();
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(warehouseSupplyRelEoList)) {
            respDtoPageInfo.setList(warehouseSupplyRelEoList);
        }
        return respDtoPageInfo;
    }

    @Override
    public BaseImportRespDto importSplitWarehouse(BizImportRespDto<DeliveryConfigVo> addReqDto) {
        log.info("导入分仓配置 reqParams is {} . ", JSON.toJSONString(addReqDto));
        //1、校验

        // 数据导入
        List<DeliveryConfigVo> importVoList = addReqDto.getObjects();
        // Validation marks rows in place before they are split into failed and passed lists.
        checkImportData(addReqDto);

        //数据导入，看数据是否有误差描述
        List<DeliveryConfigVo> errorList = importVoList.stream().filter(c -> !StringUtils.isEmpty(c.getErrorDesc())).collect(Collectors.toList());
        log.info("errorList={}", JSONObject.toJSONString(errorList));

        // 将校验成功的新增
        List<DeliveryConfigVo> checkSuccessList = importVoList.stream().filter(c -> StringUtils.isEmpty(c.getErrorDesc())).collect(Collectors.toList());
        log.info("checkSuccessList={}", JSONObject.toJSONString(checkSuccessList));
        // 同步执行行数据更新仓库信息
        List<DeliveryConfigVo> writeErrorList = processWarehouseSupplyRel(checkSuccessList, addReqDto.getOrgId());

        // Validation failures come first in the list, then write failures; the two sets never
        // share a row.
        errorList.addAll(writeErrorList);

        // successNum subtracts write failures from the rows that passed validation. Example: 10
        // rows, 3 invalid, 7 valid and 1 write failure give num 10, successNum 6 and failNum 4,
        // with the four rows returned in errorList.
        return BaseImportRespDto.builder().num(importVoList.size()).successNum(checkSuccessList.size() - writeErrorList.size()).failNum(errorList.size()).errorList(errorList).build();
    }

    /**
     * Prefers the customer's own assignment of the requested type within the organization; only
     * when none exists does it return the organization's main warehouse of that type.
     */
    @Override
    public WarehouseSupplyRelRespDto getSubWarehouse(GetSubWarehouseReqDto reqDto) {
        log.info("getSubWarehouse reqDto={}", JSONObject.toJSONString(reqDto));
        WarehouseSupplyRelReqDto warehouseSupplyRelReqDto = new WarehouseSupplyRelReqDto();
        warehouseSupplyRelReqDto.setWarehouseType(reqDto.getWarehouseType());
        warehouseSupplyRelReqDto.setCustomerId(reqDto.getCustomerId());
        warehouseSupplyRelReqDto.setOrganizationId(reqDto.getOrganizationId());
        //1. 通过客户查询是否分发
        Page<WarehouseSupplyRelRespDto> warehouseSupplyRelEos = warehouseSupplyRelDas.queryWarehousePage(warehouseSupplyRelReqDto, 1, 1);
        if (warehouseSupplyRelEos.getResult() != null && !warehouseSupplyRelEos.getResult().isEmpty()) {
            log.info("getSubWarehouse 查询分仓为={}", JSONObject.toJSONString(warehouseSupplyRelEos.getResult().get(0)));
            return warehouseSupplyRelEos.getResult().get(0);
        }

        // 2. 若不存在分仓则通过查询主仓
        CsLogicWarehouseEo csLogicWarehouseEo = csLogicWarehouseMapper.selectOne(new LambdaQueryWrapper<CsLogicWarehouseEo>()
            .eq(CsLogicWarehouseEo::getOrganizationId, reqDto.getOrganizationId())
            .eq(CsLogicWarehouseEo::getWarehouseType, reqDto.getWarehouseType())
            .eq(CsLogicWarehouseEo::getMainWarehouse, "1")
        );

        // The main warehouse is the row whose mainWarehouse column equals "1" for this
        // organization and type.
        log.info("getSubWarehouse 查询主仓为={}", JSONObject.toJSONString(csLogicWarehouseEo));
        WarehouseSupplyRelRespDto warehouseSupplyRelRespDto = new WarehouseSupplyRelRespDto();
        BeanUtil.copyProperties(csLogicWarehouseEo, warehouseSupplyRelRespDto);
        // BeanUtil copies same-named properties only, so the warehouse's primary key is moved by
        // hand into warehouseId, which the relation rows also use for the warehouse's id.
        warehouseSupplyRelRespDto.setWarehouseId(csLogicWarehouseEo.getId());
        log.info("getSubWarehouse 返回主仓为={}", JSONObject.toJSONString(warehouseSupplyRelRespDto));
        return warehouseSupplyRelRespDto;
    }
}
