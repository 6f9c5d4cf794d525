/*
 * Stores and reads dictionary entries, which are keys with values scoped by instance and tenant,
 * through DictionaryDas. Adding validates the key and value, copies the request DTO into an entity
 * and inserts it. Modifying first checks that the row exists, then writes an entity built only
 * from the DTO and the id. Removal logically deletes each comma-separated key within one instance.
 * Both queries parse a JSON filter string into a DictionaryReqDto and map the entities they find
 * back into response DTOs, either as a flat list by keys or as a page.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.identity.api.dto.request.DictionaryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.DictionaryRespDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.biz.service.IDictionaryService;
import com.brasanor.yundt.cube.center.identity.dao.das.DictionaryDas;
import com.brasanor.yundt.cube.center.identity.dao.eo.DictionaryEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * <p>Description: 数据字典服务实现 </p>
 *
 */
@Service("dictionaryService")
public class DictionaryServiceImpl implements IDictionaryService {

    @Resource
    private DictionaryDas dictionaryDas;

    @Override
    public void addDictionary(DictionaryReqDto dictionaryReqDto) {
        // A null request is ignored without error, so nothing is inserted.
        if (dictionaryReqDto == null) {
            return;
        }
        Assert.hasText(dictionaryReqDto.getDictKey(), "常量key不能为空");
        Assert.hasText(dictionaryReqDto.getDictValue(), "常量value不能为空");

        DictionaryEo dictionaryEo = new DictionaryEo();
        DtoHelper.dto2Eo(dictionaryReqDto, dictionaryEo);
        dictionaryDas.insert(dictionaryEo);
    }

    @Override
    public void modifyDictionary(Long id, DictionaryReqDto dictionaryReqDto) {
        DictionaryEo dictionaryEo = dictionaryDas.selectByPrimaryKey(id);
        if (dictionaryEo == null) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.FAIL);
        }
        // The loaded row serves only as the existence check; the update entity is rebuilt from the
        // DTO and the id alone, so fields the DTO does not carry come from nothing loaded here.
        dictionaryEo = new DictionaryEo();
        DtoHelper.dto2Eo(dictionaryReqDto, dictionaryEo);
        dictionaryEo.setId(id);
        dictionaryDas.updateSelective(dictionaryEo);
    }

    @Override
    public void removeDictionary(String keys, Long instanceId) {
        // A null or empty key list deletes nothing and skips the instance check.
        if (StringUtils.isEmpty(keys)) {
            return;
        }
        // An instance id is required so that each delete is bound to one instance.
        if (instanceId == null) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.FAIL);
        }

        // For example, "a,b" gives two logical deletes, one for key "a" and one for key "b", each
        // carrying the same instance id.
        String[] key = keys.split(",");
        for (String k : key) {
            DictionaryEo dictionaryEo = new DictionaryEo();
            dictionaryEo.setDictKey(k);
            dictionaryEo.setInstanceId(instanceId);

            dictionaryDas.logicDelete( dictionaryEo);
        }
    }

    @Override
    public List<DictionaryRespDto> queryDictionaryByKey(String keys, String filter) {
        List<DictionaryRespDto> dictionaryRespDtoList = new ArrayList<>();
        if (StringUtils.isEmpty(keys)) {
            return dictionaryRespDtoList;
        }
        List<String> keyList = Arrays.asList(keys.split(","));
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Splitting and rejoining yields the same comma list, so "a,b" becomes an IN filter on
        // dictKey over "a" and "b".
        sqlFilterList.add(SqlFilter.in("dictKey", StringUtils.join(keyList, ",")));

        DictionaryEo dictionaryEo = new DictionaryEo();
        dictionaryEo.setSqlFilters(sqlFilterList);
        // The filter must parse to an object, because its instanceId and tenantId are read on the
        // next lines to narrow the lookup.
        DictionaryReqDto dictionaryReqDto = JSON.parseObject(filter, DictionaryReqDto.class);
        dictionaryEo.setInstanceId(dictionaryReqDto.getInstanceId());
        dictionaryEo.setTenantId(dictionaryReqDto.getTenantId());
        List<DictionaryEo> dictionaryEoList = dictionaryDas.select(dictionaryEo);
        DtoHelper.eoList2DtoList(dictionaryEoList, dictionaryRespDtoList, DictionaryRespDto.class);
        return dictionaryRespDtoList;
    }

    @Override
    public PageInfo<DictionaryRespDto> queryDictionaryByPage(String filter, Integer pageNum, Integer pageSize) {
        DictionaryReqDto dictionaryReqDto = JSON.parseObject(filter, DictionaryReqDto.class);
        DictionaryEo dictionaryEo = new DictionaryEo();
        DtoHelper.dto2Eo(dictionaryReqDto, dictionaryEo);
        PageInfo<DictionaryEo> dictionaryEoPageInfo = dictionaryDas.selectPage(dictionaryEo, pageNum, pageSize);
        PageInfo<DictionaryRespDto> dictionaryRespDtoPageInfo = new PageInfo<>();
        // Page metadata is copied from the entity page; the list is replaced afterwards because
        // its element type differs.
        CubeBeanUtils.copyProperties(dictionaryRespDtoPageInfo, dictionaryEoPageInfo);

        List<DictionaryRespDto> dictionaryRespDtoList = new ArrayList<>();
        // getList holds only the current page's entities, so the response list has the same length
        // as that page.
        DtoHelper.eoList2DtoList(dictionaryEoPageInfo.getList(), dictionaryRespDtoList, DictionaryRespDto.class);
        dictionaryRespDtoPageInfo.setList(dictionaryRespDtoList);
        return dictionaryRespDtoPageInfo;
    }
}
