/*
 * Builds package responses for orders by joining delivery records with packages and package
 * details from the package service. queryStorageOutPackage maps trade order numbers to delivery
 * records, then fetches those deliveries' packages. queryAllPackage fetches packages by order
 * number instead. Both then load the details of all their packages in one call and hand each
 * package its own details in memory. queryPackageLog instead asks the package service for one
 * shipping log per package.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderPackageRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoOrderDeliveryService;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDetailDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CargoOrderDeliveryServiceImpl implements ICargoOrderDeliveryService {

	@Resource
    private OrderDeliveryDas orderDeliveryDas;

	@Resource
    private IPackageService packageService;


	@Override
	public List<OrderPackageRespDto> queryStorageOutPackage(List<String> orderNos) {
		List<OrderPackageRespDto> orderPackageRespDtos=new ArrayList<>();
		List<OrderDeliveryEo> orderEos = orderDeliveryDas.getByTradeOrderNo(orderNos);
		// Delivery ids go into a set, so several records with the same id produce one lookup.
		Set<Long> deliveryIds= orderEos.stream().map(BaseEo::getId)
				.collect(Collectors.toSet());
		//获取出库单托运记录
		List<PackageDto> packageDtos = packageService.queryByDeliveryIds(deliveryIds);
		List<PackageDetailDto> packageDetailDtos= packageService.queryDetailByPackageIds(getPackageIds(packageDtos));
		// When the detail query returns null, the result stays empty even if packages were found.
		if (packageDetailDtos!=null) {
			//出库单
			for (PackageDto packageDto:packageDtos) {
				//包裹
				packageDto.setPackageDetailDtos(getByPackageId(packageDetailDtos,packageDto.getId()));
				OrderPackageRespDto orderPackageRespDto=new OrderPackageRespDto();
				// The response's order number is the matching delivery record's delivery number,
				// or null if no record has that id.
				orderPackageRespDto.setOrderNo(getOrderNoByDeliveryId(orderEos,packageDto.getDeliveryOrderId()));
				orderPackageRespDto.setPackageDto(packageDto);
				orderPackageRespDtos.add(orderPackageRespDto);
			}
		}
		return orderPackageRespDtos;
	}

	@Override
	public List<OrderPackageRespDto> queryAllPackage(List<String> orderNoList) {
		List<OrderPackageRespDto> orderPackageRespDtos=new ArrayList<>();
		//获取出库单托运记录
		List<PackageDto> packageDtos = packageService.queryByOrderNos(orderNoList);
		List<PackageDetailDto> packageDetailDtos= packageService.queryDetailByPackageIds(getPackageIds(packageDtos));
		//出库单
		if (packageDetailDtos!=null) {
			// Responses here carry only the package; no order number is set.
			for (PackageDto packageDto : packageDtos) {
				//包裹
				packageDto.setPackageDetailDtos(getByPackageId(packageDetailDtos, packageDto.getId()));
				OrderPackageRespDto orderPackageRespDto = new OrderPackageRespDto();
				orderPackageRespDto.setPackageDto(packageDto);
				orderPackageRespDtos.add(orderPackageRespDto);
			}
		}
		return orderPackageRespDtos;
	}

	@Override
	public List<PackageShippingLogRespDto> queryPackageLog(List<String> orderNoList) {
		List<PackageShippingLogRespDto> packageShippingLogRespDto=new ArrayList<>();
		List<PackageDto> packageDtos = packageService.queryByOrderNos(orderNoList);
		// One queryPackLog call per package, so the output has exactly one entry per package, in
		// the same order.
		for (PackageDto packageDto: packageDtos) {
			//获取出库单需要的物流轨迹， 如果没有该单的物流，返回null
			PackageShippingLogRespDto packageShippingLog = packageService.queryPackLog(packageDto);
			//订单如果还未出库，则物流为null，返回一个pack
			if (packageShippingLog==null){
               // The placeholder wraps the package itself, so callers still see packages that have
               // no log yet.
               packageShippingLog=new PackageShippingLogRespDto();
               packageShippingLog.setPack(packageDto);
			}
			packageShippingLogRespDto.add(packageShippingLog);
		}
		return packageShippingLogRespDto;
	}

	/**
	 * A null list yields an empty set, and duplicate package ids collapse into one entry.
	 */
	Set<Long> getPackageIds(List<PackageDto> packageDtos) {
		Set<Long> packageIds = new HashSet<>();
		if (packageDtos != null) {
            for (PackageDto packageDto : packageDtos) {
                packageIds.add(packageDto.getId());
            }
        }
		return packageIds;
	}

	/**
	 * Scans every detail for each package, so filling all packages costs packages × details
	 * comparisons; ids are compared with equals, by value rather than by Long identity.
	 */
	private List<PackageDetailDto> getByPackageId(List<PackageDetailDto> packageDetailDtos, Long packageId) {
		List<PackageDetailDto> packageDetails= new ArrayList<>();
		for (PackageDetailDto packageDetailDto: packageDetailDtos) {
			if (packageDetailDto.getPackageId().equals(packageId)){
				packageDetails.add(packageDetailDto);
			}
		}
		return packageDetails;
	}

	/**
	 * Returns the first record whose id equals deliveryId, or null when none does.
	 */
	private  String getOrderNoByDeliveryId(List<OrderDeliveryEo> orderEos,Long deliveryId){
		for (OrderDeliveryEo orderEo: orderEos) {
			if (orderEo.getId().equals(deliveryId)){
				return orderEo.getDeliveryNo();
			}
		}
		return null;
	}
}
