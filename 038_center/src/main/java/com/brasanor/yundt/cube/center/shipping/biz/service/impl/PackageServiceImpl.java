/*
 * Maintains shipping packages and their detail lines for delivery orders. It can replace all of a
 * delivery order's packages at once, update shipping fields and status, and read packages back
 * with or without details. Writes go through PackageDas and PackageDetailDas, and a supplied
 * shipping company id is first checked against IShippingCompanyService. Reads convert entities to
 * DTOs with DtoHelper; queryByDeliveryOrderId and queryByPackageIds share changeToPackageDto to
 * attach each package's details, while the other list queries return packages alone. queryPackLog
 * pairs a package with the parsed trace from IShippingLogService.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.channel.shipping.beans.Trace;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.biz.util.Assert;
import com.brasanor.yundt.cube.center.inventory.dao.das.PackageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.PackageDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.PackageDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.PackageEo;
import com.brasanor.yundt.cube.center.shipping.api.constants.PackageStatusEnum;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDetailDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageModReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackagePackedReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingCompanyRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingLogRespDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IQueryShippingService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingCompanyService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingLogService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 包裹管理
 */
@Service("packageService")
public class PackageServiceImpl implements IPackageService  {

    private static final Logger logger = LoggerFactory.getLogger(PackageServiceImpl.class);

    @Resource
    private PackageDas packageDas;
    @Resource
    PackageDetailDas packageDetailDas;
    @Resource
    private IQueryShippingService queryShippingService;
    @Resource
    IShippingLogService shippingLogService;
    @Resource
    IShippingCompanyService shippingCompanyService;

    /**
     * Replaces all packages of one delivery order with the ones in the request. First it logically
     * deletes the detail rows of each package still selected by delivery order id, then it removes
     * the packages themselves. Each new package takes its order, delivery order, instance and
     * tenant fields from the request rather than from its own DTO. Each of its detail lines is
     * linked through the id and package number read back after insert.
     */
    @Override
    public void modifyPackageManual(PackageReqDto packageReqDto) {
        Long deliveryOrderId = packageReqDto.getDeliveryOrderId();
        String deliveryOrderNo = packageReqDto.getDeliveryOrderNo();
        Long orderId = packageReqDto.getOrderId();
        String orderNo = packageReqDto.getOrderNo();
        Long instanceId = packageReqDto.getInstanceId();
        Long tenantId = packageReqDto.getTenantId();

        // 先删除所有包裹
        PackageEo packageEoSelect = new PackageEo();
        packageEoSelect.setDeliveryOrderId(deliveryOrderId);
        List<PackageEo> packageEos = packageDas.select(packageEoSelect);
        for (PackageEo packageEo : packageEos) {
            // 删除包裹明细
            PackageDetailEo packageDetailEo = new PackageDetailEo();
            packageDetailEo.setPackageId(packageEo.getId());
            List<PackageDetailEo> packageDetailEos = packageDetailDas.select(packageDetailEo);
            for (PackageDetailEo packageDetailEo1 : packageDetailEos) {
                packageDetailDas.logicDeleteById(packageDetailEo1.getId());
            }
        }
        packageDas.deleteByDeliveryOrderId(deliveryOrderId);

        List<PackageDto> packageDtos = packageReqDto.getPackageDtos();
        // An empty package list leaves the delivery order with no packages, and an empty detail
        // list gives a package with no lines; a null list throws from the for-each.
        for (PackageDto packageDto : packageDtos) {
			// 插入包裹
            PackageEo packageEo = new PackageEo();
            DtoHelper.dto2Eo(packageDto, packageEo);
			// These are set after dto2Eo so the request's header values override anything copied
			// from the package DTO.
			packageEo.setDeliveryOrderNo(deliveryOrderNo);
			packageEo.setOrderNo(orderNo);
			packageEo.setOrderId(orderId);
			packageEo.setInstanceId(instanceId);
			packageEo.setDeliveryOrderId(deliveryOrderId);
			packageEo.setTenantId(tenantId);
            packageDas.insert(packageEo);

            // Read after insert, because the details below store this id and number, so insert
            // must have filled the id in.
            Long packageId = packageEo.getId();
            String packageNo = packageEo.getPackageNo();

            // 插入包裹明细
			List<PackageDetailDto> packageDetailDtos = packageDto.getPackageDetailDtos();
			for (PackageDetailDto packageDetailDto : packageDetailDtos) {
                PackageDetailEo packageDetailEo = new PackageDetailEo();
				packageDetailEo.setPackageId(packageId);
				packageDetailEo.setPackageNo(packageNo);
				packageDetailEo.setCargoId(packageDetailDto.getCargoId());
				packageDetailEo.setNum(packageDetailDto.getNum());
				packageDetailEo.setInstanceId(instanceId);
				packageDetailEo.setTenantId(tenantId);
				packageDetailDas.insert(packageDetailEo);
			}
        }
    }


    /**
     * Checks that the shipping company exists only when an id is supplied, then writes the fields
     * copied from the request through updateSelective.
     */
    @Override
    public void modifyPackage(PackageModReqDto packageDto) {
        PackageEo packageEo = new PackageEo();
        if(packageDto.getShippingCompanyId() != null ){
            ShippingCompanyRespDto shippingCompanyRespDto = shippingCompanyService.queryById(packageDto.getShippingCompanyId());
            Assert.notNull(shippingCompanyRespDto,"快递公司不存在");
        }
        DtoHelper.dto2Eo(packageDto,packageEo);
        packageDas.updateSelective(packageEo);

    }

    /**
     * Marks a package as packed. When a shipping company is given, a shipping number is required
     * and the company must exist; without a company neither check runs. Status is set after dto2Eo
     * so PACKED replaces any status copied from the request.
     */
    @Override
    public void packed(PackagePackedReqDto packedReqDto) {
        if(null != packedReqDto.getShippingCompanyId()){
            Assert.notNull(packedReqDto.getShippingNo(),"物流编码不能为空");
            ShippingCompanyRespDto shippingCompanyRespDto = shippingCompanyService.queryById(packedReqDto.getShippingCompanyId());
            Assert.notNull(shippingCompanyRespDto,"快递公司不存在");
        }
        PackageEo packageEo = new PackageEo();
        DtoHelper.dto2Eo(packedReqDto,packageEo);
        packageEo.setStatus(PackageStatusEnum.PACKED.getCode());
        packageDas.updateSelective(packageEo);
    }

    /**
     * A missing id makes queryById return null, which queryPackLog then rejects with its 包裹不存在
     * assertion.
     */
    @Override
    public PackageShippingLogRespDto queryPackLogById(Long id) {
        PackageDto packageDto = queryById(id);
        return queryPackLog(packageDto);
    }

    /**
     * The result always carries the package. Traces and log type are added only when the package
     * has a shipping number and the log found for it has a non-empty trace log, which is a JSON
     * array parsed into Trace objects. For example, a package with no shipping number yields a
     * response holding just the package.
     */
    @Override
    public PackageShippingLogRespDto queryPackLog(PackageDto packageDto) {
        Assert.notNull(packageDto,"包裹不存在");
        PackageShippingLogRespDto packageShippingLogRespDto = new PackageShippingLogRespDto();
        packageShippingLogRespDto.setPack(packageDto);
        if(StringUtils.isNotEmpty(packageDto.getShippingNo())){
            ShippingLogRespDto shippingLogRespDto = shippingLogService.queryLogByShippingNo(packageDto.getShippingNo(),packageDto);
            if(StringUtils.isNotEmpty(shippingLogRespDto.getTraceLog())){
                List<Trace> traces = JSON.parseArray(shippingLogRespDto.getTraceLog(),Trace.class);
                packageShippingLogRespDto.setTraces(traces);
                packageShippingLogRespDto.setType(shippingLogRespDto.getType());
                return packageShippingLogRespDto;
            }
        }
        return packageShippingLogRespDto;
    }

    /**
     * Returns every package of one delivery order with its detail lines, through
     * changeToPackageDto; with no packages the response still carries the delivery order id and an
     * empty list.
     */
    @Override
    public PackageRespDto queryByDeliveryOrderId(Long deliveryOrderId) {
        PackageEo packageEo = new PackageEo();
        packageEo.setDeliveryOrderId(deliveryOrderId);
        List<PackageEo> packageEos = packageDas.select(packageEo);

        PackageRespDto packageRespDto = new PackageRespDto();
        packageRespDto.setDeliveryOrderId(deliveryOrderId);

        List<PackageDto> packageDtos = new ArrayList<>();
        changeToPackageDto(packageEos, packageDtos);
        packageRespDto.setPackageDtos(packageDtos);
        return packageRespDto;
    }

    @Override
    public int countByStatus(Long deliveryId, String status) {
        PackageEo packageEo =new PackageEo();
        packageEo.setDeliveryOrderId(deliveryId);
        packageEo.setStatus(status);
        return packageDas.count(packageEo);
    }

    /**
     * Counts packages of a delivery order whose status is in the given set; the set is joined with
     * commas for SqlFilter.in, so statuses a and b become the single string "a,b".
     */
    @Override
    public int countByStatus(Long deliveryId,  Set<String> statusList) {
        PackageEo packageEo =new PackageEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("status",StringUtils.join(statusList,",")));
        sqlFilters.add(SqlFilter.eq("delivery_order_id",deliveryId));
        packageEo.setSqlFilters(sqlFilters);
        return packageDas.count(packageEo);
    }

    /**
     * Appends to the caller's list in the order of packageEos, running one detail select per
     * package and attaching the converted details to each DTO.
     */
    private void changeToPackageDto(List<PackageEo> packageEos, List<PackageDto> packageDtos) {
        for (PackageEo packageEo : packageEos) {
            Long packageId = packageEo.getId();

            PackageDetailEo packageDetailEo = new PackageDetailEo();
            packageDetailEo.setPackageId(packageId);
            List<PackageDetailEo> packageDetailEos = packageDetailDas.select(packageDetailEo);

            PackageDto packageDto = new PackageDto();
            DtoHelper.eo2Dto(packageEo,packageDto);

            List<PackageDetailDto> packageDetailDtos = new ArrayList<>();
            for (PackageDetailEo packageDetailEo1 : packageDetailEos) {
                PackageDetailDto packageDetailDto = new PackageDetailDto();
                DtoHelper.eo2Dto(packageDetailEo1, packageDetailDto);
                packageDetailDtos.add(packageDetailDto);
            }
            packageDto.setPackageDetailDtos(packageDetailDtos);
            packageDtos.add(packageDto);
        }
    }

    /**
     * Works like queryByDeliveryOrderId, but selects packages whose id is in the comma-joined ids,
     * still with details attached; no delivery order id is set on the response.
     */
    @Override
    public PackageRespDto queryByPackageIds(Collection<Long> ids) {
        PackageEo packageEo = new PackageEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id",StringUtils.join(ids,",")));
        packageEo.setSqlFilters(sqlFilters);
        List<PackageEo> packageEos = packageDas.select(packageEo);

        PackageRespDto packageRespDto = new PackageRespDto();
        List<PackageDto> packageDtos = new ArrayList<>();
        changeToPackageDto(packageEos, packageDtos);
        packageRespDto.setPackageDtos(packageDtos);
        return packageRespDto;
    }

    /**
     * Returns null for a null or empty id collection, but an empty list when ids are given and no
     * detail matches.
     */
    @Override
    public List<PackageDetailDto> queryDetailByPackageIds(Collection<Long> ids) {
        if(CollectionUtils.isEmpty(ids)){
            return null;
        }
        PackageDetailEo packageDetailEo = new PackageDetailEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("package_id",StringUtils.join(ids,",")));
        packageDetailEo.setSqlFilters(sqlFilters);
        List<PackageDetailEo> packageDetailEos =packageDetailDas.select(packageDetailEo);
        List<PackageDetailDto> packageDetailDtos = new ArrayList<>();
        if(packageDetailEos != null){
            DtoHelper.eoList2DtoList(packageDetailEos,packageDetailDtos, PackageDetailDto.class);
        }
        return packageDetailDtos;
    }

    /**
     * Returns only packages in SEND_OUT or SIGNED status for the given delivery orders, without
     * detail lines; returns null for null or empty ids.
     */
    @Override
    public List<PackageDto> queryByDeliveryIds(Collection<Long> ids) {
        if(CollectionUtils.isEmpty(ids)){
            return null;
        }
        PackageEo packageEo = new PackageEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        List<String> status = new ArrayList<>();
        status.add(PackageStatusEnum.SEND_OUT.getCode());
        status.add(PackageStatusEnum.SIGNED.getCode());
        sqlFilters.add(SqlFilter.in("status",StringUtils.join(status,",")));
        sqlFilters.add(SqlFilter.in("delivery_order_id",StringUtils.join(ids,",")));
        packageEo.setSqlFilters(sqlFilters);
        List<PackageDto> packageDtos = new ArrayList<>();
        List<PackageEo> packageEos =packageDas.select(packageEo);
        if(packageEos != null){
            DtoHelper.eoList2DtoList(packageEos,packageDtos, PackageDto.class);
        }
        return packageDtos;
    }

    /**
     * A plain lookup without details; returns null when no row has this id.
     */
    @Override
    public PackageDto queryById(Long id) {
        PackageEo packageEo = packageDas.selectByPrimaryKey(id);
        if (packageEo == null) {
            return null;
        }
        PackageDto packageDto = new PackageDto();
        DtoHelper.eo2Dto(packageEo,packageDto);
        return packageDto;
    }

    /**
     * Matches packages by exact shipping number and returns them as a list, empty when none match.
     */
    @Override
    public List<PackageDto> queryByShippingNo(String shippingNo) {
        PackageEo packageEo = new PackageEo();
        packageEo.setShippingNo(shippingNo);
        List<PackageDto> packageDtos = new ArrayList<>();
        List<PackageEo> packageEos =packageDas.select(packageEo);
        if(packageEos != null){
            DtoHelper.eoList2DtoList(packageEos,packageDtos, PackageDto.class);
        }
        return packageDtos;
    }

    /**
     * Returns null for null or empty input; otherwise returns packages whose order number is in
     * the comma-joined list, without details.
     */
    @Override
    public List<PackageDto> queryByOrderNos(Collection<String> nos) {
        if(CollectionUtils.isEmpty(nos)){
            return null;
        }
        PackageEo packageEo = new PackageEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("order_no",StringUtils.join(nos,",")));
        packageEo.setSqlFilters(sqlFilters);

        List<PackageDto> packageDtos = new ArrayList<>();
        List<PackageEo> packageEos =packageDas.select(packageEo);
        if(packageEos != null){
            DtoHelper.eoList2DtoList(packageEos,packageDtos, PackageDto.class);
        }
        return packageDtos;
    }
    /**
     * Builds "pk" followed by the current time in milliseconds, so a clock reading of 1234 gives
     * "pk1234"; two calls in the same millisecond give the same code.
     */
    public  String getCode(){
        String code = "";
        String s = String.valueOf(System.currentTimeMillis());
        code="pk"+s;
        return code;
    }

    /**
     * Writes only the status of the package with this id.
     */
    @Override
	public void updateStatusById(Long packageId, String status) {
		PackageEo eo = new PackageEo();
		eo.setId(packageId);
		eo.setStatus(status);
		packageDas.updateSelective(eo);;
	}

	@Override
	public void trace() {

	}
}
