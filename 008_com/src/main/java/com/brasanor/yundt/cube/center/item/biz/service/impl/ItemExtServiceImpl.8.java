package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ProductModelTypeEnum;
import com.brasanor.yundt.cube.center.item.api.common.enums.Status;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemRelationConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSyncReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.utils.BarcodeUtil;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.github.pagehelper.PageInfo;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.xml.bind.DatatypeConverter;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ItemExtServiceImpl extends JoinServiceImpl<ItemExtMapper, ItemEo> implements IItemExtService {

	@Autowired
	private ItemDas itemDas;

	@Autowired
	private ItemSkuDas itemSkuDas;

	@Resource
	private ICacheService cacheService;

	/**
	 * The codes are compared as plain strings, split on commas, with no trimming.
	 */
	@Value("#{'${sap.virtual.item:5201,5202,5203,5204,5205}'.split(',')}")
	private String[] virtuals;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void itemBatchSync(List<ItemSyncReqDto> itemSyncReqDtoList) {
		List<String> itemCodes = itemSyncReqDtoList.stream().map(ItemSyncReqDto::getCode).collect(Collectors.toList());
		// 获取item表已存在的code的映射关系
		List<ItemEo> itemEos = itemDas.filter().in("code", itemCodes).list();
		// If several stored rows share a code, the first one is kept.
		Map<String, ItemEo> itemEoMap = itemEos.stream().collect(Collectors.toMap(StdItemEo::getCode, Function.identity(), (k1, k2) -> k1));
		// 获取item_sku表已存在的code的映射关系
		List<ItemSkuEo> itemSkuEos = itemSkuDas.filter().in("code", itemCodes).list();
		Map<String, ItemSkuEo> itemSkuEoMap = itemSkuEos.stream().collect(Collectors.toMap(StdItemSkuEo::getCode, Function.identity(), (k1, k2) -> k1));

		Map<String, ItemEo> addItemMap = new HashMap<>();
		Map<String, ItemEo> updateItemMap = new HashMap<>();
		Map<String, ItemSkuEo> addItemSkuMap = new HashMap<>();
		Map<String, ItemSkuEo> updateItemSkuMap = new HashMap<>();

		Map<String, ItemEo> stringItemEoMap = null;
		List<ItemEo> itemEoList = new ArrayList<>();
		// 数据入库
		if (!CollUtil.isEmpty(itemEoMap)) {
			itemSyncReqDtoList.forEach(v -> {
				ItemEo itemEo = new ItemEo();
				// 数据已存在更新操作
				ItemEo it = itemEoMap.get(v.getCode());
				if (null != it) {
					Integer status = it.getStatus();
					Long id = it.getId();
					//名称不更新
					String name = it.getName();
					String displayName = it.getDisplayName();
					// setItem overwrites the id (with getId()), status, name and display name, so
					// they are read first and put back after it; moving these reads below setItem
					// would update the row under a different id and overwrite the name.
					setItem(v, it);
					it.setId(id);
					it.setStatus(status);
					it.setName(name);
					//名称不更新
					it.setDisplayName(displayName);
					setItemDir(v, it);
					updateItemMap.put(it.getCode(), it);
					itemEoList.add(it);
				} else {
					// 数据不存在新增操作
					setItem(v, itemEo);
					setItemDir(v, itemEo);
					addItemMap.put(v.getCode(), itemEo);
					itemEoList.add(itemEo);
				}
			});
		} else {
			itemSyncReqDtoList.forEach(v -> {
				ItemEo itemEo = new ItemEo();
				setItem(v, itemEo);
				setItemDir(v, itemEo);
				addItemMap.put(v.getCode(), itemEo);
				itemEoList.add(itemEo);
			});
		}

		// Every request code lands in itemEoList, new or existing, so setItemSku always finds its
		// item here; on duplicate codes the first entry wins.
		stringItemEoMap = itemEoList.stream()
				.collect(Collectors.toMap(StdItemEo::getCode, Function.identity(), (k1, k2) -> k1));

		Map<String, ItemEo> finalStringItemEoMap = stringItemEoMap;
		if (!CollUtil.isEmpty(itemSkuEoMap)) {
			itemSyncReqDtoList.forEach(v -> {
				ItemSkuEo itemSkuEo = new ItemSkuEo();
				ItemSkuEo itemSku = itemSkuEoMap.get(v.getCode());
				if (null != itemSku) {
					setItemSku(v, itemSku, finalStringItemEoMap);
					// 商品名称，同步名称为空时保留原名称
					itemSku.setName(v.getName() != null ? v.getName() : itemSku.getName());
					updateItemSkuMap.put(itemSku.getCode(), itemSku);
				} else {
					setItemSku(v, itemSkuEo, finalStringItemEoMap);
					addItemSkuMap.put(v.getCode(), itemSkuEo);
				}

			});
		} else {
			itemSyncReqDtoList.forEach(v -> {
				ItemSkuEo itemSkuEo = new ItemSkuEo();
				setItemSku(v, itemSkuEo, finalStringItemEoMap);
				addItemSkuMap.put(v.getCode(), itemSkuEo);
			});
		}

		// Items are written before SKUs, and inserts before updates; a SKU references its item by
		// itemId.
		List<ItemEo> extItemEoList = new ArrayList<>(addItemMap.values());
		if (!CollUtil.isEmpty(extItemEoList)){
			itemDas.insertBatch(extItemEoList);
		}
		updateItemMap.forEach((k, v) -> {
			itemDas.updateSelective(v);
		});
		List<ItemSkuEo> extItemSkuEoList = new ArrayList<>(addItemSkuMap.values());
		if (!CollUtil.isEmpty(extItemSkuEoList)){
			itemSkuDas.insertBatch(extItemSkuEoList);
		}
		updateItemSkuMap.forEach((k, v) -> {
			itemSkuDas.updateSelective(v);
		});

		// 清空商品缓存
		cacheService.delCacheByPattern("item_trade_", "*");
	}

	/**
	 * 根据同步数据填充商品信息
	 */
	private void setItem(ItemSyncReqDto v, ItemEo itemEo) {
		List virtualList = Arrays.asList(virtuals);
		CubeBeanUtils.copyProperties(itemEo, v);
		itemEo.setId(getId());
		itemEo.setCode(v.getCode());
		itemEo.setDisplayName(v.getName());
		itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
		itemEo.setPrincipalPerson(v.getPrincipalPerson());
		itemEo.setType(ItemType.GENERAL_ITEM.getStatus());
		// Items default to general and become virtual only when the third classification is one of
		// the configured codes; the virtual type is set only when a class code is present.
		if(StringUtils.isNotBlank(v.getProdThrClassify()) && virtualList.contains(v.getProdThrClassify())){
			itemEo.setType(ItemType.V_ITEM.getStatus());
			if (StringUtils.isNotBlank(v.getProdClassCode())){
				String virtualType = ProductModelTypeEnum.getType(v.getProdClassCode());
				itemEo.setVirtualType(virtualType);
			}
		}
	}

	/**
	 * 根据同步数据填充商品SKU信息
	 */
	private void setItemSku(ItemSyncReqDto v, ItemSkuEo itemSkuEo, Map<String, ItemEo> stringItemEoMap) {
		ItemEo itemEo = stringItemEoMap.get(v.getCode());
		CubeBeanUtils.copyProperties(itemSkuEo, v);
		itemSkuEo.setGrossWeight(v.getGrossWeight());
		itemSkuEo.setNetWeight(v.getNetWeight());
		// The sync carries one weight unit, used for both gross and net weight.
		itemSkuEo.setGrossWeightUnit(v.getWeightUnit());
		itemSkuEo.setNetWeightUnit(v.getWeightUnit());
		itemSkuEo.setSpecsUnit(v.getSpecsUnit());
		itemSkuEo.setPcSpecs(v.getPcSpecs());
		itemSkuEo.setCarSpecs(v.getCarSpecs());
		itemSkuEo.setCalcuUnit(v.getCalcuUnit());
		// The SKU takes the id of the matching item built above and keeps a JSON snapshot of that
		// item in attr.
		itemSkuEo.setItemId(itemEo.getId());
		itemSkuEo.setCode(v.getCode());
		itemSkuEo.setName(v.getName());
		itemSkuEo.setAttr(JSON.toJSONString(itemEo));
		itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());
		if (StringUtils.isNotEmpty(v.getEnCode())) {
			// The barcode is stored as a Base64 image and only when an encoding is given; without
			// one, any existing barcode is left as it is.
			byte[] bytes = BarcodeUtil.generateBarCode(v.getEnCode(), 6, 0.2, true, false);
			String imgStr = DatatypeConverter.printBase64Binary(bytes);
			itemSkuEo.setBarCode(imgStr);
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void itemIncrementSync(List<ItemSyncReqDto> itemSyncReqDtoList) {
		// A null or empty batch returns before the cache is cleared.
		if (CollUtil.isEmpty(itemSyncReqDtoList)) {
			return;
		}
		List virtualList = Arrays.asList(virtuals);
		itemSyncReqDtoList.stream().forEach(v -> {
			ItemEo itemEo = ItemEo.newInstance();
			itemEo.setCode(v.getCode());
			// The lookup must run before dto2Eo, because dto2Eo fills the same object and would
			// widen the match past the code.
			ItemEo item = itemDas.selectOne(itemEo);
			DtoHelper.dto2Eo(v, itemEo);
			//用于前台显示的名称
			itemEo.setDisplayName(itemEo.getName());
			ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
			if (item == null) {
				//中台不存在 --新增
				CubeBeanUtils.copyProperties(itemEo, v);
				itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
				itemEo.setPrincipalPerson(v.getPrincipalPerson());
				setItemDir(v,itemEo);
				//商品性质-普通商品
				itemEo.setType(ItemType.GENERAL_ITEM.getStatus());
				if(StringUtils.isNotBlank(v.getProdThrClassify()) && virtualList.contains(v.getProdThrClassify())){
					//商品性质-虚拟套餐
					itemEo.setType(ItemType.V_ITEM.getStatus());
					if (StringUtils.isNotBlank(v.getProdClassCode())){
						String virtualType = ProductModelTypeEnum.getType(v.getProdClassCode());
						itemEo.setVirtualType(virtualType);
					}
				}
				itemDas.insert(itemEo);

				CubeBeanUtils.copyProperties(itemSkuEo, v);
				// The item id is read only after the insert above.
				itemSkuEo.setItemId(itemEo.getId());
				itemSkuEo.setCode(itemEo.getCode());
				itemSkuEo.setName(itemEo.getName());
				itemSkuEo.setAttr(JSON.toJSONString(itemEo));
				itemSkuEo.setGrossWeight(v.getGrossWeight());
				itemSkuEo.setNetWeight(v.getNetWeight());
				itemSkuEo.setNetWeightUnit(v.getWeightUnit());
				itemSkuEo.setGrossWeightUnit(v.getWeightUnit());
				//支持预售
				itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());
				if (StringUtils.isNotEmpty(v.getEnCode())) {
					byte[] bytes = BarcodeUtil.generateBarCode(v.getEnCode(), 6, 0.2, true, false);
					String imgStr = DatatypeConverter.printBase64Binary(bytes);
					itemSkuEo.setBarCode(imgStr);
				}
				// A SKU with this code can exist even when its item does not, so it is updated in
				// place rather than inserted a second time.
				ItemSkuEo skuEo = itemSkuDas.filter().eq("code", v.getCode()).one();
				if (null != skuEo) {
					itemSkuEo.setId(skuEo.getId());
					itemSkuDas.updateSelective(itemSkuEo);
				} else {
					itemSkuDas.insert(itemSkuEo);
				}

			} else {
				//中台存在 --更新
				CubeBeanUtils.copyProperties(item, v);
				item.setDisplayName(item.getName());
				item.setName(item.getName());
				item.setPrincipalPerson(v.getPrincipalPerson());
				setItemDir(v,item);
				// For an existing item the type is only ever set to virtual here; otherwise it
				// stays as the copy left it and is never reset to general.
				if(StringUtils.isNotBlank(v.getProdThrClassify()) && virtualList.contains(v.getProdThrClassify())){
					//商品性质-虚拟套餐
					item.setType(ItemType.V_ITEM.getStatus());
					if (StringUtils.isNotBlank(v.getProdClassCode())){
						String virtualType = ProductModelTypeEnum.getType(v.getProdClassCode());
						item.setVirtualType(virtualType);
					}
				}
				itemDas.updateSelective(item);

				itemSkuEo.setCode(item.getCode());
				// When no SKU has this code, the query object itself, holding only the code,
				// becomes the new SKU.
				ItemSkuEo itemSku = itemSkuDas.selectOne(itemSkuEo);
				boolean skuExists = null != itemSku;
				if (!skuExists) {
					// SKU不存在时以查询条件对象作为新SKU
					itemSku = itemSkuEo;
				}
				CubeBeanUtils.copyProperties(itemSku, v);
				// 商品名称，同步名称为空时保留原名称
				itemSku.setName(v.getName() != null ? v.getName() : itemSku.getName());
				itemSku.setAttr(JSON.toJSONString(item));
				//支持预售
				itemSku.setAdvanceSale(Status.ADVANCE_SALE.getCode());
				itemSku.setItemId(item.getId());
				// 毛重
				itemSku.setGrossWeight(v.getGrossWeight());
				// 净重
				itemSku.setNetWeight(v.getNetWeight());
				itemSku.setNetWeightUnit(v.getWeightUnit());
				itemSku.setGrossWeightUnit(v.getWeightUnit());
				if (StringUtils.isNotEmpty(v.getEnCode())) {
					byte[] bytes = BarcodeUtil.generateBarCode(v.getEnCode(), 6, 0.2, true, false);
					String imgStr = DatatypeConverter.printBase64Binary(bytes);
					itemSku.setBarCode(imgStr);
				}
				if (skuExists) {
					itemSkuDas.updateSelective(itemSku);
				} else {
					itemSkuDas.insert(itemSku);
				}
			}
		});
		// 清空商品缓存
		cacheService.delCacheByPattern("item_trade_", "*");
	}

	@Override
	public PageInfo<ItemRespDto> queryItemPage(ItemRelationConditionReqDto itemQueryConditionReqDto) {
		// Newest updates come first.
		ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
		queryItemPageCondition(sqlFilters, itemQueryConditionReqDto);
		PageInfo<ItemEo> eoPageInfo = sqlFilters.page(itemQueryConditionReqDto.getPageNum(),
				itemQueryConditionReqDto.getPageSize());
		PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
		// The page list and navigation numbers are left out because the list is converted and set
		// separately below.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<ItemRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
		dtoList.stream().forEach(v -> {
			// itemId, itemCode and itemName repeat id, code and name for callers using the
			// relation fields.
			v.setItemId(v.getId());
			v.setItemCode(v.getCode());
			v.setItemName(v.getName());
		});
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}

	private void queryItemPageCondition(ExtQueryChainWrapper<ItemEo> sqlFilters,
			ItemRelationConditionReqDto itemQueryConditionReqDto) {
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemCode())) {
			sqlFilters.like("code", "%" + itemQueryConditionReqDto.getItemCode() + "%");
		}
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemName())) {
			sqlFilters.like("name", "%" + itemQueryConditionReqDto.getItemName() + "%");
		}
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getDisplayName())) {
			sqlFilters.like("display_name", "%" + itemQueryConditionReqDto.getDisplayName() + "%");
		}
		if (!CollUtil.isEmpty(itemQueryConditionReqDto.getDirId())) {
			sqlFilters.in("dir_id", itemQueryConditionReqDto.getDirId());
		}
		if (Objects.nonNull(itemQueryConditionReqDto.getProductModel())) {
			// A single value is wrapped in an array so that in() matches that value alone.
			sqlFilters.in("product_model", new Object[]{itemQueryConditionReqDto.getProductModel()});
		}
		if (Objects.nonNull(itemQueryConditionReqDto.getItemCategory())) {
			sqlFilters.in("item_category", new Object[]{itemQueryConditionReqDto.getItemCategory()});
		}
		if (Objects.nonNull(itemQueryConditionReqDto.getProdLargeClass())) {
			sqlFilters.in("prod_large_class", new Object[]{itemQueryConditionReqDto.getProdLargeClass()});
		}
		if (Objects.nonNull(itemQueryConditionReqDto.getGasClass())) {
			sqlFilters.in("gas_class", new Object[]{itemQueryConditionReqDto.getGasClass()});
		}
		if (!CollUtil.isEmpty(itemQueryConditionReqDto.getDirPrefixId())) {
			sqlFilters.in("dir_prefix_id", itemQueryConditionReqDto.getDirPrefixId());
		}
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getCreateBeginTime())) {
			sqlFilters.ge("create_time", itemQueryConditionReqDto.getCreateBeginTime());
		}
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getCreateEndTime())) {
			sqlFilters.le("create_time", itemQueryConditionReqDto.getCreateEndTime());
		}
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getUpdateBeginTime())) {
			sqlFilters.ge("update_time", itemQueryConditionReqDto.getUpdateBeginTime());
		}
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getUpdateEndTime())) {
			sqlFilters.le("update_time", itemQueryConditionReqDto.getUpdateEndTime());
		}
		// 未指定商品性质时查询全部性质
		List<Integer> types = new ArrayList<>();
		if (CollUtil.isEmpty(itemQueryConditionReqDto.getTypes())) {
			types.add(ItemType.GENERAL_ITEM.getStatus());
			types.add(ItemType.GIF_ITEM.getStatus());
			types.add(ItemType.COMB_ITEM.getStatus());
			types.add(ItemType.V_ITEM.getStatus());
		} else {
			types = itemQueryConditionReqDto.getTypes();
		}
		// The type filter is always applied, so rows whose type is outside these four never appear
		// when no types are given.
		sqlFilters.in("type", types);
		// 销售组任一匹配
		List<String> saleGroups = itemQueryConditionReqDto.getSaleGroups();
		if (CollectionUtil.isNotEmpty(saleGroups)) {
			StringBuilder sql = new StringBuilder();
			List<Object> likeValues = new ArrayList<>();
			sql.append(" ( ");
			int maxIndex = saleGroups.size() - 1;
			for (int i = 0; i < saleGroups.size(); i++) {
				// Each value is bound through a {i} placeholder rather than written into the SQL.
				// Two groups give " (  sale_group like {0} or  sale_group like {1})" with values
				// "%a%" and "%b%". The brackets keep the OR from spreading into the other AND
				// conditions.
				sql.append(" sale_group like {" + i + "}");
				likeValues.add("%" + saleGroups.get(i) + "%");
				if (i < maxIndex) {
					sql.append(" or ");
				}
			}
			sql.append(")");
			sqlFilters.apply(sql.toString(), likeValues.toArray());
		}
	}
}
