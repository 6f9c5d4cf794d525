/*
 * Creates, updates, deletes and queries cargo records through CargoDas. On update it also copies a
 * changed name or article number onto CargoStorage rows with the same cargo id. addCargo checks
 * that code and name are present and that the code is unused before inserting. The query methods
 * build SqlFilter lists: name, code, article number and bar code become contains-style LIKE
 * filters, and the same field is then cleared on the entity. The entity is also used as an example
 * object, as checkData's lookup by code shows. Removal is always logical.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 *  货品服务接口实现
 *
 */
@Service
public class CargoServiceImpl implements ICargoService {

    private static Logger logger= LoggerFactory.getLogger(CargoServiceImpl.class);

	@Resource
	private CargoDas cargoDas;

    @Resource
    private CargoStorageDas cargoStorageDas;

    @Override
    public Long addCargo(CargoCreateReqDto cargoCreateReqDto) {

		// Validation runs first, so a BizException stops the call before any insert.
		checkData(cargoCreateReqDto);
    	CargoEo cargoEo = new CargoEo();
    	BeanUtils.copyProperties(cargoCreateReqDto, cargoEo);
		cargoDas.insert(cargoEo);
    	// The returned id is read from the entity after insert.
    	return cargoEo.getId();
    }
	/*
	* 检查货品
	* */
	private void checkData(CargoCreateReqDto cargoCreateReqDto){
    	if (StringUtils.isEmpty(cargoCreateReqDto.getCode())){
			throw new BizException("货品编号不能为空！");
		}
		if (StringUtils.isEmpty(cargoCreateReqDto.getName())){
			throw new BizException("货品名称不能为空！");
		}
		// Uniqueness is checked by example: any existing row with the same code rejects the
		// create.
		CargoEo cargoEoSelect=new CargoEo();
		cargoEoSelect.setCode(cargoCreateReqDto.getCode());
		CargoEo cargo = cargoDas.selectOne(cargoEoSelect);
		if (null!=cargo){
			throw new BizException("该货品编号已存在，请更换货品编号！");
		}

	}

    @Override
    public void modifyCargo(CargoUpdateReqDto cargoUpdateReqDto) {
        logger.info("更新货品信息cargoUpdateReqDto：{}", JSON.toJSONString(cargoUpdateReqDto));
    	// The loaded row serves both as the existence check and as the pre-update snapshot that
    	// the name and article number are compared against below.
    	CargoEo cargoSelect = cargoDas.selectByPrimaryKey(cargoUpdateReqDto.getId());
    	if (null==cargoSelect){
			throw new BizException("找不到对应货品信息！");
		}
		CargoEo cargoEo = new CargoEo();
		BeanUtils.copyProperties(cargoUpdateReqDto, cargoEo);
		cargoDas.updateSelective(cargoEo);

		// True only when a non-empty new name or article number differs from the stored one. For
		// example, stored name "A" with request name "B" gives true, while request name "A" with
		// an empty artNo gives false.
		boolean ifUpdateCargoStorage=(StringUtils.isNotEmpty(cargoUpdateReqDto.getName())&&!cargoUpdateReqDto.getName().equals(cargoSelect.getName()))
				|| (StringUtils.isNotEmpty(cargoUpdateReqDto.getArtNo())&&!cargoUpdateReqDto.getArtNo().equals(cargoSelect.getArtNo()));
		if (ifUpdateCargoStorage){
			//更新关联仓库货品表货品名称和商品编码
			CargoStorageEo cargoStorageEo=new CargoStorageEo();
			List<SqlFilter> sqlFilterList=new ArrayList<>();
			sqlFilterList.add(SqlFilter.eq("cargoId",cargoUpdateReqDto.getId()));
			cargoStorageEo.setSqlFilters(sqlFilterList);
			// Both values come from the request, so the one that did not change is passed exactly
			// as the request gives it.
			cargoStorageEo.setCargoName(cargoUpdateReqDto.getName());
			cargoStorageEo.setArtNo(cargoUpdateReqDto.getArtNo());
			// num is the count of storage rows updated for this cargo id, kept only for the log.
			int num = cargoStorageDas.updateSelectiveSqlFilter(cargoStorageEo);
			logger.info("更新关联仓库货品数：{},cargoId:{}",num,cargoUpdateReqDto.getId());
		}

    }

    @Override
    public void removeById(Long id) {
        //逻辑删除
		cargoDas.logicDeleteById(id);
    }

    @Override
    public void removeByCode(String code) {
		CargoEo cargoEo = new CargoEo();
		cargoEo.setCode(code);
		//根据condition 查询
		List<CargoEo> cargoEos = cargoDas.select(cargoEo);
		for (CargoEo cargo:cargoEos) {
			//根据ID删除
			cargoDas.logicDeleteById(cargo.getId());
		}
    }

    @Override
    public CargoRespDto getById(Long id) {
		CargoEo cargoEo = cargoDas.selectByPrimaryKey(id);
		if (null != cargoEo) {
			CargoRespDto cargoRespDto = new CargoRespDto();
			DtoHelper.eo2Dto(cargoEo, cargoRespDto);
			return cargoRespDto;
		}
		return null;
    }

    @Override
    public List<CargoRespDto> getByIds(List<Long> ids) {
		// Ids are joined into one comma string for the in filter, e.g. [3, 7] becomes "3,7".
		List<CargoEo> cargoEoList = cargoDas.select(SqlFilterBuilder.create(CargoEo.class).in("id", StringUtils.join(ids, ",")).eo());
		return EoUtil.eoListToDtoList(cargoEoList, CargoRespDto.class);
    }

    @Override
    public CargoRespDto getById(Long id, Long tenantId, Long instanceId) {
		CargoEo cargo = new CargoEo();
		cargo.setId(id);
		cargo.setTenantId(tenantId);
		cargo.setInstanceId(instanceId);
		CargoEo cargoEo = cargoDas.selectOne(cargo);
		if (null != cargoEo) {
			CargoRespDto cargoRespDto = new CargoRespDto();
			DtoHelper.eo2Dto(cargoEo, cargoRespDto);
			return cargoRespDto;
		}
		return null;
    }
    @Override
	public CargoRespDto getByCode(String code){
		CargoEo select=new CargoEo();
		select.setCode(code);
		CargoEo cargoEo = cargoDas.selectOne(select);
    	if (null==cargoEo){
    		return null;
		}
		CargoRespDto cargoRespDto = new CargoRespDto();
		// Unlike getById, this maps with BeanUtils.copyProperties; null is returned when the code
		// is not found.
		BeanUtils.copyProperties(cargoEo,cargoRespDto);
    	return cargoRespDto;
	}

	@Override
	public List<CargoRespDto> listByCodes(List<String> cargoCodes) {
		CargoEo select=new CargoEo();
		List<SqlFilter> sqlFilters=new ArrayList<>();
		sqlFilters.add(SqlFilter.in("code",cargoCodes));
		select.setSqlFilters(sqlFilters);
		// Reads only page 1, sized to the number of codes requested, e.g. 3 codes return at most 3
		// rows.
		List<CargoEo> eos = cargoDas.select(select, 1, cargoCodes.size());
		if (CollectionUtils.isEmpty(eos)){
			// Returns null rather than an empty list when nothing matches.
			return null;
		}
		List<CargoRespDto> dtos=new ArrayList<>();
		DtoHelper.eoList2DtoList(eos,dtos,CargoRespDto.class);
		return dtos;
	}

	@Override
    public PageInfo<CargoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging is preset so that, if the DAS returns null, an empty page still reports the
        // requested page number and size.
        PageInfo<CargoRespDto> cargoRespDtoPageInfo = new PageInfo<>();
        cargoRespDtoPageInfo.setPageNum(pageNum);
        cargoRespDtoPageInfo.setPageSize(pageSize);

        // When parsing gives null, no conditions are added and all rows are paged newest first.
        CargoQueryReqDto cargoQueryReqDto = JSON.parseObject(filter, CargoQueryReqDto.class);
        CargoEo cargoEo = new CargoEo();
        if (null != cargoQueryReqDto) {
            DtoHelper.dto2Eo(cargoQueryReqDto, cargoEo);
        }
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (null != cargoQueryReqDto) {
        if (StringUtils.isNotEmpty(cargoQueryReqDto.getName())){
            // Contains match, e.g. name "ab" becomes "%ab%". Clearing the entity field keeps only
            // the LIKE condition for name.
            sqlFilterList.add(SqlFilter.like("name", "%" + cargoQueryReqDto.getName() + "%"));
            cargoEo.setName(null);
        }
        if (StringUtils.isNotEmpty(cargoQueryReqDto.getCode())){
            sqlFilterList.add(SqlFilter.like("code", "%" + cargoQueryReqDto.getCode() + "%"));
            cargoEo.setCode(null);
        }
		if (StringUtils.isNotEmpty(cargoQueryReqDto.getArtNo())){
			sqlFilterList.add(SqlFilter.like("artNo", "%" + cargoQueryReqDto.getArtNo() + "%"));
			cargoEo.setArtNo(null);
		}
		if (StringUtils.isNotEmpty(cargoQueryReqDto.getBrandCode())){
			// Brand code and customer number are exact matches.
			sqlFilterList.add(SqlFilter.eq("brandCode",  cargoQueryReqDto.getBrandCode()));
		}
		if (StringUtils.isNotEmpty(cargoQueryReqDto.getCustomerNo())){
			sqlFilterList.add(SqlFilter.eq("customerNo",  cargoQueryReqDto.getCustomerNo()));
		}
		if (StringUtils.isNotEmpty(cargoQueryReqDto.getUpdateTimeStart())){
			// The update time bounds are inclusive and are passed as given strings.
			sqlFilterList.add(SqlFilter.ge("updateTime", cargoQueryReqDto.getUpdateTimeStart()));
		}
		if (StringUtils.isNotEmpty(cargoQueryReqDto.getUpdateTimeEnd())) {
			sqlFilterList.add(SqlFilter.le("updateTime", cargoQueryReqDto.getUpdateTimeEnd()));
		}
        }
        cargoEo.setSqlFilters(sqlFilterList);
        cargoEo.setOrderByDesc("updateTime");
        PageInfo<CargoEo> cargoEoPageInfo = cargoDas.selectPage(cargoEo, pageNum, pageSize);
        if (null == cargoEoPageInfo) {
           return cargoRespDtoPageInfo;
        }
		// The DAS page replaces the preset page, including its totals.
		cargoRespDtoPageInfo = EoUtil.eoPageToDtoPage(cargoEoPageInfo, CargoRespDto.class);
        return cargoRespDtoPageInfo;
    }

	@Override
	public List<CargoRespDto> queryByList(String filter) {
		// Unlike queryByPage, only the entity fields copied from the DTO are used here, so there
		// are no LIKE filters.
		CargoQueryReqDto cargoQueryReqDto = JSON.parseObject(filter, CargoQueryReqDto.class);
		CargoEo cargoEo = new CargoEo();
		if (null != cargoQueryReqDto) {
			DtoHelper.dto2Eo(cargoQueryReqDto, cargoEo);
		}
		List<CargoEo> cargoEos = cargoDas.select(cargoEo);
		List<CargoRespDto> cargoRespDtos = new ArrayList<>();
		if (cargoEos.size()!=0) {
			DtoHelper.eoList2DtoList(cargoEos, cargoRespDtos, CargoRespDto.class);
		}
		return cargoRespDtos;
	}
	@Override
	public List<CargoEo> queryByCargoEo(CargoEo cargoEo) {
		List<SqlFilter> sqlFilterList = new ArrayList<>();
		if (StringUtils.isNotEmpty(cargoEo.getName())){
			sqlFilterList.add(SqlFilter.like("name", "%" + cargoEo.getName() + "%"));
			cargoEo.setName(null);
		}
		if (StringUtils.isNotEmpty(cargoEo.getCode())){
			sqlFilterList.add(SqlFilter.like("code", "%" + cargoEo.getCode() + "%"));
			cargoEo.setCode(null);
		}
		if (StringUtils.isNotEmpty(cargoEo.getCustomerNo())){
			sqlFilterList.add(SqlFilter.in("customerNo", cargoEo.getCustomerNo()));
		}
		if (StringUtils.isNotEmpty(cargoEo.getArtNo())){
			sqlFilterList.add(SqlFilter.like("artNo", "%" + cargoEo.getArtNo() + "%"));
			cargoEo.setArtNo(null);
		}
		if (StringUtils.isNotEmpty(cargoEo.getBarCode())){
			sqlFilterList.add(SqlFilter.like("barCode", "%" + cargoEo.getBarCode() + "%"));
			cargoEo.setBarCode(null);
		}
		cargoEo.setSqlFilters(sqlFilterList);
		List<CargoEo> cargoEoList = cargoDas.select(cargoEo);
		// The logged entity is the mutated one, so the cleared fields appear empty in the log.
		logger.info("通过货品参数查询货品集合，货品参数为：{}，查询到货品集合数量为：{}", JSONObject.toJSONString(cargoEo),cargoEoList.size());
		return cargoEoList;
	}
}
