/*
 * Answers stock-level queries by resolving a warehouse for each requested cargo and then totalling
 * the balance, preempt and available amounts of that cargo's storage rows. queryCargoStorage walks
 * the request list and calls the location-aware queryCargoStorageNum for each item. That method
 * either uses the warehouse the caller gave or picks one through the cargo's stock-check
 * configuration and the caller's province, city and district codes. It then calls the
 * warehouse-level overload, which reads CargoStorageDas. For a WHOLE-type warehouse the totals are
 * summed over every SEPARATE warehouse of the same tenant and instance. queryCargoStorageDetail is
 * an independent paged lookup.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.constants.WarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageInfoQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryBusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoService;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.util.Assert;
import com.brasanor.yundt.cube.center.inventory.biz.util.CargoStorageCacheUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RAreaWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RServiceAreaDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageCheckConfigDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RAreaWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RServiceAreaEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageCheckConfigEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 *
 * <p>
 * 库存查询实现类
 * </p>
 */

@Service
public class CargoStorageQueryServiceImpl implements ICargoStorageQueryService {

	private Logger logger = LoggerFactory.getLogger(CargoStorageQueryServiceImpl.class);

	@Resource
	private ICargoService cargoService;

	@Resource
	private StorageCheckConfigDas storageCheckConfigDas;

	@Resource
	private CargoStorageCacheUtils cargoStorageCacheUtils;

	@Resource
	private WarehouseDas warehouseDas;

	@Resource
	private RServiceAreaDas rServiceAreaDas;

	@Resource
	private RAreaWarehouseDas rAreaWarehouseDas;

	@Resource
	private CargoStorageDas cargoStorageDas;

	@Resource
	private CargoStorageServiceImpl cargoStorageServiceImpl;

	/**
	 * 库存查询，根据参数确定查询位置
	 * @param cargoStorageQueryReqDto 请求参数
	 * @return 返回查询结果，多个位置，多个货品所以是集合
	 */
	@Override
	public CargoStorageQueryRespDto queryCargoStorage(CargoStorageQueryReqDto cargoStorageQueryReqDto) {
		// The request must carry a non-empty cargo list and both instance and tenant ids; the
		// request is logged as JSON before the parameter error is raised, so the bad input can be
		// seen in the log.
		if (cargoStorageQueryReqDto == null || CollectionUtils.isEmpty(cargoStorageQueryReqDto.getCargoStorageList()) ||
				cargoStorageQueryReqDto.getInstanceId() == null || cargoStorageQueryReqDto.getTenantId() == null) {
			logger.info("CargoStorageQueryReqDto:{}", JSON.toJSONString(cargoStorageQueryReqDto));
			InventoryBusinessRuntimeException.parameterError();
		}
		List<CargoStorageInfoQueryReqDto> cargoStorageQueryReqDtoCargoList =
				cargoStorageQueryReqDto.getCargoStorageList();
		//查询结果集合
		List<CargoStorageInfoQueryRespDto> cargoStorageInfoQueryRespDtoList
				= new ArrayList<>(cargoStorageQueryReqDtoCargoList.size());
		//循环查询每种货品
		for (CargoStorageInfoQueryReqDto cargoStorageInfoQueryReqDto : cargoStorageQueryReqDtoCargoList) {
			//查询货品库存并组装
			CargoStorageEo cargoStorageEo = queryCargoStorageNum(cargoStorageQueryReqDto.getProvCode(),
					cargoStorageQueryReqDto.getCityCode(), cargoStorageQueryReqDto.getAreaCode(), cargoStorageInfoQueryReqDto,
					cargoStorageQueryReqDto.getInstanceId(), cargoStorageQueryReqDto.getTenantId());
			// The location-aware lookup returns null when no service area, area-warehouse link or
			// warehouse is found; the item then reports zero for all three amounts instead of
			// being dropped, so the response holds one entry per request item, in request order.
			if (cargoStorageEo == null) {
				cargoStorageEo = new CargoStorageEo();
				cargoStorageEo.setAvailable(new BigDecimal(0));
				cargoStorageEo.setBalance(new BigDecimal(0));
				cargoStorageEo.setPreempt(new BigDecimal(0));
			}
			CargoStorageInfoQueryRespDto cargoStorageInfoQueryRespDto = new CargoStorageInfoQueryRespDto();
			// The copy runs after the lookup, so any warehouse id written onto the request item
			// while resolving the warehouse is carried into the response if the response type has
			// a matching property.
			BeanUtils.copyProperties(cargoStorageInfoQueryReqDto, cargoStorageInfoQueryRespDto);
			//数量等于可用库存
			cargoStorageInfoQueryRespDto.setNum(cargoStorageEo.getAvailable());
			cargoStorageInfoQueryRespDto.setAvailable(cargoStorageEo.getAvailable());
			cargoStorageInfoQueryRespDto.setBalance(cargoStorageEo.getBalance());
			cargoStorageInfoQueryRespDto.setPreempt(cargoStorageEo.getPreempt());
			//添加到集合
			cargoStorageInfoQueryRespDtoList.add(cargoStorageInfoQueryRespDto);
		}
		//返回结果
		CargoStorageQueryRespDto cargoStorageQueryRespDto = new CargoStorageQueryRespDto();
		cargoStorageQueryRespDto.setCargoStorageList(cargoStorageInfoQueryRespDtoList);
		return cargoStorageQueryRespDto;
	}

	/**
	 * 库存分页查询
	 * @param cargoStorageDetailQueryReqDto 请求参数
	 * @return 库存明细分页
	 */
	@Override
	public PageInfo<CargoStorageDetailQueryRespDto> queryCargoStorageDetail(CargoStorageDetailQueryReqDto cargoStorageDetailQueryReqDto,
																			Integer pageNum, Integer pageSize) {
		//参数校验
		if (null == cargoStorageDetailQueryReqDto || cargoStorageDetailQueryReqDto.getInstanceId() == null || cargoStorageDetailQueryReqDto.getTenantId() == null) {
			InventoryBusinessRuntimeException.parameterError();
		}
		//查询条件Eo
		CargoStorageEo cargoStorageEo = new CargoStorageEo();
		// Matching fields of the request, including instance and tenant ids, are copied into the
		// Eo that serves as the selectPage filter.
		BeanUtils.copyProperties(cargoStorageDetailQueryReqDto, cargoStorageEo);
		cargoStorageEo.setOrderByDesc("updateTime");
		PageInfo<CargoStorageEo> pageInfo = cargoStorageDas.selectPage(cargoStorageEo, pageNum, pageSize);
		List<CargoStorageEo> cargoStorageEoList = pageInfo.getList();
		// An empty page returns a new PageInfo, so the total and paging values from the query are
		// not passed back in that case.
		if (CollectionUtils.isEmpty(cargoStorageEoList)) {
			return new PageInfo<>();
		}
		return EoUtil.eoPageToDtoPage(pageInfo, CargoStorageDetailQueryRespDto.class);
	}

	/**
	 * 入口，处理各种参数组合调用
	 * @param provCode  省编码
	 * @param cityCode  市编码
	 * @param areaCode  区县编码
	 * @param cargoStorageInfoDto 参数对象包含货品ID或编码
	 * @return  该货品的库存
	 */
	private CargoStorageEo queryCargoStorageNum(String provCode, String cityCode, String areaCode,
												CargoStorageInfoQueryReqDto cargoStorageInfoDto, Long instanceId, Long tenantId) {
		CargoStorageEo result = null;
		//货品id和code不能同时为空
		if (cargoStorageInfoDto.getCargoId() == null && cargoStorageInfoDto.getCargoCode() == null) {
			InventoryBusinessRuntimeException.parameterError();
		}
		//未指定仓库时，根据货品的库存校验配置确定仓库
		if (cargoStorageInfoDto.getWarehouseId() == null && cargoStorageInfoDto.getWarehouseCode() == null) {
			// Only the cargo id is used to load the cargo, whose checkConfigId then selects the
			// warehouse strategy.
			CargoRespDto cargoRespDto = cargoService.getById(cargoStorageInfoDto.getCargoId(), tenantId, instanceId);
			if (cargoRespDto == null) {
				throw new BizException(InventoryExceptionCode.CARGO_NOT_EXIST.getCode(), InventoryExceptionCode.CARGO_NOT_EXIST.getMsg());
			}
			StorageCheckConfigEo storageCheckConfigEo
					= storageCheckConfigDas.selectByPrimaryKey(cargoRespDto.getCheckConfigId());
			// A cargo without a stock-check config cannot be routed to a warehouse, so
			// CARGO_NOT_SPLIT is thrown.
			if (storageCheckConfigEo == null) {
				throw new BizException(InventoryExceptionCode.CARGO_NOT_SPLIT.getCode(), InventoryExceptionCode.CARGO_NOT_SPLIT.getMsg());
			}
			// warehouseEo starts as a tenant and instance filter, and each of the three branches
			// replaces it with a query result; if the config type matches none of them, this
			// filter object itself reaches the null check below.
			WarehouseEo warehouseEo = new WarehouseEo();
			warehouseEo.setInstanceId(instanceId);
			warehouseEo.setTenantId(tenantId);
			//如果不需要分库要去找总仓
			if (WarehouseTypeEnum.GENERAL.getType().equals(storageCheckConfigEo.getType())) {
				warehouseEo.setType(WarehouseTypeEnum.GENERAL.getType());
				warehouseEo = warehouseDas.selectOne(warehouseEo);
				Assert.notNull(warehouseEo, "找不到该租户和实例的总仓");
			} else if(WarehouseTypeEnum.SEPARATE.getType().equals(storageCheckConfigEo.getType())) {
                //需要分库，省市区不能为空
                if (StringUtils.isEmpty(provCode)
                        || StringUtils.isEmpty(cityCode)
                        || StringUtils.isEmpty(areaCode)) {
                    InventoryBusinessRuntimeException.parameterError();
                }

                // SEPARATE config: the service area is looked up with progressively coarser codes,
                // and a missing area gives null so the caller reports zeros.
                RServiceAreaEo rServiceAreaEo = queryRServiceArea(provCode, cityCode, areaCode);
                if (rServiceAreaEo == null) {
                    return null;
                }
                //查询服务区域和仓关联表
                RAreaWarehouseEo rAreaWarehouseEo = queryRAreaWarehouseEo(rServiceAreaEo.getServiceAreaId());
                //关联表信息为空返回空
                if (rAreaWarehouseEo == null) {
                    return null;
                }
                // The linked warehouse id is loaded by primary key and may still be null, which is
                // handled by the check below.
                warehouseEo = warehouseDas.selectByPrimaryKey(rAreaWarehouseEo.getWarehouseId());
            } else if (WarehouseTypeEnum.WHOLE.getType().equals(storageCheckConfigEo.getType())) {
                // WHOLE config: the tenant's WHOLE warehouse is looked up and, if found, summed
                // over its sub-warehouses below.
                warehouseEo.setType(WarehouseTypeEnum.WHOLE.getType());
                warehouseEo = warehouseDas.selectOne(warehouseEo);
            }

			//仓库信息为空返回空
			if (warehouseEo == null) {
				return null;
			}
			// This writes the resolved id back onto the caller's request item, a side effect the
			// caller's later bean copy picks up.
			cargoStorageInfoDto.setWarehouseId(warehouseEo.getId());
			//如果是权均仓要查询子仓汇总
			if (WarehouseTypeEnum.WHOLE.getType().equals(warehouseEo.getType())) {
				//设置成子仓
				WarehouseEo subWarehouseQuery = new WarehouseEo();
				subWarehouseQuery.setInstanceId(instanceId);
				subWarehouseQuery.setTenantId(tenantId);
				subWarehouseQuery.setType(WarehouseTypeEnum.SEPARATE.getType());
				// Every SEPARATE warehouse of the tenant and instance counts as a sub-warehouse;
				// an empty list leaves all three totals at zero.
				List<WarehouseEo> warehouseEoList = warehouseDas.select(subWarehouseQuery);
				CargoStorageEo sumCargoStorage = new CargoStorageEo();
				// The summed record carries the WHOLE warehouse's id and code, even though its
				// amounts come from the sub-warehouses.
				sumCargoStorage.setCargoId(cargoStorageInfoDto.getCargoId());
				sumCargoStorage.setCargoCode(cargoStorageInfoDto.getCargoCode());
				sumCargoStorage.setWarehouseId(warehouseEo.getId());
				sumCargoStorage.setWarehouseCode(warehouseEo.getCode());
				sumCargoStorage.setPreempt(new BigDecimal(0));
				sumCargoStorage.setAvailable(new BigDecimal(0));
				sumCargoStorage.setBalance(new BigDecimal(0));
				Long version = 0L;
				for (WarehouseEo warehouseQueryEo : warehouseEoList) {
					// The warehouse-level overload never returns null and fills all three amounts,
					// so the additions cannot meet a null; for example, sub-warehouses with
					// available 5 and 3 give 8.
					CargoStorageEo cargoStorageEo
							= queryCargoStorageNum(warehouseQueryEo.getId(),
							cargoStorageInfoDto.getCargoId(), cargoStorageInfoDto.getCargoCode()
							, cargoStorageInfoDto.getWarehouseCode());
					sumCargoStorage.setPreempt(sumCargoStorage.getPreempt().add(cargoStorageEo.getPreempt()));
					sumCargoStorage.setAvailable(sumCargoStorage.getAvailable().add(cargoStorageEo.getAvailable()));
					sumCargoStorage.setBalance(sumCargoStorage.getBalance().add(cargoStorageEo.getBalance()));
				}
				result = sumCargoStorage;
			} else {
				//查询库存
				result = queryCargoStorageNum(cargoStorageInfoDto.getWarehouseId(),
						cargoStorageInfoDto.getCargoId(), cargoStorageInfoDto.getCargoCode()
						, cargoStorageInfoDto.getWarehouseCode());
			}
		} else {
			// When the caller names a warehouse by id or code, no config lookup happens and that
			// warehouse is read directly.
			result = queryCargoStorageNum(cargoStorageInfoDto.getWarehouseId(),
					cargoStorageInfoDto.getCargoId(), cargoStorageInfoDto.getCargoCode()
					, cargoStorageInfoDto.getWarehouseCode());
		}

		return result;
	}

	/**
	 * 查询服务区域关联表
	 * @param serviceAreaId 服务区域ID
	 * @return 服务区域归属明细
	 */
	private RAreaWarehouseEo queryRAreaWarehouseEo(Long serviceAreaId) {
		RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
		rAreaWarehouseEo.setServiceAreaId(serviceAreaId);
		// Returns the link row for this service area, or null when there is none, which makes the
		// caller report zeros.
		return rAreaWarehouseDas.selectOne(rAreaWarehouseEo);
	}

	/**
	 * 查询服务区域
	 * @param provCode  省编码
	 * @param cityCode  市编码
	 * @param areaCode  区县编码
	 * @return 服务区域明细
	 */
	private RServiceAreaEo queryRServiceArea(String provCode, String cityCode, String areaCode) {
		RServiceAreaEo rServiceAreaEo = new RServiceAreaEo();
		rServiceAreaEo.setProvCode(provCode);
		rServiceAreaEo.setCityCode(cityCode);
		rServiceAreaEo.setAreaCode(areaCode);
		// First try: match on province, city and district together; the first row returned wins.
		List<RServiceAreaEo> rServiceAreaEoList = rServiceAreaDas.select(rServiceAreaEo);

		//1.用省市区三级联动查询
		if (CollectionUtils.isNotEmpty(rServiceAreaEoList)) {
			return rServiceAreaEoList.get(0);
		}
		//2.若查询不到 去掉区县 只用省市 再查询
		rServiceAreaEo.setAreaCode(null);
		rServiceAreaEoList = rServiceAreaDas.select(rServiceAreaEo);
		if (CollectionUtils.isNotEmpty(rServiceAreaEoList)) {
			return rServiceAreaEoList.get(0);
		}
		//3.若查询不到 去掉城市 只用省再查询
		rServiceAreaEo.setCityCode(null);
		rServiceAreaEoList = rServiceAreaDas.select(rServiceAreaEo);
		if (CollectionUtils.isNotEmpty(rServiceAreaEoList)) {
			return rServiceAreaEoList.get(0);
		}
		// Null here means no area matched even at the province level.
		return null;
	}

	/**
	 * 查询库存 DB版本
	 * 【重要查询】根据仓库ID和货品ID获取可用量
	 * @param warehouseId 仓库id
	 * @param cargoId     货品ID
	 */
	private CargoStorageEo queryCargoStorageNum(Long warehouseId, Long cargoId, String cargoCode, String warehouseCode) {
		long num = 0;
		//仓库ID和编码都为空，或货品ID和编码都为空时，参数错误
		if ((warehouseId == null && StringUtils.isEmpty(warehouseCode)) || (cargoId == null && StringUtils.isEmpty(cargoCode))) {
			throw new BizException(ExceptionCode.INVALID_PARAM.getCode(), ExceptionCode.INVALID_PARAM.getMsg());
		}
		CargoStorageEo cargoStorageQuery = new CargoStorageEo();
		cargoStorageQuery.setWarehouseId(warehouseId);
		cargoStorageQuery.setCargoId(cargoId);
		cargoStorageQuery.setWarehouseCode(warehouseCode);
		cargoStorageQuery.setCargoCode(cargoCode);
		// All four fields go into the filter, so a caller that gives both an id and a code needs
		// both to match the same rows.
		List<CargoStorageEo> cargoStorageEoList = cargoStorageDas.select(cargoStorageQuery);
		//如果数据库中无库存数据，直接返回数量0
		if (CollectionUtils.isEmpty(cargoStorageEoList)) {
			// With no rows, a fresh record with zero amounts and no ids or codes is returned
			// instead of null.
			CargoStorageEo cargoStorageEo = new CargoStorageEo();
			BigDecimal balance = new BigDecimal("0");
			BigDecimal preempt = new BigDecimal("0");
			BigDecimal available = new BigDecimal("0");
			cargoStorageEo.setBalance(balance);
			cargoStorageEo.setPreempt(preempt);
			cargoStorageEo.setAvailable(available);
			return cargoStorageEo;
		}
		// The first row is reused to carry the totals, so its ids and codes come from that row
		// while its amounts become the sums over all rows.
		CargoStorageEo cargoStorageEo = cargoStorageEoList.get(0);
		//累加lists中的库存数值
		BigDecimal balance = new BigDecimal("0");
		BigDecimal preempt = new BigDecimal("0");
		BigDecimal available = new BigDecimal("0");
		// For example, rows with balance 4 and 6 and available 1 and 2 give balance 10 and
		// available 3.
		for (CargoStorageEo storageEo : cargoStorageEoList) {
			balance = balance.add(storageEo.getBalance());
			available = available.add(storageEo.getAvailable());
			// Only preempt is guarded against null; a row with a null preempt adds nothing to that
			// total.
			if (Objects.nonNull(storageEo.getPreempt())) {
				preempt = preempt.add(storageEo.getPreempt());
			}
		}
		cargoStorageEo.setBalance(balance);
		cargoStorageEo.setPreempt(preempt);
		cargoStorageEo.setAvailable(available);
		return cargoStorageEo;
	}
}
