/*
 * Handles storage objects: a filtered, paged listing, lookup by id, and a save that creates or
 * updates. The listing builds SQL filters on a fresh entity and turns the entity page into a DTO
 * page. Saving picks create or update by whether the request carries an id, and keeps names unique
 * in both cases. Updates are also refused while any rule points at the object.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageObjectReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageObjectRespDto;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageObjectService;
import com.brasanor.yundt.cube.center.inventory.biz.util.Assert;
import com.brasanor.yundt.cube.center.inventory.dao.das.RuleDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageObjectDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RuleEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageObjectEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>
 *     存储对象 服务实现
 * </p>
 */
@Service
public class StorageObjectServiceImpl implements IStorageObjectService {

    /**
     * Used only to check whether a rule refers to a storage object, which blocks updating it.
     */
    @Resource
    private RuleDas ruleDas;

    @Resource
    private StorageObjectDas storageObjectDas;

    @Override
    public PageInfo<StorageObjectRespDto> queryStorageObjectByPage(StorageObjectQueryReqDto dto, Integer pageNum, Integer pageSize) {
        // Returned empty if the data layer gives back no page at all, so callers get an empty page
        // rather than null.
        PageInfo<StorageObjectRespDto> storageObjectRespDtoPageInfo = new PageInfo<>();

        List<StorageObjectRespDto> storageObjectRespDtos = new ArrayList<>();
        StorageObjectEo eo = new StorageObjectEo();
        // The filters from the new entity are reused when present, so the conditions below are
        // added to them.
        List<SqlFilter> sqlFilterList = eo.getSqlFilters();
        if (null == sqlFilterList) {
            sqlFilterList = new ArrayList<>();
        }
        // Each condition is added only when the query DTO is non-null and the field is non-empty,
        // so a null DTO gives an unfiltered listing. The name is wrapped in % wildcards for a
        // substring match, so "box" matches "Small box 2".
        if (null != dto && !StringUtils.isEmpty(dto.getStorageObjName())) {
            sqlFilterList.add(SqlFilter.like("storageObjName", "%" + dto.getStorageObjName() + "%"));
        }
        if (null != dto && !StringUtils.isEmpty(dto.getModifyStartTime())) {
            // Date-only strings are widened to whole days: a start value D becomes "D 00:00:00"
            // and an end value E becomes "E 23:59:59" below, so both end days are included.
            sqlFilterList.add(SqlFilter.ge("updateTime", dto.getModifyStartTime() + " 00:00:00"));
        }
        if (null != dto && !StringUtils.isEmpty(dto.getModifyEndTime())) {
            sqlFilterList.add(SqlFilter.le("updateTime", dto.getModifyEndTime() + " 23:59:59"));
        }
        eo.setSqlFilters(sqlFilterList);
        // Newest changes come first.
        eo.setOrderByDesc("updateTime");
        PageInfo<StorageObjectEo> storageObjectEoPageInfo = storageObjectDas.selectPage(eo, pageNum, pageSize);
        if (null == storageObjectEoPageInfo) {
            return storageObjectRespDtoPageInfo;
        }
        // Paging metadata is copied without the entity list and navigatepageNums; the list is
        // rebuilt below as converted DTOs.
        CubeBeanUtils.copyProperties(storageObjectRespDtoPageInfo, storageObjectEoPageInfo, new String[]{"list", "navigatepageNums"});
        DtoHelper.eoList2DtoList(storageObjectEoPageInfo.getList(), storageObjectRespDtos, StorageObjectRespDto.class);
        storageObjectRespDtoPageInfo.setList(storageObjectRespDtos);
        return storageObjectRespDtoPageInfo;
    }

    /**
     * Throws the storage-object-empty BizException when no row has the id, instead of returning
     * null.
     */
    @Override
    public StorageObjectRespDto queryStorageObjectById(Long id) {
        StorageObjectRespDto dto = new StorageObjectRespDto();
        StorageObjectEo eo = storageObjectDas.selectByPrimaryKey(id);
        if (null == eo) {
            throw new BizException(InventoryExceptionCode.STORAGE_OBJECT_EMPTY_ERROR.getCode(), InventoryExceptionCode.STORAGE_OBJECT_EMPTY_ERROR.getMsg());
        }
        DtoHelper.eo2Dto(eo, dto);

        return dto;
    }

    @Override
    @Transactional
    public void saveStorageObject(StorageObjectReqDto dto) {
        // A null id means create, where the name must not already exist. Any id means update.
        if (null == dto.getId()) {
            if (checkStorageObjectName(dto.getStorageObjName())) {
                throw new BizException(InventoryExceptionCode.STORAGE_OBJECT_NAME_UNIQUE_ERROR.getCode(), InventoryExceptionCode.STORAGE_OBJECT_NAME_UNIQUE_ERROR.getMsg());
            }
            addStorageObject(dto);
        } else {
            // Update path: fails the Assert if any rule row has this object as its in_object_id,
            // before the row is even loaded.
            Assert.isTrue(CollectionUtils.isEmpty(ruleDas.select(SqlFilterBuilder.create(RuleEo.class)
                            .eq("in_object_id", dto.getId()).eo())), "已关联的对象不能修改");
            StorageObjectEo eo = storageObjectDas.selectByPrimaryKey(dto.getId());
            if (null == eo) {
                throw new BizException(InventoryExceptionCode.STORAGE_OBJECT_EMPTY_ERROR.getCode(), InventoryExceptionCode.STORAGE_OBJECT_EMPTY_ERROR.getMsg());
            }
            // The uniqueness check runs only when the name changes, so saving an object under its
            // own current name does not clash with itself.
            if (!dto.getStorageObjName().equals(eo.getStorageObjName()) && checkStorageObjectName(dto.getStorageObjName())) {
                throw new BizException(InventoryExceptionCode.STORAGE_OBJECT_NAME_UNIQUE_ERROR.getCode(), InventoryExceptionCode.STORAGE_OBJECT_NAME_UNIQUE_ERROR.getMsg());
            }
            // All checks and the write run in one transaction.
            updateStorageObject(dto);
        }

    }

    private void addStorageObject(StorageObjectReqDto dto) {
        StorageObjectEo eo = new StorageObjectEo();
        DtoHelper.dto2Eo(dto, eo);
        storageObjectDas.insert(eo);
    }

    /**
     * The entity is built fresh from the request and carries its id, which updateSelective uses to
     * find the row.
     */
    private void updateStorageObject(StorageObjectReqDto dto) {
        StorageObjectEo eo = new StorageObjectEo();
        DtoHelper.dto2Eo(dto, eo);
        storageObjectDas.updateSelective(eo);
    }

    /**
     * Returns true when at least one stored object has exactly this name, found with an example
     * entity that sets only the name.
     */
    private Boolean checkStorageObjectName(String storageObjectName) {
        StorageObjectEo eo = new StorageObjectEo();
        eo.setStorageObjName(storageObjectName);
        return !CollectionUtils.isEmpty(storageObjectDas.select(eo));
    }

}
