/*
 * Manages tenant-scoped dictionaries, each keyed by tenant id, group code and code, together with
 * their value rows, stored through DictDas and DictValueDas. A dictionary saved without values
 * gets type "sys" and one saved with values gets type "enum"; value rows are read, written and
 * deleted only for enum dictionaries. Reads follow a cache-aside pattern with keys from
 * RedisKeyConstants.combineKey, and they cache the string "none_value" on a miss so that an absent
 * dictionary is not queried again. Each write method changes the database, then drops the affected
 * keys through clearQueryDictByGroupCodeAndCode, and runs in a transaction that rolls back on any
 * exception.
 */
package com.brasanor.yundt.cube.center.data.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.data.api.constants.RedisKeyConstants;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.dto.DictValueDto;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.data.biz.service.IDictService;
import com.brasanor.yundt.cube.center.data.dao.das.DictDas;
import com.brasanor.yundt.cube.center.data.dao.das.DictValueDas;
import com.brasanor.yundt.cube.center.data.dao.eo.DictEo;
import com.brasanor.yundt.cube.center.data.dao.eo.DictValueEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DictServiceImpl implements IDictService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private DictDas dictDas;

    @Resource
    private DictValueDas dictValueDas;

    /**
     * Type markers stored on DictEo; only an ENUM dictionary has value rows attached, written or
     * deleted by this service.
     */
    private static final String SYS = "sys";
    private static final String ENUM = "enum";
    /**
     * Used only by queryByPage, to fill in the tenant id when the filter JSON leaves it out.
     */
    @Resource
    private IContext context;

    @Autowired
    private ICacheService cacheService;

    /**
     * An existing dictionary with the same tenant, group code and code is rejected twice before
     * any write: once inside validationDictDto and again by the count below, both with
     * DICT_UNIQUE_EXCEPTION.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveDict(DictDto dictDto) {
        // 校验
        validationDictDto(dictDto);

        DictEo dictEo = new DictEo();
        DtoHelper.dto2Eo(dictDto, dictEo);

        // 判断字典是否已存在
        DictEo existsEo = new DictEo();
        existsEo.setTenantId(dictDto.getTenantId());
        existsEo.setGroupCode(dictDto.getGroupCode());
        existsEo.setCode(dictDto.getCode());
        if (dictDas.count(existsEo) > 0) {
            throw new BizException(CenterDataExceptionCode.DICT_UNIQUE_EXCEPTION.getCode(),
                    CenterDataExceptionCode.DICT_UNIQUE_EXCEPTION.getMsg());
        }

        if (dictDas.count(dictEo) > 0) {
            if (ENUM.equals(dictEo.getType())) {
                // 枚举，新增或修改字典值
                insertOrUpdateValue(dictEo.getId(), dictDto.getDictValueList());
            }
        } else {
            // The type comes from the DTO's value list, not from its type field: a null or empty
            // list gives sys, while a list of, say, two values gives enum and both values are then
            // stored.
            if (CollectionUtils.isEmpty(dictDto.getDictValueList())) {
                dictEo.setType(SYS);
            } else {
                dictEo.setType(ENUM);
            }
            // The insert runs before the values so that dictEo.getId() can be passed as the owning
            // dictionary id to insertOrUpdateValue.
            dictDas.insert(dictEo);

            if (ENUM.equals(dictEo.getType())) {
                insertOrUpdateValue(dictEo.getId(), dictDto.getDictValueList());
            }
        }
        // 删除缓存
        clearQueryDictByGroupCodeAndCode(dictEo);
    }

    /**
     * Returns quietly when nothing matches. Rows are selected before the delete so that their ids
     * and types are still known for removing value rows and per-dictionary cache keys.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDict(Long tenantId, String groupCode, String code) {
        DictEo dictEo = new DictEo();
        dictEo.setTenantId(tenantId);
        dictEo.setGroupCode(groupCode);
        dictEo.setCode(code);

        List<DictEo> dictEoList = dictDas.select(dictEo);
        if (CollectionUtils.isEmpty(dictEoList)) {
            return;
        }

        dictDas.delete(dictEo);
        // 删除字典值
        for (DictEo dict : dictEoList) {
            clearQueryDictByGroupCodeAndCode(dict);
            // Value rows are removed by dictId only for enum dictionaries; sys dictionaries have
            // none to remove.
            if (ENUM.equals(dict.getType())) {
                DictValueEo dictValueEo = new DictValueEo();
                dictValueEo.setDictId(dict.getId());
                dictValueDas.delete(dictValueEo);
            }
        }
        // 删除缓存
        clearQueryDictByGroupCodeAndCode(dictEo);
    }

    /**
     * Looks the dictionary up by tenant, group code and code; when none is found it logs the keys
     * and throws DICT_NOT_EXISTS before any write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyDict(DictDto dictDto) {
        DictEo dictEo = queryDict(dictDto.getTenantId(), dictDto.getGroupCode(), dictDto.getCode());
        if (dictEo == null) {
            logger.info("找不到tenantId为" + dictDto.getTenantId() + ",groupCode为" + dictDto.getGroupCode()
                    + ",code为" + dictDto.getCode() + "的字典!");
            throw new BizException(CenterDataExceptionCode.DICT_NOT_EXISTS.getCode(),
                    CenterDataExceptionCode.DICT_NOT_EXISTS.getMsg());
        }

        DtoHelper.dto2Eo(dictDto, dictEo, "id");
        // 不允许修改type
        dictEo.setType(null);
        // Because type was set to null, the selective update leaves the stored type as it was.
        dictDas.updateSelective(dictEo);
        // The check reads the type from the incoming DTO, not from the stored row. An empty value
        // list leaves the existing value rows untouched.
        if (ENUM.equals(dictDto.getType()) && CollectionUtils.isNotEmpty(dictDto.getDictValueList())) {
            //修改value
            insertOrUpdateValue(dictEo.getId(), dictDto.getDictValueList());
        }
        // 删除缓存
        clearQueryDictByGroupCodeAndCode(dictEo);
    }

    /**
     * A blank cache entry counts as a miss, "none_value" returns null, and anything else is parsed
     * as DictDto JSON. On a miss an enum dictionary gets its value list before serialization, so
     * the cached JSON already holds the values.
     */
    @Override
    public DictDto queryByGroupCodeAndCode(Long tenantId, String groupCode, String code) {
        // 从缓存中获取
        String key = RedisKeyConstants.combineKey("dictCache", "queryByGroupCodeAndCode", tenantId, groupCode, code);
        String cache = cacheService.getCache(key, String.class);
        if (StringUtils.isNotBlank(cache)) {
            if ("none_value".equals(cache)) {
                return null;
            } else {
                return JSON.parseObject(cache, DictDto.class);
            }
        }

        DictEo dictEo = queryDict(tenantId, groupCode, code);
        if (dictEo == null) {
            // 放入缓存
            cacheService.setCache(key, "none_value");
            logger.info("找不到tenantId为" + tenantId + ",groupCode为" + groupCode + ",code为" + code + "的字典!");
            return null;
        }

        DictDto dictDto = new DictDto();
        DtoHelper.eo2Dto(dictEo, dictDto);
        if (ENUM.equals(dictEo.getType())) {
            dictDto.setDictValueList(queryDictValueByDictId(dictEo.getId()));
        }
        // 放入缓存
        cacheService.setCache(key, JSON.toJSONString(dictDto));
        return dictDto;
    }

    /**
     * Uses the same cache pattern per tenant and group code; an empty group yields an empty list
     * both from the cache and from the database.
     */
    @Override
    public List<DictDto> queryByGroupCode(Long tenantId, String groupCode) {
        // 从缓存中获取
        String key = RedisKeyConstants.combineKey("dictCache", "queryByGroupCode", tenantId, groupCode);
        String cache = cacheService.getCache(key, String.class);
        if (StringUtils.isNotBlank(cache)) {
            if ("none_value".equals(cache)) {
                return Collections.emptyList();
            } else {
                return JSON.parseArray(cache, DictDto.class);
            }
        }

        DictEo dictEo = new DictEo();
        dictEo.setTenantId(tenantId);
        dictEo.setGroupCode(groupCode);
        List<DictDto> dictDtoList = new ArrayList<>();

        List<DictEo> dictEoList = queryDictList(dictEo);
        if (CollectionUtils.isEmpty(dictEoList)) {
            // 放入缓存
            cacheService.setCache(key, "none_value");
            return Collections.emptyList();
        }
        DtoHelper.eoList2DtoList(dictEoList, dictDtoList, DictDto.class);
        // Each enum entry gets its values through queryDictValueListByDictId, so they also come
        // from the per-dictionary cache.
        for (DictDto dictDto : dictDtoList) {
            if (ENUM.equals(dictDto.getType())) {
                dictDto.setDictValueList(queryDictValueByDictId(dictDto.getId()));
            }
        }
        // 放入缓存
        cacheService.setCache(key, JSON.toJSONString(dictDtoList));
        return dictDtoList;
    }

    /**
     * A blank filter returns an empty page that carries only the requested page number and size.
     * Otherwise the filter is DictDto JSON, and its dictValueStatus limits which values are
     * attached to each enum dictionary.
     */
    @Override
    public PageInfo<DictDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PageInfo<DictDto> dictDtoPageInfo = new PageInfo<>();
        if (StringUtils.isBlank(filter)) {
            dictDtoPageInfo.setPageNum(pageNum);
            dictDtoPageInfo.setPageSize(pageSize);
            return dictDtoPageInfo;
        }
        DictDto dictDto = JSON.parseObject(filter, DictDto.class);
        if (dictDto != null) {
            if (dictDto.getTenantId() == null) {
                dictDto.setTenantId(context.tenantId());
            }
            DictEo dictEo = new DictEo();
            DtoHelper.dto2Eo(dictDto, dictEo);
            PageInfo<DictEo> dictEoPageInfo = dictDas.selectPage(dictEo, pageNum, pageSize);
            // Copies the paging metadata except navigatepageNums; the entity list is replaced
            // below by the converted DTO list.
            CubeBeanUtils.copyProperties(dictDtoPageInfo, dictEoPageInfo, "navigatepageNums");
            List<DictDto> dictDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(dictEoPageInfo.getList(), dictDtoList, DictDto.class);
            for (DictDto dto : dictDtoList) {
                if (ENUM.equals(dto.getType())) {
                    dto.setDictValueList(queryDictValueByDictId(dto.getId(),dictDto.getDictValueStatus()));
                }
            }
            dictDtoPageInfo.setList(dictDtoList);
        }
        return dictDtoPageInfo;
    }

    /**
     * Cached lookup of all values of one dictionary, keyed by dictId alone. An empty result caches
     * "none_value" and returns an empty list.
     */
    public List<DictValueDto> queryDictValueListByDictId(Long dictId) {
        // 从缓存中获取
        String key = RedisKeyConstants.combineKey("dictCache", "queryDictValueListByDictId", dictId);
        String cache = cacheService.getCache(key, String.class);
        if (StringUtils.isNotBlank(cache)) {
            if ("none_value".equals(cache)) {
                return Collections.emptyList();
            } else {
                return JSON.parseArray(cache, DictValueDto.class);
            }
        }

        DictValueEo dictValueEo = new DictValueEo();
        dictValueEo.setDictId(dictId);
        List<DictValueDto> dictValueDtoList = new ArrayList<>();

        List<DictValueEo> dictValueEoList = dictValueDas.select(dictValueEo);
        if (CollectionUtils.isEmpty(dictValueEoList)) {
            // 放入缓存
            cacheService.setCache(key, "none_value");
            return dictValueDtoList;
        }
        DtoHelper.eoList2DtoList(dictValueEoList, dictValueDtoList, DictValueDto.class);
        // 放入缓存
        cacheService.setCache(key, JSON.toJSONString(dictValueDtoList));
        return dictValueDtoList;
    }

    /**
     * A null status returns every value. For example, status 1 over values with statuses 1, 0 and
     * 1 returns the two values with status 1; Integer.equals compares the boxed numbers by value.
     */
    private List<DictValueDto> queryDictValueByDictId(Long dictId,Integer status) {
        List<DictValueDto> dictValueDtoList = queryDictValueListByDictId(dictId);
        if (CollectionUtils.isEmpty(dictValueDtoList)) {
            return Collections.emptyList();
        }
        if (status == null) {
            return dictValueDtoList;
        }
        return dictValueDtoList.stream().filter(item -> status.equals(item.getStatus())).collect(Collectors.toList());
    }

    private List<DictValueDto> queryDictValueByDictId(Long dictId) {
        return queryDictValueByDictId(dictId,null);
    }

    /**
     * Checks run in order: tenant id, group code, code, then uniqueness. The first failure throws
     * its own exception code.
     */
    private void validationDictDto(DictDto dictDto) {
        if (dictDto.getTenantId() == null) {
            throw new BizException(CenterDataExceptionCode.DICT_TENANTID_EMPTY.getCode(),
                    CenterDataExceptionCode.DICT_TENANTID_EMPTY.getMsg());
        }

        if (StringUtils.isBlank(dictDto.getGroupCode())) {
            throw new BizException(CenterDataExceptionCode.DICT_GROUPCODE_EMPTY.getCode(),
                    CenterDataExceptionCode.DICT_GROUPCODE_EMPTY.getMsg());
        }

        if (StringUtils.isBlank(dictDto.getCode())) {
            throw new BizException(CenterDataExceptionCode.DICT_CODE_EMPTY.getCode(),
                    CenterDataExceptionCode.DICT_CODE_EMPTY.getMsg());
        }

        //唯一性校验
        checkUnique(dictDto.getTenantId(), dictDto.getGroupCode(), dictDto.getCode());
    }

    private void checkUnique(Long tenantId, String groupCode, String code) {
        if (queryDict(tenantId, groupCode, code) != null) {
            logger.info("groupCode为" + groupCode + ",code为" + code + "的字典已存在!");
            throw new BizException(CenterDataExceptionCode.DICT_UNIQUE_EXCEPTION.getCode(),
                    CenterDataExceptionCode.DICT_UNIQUE_EXCEPTION.getMsg());
        }
    }

    /**
     * selectOne on the three key fields; returns null when no dictionary matches.
     */
    private DictEo queryDict(Long tenantId, String groupCode, String code) {
        DictEo dictEo = new DictEo();
        dictEo.setTenantId(tenantId);
        dictEo.setGroupCode(groupCode);
        dictEo.setCode(code);
        dictEo = dictDas.selectOne(dictEo);
        return dictEo;
    }

    private List<DictEo> queryDictList(DictEo dictEo) {
        return dictDas.select(dictEo);
    }

    /**
     * A value DTO that has an id is updated selectively and is not reassigned to dictId; one
     * without an id is linked to dictId and inserted.
     */
    private void insertOrUpdateValue(Long dictId, List<DictValueDto> dictValueDtoList) {
        for (DictValueDto dictValueDto : dictValueDtoList) {
            DictValueEo dictValueEo = new DictValueEo();
            DtoHelper.dto2Eo(dictValueDto, dictValueEo);
            if (dictValueEo.getId() != null) {
                //修改
                dictValueDas.updateSelective(dictValueEo);
                continue;
            }
            dictValueEo.setDictId(dictId);
            dictValueDas.insert(dictValueEo);
        }
    }
    /**
     * Deletes three keys built the same way the readers build them: by tenant, group code and
     * code; by tenant and group code; and the value list by the entity's id. If a reader's key
     * format changes, this method must change with it.
     */
    public void clearQueryDictByGroupCodeAndCode(DictEo eo){
        String queryByGroupCodeAndCode = RedisKeyConstants.combineKey("dictCache","queryByGroupCodeAndCode",eo.getTenantId(),eo.getGroupCode(),eo.getCode());
        String queryByGroupCode = RedisKeyConstants.combineKey("dictCache","queryByGroupCode",eo.getTenantId(),eo.getGroupCode());
        String queryDictValueList = RedisKeyConstants.combineKey("dictCache","queryDictValueListByDictId",eo.getId());
        cacheService.delCache(queryByGroupCodeAndCode);
        cacheService.delCache(queryByGroupCode);
        cacheService.delCache(queryDictValueList);
    }


}
