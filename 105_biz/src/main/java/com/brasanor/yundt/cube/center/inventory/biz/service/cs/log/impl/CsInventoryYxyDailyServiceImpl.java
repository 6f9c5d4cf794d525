/*
 * Reconciles a batch of synced stock rows against the logic inventory, one warehouse at a time,
 * and stores only the mismatches. Incoming rows that lack a warehouse, cargo or batch are dropped,
 * and the rest are grouped by warehouse. Earlier valid records for those warehouses are marked
 * invalid, and invalid records older than five days are purged. Within each warehouse, synced rows
 * and logic inventory rows are matched on warehouse, cargo and batch, and a record is inserted for
 * each synced row whose difference is not zero.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryYxyDailyService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryYxyDailyEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.log.CsInventoryYxyDailyMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryYxyDailyAddReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csInventoryYxyDailyService")
public class CsInventoryYxyDailyServiceImpl implements ICsInventoryYxyDailyService {

	private static Logger logger = LoggerFactory.getLogger(CsInventoryYxyDailyServiceImpl.class);
	@Autowired
	private CsInventoryYxyDailyMapper csInventoryYxyDailyMapper;
	@Autowired
	private CsLogicInventoryMapper csLogicInventoryMapper;

	@Override
	public void add(List<CsInventoryYxyDailyAddReqDto> list) {
		logger.info("添加参数：[{}]", LogUtils.buildLogContent(list));
		// The warehouse codes that key this grouping decide which old records are invalidated and
		// purged, and each group is then reconciled on its own.
		Map<String, List<CsInventoryYxyDailyAddReqDto>> map = list.stream()
				.filter(e -> StringUtils.isNotBlank(e.getWarehouseCode()) && StringUtils.isNotBlank(e.getCargoCode())
						&& StringUtils.isNotBlank(e.getBatch()))
				.collect(Collectors.groupingBy(CsInventoryYxyDailyAddReqDto::getWarehouseCode));
		// When every row has been filtered out, the method returns before any update or delete, so
		// existing records stay untouched.
		if (null == map || map.isEmpty() || CollectionUtils.isEmpty(map.keySet())) {
			logger.info("请求数据异常");
			return;
		}
		logger.info("map:{}", JSON.toJSONString(map));
		// 先把之前的是否生效逻辑改为失效
		Date now = new Date();
		UpdateWrapper<CsInventoryYxyDailyEo> updateWrapper = new UpdateWrapper<>();
		updateWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
		updateWrapper.in("warehouse_code", map.keySet());
		CsInventoryYxyDailyEo updateEo = new CsInventoryYxyDailyEo();
		updateEo.setValid(CsValidFlagEnum.DISABLE.getCode());
		updateEo.setUpdateTime(now);
		// Runs before the purge below, so records invalidated by this call that were created
		// before the cutoff are also deleted in the same call.
		csInventoryYxyDailyMapper.update(updateEo, updateWrapper);

		// 删除 5天前已失效的数据
		QueryWrapper<CsInventoryYxyDailyEo> deleteWrapper = new QueryWrapper<>();
		// The cutoff is exactly five days before now and the comparison is strict: if now is noon
		// on the 10th, rows created before noon on the 5th are deleted.
		Date date = DateUtils.addDays(now, -5);
		deleteWrapper.lt("create_time", date);
		deleteWrapper.eq("valid", CsValidFlagEnum.DISABLE.getCode());
		deleteWrapper.in("warehouse_code", map.keySet());
		// The same wrapper is used first to look for matches and then to delete, so the delete
		// only runs when at least one row qualifies.
		List<CsInventoryYxyDailyEo> yxyDailyEos = csInventoryYxyDailyMapper.selectList(deleteWrapper);
		if (CollectionUtils.isNotEmpty(yxyDailyEos)) {
			csInventoryYxyDailyMapper.delete(deleteWrapper);
		}

		// 如果同步的数据和 逻辑库存不一样 则需要记录下来
		for (Map.Entry<String, List<CsInventoryYxyDailyAddReqDto>> entry : map.entrySet()) {
			if (StringUtils.isBlank(entry.getKey()) || CollectionUtils.isEmpty(entry.getValue())) {
				continue;
			}

			HashMap<String, CsInventoryYxyDailyEo> yxyMap = new HashMap<>();

			entry.getValue().forEach(dto -> {
				// The key is the plain concatenation of warehouse, cargo and batch. If two DTOs in
				// one warehouse share a key, they collapse into one entry and the later one
				// overwrites the earlier.
				String key = (StringUtils.isBlank(dto.getWarehouseCode()) ? "" : dto.getWarehouseCode())
						+ (StringUtils.isBlank(dto.getCargoCode()) ? "" : dto.getCargoCode())
						+ (StringUtils.isBlank(dto.getBatch()) ? "" : dto.getBatch());

				CsInventoryYxyDailyEo eo = new CsInventoryYxyDailyEo();
				CubeBeanUtils.copyProperties(eo, dto);
				
				// The default assumes no logic inventory match: the difference is minus the synced
				// quantity, so a quantity of 10 gives -10 along with the not-found remark.
				eo.setDifference(dto.getQuantity().negate());
				eo.setRemark("库存中心不存在此数据");
				eo.setValid(CsValidFlagEnum.ENABLE.getCode());
				yxyMap.put(key, eo);
			});

			// 库存中心的数据
			QueryWrapper<CsLogicInventoryEo> queryWrapper = new QueryWrapper<>();
			queryWrapper.eq("warehouse_code", entry.getKey());
			// Only logic inventory rows of this warehouse whose dr column is 0 take part in the
			// comparison.
			queryWrapper.eq("dr", 0);
			List<CsLogicInventoryEo> queryList = csLogicInventoryMapper.selectList(queryWrapper);

			if (CollectionUtils.isNotEmpty(queryList)) {
				for (CsLogicInventoryEo eo : queryList) {
					String key = (StringUtils.isBlank(eo.getWarehouseCode()) ? "" : eo.getWarehouseCode())
							+ (StringUtils.isBlank(eo.getCargoCode()) ? "" : eo.getCargoCode())
							+ (StringUtils.isBlank(eo.getBatch()) ? "" : eo.getBatch());

					// 根据编码判断是否存在 存在比较 不存在忽略
					if (Objects.nonNull(yxyMap.get(key))) {
						// Logic inventory rows with no synced counterpart are skipped. A matched
						// entry gets balance minus synced quantity, so a balance of 7 against a
						// quantity of 10 gives -3, and its remark is cleared.
						CsInventoryYxyDailyEo insertEo = yxyMap.get(key);
						insertEo.setValid(CsValidFlagEnum.ENABLE.getCode());
						// 余额为空按0处理
						BigDecimal balance = Objects.isNull(eo.getBalance()) ? BigDecimal.ZERO : eo.getBalance();
						insertEo.setBalance(balance);
						insertEo.setDifference(balance.subtract(insertEo.getQuantity()));
						insertEo.setRemark("");
						yxyMap.put(key, insertEo);
					}
				}
			}

			// 只需要记录差异不为0的记录
			List<CsInventoryYxyDailyEo> eos = yxyMap.values().stream()
					.filter(e -> BigDecimal.ZERO.compareTo(e.getDifference()) != 0).collect(Collectors.toList());
			// Entries whose difference is zero, such as a balance of 10 against a quantity of 10,
			// are left out, so a warehouse in full agreement inserts nothing.
			if (CollectionUtils.isNotEmpty(eos)) {
				csInventoryYxyDailyMapper.insertBatch(eos);
				logger.info("根据仓库编码：{} 已新增营销云库存与库存中心逻辑批次表对比记录，共：{}条", entry.getKey(), yxyMap.size());
			}

		}
	}

}
