/*
 * Serves the tracking log for a waybill number, preferring a locally stored snapshot over a call
 * to the carrier query service. Both queryLogByShippingNo overloads read the snapshot through
 * queryLogNoCheck. They return the stored trace log when it was updated within the last hour, or
 * when the package is already signed and a snapshot exists. Otherwise queryByChannel asks the
 * carrier and writes the traces back through updateLogByShippingNo. It also marks the package
 * signed when the carrier state is "3". The two-argument overload takes the package from its
 * caller and tags its response type 1 for stored data and 2 for carrier data.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.channel.shipping.beans.ShippingInfo;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.inventory.biz.util.Assert;
import com.brasanor.yundt.cube.center.inventory.dao.das.ShippingLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ShippingLogEo;
import com.brasanor.yundt.cube.center.shipping.api.constants.PackageStatusEnum;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingLogRespDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IQueryShippingService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingLogService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class ShippingLogServiceImpl implements IShippingLogService {

	@Resource
	private ShippingLogDas shippingLogDas;

	@Resource
	IPackageService packageService;

	@Resource
	private IQueryShippingService queryShippingService;

	@Override
	public ShippingLogRespDto queryLogByShippingNo(String shippingNo,
			PackageDto packageDto) {
		ShippingLogRespDto shippingLogRespDto = new ShippingLogRespDto();
		// The snapshot is matched on waybill number alone, whereas updateLogByShippingNo also
		// matches on instance and tenant.
		ShippingLogEo eo = queryLogNoCheck(shippingNo);

		// 若本地快照有物流数据，且更新时间距离本次请求不足1小时，则直接返回本地数据
		if (null != eo) {
			Boolean overTime = isOverTime(eo.getUpdateTime());
			if (!overTime) {
				shippingLogRespDto.setType(1);
				shippingLogRespDto.setTraceLog(eo.getTraceLog());
				shippingLogRespDto.setShippingNo(shippingNo);
				return shippingLogRespDto;
			}
		}

		// 若包裹状态为已签收，则不需要再次请求快递公司，返回本地数据
		if (packageDto.getStatus().equals(PackageStatusEnum.SIGNED.getCode())
				&& eo != null) {
			shippingLogRespDto.setType(1);
			shippingLogRespDto.setTraceLog(eo.getTraceLog());
			shippingLogRespDto.setShippingNo(shippingNo);
			return shippingLogRespDto;
		}

		// Type 2 is set even when the carrier returned nothing, in which case the trace log is
		// null.
		String log = queryByChannel(packageDto);
		shippingLogRespDto.setType(2);
		shippingLogRespDto.setTraceLog(log);
		shippingLogRespDto.setShippingNo(shippingNo);
		return shippingLogRespDto;
	}

	/**
	 * True when updateTime lies more than 60 minutes before now. For example, with an update at
	 * 10:00 and a request at 11:05, the cutoff of 10:05 is after 10:00, so this returns true. A
	 * request at 10:50 gives a cutoff of 9:50, which returns false. At exactly 60 minutes the
	 * times are equal and the result is false.
	 */
	boolean isOverTime(Date updateTime) {
		// 当前时间减一小时
		boolean after = DateUtil.addMinutes(new Date(), -60).after(updateTime);
		return after;
	}

	/**
	 * Returns the carrier's traces serialized as JSON, or null when the carrier returns no info,
	 * in which case nothing is stored and the status is left alone.
	 */
	private String queryByChannel(PackageDto packageDto) {
		// 请求快递公司
		ShippingInfo shippingInfo = queryShippingService.queryShipping(
				packageDto.getShippingCompanyId(), packageDto.getShippingNo());
		if (null != shippingInfo) {
			// 更新本地物流快照
			updateLogByShippingNo(packageDto.getTenantId(),
					packageDto.getInstanceId(), shippingInfo.getShippingNo(),
					JSON.toJSONString(shippingInfo.getTraces()));
			// 若签收状态为已收货，则修改包裹状态。
			if (shippingInfo.getState().equals("3")) {
				// The package is updated by its own id, so only this package is marked signed even
				// if others share the waybill.
				packageService.updateStatusById(packageDto.getId(),
						PackageStatusEnum.SIGNED.getCode());
			}
			return JSON.toJSONString(shippingInfo.getTraces());
		}
		return null;
	}

	@Override
	public String queryLogByShippingNo(String shippingNo) {
		ShippingLogEo eo = queryLogNoCheck(shippingNo);

		if (null != eo) {
			Boolean overTime = isOverTime(eo.getUpdateTime());
			if (!overTime) {
				return eo.getTraceLog();
			}
		}

		// 根据运单号查询对应的运单包裹
		List<PackageDto> packageDtos = packageService
				.queryByShippingNo(shippingNo);

		// At least one package must exist for the waybill before get(0) below is reached.
		Assert.isTrue(CollectionUtils.isNotEmpty(packageDtos), "该运单包裹不存在");

		// When several packages share the waybill, only the first one's status and carrier are
		// used.
		PackageDto packageDto = packageDtos.get(0);

		if (packageDto.getStatus().equals(PackageStatusEnum.SIGNED.getCode())
				&& eo != null) {
			return eo.getTraceLog();
		}

		return queryByChannel(packageDto);
	}

	@Override
	public ShippingLogEo queryLogNoCheck(String shippingNo) {
		ShippingLogEo eo = new ShippingLogEo();
		eo.setShippingNo(shippingNo);
		eo = shippingLogDas.selectOne(eo);
		return eo;
	}

	@Override
	public void updateLogByShippingNo(Long tenantId, Long instanceId,
			String shippingNo, String log) {
		ShippingLogEo eo = new ShippingLogEo();
		eo.setShippingNo(shippingNo);
		eo.setInstanceId(instanceId);
		eo.setTenantId(tenantId);

		eo = shippingLogDas.selectOne(eo);

		if (eo == null) {
			ShippingLogEo insertLog = new ShippingLogEo();
			insertLog.setShippingNo(shippingNo);
			insertLog.setTraceLog(log);
			insertLog.setInstanceId(instanceId);
			insertLog.setTenantId(tenantId);

			shippingLogDas.insert(insertLog);
		} else {
			eo.setTraceLog(log);
			shippingLogDas.updateSelective(eo);
		}
	}

}
