/*
 * Exposes the inventory center's warehouse API as a Spring bean. It turns request DTOs into entity
 * objects, then either delegates to service beans or writes directly through data-access beans.
 * Creating or modifying a warehouse also keeps dependent rows in step: a service area sharing the
 * warehouse's code, a link row tying that area to the warehouse, one range row per requested
 * region under the area, and an electric fence row holding the geofence text. Position and
 * service-area operations pass straight through to their services. Toggling the inventory-share
 * flag publishes a message listing the warehouse's shared stock as signed quantities.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.dto.RequestDto;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventoryCountDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.PositionUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RAreaWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ServiceAreaCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ServiceAreaUpdateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseLockReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseUnLockReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryBusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.TradeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.IElectricFenceService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IPositionService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRAreaWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRServiceAreaService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IServiceAreaService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.util.Assert;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ElectricFenceDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RAreaWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RServiceAreaDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RefWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ServiceAreaDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ElectricFenceEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RAreaWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RServiceAreaEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ServiceAreaEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>Description: [仓库管理]</p>
 */
@Service("warehouseApi")
public class WarehouseApiImpl implements IWarehouseApi {

    /**
     * Service beans come first; the data-access beans from here on are used for direct reads and
     * writes of warehouse, link, range, fence and cargo rows.
     */
    @Resource
    private IWarehouseService wareHouseService;
    @Resource
    private IRAreaWarehouseService irAreaWarehouseService;
    @Resource
    private IPositionService positionService;
    @Resource
    private IServiceAreaService serviceAreaService;
    
    @Resource
    private IRAreaWarehouseService areaWarehouseService;
    
    @Resource
    private IElectricFenceService electricFenceService;
    
    @Resource
    private IRServiceAreaService irServiceAreaService;

    @Resource
    private RAreaWarehouseDas rAreaWarehouseDas;
    
    @Resource
    private ServiceAreaDas serviceAreaDas;
    
    @Resource
    private RServiceAreaDas rServiceAreaDas;
    
    @Resource
    private ElectricFenceDas electricFenceDas;
    
    @Resource
    private WarehouseDas warehouseDas;
    
    @Resource
    private RefWarehouseDas refWarehouseDas;

    @Resource
    private CargoStorageDas cargoStorageDas;

    @Resource
    private WarehouseDeliveryDas warehouseDeliveryDas;
    /**
     * Publishes the inventory-change message built in switchInventoryShareStatus.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Everything runs in one transaction that rolls back on any exception, so a failed area, range
     * or fence insert also undoes the warehouse insert. Validation runs before any write. A
     * duplicate code returns an error response instead of throwing, and nothing has been written
     * by that point.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Long> addWarehouse(WarehouseCreateReqDto warehouseCreateReqDto) {
        if (warehouseCreateReqDto == null) {
            throw new BizException(InventoryExceptionCode.PARAMETER_ERROR.getCode(), InventoryExceptionCode.PARAMETER_ERROR.getMsg());
        }
        //增加校验 仓库编码 是否存在
        WarehouseEo warehouseEoParam = new WarehouseEo();
        warehouseEoParam.setCode(warehouseCreateReqDto.getCode());
        // The probe entity carries only the code, so the count is the number of existing
        // warehouses with that code; any value above zero rejects the request.
        int count = warehouseDas.count(warehouseEoParam);
        if (count > 0) {
            return new RestResponse<>(InventoryExceptionCode.WAREHOUSE_CODE_EXIST.getCode(), InventoryExceptionCode.WAREHOUSE_CODE_EXIST.getMsg());
        }
        
        Boolean expressDeliveryStatus = warehouseCreateReqDto.getExpressDeliveryStatus();
        List<AreaDto> areaDtoList = warehouseCreateReqDto.getServiceAreaList();
        
        // Boolean flags may be null and null counts as disabled, so only an explicit true requires
        // a non-empty area list.
        if (expressDeliveryStatus != null && expressDeliveryStatus && CollectionUtils.isEmpty(areaDtoList)) {
			throw new BizException(InventoryExceptionCode.WAREHOUSE_EXPRESS_DELIVER_AREA_NULL_ERROR.getCode(), InventoryExceptionCode.WAREHOUSE_EXPRESS_DELIVER_AREA_NULL_ERROR.getMsg());
		}
        
        Boolean cityDeliveryStatus = warehouseCreateReqDto.getCityDeliveryStatus();
        String geoFence = warehouseCreateReqDto.getGeoFence();
        // City delivery switched on with a blank geofence is rejected for the same reason: the
        // fence row written below would have nothing to hold.
        if (cityDeliveryStatus != null && cityDeliveryStatus && StringUtils.isBlank(geoFence)) {
        	throw new BizException(InventoryExceptionCode.WAREHOUSE_CITY_DELIVERY_GEO_FENCE_NULL_ERROR.getCode(), InventoryExceptionCode.WAREHOUSE_CITY_DELIVERY_GEO_FENCE_NULL_ERROR.getMsg());
        }
        //设置仓库触发时达阈值
        if(null != warehouseCreateReqDto.getParentId()){
        	// A child warehouse inherits the parent's deliver threshold and overwrites whatever
        	// the request sent. It is copied onto the DTO before dto2Eo so it reaches the entity
        	// and also seeds the left value set further down.
        	WarehouseEo warehouseParent = warehouseDas.selectByPrimaryKey(warehouseCreateReqDto.getParentId());
        	warehouseCreateReqDto.setDeliverThresholdValue(warehouseParent.getDeliverThresholdValue());
        }
        
        //增加仓库
        WarehouseEo warehouseEo = new WarehouseEo();
        DtoHelper.dto2Eo(warehouseCreateReqDto, warehouseEo);
        if(!CollectionUtils.isEmpty(warehouseCreateReqDto.getWarehouseDeliveryDtoList())){
            // The delivery list is stored as a JSON array string in extension. A null or empty
            // list leaves extension as dto2Eo mapped it.
            warehouseEo.setExtension(JSON.toJSONString(warehouseCreateReqDto.getWarehouseDeliveryDtoList()));
        }
        if(StringUtils.isNotBlank(warehouseCreateReqDto.getCoordinates())){
            // Coordinates are read as "longitude,latitude", e.g. "120.15,30.28" gives longitude
            // 120.15 and latitude 30.28. StringUtils.split drops empty tokens, so ",30.28" or a
            // value with no comma yields one element and arr[1] throws, rolling the transaction
            // back. Non-numeric parts make createBigDecimal throw NumberFormatException.
            String[] arr = StringUtils.split(warehouseCreateReqDto.getCoordinates(),",");
            warehouseEo.setLongitude(NumberUtils.createBigDecimal(arr[0]));
            warehouseEo.setLatitude(NumberUtils.createBigDecimal(arr[1]));
        }
        // New warehouses start with fixed counters: credit 100, threshold 100, delivery time limit
        // 0 and zero consecutive rejected orders. The remaining deliver threshold starts equal to
        // the full deliver threshold.
        warehouseEo.setCreditValue(100);
        warehouseEo.setDeliverTimeLimit(0);
        warehouseEo.setThresholdValue(100);
        warehouseEo.setContinueRejectOrder(0);
        warehouseEo.setDeliverThresholdLeftValue(warehouseCreateReqDto.getDeliverThresholdValue());
        
        // The returned id becomes the foreign key for the link and fence rows below.
        Long warehousesId = wareHouseService.addWarehouse(warehouseEo);
        Long groupId = warehouseCreateReqDto.getGroupId();
        Long tenantId = warehouseCreateReqDto.getTenantId();
        Long instanceId = warehouseCreateReqDto.getInstanceId();
        
        if (!CollectionUtils.isEmpty(areaDtoList)) {
        	//生成服务区域
			ServiceAreaEo serviceAreaEo = new ServiceAreaEo();
			// The service area takes the warehouse's code and name, which lets modifyWarehouse
			// find it again by code when no link row exists.
			serviceAreaEo.setCode(warehouseEo.getCode());
            serviceAreaEo.setName(warehouseEo.getName());
            serviceAreaEo.setTenantId(tenantId);
			serviceAreaEo.setInstanceId(instanceId);
			serviceAreaEo.setGroupId(groupId);
			serviceAreaDas.insert(serviceAreaEo);
			
			// The id is read back from the entity after insert, so this relies on the DAO filling
			// generated keys. If it stays null, the link and range rows are skipped while the
			// warehouse and area remain.
			Long serviceAreaId = serviceAreaEo.getId();
			//关联仓库
			if (serviceAreaId != null) {
				RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
				rAreaWarehouseEo.setGroupId(groupId);
				rAreaWarehouseEo.setWarehouseId(warehousesId);
				rAreaWarehouseEo.setServiceAreaId(serviceAreaId);
				rAreaWarehouseEo.setTenantId(tenantId);
				rAreaWarehouseEo.setInstanceId(instanceId);
				rAreaWarehouseEo.setGroupId(groupId);
				rAreaWarehouseDas.insert(rAreaWarehouseEo);
				
				Long areaWarehouseId = rAreaWarehouseEo.getId();
				//生成服务范围
				if (areaWarehouseId != null) {
					// Each AreaDto becomes one range row. All of them hang off the service area
					// rather than the warehouse and share the request's tenant, instance and
					// group.
					List<RServiceAreaEo> rServiceAreaEoList = Lists.newArrayListWithCapacity(areaDtoList.size());
					DtoHelper.dtoList2EoList(areaDtoList, rServiceAreaEoList, RServiceAreaEo.class);
					rServiceAreaEoList.forEach(eo -> {
						eo.setServiceAreaId(serviceAreaId);
						eo.setInstanceId(instanceId);
						eo.setTenantId(tenantId);
						eo.setGroupId(groupId);
					});
					rServiceAreaDas.insertBatch(rServiceAreaEoList);
				}
			}
		}
        
    	// The fence is written whenever a geofence is present, even with city delivery off. It
    	// carries tenant and instance but no group.
    	if (StringUtils.isNotBlank(warehouseCreateReqDto.getGeoFence())) {
    		ElectricFenceEo electricFenceEo = new ElectricFenceEo();
    		electricFenceEo.setWarehouseId(warehousesId);
    		electricFenceEo.setParamsValue(geoFence);
    		electricFenceEo.setInstanceId(instanceId);
    		electricFenceEo.setTenantId(tenantId);
            electricFenceService.addElectricFence(electricFenceEo);
		}
        
        return RestResponse.createLong(warehousesId);
    }

	/**
	 * Runs in one transaction. The base update happens before the delivery checks, so a failing
	 * check throws after the update and rollbackFor reverts it. With a null dto, only the id is
	 * set, the update runs, and all area and fence upkeep is skipped.
	 */
	@Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> modifyWarehouse(Long id, WarehouseUpdateReqDto dto) {
        WarehouseEo warehouseEo = new WarehouseEo();
        if(null != dto){
            // instanceId and tenantId are excluded from the copy so an update cannot move the
            // warehouse. They are still read from the dto below to stamp new child rows.
            DtoHelper.dto2Eo(dto, warehouseEo, "instanceId", "tenantId");
            // Same "longitude,latitude" parsing and failure cases as in addWarehouse.
            if(StringUtils.isNotBlank(dto.getCoordinates())){
                String[] arr = StringUtils.split(dto.getCoordinates(),",");
                warehouseEo.setLongitude(NumberUtils.createBigDecimal(arr[0]));
                warehouseEo.setLatitude(NumberUtils.createBigDecimal(arr[1]));
            }
        }
        if(null != dto && !CollectionUtils.isEmpty(dto.getWarehouseDeliveryDtoList())){
            warehouseEo.setExtension(JSON.toJSONString(dto.getWarehouseDeliveryDtoList()));
        }
        warehouseEo.setId(id);
        
        // Any non-empty status other than "NORMAL" counts as disabling. Page 1 of size 1 is enough
        // to test whether at least one ref-warehouse row names this warehouse in ref_warehouse_id;
        // if one does, Assert fails and the transaction rolls back.
        if(StringUtils.isNotEmpty(warehouseEo.getStatus()) && !"NORMAL".equals(warehouseEo.getStatus())){
            Assert.isTrue(CollectionUtils.isEmpty(refWarehouseDas.selectPage(SqlFilterBuilder.create(RefWarehouseEo.class)
                    .eq("ref_warehouse_id", id).eo(),1,1).getList()),"已关联的仓库不允许禁用");
        }
        wareHouseService.modifyWarehouse(warehouseEo);
        //维护服务范围
        if (dto != null) {
        	Boolean expressDeliveryStatus = dto.getExpressDeliveryStatus();
            List<AreaDto> areaDtoList = dto.getServiceAreaList();
            if (expressDeliveryStatus != null && expressDeliveryStatus && CollectionUtils.isEmpty(areaDtoList)) {
    			throw new BizException(InventoryExceptionCode.WAREHOUSE_EXPRESS_DELIVER_AREA_NULL_ERROR.getCode(), InventoryExceptionCode.WAREHOUSE_EXPRESS_DELIVER_AREA_NULL_ERROR.getMsg());
            }
            
            Boolean cityDeliveryStatus = dto.getCityDeliveryStatus();
            String geoFence = dto.getGeoFence();
            if (cityDeliveryStatus != null && cityDeliveryStatus && StringUtils.isBlank(geoFence)) {
            	throw new BizException(InventoryExceptionCode.WAREHOUSE_CITY_DELIVERY_GEO_FENCE_NULL_ERROR.getCode(), InventoryExceptionCode.WAREHOUSE_CITY_DELIVERY_GEO_FENCE_NULL_ERROR.getMsg());
            }
            
            Long tenantId = dto.getTenantId();
    		Long instanceId  = dto.getInstanceId();
    		Long groupId = dto.getGroupId();
    		
    		RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
    		rAreaWarehouseEo.setWarehouseId(id);
    		// selectOne looks up the warehouse's link row by warehouse id alone.
    		RAreaWarehouseEo rAreaWarehouse = rAreaWarehouseDas.selectOne(rAreaWarehouseEo);

    		Long serviceAreaId = null;
    		//如果数据库存在数据则删除rserviceArea信息,服务区域id是rAreaWarehouse获取的;不存在则创建一条
    		if (rAreaWarehouse != null) {
    			//删除rserviceArea信息
    			serviceAreaId = rAreaWarehouse.getServiceAreaId();
    			RServiceAreaEo rServiceAreaEo = new RServiceAreaEo();
    			rServiceAreaEo.setServiceAreaId(serviceAreaId);
    			rServiceAreaDas.logicDelete(rServiceAreaEo);
			} else {
				//服务区域模型不存在则添加
				ServiceAreaEo serviceAreaEoParam = new ServiceAreaEo();
				// Without a link, the first service area whose code matches the dto's code is
				// reused; only when none matches is a new one created. Either way a link row is
				// then inserted.
				serviceAreaEoParam.setCode(warehouseEo.getCode());
				List<ServiceAreaEo> serviceAreaEoList = serviceAreaDas.select(serviceAreaEoParam);
				if (!CollectionUtils.isEmpty(serviceAreaEoList)) {
					serviceAreaId = serviceAreaEoList.get(0).getId();
				} else {
					ServiceAreaEo serviceAreaEo = new ServiceAreaEo();
            		serviceAreaEo.setCode(warehouseEo.getCode());
                    serviceAreaEo.setName(warehouseEo.getName());
                    serviceAreaEo.setTenantId(tenantId);
					serviceAreaEo.setInstanceId(instanceId);
					serviceAreaEo.setGroupId(groupId);
					serviceAreaDas.insert(serviceAreaEo);
					// As in addWarehouse, the area id comes back from the insert and feeds both
					// the new link row and the range rows.
					serviceAreaId = serviceAreaEo.getId();
				}
				
				//生成服务区域与仓库的关联
				RAreaWarehouseEo addAreaWarehouseEo = new RAreaWarehouseEo();
				addAreaWarehouseEo.setGroupId(groupId);
				addAreaWarehouseEo.setWarehouseId(id);
				addAreaWarehouseEo.setServiceAreaId(serviceAreaId);
				addAreaWarehouseEo.setTenantId(tenantId);
				addAreaWarehouseEo.setInstanceId(instanceId);
				addAreaWarehouseEo.setGroupId(groupId);
				rAreaWarehouseDas.insert(addAreaWarehouseEo);
			}
    		
    		//新增服务范围模型
    		if (serviceAreaId != null && !CollectionUtils.isEmpty(areaDtoList)) {
    			List<RServiceAreaEo> rServiceAreaEoList = Lists.newArrayListWithCapacity(areaDtoList.size());
				DtoHelper.dtoList2EoList(areaDtoList, rServiceAreaEoList, RServiceAreaEo.class);
				// The lambda needs an effectively final copy because serviceAreaId is reassigned
				// in the branches above.
				final Long finalServiceAreaId = serviceAreaId;
				rServiceAreaEoList.forEach(eo -> {
					eo.setServiceAreaId(finalServiceAreaId);
					eo.setInstanceId(instanceId);
					eo.setTenantId(tenantId);
					eo.setGroupId(groupId);
				});
				rServiceAreaDas.insertBatch(rServiceAreaEoList);
    		}
    		//删除原有的电子围栏
    		String geofence = dto.getGeoFence();
    		ElectricFenceEo electricFenceEo = new ElectricFenceEo();
    		electricFenceEo.setWarehouseId(id);
    		ElectricFenceEo electricFence = electricFenceDas.selectOne(electricFenceEo);
    		if (electricFence != null) {
    			electricFenceDas.logicDeleteById(electricFence.getId());
			}
    		//维护电子围栏
        	if (StringUtils.isNotBlank(geofence)) {
        		// The query entity is reused as the new row. It still holds the warehouse id and
        		// now gets the new geofence, tenant and instance.
        		electricFenceEo.setWarehouseId(id);
        		electricFenceEo.setParamsValue(geofence);
        		electricFenceEo.setTenantId(tenantId);
        		electricFenceEo.setInstanceId(instanceId);
        		electricFenceService.addElectricFence(electricFenceEo);
    		}
		}
        return RestResponse.VOID;
    }

	@Override
    public RestResponse<Void> removeWarehouseByCode(String code, String filter) {
        // A non-blank filter must be valid JSON for RequestDto, otherwise fastjson throws during
        // parsing. Only the code reaches the service.
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        wareHouseService.removeByCode(code);
        return RestResponse.VOID;
    }

	@Override
    public RestResponse<Void> removeWarehouseById(@NotNull(message = "仓库id不能为空") Long id) {
        // Removes the warehouse, then logically deletes every link row for it. The service area
        // and its range rows are left as they are.
        wareHouseService.removeById(id);
        
        RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
        rAreaWarehouseEo.setWarehouseId(id);
        rAreaWarehouseDas.logicDelete(rAreaWarehouseEo);
        return RestResponse.VOID;
    }

	@Override
    public RestResponse<Void> removeWarehouseByServiceAreaId(Long serviceAreaId, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        // Only the service area id reaches the service.
        wareHouseService.removeByServiceAreaId(serviceAreaId);
        return RestResponse.VOID;
    }

	@Override
    public RestResponse<Void> removeWarehouseByIds(String ids, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        // Empty ids are reported through parameterError before any splitting.
        if (StringUtils.isEmpty(ids)) {
            InventoryBusinessRuntimeException.parameterError();
        }
        // ids is a comma-separated list, e.g. "3,5,7" becomes [3, 5, 7]. String.split keeps inner
        // empty segments, so "3,,5" makes Long.valueOf("") throw NumberFormatException before any
        // delete runs.
        String[] id = ids.split(",");
        List<Long> idList = new ArrayList<>();
        for (String i : id) {
            idList.add(Long.valueOf(i));
        }
        wareHouseService.removeByIds(idList);
        return RestResponse.VOID;
    }
	/**
     * 服务区域和仓库建立关联关系
     *
     * @param rAreaWarehouseReqDto 待关联信息
     * @return 关联id
     */
    @Override
    public RestResponse<Long> relateToServiceArea(RAreaWarehouseReqDto rAreaWarehouseReqDto) {
        RAreaWarehouseEo rAreaWarehouseEo = new RAreaWarehouseEo();
        // A null request still reaches the service, as an empty entity.
        if (null != rAreaWarehouseReqDto) {
            DtoHelper.dto2Eo(rAreaWarehouseReqDto, rAreaWarehouseEo);
        }
        return new RestResponse<>(irAreaWarehouseService.addRAreaWarehouse(rAreaWarehouseEo));
    }

    /**
     * 根据仓库关联表Id，删除关联
     *
     * @param ids    逗号分隔的关联id
     * @param filter 过滤条件请求标准条件
     */
    @Override
    public RestResponse<Void> removeRelation(String ids, String filter) {
        RequestDto requestDto = new RequestDto();
        if (StringUtils.isNotBlank(filter)) {
            requestDto = JSON.parseObject(filter, RequestDto.class);
        }
        if (StringUtils.isEmpty(ids)) {
            InventoryBusinessRuntimeException.parameterError();
        }
        // Same id parsing as removeWarehouseByIds, but here the parsed RequestDto is passed on to
        // the service with the ids.
        String[] id = ids.split(",");
        List<Long> idList = new ArrayList<>();
        for (String i : id) {
            idList.add(Long.valueOf(i));
        }
        irAreaWarehouseService.removeByIds(idList,requestDto);
        return RestResponse.VOID;    
    }

    /**
     * 增加货位
     *
     * @param positionCreateReqDto 货位数据
     * @return 货位id
     */
    @Override
    public RestResponse<Long> addPosition( PositionCreateReqDto positionCreateReqDto) {
        // The create DTO is handed to the position service unchanged, and the id it returns is
        // wrapped.
        return new RestResponse<>(positionService.addPosition(positionCreateReqDto));
    }

    /**
     * 修改货位
     *
     * @param positionUpdateReqDto 货位信息
     * @param id                   货位id
     * @return Void对象
     */
    @Override
    public RestResponse<Void> modifyPosition( Long id, PositionUpdateReqDto positionUpdateReqDto) {
        positionService.modifyPosition(id, positionUpdateReqDto);
        return RestResponse.VOID;
    }

    /**
     * 删除货位
     *
     * @param id     待删除id
     * @param filter 过滤条件
     */
    @Override
    public RestResponse<Void> removePositionById(Long id,String filter) {
        // Only the id reaches the service.
        positionService.removeById(id);
        return RestResponse.VOID;
    }

    /**
     * 根据货位编码删除货位
     *
     * @param code   待删除货位编码
     * @param filter 过滤条件
     */
    @Override
    public RestResponse<Void> removePositionByCode(String code,String filter) {
        // Only the code reaches the service.
        positionService.removeByCode(code);
        return RestResponse.VOID;
    }

    /**
     * 修改服务区域
     *
     * @param serviceAreaUpdateDto 需要修改的对象
     * @param id                   目标服务区域id
     * @return Void对象
     */
    @Override
    public RestResponse<Void> modifyServiceArea(Long id,ServiceAreaUpdateDto serviceAreaUpdateDto) {
        ServiceAreaEo serviceAreaEo = new ServiceAreaEo();
        DtoHelper.dto2Eo(serviceAreaUpdateDto, serviceAreaEo);
        // The id is set after the copy, so the path id wins over any id carried in the DTO.
        serviceAreaEo.setId(id);
        serviceAreaService.modifyServiceArea(serviceAreaEo);
        return RestResponse.VOID;
    }

    /**
     * 根据服务区域id，删除服务区域
     *
     * @param id id
     * @return Void对象
     */
    @Override
    public RestResponse removeServiceAreaById(Long id,String filter) {
        // Only the id reaches the service.
        serviceAreaService.removeById(id);
        return RestResponse.VOID;
    }

    /**
     * 增加服务区域
     *
     * @param serviceAreaCreateDto 服务区域属性
     * @return void对象
     */
    @Override
    public RestResponse<Void> addServiceArea(ServiceAreaCreateDto serviceAreaCreateDto) {
        ServiceAreaEo serviceAreaEo = new ServiceAreaEo();
        // A null request still reaches the service, as an empty entity.
        if (null != serviceAreaCreateDto) {
            DtoHelper.dto2Eo(serviceAreaCreateDto, serviceAreaEo);
        }
        serviceAreaService.addServiceArea(serviceAreaEo);
        return RestResponse.VOID;
    }

	/**
	 * 库存公共标记开启、关闭
	 * @param status 0关闭，1开启
	 */
	@Override
	public RestResponse<Void> switchInventoryShareStatus(Long id,Integer status) {
		// A missing warehouse returns an error response rather than throwing, and no message is
		// sent.
		WarehouseEo eo = warehouseDas.selectByPrimaryKey(id);
		if(eo==null){
			return new RestResponse<>(InventoryExceptionCode.WAREHOUSE_INFO_NOT_EXISTS.getCode(), InventoryExceptionCode.WAREHOUSE_INFO_NOT_EXISTS.getMsg());
		}
		WarehouseEo warehouseEo = new WarehouseEo();
		warehouseEo.setId(id);
		// 1 enables sharing and any other value disables it. A null status throws
		// NullPointerException when it is unboxed.
		warehouseEo.setInventoryShareStatus(status==1?true:false);
		// updateSelective with a fresh entity holding only the id and flag, so the other warehouse
		// columns keep their stored values.
		warehouseDas.updateSelective(warehouseEo);

		//获取仓库下已共享的库存
		List<CargoStorageEo> cargoStorageEos = cargoStorageDas.select(SqlFilterBuilder.create(CargoStorageEo.class)
				.eq("warehouse_id",id).eq("inventory_share_status",1).eo());
		if(!CollectionUtils.isEmpty(cargoStorageEos)){
			MessageVo messageVo = new MessageVo();
			List<InventoryCountDto> inventoryCountDtos = cargoStorageEos.stream().map(
					b -> {
						InventoryCountDto dto = new InventoryCountDto();
						dto.setWarehouseId(b.getWarehouseId());
						dto.setCargoId(b.getCargoId());
						BigDecimal available = b.getAvailable();
						// For status 0 each available quantity is sent negated, e.g. available 12
						// becomes -12; otherwise it is sent as is, 12. A null available throws
						// NullPointerException.
						dto.setNum(0==status?available.negate():available);
						// Each item gets its own trade number, generated from the cargo id string.
						dto.setNo(TradeUtil.generateTradeNo(b.getCargoId().toString()));
						return dto;
					})
					.collect(Collectors.toList());
			messageVo.setData(inventoryCountDtos);
			// One message carries every item and is published to the fixed topic
			// "inventoryChangeInMessagetest".
			commonsMqService.publishMessage("inventoryChangeInMessagetest", messageVo);
		}

		return RestResponse.VOID;
	}

	@Override
	public Integer addCreditValue(String warehouseCode, Integer changeValue) {
		// Returns the service's Integer directly, not wrapped in RestResponse like the other
		// operations.
		return wareHouseService.addCreditValue(warehouseCode,changeValue);
	}

	@Override
	public RestResponse<Void> lockWarehouse(WarehouseLockReqDto warehouseOrderReqDto) {
		// Locking is delegated entirely to the warehouse service. The request goes through
		// unchanged.
		wareHouseService.lockWarehouse(warehouseOrderReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> unlockWarehouse(WarehouseUnLockReqDto reqDto) {
		// Unlocking is delegated entirely to the warehouse service. The request goes through
		// unchanged.
		wareHouseService.unlockWarehouse(reqDto);
		return RestResponse.VOID;
	}
}
