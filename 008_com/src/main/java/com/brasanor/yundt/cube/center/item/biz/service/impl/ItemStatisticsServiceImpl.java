/*
 * Keeps a ranked list of items as statistics rows, each carrying an item id and code, a sort
 * value, a top flag and effective and disable statuses. Rows can be added singly or in batches,
 * enabled or disabled, swapped with a neighbour, deleted logically, and paged with item details
 * merged in. Several queries list rows by descending sort, so a larger sort value ranks higher.
 * Batch adds and re-enabling are checked against statisticsSize. getEffectiveItem joins items,
 * on-shelf records, ranked rows, SKUs, pictures and optionally storage balances into response rows
 * for a caller's item ids.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.common.enums.Constant;
import com.brasanor.yundt.cube.center.item.api.common.enums.FileType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ShelfAddressEnum;
import com.brasanor.yundt.cube.center.item.api.common.enums.StatisticsType;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEffectiveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMoveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatisticsReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.EffectiveStaticsItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemStatisticsRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemStatisticsService;
import com.brasanor.yundt.cube.center.item.biz.utils.PageInfoUtil;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemStatisticsDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemStatisticsEo;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdShelfEo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemStatisticsReqVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemStatisticsRespVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 *  热销榜服务实现类
 * </p>
 */

@Service
public class ItemStatisticsServiceImpl implements IItemStatisticsService {
	
	protected Logger logger = LoggerFactory.getLogger(this.getClass());

	@Resource
	private ItemStatisticsDas itemStatisticsDas;
	@Resource
	private ItemDas itemDas;
	@Resource
	private ItemMediasDas mediasDas;
	@Resource
	private ItemSkuDas skuDas;
	@Resource
	private ItemStorageDas itemStorageDas;


	final static Integer PRICE_SYSTEM = 1;
	/**
	 * Limit on effective rows, read from item.statistics.size with default 50; once the effective
	 * count reaches it, batch adds and re-enabling throw a BizException.
	 */
	@Value("${item.statistics.size:50}")
	private Integer statisticsSize = 50;
	@Resource
	private RItemBundleDas rItemBundleDas;
	@Resource
	private ShelfDas shelfDas;

	/**
	 * Read from item.storage.isVirStorage, default false. In getEffectiveItem, true makes stock
	 * figures come from storage balances; false makes combination items report their sub-item
	 * quantities instead.
	 */
	@Value("${item.storage.isVirStorage:false}")
	private boolean isVirStorage;

	/**
	 * Copies the request onto a new entity, inserts it and returns the id read from that entity
	 * after the insert.
	 */
	@Override
	public Long addItemStatistics(ItemStatisticsReqDto addReqDto) {
		ItemStatisticsEo itemStatisticsEo = new ItemStatisticsEo();
		DtoHelper.dto2Eo(addReqDto, itemStatisticsEo);
		this.itemStatisticsDas.insert(itemStatisticsEo);
		return itemStatisticsEo.getId();
	}

	@Override
	public void addBatchItemStatistics(List<ItemStatisticsReqDto> reqDtos) {
		// Effective rows, highest sort first, read before any insert. The first of them is the
		// current head, and their count is compared with the limit.
		List<ItemStatisticsEo> itemStatisticsEoList = itemStatisticsDas.filter()
				.eq("effective_status", StatisticsType.EFFECTIVE_STATUS.getStatus())
				.orderByDesc("sort")
				.list();
		// Only rows already stored are counted, not the incoming batch. With limit 50 and 50
		// effective rows, any batch is refused.
		if(itemStatisticsEoList.size() >= statisticsSize){
			throw new BizException(ItemExtExceptionCode.STATISTICS_OVER_COUNT.getCode(),ItemExtExceptionCode.STATISTICS_OVER_COUNT.getMsg());
		}
		List<String> itemCodes = reqDtos.stream().map(ItemStatisticsReqDto::getItemCode).collect(Collectors.toList());
		List<ItemEo> itemEos = itemDas.filter().in("code",itemCodes).list();
		// Indexes the looked-up items by code, keeping the first item when two share a code.
		Map<String, ItemEo> itemEoMap = itemEos.stream().collect(Collectors.toMap(StdItemEo::getCode,Function.identity(), (k1,k2)->k1));
		ItemStatisticsEo currentStatisticsEo = null;
		// With no effective rows, currentSort stays 0 and currentStatisticsEo stays null, so the
		// closing swap is skipped.
		Integer currentSort = 0;
		if(!CollectionUtils.isEmpty(itemStatisticsEoList)) {
			currentStatisticsEo = itemStatisticsEoList.get(0);
			currentSort = currentStatisticsEo.getSort();
		}
		List<ItemStatisticsEo> statisticsEos = new ArrayList<>();
		// New rows take consecutive values above the stored maximum. With maxSort 10, a batch of
		// three new codes gets 11, 12 and 13.
		Integer maxSort = itemStatisticsDas.getMaxSort();
		for (ItemStatisticsReqDto v : reqDtos){
			ItemStatisticsEo statisticsEo = new ItemStatisticsEo();
			statisticsEo.setItemId(v.getItemId());
			statisticsEo.setItemCode(v.getItemCode());
			statisticsEo.setTop(0);
			// The entity holding item id, code and top 0 serves as the query example. A row is
			// inserted only when nothing matches, so items already ranked are passed over without
			// error.
			List<ItemStatisticsEo> itemStatisticsEos = itemStatisticsDas.select(statisticsEo,false);
			if(CollectionUtils.isEmpty(itemStatisticsEos)){
				// Spec content comes from the item with the same code, or is null when that code
				// was not found; it is left unset when no codes matched at all.
				if(!CollectionUtils.isEmpty(itemEoMap)){
					ItemEo itemEo = itemEoMap.get(v.getItemCode());
					statisticsEo.setSpecContent(null == itemEo ? null : itemEo.getSpecContent());
				}
				statisticsEo.setEffectiveStatus(StatisticsType.EFFECTIVE_STATUS.getStatus());
				statisticsEo.setIsDisable(StatisticsType.ENABLE.getStatus());
				statisticsEo.setSort(maxSort + 1);
				// Clears the id so the batch insert creates new rows.
				statisticsEo.setId(null);
				maxSort ++;
				statisticsEos.add(statisticsEo);
			}
		}
		// Writes all new rows in one batch call after the loop; an empty list writes nothing.
		saveStatistics(statisticsEos);
		
		// Re-reads the effective rows so the new highest-sort row can be found.
		List<ItemStatisticsEo> statisticsEoList = itemStatisticsDas.filter()
				.eq("effective_status", StatisticsType.EFFECTIVE_STATUS.getStatus())
				.orderByDesc("sort")
				.list();
		ItemStatisticsEo nextStatisticsEo = null;
		Integer nextSort = 0;
		if(!CollectionUtils.isEmpty(statisticsEoList)) {
			nextStatisticsEo = statisticsEoList.get(0);
			nextSort = nextStatisticsEo.getSort();
		}
		// Swaps sort values between the old head and the new head. With old head at 10 and new
		// rows at 11 and 12, the old head gets 12 and the row added last gets 10. If nothing was
		// inserted, both name the same row and the values stay as they were.
		if(null != currentStatisticsEo && null != nextStatisticsEo){
			currentStatisticsEo.setSort(nextSort);
			nextStatisticsEo.setSort(currentSort);
			itemStatisticsDas.updateSelective(currentStatisticsEo);
			itemStatisticsDas.updateSelective(nextStatisticsEo);
		}
		
	}

	/**
	 * Inserts the given rows as one batch; a null or empty list does nothing.
	 */
	@Transactional(rollbackFor = Exception.class)
	public void saveStatistics(List<ItemStatisticsEo> statisticsEos) {
		if(!CollectionUtils.isEmpty(statisticsEos)){
			itemStatisticsDas.insertBatch(statisticsEos);
		}
	}

	/**
	 * Copies the request onto a fresh entity and passes it to updateSelective.
	 */
	@Override
	public void modifyItemStatistics(ItemStatisticsReqDto modifyReqDto) {
		ItemStatisticsEo itemStatisticsEo = new ItemStatisticsEo();
		DtoHelper.dto2Eo(modifyReqDto, itemStatisticsEo);
		this.itemStatisticsDas.updateSelective(itemStatisticsEo);
	}

	/**
	 * ids is a comma-separated list, for example "3,7", which deletes rows 3 and 7 logically in
	 * that order. A part that is not a number throws NumberFormatException, and rollbackFor =
	 * Exception rolls back the deletes already made.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void removeItemStatistics(String ids, Long instanceId) {
		String[] removeIds = ids.split(",");
		for (String id : removeIds){
			this.itemStatisticsDas.logicDeleteById(Long.valueOf(id));
		}
	}

	/**
	 * Logical delete of a single row by id.
	 */
	@Override
	public void removeStatistics(Long id) {
		itemStatisticsDas.logicDeleteById(id);
	}

	/**
	 * Toggles a row. An enabled row becomes disabled and loses its effective status; any other row
	 * is enabled and made effective again, but only while the effective count is below
	 * statisticsSize. A missing id throws ITEM_DATA_NOT_EXIST.
	 */
	@Override
	public void enableStatisticsItem(Long id) {
		ItemStatisticsEo statisticsEo = itemStatisticsDas.selectByPrimaryKey(id);
		if (statisticsEo == null) {
			throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
		}
		if(StatisticsType.ENABLE.getStatus() == statisticsEo.getIsDisable()){
			statisticsEo.setIsDisable(StatisticsType.DISABLE.getStatus());
			statisticsEo.setEffectiveStatus(StatisticsType.LOSE_EFFECTIVE.getStatus());
		} else {
			// Counts every effective row against the limit before enabling this one.
			List<ItemStatisticsEo> itemStatisticsEos = itemStatisticsDas.filter().eq("effective_status",StatisticsType.EFFECTIVE_STATUS.getStatus()).list();
			if(itemStatisticsEos.size() >= statisticsSize){
				throw new BizException(ItemExtExceptionCode.STATISTICS_ITEM_COUNT.getCode(),ItemExtExceptionCode.STATISTICS_ITEM_COUNT.getMsg());
			}
			statisticsEo.setIsDisable(StatisticsType.ENABLE.getStatus());
			statisticsEo.setEffectiveStatus(StatisticsType.EFFECTIVE_STATUS.getStatus());
		}
		itemStatisticsDas.updateSelective(statisticsEo);
	}

	/**
	 * Swaps the sort values of the current row and the row above it, then saves both in one
	 * transaction. For example, current 5 and previous 8 become 8 and 5.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void moveUp(ItemMoveReqDto reqDto) {
		if (reqDto == null){
			throw new BizException(ItemExtExceptionCode.METHOD_PARAM_EMPTY.getCode(),ItemExtExceptionCode.METHOD_PARAM_EMPTY.getMsg());
		}
		// A null preId means there is no row above, so the move is refused.
		if( null == reqDto.getPreId()){
			throw new BizException(ItemExtExceptionCode.ITEM_NOT_MOVE_UP.getCode(),ItemExtExceptionCode.ITEM_NOT_MOVE_UP.getMsg());
		}
		ItemStatisticsEo statisticsEo = itemStatisticsDas.filter().eq("id",reqDto.getCurrentId()).one();
		if(statisticsEo == null){
			throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(),ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
		}
		Integer currentSort = statisticsEo.getSort();
		ItemStatisticsEo statisticsEoPrev = itemStatisticsDas.filter().eq("id",reqDto.getPreId()).one();
		if(statisticsEoPrev == null){
			throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(),ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
		}
		Integer preSort = statisticsEoPrev.getSort();
		statisticsEo.setSort(preSort);
		statisticsEoPrev.setSort(currentSort);
		// When top is "1", the moved row is marked as pinned and the row it passed loses its pin.
		if("1".equals(reqDto.getTop())){
			statisticsEo.setTop(1);
			statisticsEoPrev.setTop(0);
		}
		itemStatisticsDas.updateSelective(statisticsEo);
		itemStatisticsDas.updateSelective(statisticsEoPrev);
	}

	/**
	 * Mirror of moveUp using nextId. It swaps sort values with the row below and leaves the top
	 * flags unchanged.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public void moveDown(ItemMoveReqDto reqDto) {
		if (reqDto == null){
			throw new BizException(ItemExtExceptionCode.METHOD_PARAM_EMPTY.getCode(),ItemExtExceptionCode.METHOD_PARAM_EMPTY.getMsg());
		}
		// A null nextId means there is no row below, so the move is refused.
		if( null == reqDto.getNextId()){
			throw new BizException(ItemExtExceptionCode.ITEM_NOT_MOVE_DOWN.getCode(),ItemExtExceptionCode.ITEM_NOT_MOVE_DOWN.getMsg());
		}
		ItemStatisticsEo statisticsEo = itemStatisticsDas.filter().eq("id",reqDto.getCurrentId()).one();
		if(statisticsEo == null){
			throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(),ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
		}
		Integer currentSort = statisticsEo.getSort();

		ItemStatisticsEo statisticsEoNext = itemStatisticsDas.filter().eq("id",reqDto.getNextId()).one();
		if(statisticsEoNext == null){
			throw new BizException(ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getCode(),ItemExtExceptionCode.ITEM_DATA_NOT_EXIST.getMsg());
		}
		Integer nextSort = statisticsEoNext.getSort();
		statisticsEo.setSort(nextSort);
		statisticsEoNext.setSort(currentSort);

		itemStatisticsDas.updateSelective(statisticsEo);
		itemStatisticsDas.updateSelective(statisticsEoNext);
	}

	/**
	 * Loads the row by primary key and copies it into a new response DTO.
	 */
	@Override
	public ItemStatisticsRespDto queryById(Long id) {
		ItemStatisticsEo itemStatisticsEo =  this.itemStatisticsDas.selectByPrimaryKey(id);
		ItemStatisticsRespDto itemStatisticsRespDto = new ItemStatisticsRespDto();
		DtoHelper.eo2Dto(itemStatisticsEo, itemStatisticsRespDto);
		return itemStatisticsRespDto;
	}

	/**
	 * The filter JSON becomes an entity whose fields act as the query example for paging.
	 */
	@Override
	public PageInfo<ItemStatisticsRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		// 此处使用alibaba-fastjson解析筛选条件
		ItemStatisticsReqDto itemStatisticsReqDto = JSON.parseObject(filter,ItemStatisticsReqDto.class);
		ItemStatisticsEo itemStatisticsEo = new ItemStatisticsEo();
		DtoHelper.dto2Eo(itemStatisticsReqDto, itemStatisticsEo);

		PageInfo<ItemStatisticsEo> eoPageInfo = itemStatisticsDas.selectPage(itemStatisticsEo, pageNum, pageSize);
		PageInfo<ItemStatisticsRespDto> dtoPageInfo = new PageInfo<>();
		// Paging metadata is copied except list and navigatepageNums. The list is converted
		// separately because its element type differs.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[] { "list", "navigatepageNums" });
		List<ItemStatisticsRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemStatisticsRespDto.class);
		dtoPageInfo.setList(dtoList);

		return dtoPageInfo;
	}



	/**
	 * Pinned rows come first and sorted rows after them, both queried with the same code, name and
	 * spec filters. The joined list is then paged in memory by PageInfoUtil.
	 */
	@Override
	public PageInfo<ItemStatisticsRespDto> page(ItemQueryConditionReqDto queryConditionReqDto) {
		List<ItemStatisticsRespDto> statisticsRespDtos = Lists.newArrayList();

		// 置顶
		ItemStatisticsReqVo reqVo = new ItemStatisticsReqVo();
		reqVo.setItemCode(queryConditionReqDto.getItemCode());
		reqVo.setItemName(queryConditionReqDto.getItemName());
		reqVo.setSpecContent(queryConditionReqDto.getSpecContent());
		List<ItemStatisticsRespDto> topList = Lists.newArrayList();
		List<ItemStatisticsRespVo> respVosTop = itemStatisticsDas.queryStatisticesTop(reqVo);
		CubeBeanUtils.copyCollection(topList, respVosTop, ItemStatisticsRespDto.class);

		// 排序
		List<ItemStatisticsRespDto> sortList = Lists.newArrayList();
		List<ItemStatisticsRespVo> respVosSort = itemStatisticsDas.queryStatisticesSortList(reqVo);
		CubeBeanUtils.copyCollection(sortList, respVosSort, ItemStatisticsRespDto.class);

		statisticsRespDtos.addAll(topList);
		statisticsRespDtos.addAll(sortList);

		return PageInfoUtil.selectPage(statisticsRespDtos, queryConditionReqDto.getPageNum(), queryConditionReqDto.getPageSize());
	}

	/**
	 * Pinned rows come first through the descending top order. Code and spec are matched with
	 * like, and the name filter goes through the item table.
	 */
	@Override
	public PageInfo<ItemStatisticsRespDto> queryPage(ItemQueryConditionReqDto queryConditionReqDto) {
		ExtQueryChainWrapper<ItemStatisticsEo> sqlFilters = itemStatisticsDas.filter().orderByDesc("top");
		if(StringUtils.isNotBlank(queryConditionReqDto.getItemCode())){
			sqlFilters.like("item_code", "%"+queryConditionReqDto.getItemCode()+"%");
		}
		// Item names matching the text become an item_code IN filter. When no name matches,
		// item_code is compared with the name text itself.
		if(StringUtils.isNotBlank(queryConditionReqDto.getItemName())){
			ExtQueryChainWrapper<ItemEo> sqlFilterList = itemDas.filter();
			sqlFilterList.like("name","%"+queryConditionReqDto.getItemName()+"%");
            List<ItemEo> itemEoList = sqlFilterList.list();
            if(!CollectionUtils.isEmpty(itemEoList)){
                List<String> itemCodes = itemEoList.stream().map(StdItemEo::getCode).collect(Collectors.toList());
                sqlFilters.in("item_code",itemCodes);
            } else {
                sqlFilters.eq("item_code",queryConditionReqDto.getItemName());
            }
		}
		if(StringUtils.isNotBlank(queryConditionReqDto.getSpecContent())){
			sqlFilters.like("spec_content", "%"+queryConditionReqDto.getSpecContent()+"%");
		}
		PageInfo<ItemStatisticsEo> eoPageInfo = sqlFilters.page(queryConditionReqDto.getPageNum(), queryConditionReqDto.getPageSize());
		PageInfo<ItemStatisticsRespDto> dtoPageInfo = new PageInfo<>();
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[] { "list", "navigatepageNums" });
		List<ItemStatisticsRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemStatisticsRespDto.class);
		// With an empty page, the paging metadata is returned and no item lookups are made.
		if(CollectionUtils.isEmpty(dtoList)) return dtoPageInfo;
		
		List<ItemEo> itemEos = itemDas.selectByIds(dtoList.stream().map(ItemStatisticsRespDto::getItemId).collect(Collectors.toList()));
		Map<Long, ItemEo> itemEosMap = null;
		if(!CollectionUtils.isEmpty(itemEos)){
			// Indexes items by id, keeping the last item when ids repeat.
			itemEosMap = itemEos.stream().collect(Collectors.toMap(ItemEo::getId, Function.identity(), (k1,k2)->k2));
		}
		Map<Long, ItemEo> finalItemEosMap = itemEosMap;
		dtoList.stream().forEach(v->{
			// Name, id, code and spec content are replaced from the item looked up by the row's
			// item id; rows whose item is not found get nulls. Nothing is replaced when no items
			// were found.
			if(!CollectionUtils.isEmpty(finalItemEosMap)){
				v.setItemName(finalItemEosMap.get(v.getItemId()) == null ? null : finalItemEosMap.get(v.getItemId()).getName());
				v.setItemId(finalItemEosMap.get(v.getItemId()) == null ? null : finalItemEosMap.get(v.getItemId()).getId());
				v.setItemCode(finalItemEosMap.get(v.getItemId()) == null ? null : finalItemEosMap.get(v.getItemId()).getCode());
				v.setSpecContent(finalItemEosMap.get(v.getItemId()) == null ? null : finalItemEosMap.get(v.getItemId()).getSpecContent());
			}
			// Status labels are looked up in Constant maps keyed by the status number as text.
			v.setEffectiveStatusName(Constant.EffectiveStatus.get(String.valueOf(v.getEffectiveStatus())));
			v.setIsDisableName(Constant.IsDisable.get(String.valueOf(v.getIsDisable())));
		});
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}

	/**
	 * Filters the requested items step by step: items other than GIF_ITEM, then those on shelf at
	 * the requested address, then effective and enabled ranked rows. Any empty step returns an
	 * empty list. Each remaining ranked row becomes one response row carrying SKU, item, stock and
	 * picture data.
	 */
	@Override
	public List<EffectiveStaticsItemRespDto> getEffectiveItem(ItemEffectiveReqDto itemEffectiveReqDto) {
		List<EffectiveStaticsItemRespDto> staticsItemRespDtos = new ArrayList<>();
		// 查询商品信息
		List<ItemEo> itemEoList = itemDas.filter().in("id", itemEffectiveReqDto.getItemIds()).ne("type",ItemType.GIF_ITEM.getStatus()).list();
		if(CollectionUtils.isEmpty(itemEoList)){
			return staticsItemRespDtos;
		}
		// 查询商品是否上下架
		List<ShelfEo> shelfEos = shelfDas.filter().in("item_id", itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList())).eq("status", ShelfStatusEnum.ON_SHELF.getCode())
				.eq("shelf_address",StringUtils.isBlank(itemEffectiveReqDto.getShelfAddress()) ? ShelfAddressEnum.INTERNAL.getCode() : itemEffectiveReqDto.getShelfAddress())
				.list();
		// Shelf records must have ON_SHELF status at the requested shelf address, with INTERNAL
		// used when the address is blank.
		if(CollectionUtils.isEmpty(shelfEos)){
			return staticsItemRespDtos;
		}
		// 查询热销榜
		PageInfo<ItemStatisticsEo> pageInfo = itemStatisticsDas.filter().eq("effective_status", StatisticsType.EFFECTIVE_STATUS.getStatus())
				.eq("is_disable", StatisticsType.ENABLE.getStatus())
				.in("item_id", shelfEos.stream().map(StdShelfEo::getItemId).collect(Collectors.toList()))
				.orderByDesc("sort")
				.last(" limit 50")
				.page(itemEffectiveReqDto.getPageNum() == null ? 1 : itemEffectiveReqDto.getPageNum(), Integer.MAX_VALUE);

		// Ranked rows come highest sort first, restricted to items on shelf. The page number
		// defaults to 1, the page size is Integer.MAX_VALUE, and the query text ends with limit
		// 50.
		List<ItemStatisticsEo> statisticsEoList = pageInfo.getList();
		if(CollectionUtils.isEmpty(statisticsEoList)){
			return staticsItemRespDtos;
		}
		//查询库存信息
		Map<Long,List<ItemStorageEo>> itemStorageEoMap = null;
		// Storage rows are loaded only in storage mode, for every requested id, and grouped per
		// item newest update_time first. This makes element 0 of each group the latest balance.
		if(isVirStorage) {
			List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().in("item_id", itemEffectiveReqDto.getItemIds()).orderByDesc("update_time").list();
			if (!CollectionUtils.isEmpty(itemStorageEos)) {
				itemStorageEoMap = itemStorageEos.stream().collect(Collectors.groupingBy(StdItemStorageEo::getItemId));
			}
		}
		//	查询商品信息
		List<ItemEo> itemEos = itemDas.selectByIds(itemEffectiveReqDto.getItemIds());
		Map<Long,ItemEo> itemEosMap = null;
		if(!CollectionUtils.isEmpty(itemEos)){
			itemEosMap = itemEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1,k2)->k2));
		}
		//	查询sku
		List<ItemSkuEo> itemSkuEos = skuDas.selectByItemIds(itemEffectiveReqDto.getItemIds());
		Map<Long, ItemSkuEo> itemSkuEoMap = null;
		if(!CollectionUtils.isEmpty(itemSkuEos)){
			itemSkuEoMap = itemSkuEos.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId,Function.identity(), (k1,k2)->k2));
		}
		//	查询itemPic
		List<ItemMediasEo> itemMedias = mediasDas.filter().in("item_id", itemEffectiveReqDto.getItemIds()).eq("file_type", FileType.ITEM_PIC.getStatus()).list();
		Map<Long, List<ItemMediasEo>> itemMediasMap = null;
		if(!CollectionUtils.isEmpty(itemMedias)){
			itemMediasMap = itemMedias.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
		}
		Map<Long, ItemEo> finalItemEosMap = itemEosMap;
		Map<Long, List<ItemMediasEo>> finalItemMediasMap = itemMediasMap;
		Map<Long, ItemSkuEo> finalItemSkuEoMap = itemSkuEoMap;
		Map<Long, List<ItemStorageEo>> finalItemStorageEoMap = itemStorageEoMap;
		staticsItemRespDtos = statisticsEoList.stream().map(v->{
			EffectiveStaticsItemRespDto respDto = new EffectiveStaticsItemRespDto();
			respDto.setId(v.getId());
			respDto.setItemCode(v.getItemCode());
			respDto.setItemId(v.getItemId());
			if(!CollectionUtils.isEmpty(finalItemSkuEoMap)){
				ItemSkuEo itemSkuEo = finalItemSkuEoMap.get(v.getItemId());
				respDto.setSkuId(itemSkuEo != null ? itemSkuEo.getId() : null);
			}
			if(!CollectionUtils.isEmpty(finalItemEosMap)){
				ItemEo itemEo = finalItemEosMap.get(v.getItemId());
				respDto.setItemName(itemEo != null ? itemEo.getName() : null);
				respDto.setShopId(itemEo != null ? itemEo.getShopId() : null);
				// A null sales count is reported as 0.
				respDto.setSalesCount(itemEo.getSalesCount() == null ? 0L : itemEo.getSalesCount().longValue());
				respDto.setType(itemEo != null ? itemEo.getType():null);
				if(isVirStorage) {
					// For a combination item, each bundle row's num becomes how many bundles the
					// sub-item's latest balance covers, or 0 with no storage; the smallest of
					// these is the stock. Needing 2 of A with balance 9 and 3 of B with balance 6
					// gives 4 and 2, so the stock is "2". Only the loaded entities are changed.
					if (ItemType.COMB_ITEM.getStatus() == itemEo.getType()) {
						List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", v.getItemId()).list();
						if(!CollectionUtils.isEmpty(rItemBundleEos)){
							rItemBundleEos.forEach(i -> {
								List<ItemStorageEo> itemStorageEoList = itemStorageDas.filter().eq("shop_id", itemEo.getShopId()).eq("item_id", i.getSubItemId())
										.eq("sku_id", i.getSubSkuId()).orderByDesc("inventory_effective_date").list();
								ItemStorageEo itemStorageEo = new ItemStorageEo();
								if (!CollectionUtils.isEmpty(itemStorageEoList)) {
									itemStorageEo = itemStorageEoList.get(0);
									Long num = itemStorageEo.getBalance() / i.getNum();
									i.setNum(num.intValue());
								} else {
									i.setNum(0);
								}
							});
							rItemBundleEos = rItemBundleEos.stream().sorted(Comparator.comparing(RItemBundleEo::getNum)).collect(Collectors.toList());
							respDto.setStorge(String.valueOf(rItemBundleEos.get(0).getNum()));
						}
					} else {
						// For other items, the latest balance is used, and zero or negative values
						// are shown as "0". An item with no storage row gets "0", while an empty
						// storage map leaves the stock unset.
						if (!CollectionUtils.isEmpty(finalItemStorageEoMap)) {
							List<ItemStorageEo> storageEo = finalItemStorageEoMap.get(v.getItemId());
							if (storageEo != null) {
								respDto.setStorge(storageEo.get(0).getBalance() > 0 ? String.valueOf(storageEo.get(0).getBalance()) : "0");
							} else {
								respDto.setStorge("0");
							}
						}
					}
				} else {
					// Outside storage mode, a combination item reports a map from sub-item code to
					// quantity, summing repeated codes. For example, A with 2 and A with 1 become
					// A with 3.
					if(ItemType.COMB_ITEM.getStatus() == itemEo.getType()) {
						List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", v.getItemId()).list();
						if(!CollectionUtils.isEmpty(rItemBundleEos)){
							Map<String,Integer> subItemCodeMap = rItemBundleEos.stream().collect(Collectors.toMap(eo->{
								return eo.getSubItemCode();
							},eo->{
								return eo.getNum();
							},(s,a)->{
								return s + a;
							}));
							respDto.setSubItemCodeMap(subItemCodeMap);
						}
					}
				}
			}
			// Takes the path of the first item picture, if the item has any.
			if(!CollectionUtils.isEmpty(finalItemMediasMap)){
				List<ItemMediasEo> mediasEoList = finalItemMediasMap.get(v.getItemId());
				if(!CollectionUtils.isEmpty(mediasEoList)){
					respDto.setImagePath(mediasEoList.get(0).getPath1());
				}
			}
			return respDto;
		}).collect(Collectors.toList());

		return staticsItemRespDtos;
	}
}
