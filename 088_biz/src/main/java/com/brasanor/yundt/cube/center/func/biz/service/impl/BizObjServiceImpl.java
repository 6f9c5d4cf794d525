/*
 * Creates, edits and queries business objects and their properties, toggles their status, and
 * links them to an ability group. In addBizObj and modifyBizObj, validation runs first: any
 * BizException raised there becomes a result code and message on the response instead of
 * propagating, and nothing has been written yet. In modifyBizObj, bizObjPropertyDas.isUsed decides
 * whether a property may be fully rewritten or deleted, or only renamed or kept. The three
 * injected data-access objects carry every read and write, and DtoHelper copies fields between
 * DTOs and entities in both directions.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.constants.AbilityConstants;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjPropertyQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjPropertyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizObjPropertyQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizObjQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.bizobj.BizObjCreateResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.bizobj.BizObjModifyResDto;
import com.brasanor.yundt.cube.center.func.biz.service.IBizObjService;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityGroupDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizObjDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizObjPropertyDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityGroupEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizObjEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizObjPropertyEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizObjEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizObjPropertyEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BizObjServiceImpl implements IBizObjService {

    @Resource
    private BizObjDas bizObjDas;

    @Resource
    private BizObjPropertyDas bizObjPropertyDas;

    @Resource
    private AbilityGroupDas abilityGroupDas;

    /**
     * Counts each element with toMap and Integer::sum, then keeps keys whose count exceeds one;
     * for [a, b, a, c, a] the counts are a=3, b=1, c=1, so the result is [a]. Each duplicate
     * appears once, in hash-map order rather than input order.
     */
    private static <T> List<T> getDuplicateElements(List<T> c) {
        return c.stream().collect(Collectors.toMap(e -> e, e -> 1, Integer::sum)).entrySet().stream().filter(entry -> entry.getValue() > 1).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizObjCreateResDto addBizObj(BizObjCreateReqDto reqDto) {
        // The response object is built up front so that both the validation-failure path and the
        // success path can fill it.
        BizObjCreateResDto result = new BizObjCreateResDto();

        List<BizObjPropertyReqDto> propertyDtos = reqDto.getProperties();

        // 校验编码、名称
        try {
            // The blank-code check runs in peek, inside the same pass that collects codes, so the
            // first blank code aborts with 1993 before any duplicate check is made.
            List<String> duplicateCodes = getDuplicateElements(propertyDtos.stream()
                    .peek(e -> {
                        if (!StringUtils.hasText(e.getCode())) {
                            throw new BizException("1993", "业务对象属性编码不能为空");
                        }
                    })
                    .map(BizObjPropertyReqDto::getCode)
                    .collect(Collectors.toList()));
            if (duplicateCodes.size() > 0) {
                throw new BizException("1991", "业务对象属性编码重复:" + StringUtils.collectionToCommaDelimitedString(duplicateCodes));
            }

            List<String> duplicateNames = getDuplicateElements(propertyDtos.stream()
                    .map(BizObjPropertyReqDto::getName)
                    .collect(Collectors.toList()));
            if (duplicateNames.size() > 0) {
                throw new BizException("1992", "业务对象属性名称重复:" + StringUtils.collectionToCommaDelimitedString(duplicateNames));
            }

            // A fresh entity with only the code set serves as the count filter; a second fresh
            // entity is used for the name check so the code is not also matched.
            BizObjEo record = new BizObjEo();
            record.setCode(reqDto.getCode());
            if (bizObjDas.count(record) > 0) {
                throw new BizException("2001", "业务对象编码已存在");
            }

            record = new BizObjEo();
            record.setName(reqDto.getName());
            if (bizObjDas.count(record) > 0) {
                throw new BizException("2002", "业务对象名称已存在");
            }
        } catch (BizException e) {
            result.setResultCode(e.getCode());
            result.setResultMsg(e.getMessage());
            return result;
        }

        // 创建业务对象
        BizObjEo bizObjEo = new BizObjEo();
        DtoHelper.dto2Eo(reqDto, bizObjEo);
        // Extension is set to an empty string here and on each property below.
        bizObjEo.setExtension("");
        bizObjDas.insert(bizObjEo);

        if (!CollectionUtils.isEmpty(propertyDtos)) {
            List<BizObjPropertyEo> propertyEos = new ArrayList<>(propertyDtos.size());
            // Each property keeps the request's own code; only the parent link, extension and
            // default optionValue are filled in afterwards.
            DtoHelper.dtoList2EoList(propertyDtos, propertyEos, BizObjPropertyEo.class);

            propertyEos.forEach(e -> {
                e.setBizObjCode(reqDto.getCode());
                e.setExtension("");
                // A blank or missing optionValue becomes "{}".
                if (!StringUtils.hasText(e.getOptionValue())) {
                    e.setOptionValue("{}");
                }
            });

            // 保存属性
            bizObjPropertyDas.insertBatch(propertyEos);
        }

        // Returns whatever id the entity holds after bizObjDas.insert.
        result.setId(bizObjEo.getId());
        result.setResultCode("0");
        result.setResultMsg("success");

        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BizObjModifyResDto modifyBizObj(BizObjModifyReqDto reqDto) {
        BizObjModifyResDto result = new BizObjModifyResDto();

        List<BizObjPropertyReqDto> propertyDtos;
        BizObjEo bizObjEo;
        // 校验编码、名称
        try {
            // Validation mirrors addBizObj, except that the object must already exist (2000) and
            // its own code is never checked for uniqueness.
            propertyDtos = reqDto.getProperties();
            List<String> duplicateCodes = getDuplicateElements(propertyDtos.stream()
                    .peek(e -> {
                        if (!StringUtils.hasText(e.getCode())) {
                            throw new BizException("1993", "业务对象属性编码不能为空");
                        }
                    })
                    .map(BizObjPropertyReqDto::getCode)
                    .collect(Collectors.toList()));
            if (duplicateCodes.size() > 0) {
                throw new BizException("1991", "业务对象属性编码重复:" + StringUtils.collectionToCommaDelimitedString(duplicateCodes));
            }

            List<String> duplicateNames = getDuplicateElements(propertyDtos.stream()
                    .map(BizObjPropertyReqDto::getName)
                    .collect(Collectors.toList()));
            if (duplicateNames.size() > 0) {
                throw new BizException("1992", "业务对象属性名称重复:" + StringUtils.collectionToCommaDelimitedString(duplicateNames));
            }

            bizObjEo = bizObjDas.selectByCode(reqDto.getCode());
            if (bizObjEo == null) {
                throw new BizException("2000", "业务对象编码不存在");
            }

            BizObjEo record = new BizObjEo();
            record.setName(reqDto.getName());
            // The ne filter on id excludes the object itself, so keeping the current name passes
            // and only another object's name triggers 2002.
            record.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", bizObjEo.getId())));
            if (bizObjDas.count(record) > 0) {
                throw new BizException("2002", "业务对象名称已存在");
            }
        } catch (BizException e) {
            result.setResultCode(e.getCode());
            result.setResultMsg(e.getMessage());
            return result;
        }

        List<BizObjPropertyEo> propertyEos = bizObjPropertyDas.selectByBizCode(bizObjEo.getCode());
        // Collectors.toMap throws IllegalStateException if two stored properties share a code, so
        // stored codes must be unique per object.
        Map<String, BizObjPropertyEo> propertyEoMap = propertyEos.stream().collect(Collectors.toMap(BizObjPropertyEo::getCode, e -> e));

        // 对新属性和已有属性做区分，已有属性做修改，新属性做插入
        List<BizObjPropertyEo> inserts = new ArrayList<>();
        // Request properties are matched to stored ones by code: matches are updated in place, the
        // rest are collected for one batch insert.
        propertyDtos.forEach(e -> {
            if (propertyEoMap.containsKey(e.getCode())) {
                // 修改的属性
                BizObjPropertyEo bizObjPropertyEo = propertyEoMap.get(e.getCode());
                // 查看属性是否已被使用
                boolean isUsed = bizObjPropertyDas.isUsed(bizObjEo.getCode(), e.getCode());
                // A used property keeps all stored fields except its name, and its name is
                // reported in notAllUpdates even when unchanged. Resubmitting an unchanged used
                // property therefore still ends with code 2000.
                if (isUsed) {
                    // 若已被使用 则只修改属性名称
                    bizObjPropertyEo.setName(e.getName());

                    // 记录这些不全量更新的属性
                    List<String> notUpdates = result.getNotAllUpdates();
                    if (notUpdates == null) {
                        notUpdates = new ArrayList<>();
                        result.setNotAllUpdates(notUpdates);
                    }
                    notUpdates.add(e.getName());
                } else {
                    // 未被使用就全量更新
                    DtoHelper.dto2Eo(e, bizObjPropertyEo);
                }
                // Both branches write the stored entity back; a used property's update carries
                // only the new name among its changed fields.
                bizObjPropertyDas.update(bizObjPropertyEo);
            } else {
                // 新属性
                BizObjPropertyEo insert = new BizObjPropertyEo();
                // New properties get the same defaults as in addBizObj: the parent code, an empty
                // extension and "{}" for a blank optionValue.
                DtoHelper.dto2Eo(e, insert);

                insert.setBizObjCode(bizObjEo.getCode());
                insert.setExtension("");
                if (!StringUtils.hasText(insert.getOptionValue())) {
                    insert.setOptionValue("{}");
                }

                inserts.add(insert);
            }
        });

        // Called even when inserts is empty.
        bizObjPropertyDas.insertBatch(inserts);

        // 老属性被删除
        Map<String, BizObjPropertyReqDto> propertyDtoMap = propertyDtos.stream().collect(Collectors.toMap(BizObjPropertyReqDto::getCode, e -> e));

        // Stored properties missing from the request are deletion candidates: used ones are kept
        // and reported in notDeletes, the rest are logically deleted.
        propertyEos.forEach(e -> {
            if (!propertyDtoMap.containsKey(e.getCode())) {
                // 查看属性是否已被使用
                boolean isUsed = bizObjPropertyDas.isUsed(bizObjEo.getCode(), e.getCode());
                if (isUsed) {
                    // 已被使用则不可删除
                    List<String> notDeletes = result.getNotDeletes();
                    if (notDeletes == null) {
                        notDeletes = new ArrayList<>();
                        result.setNotDeletes(notDeletes);
                    }
                    notDeletes.add(e.getName());
                } else {
                    // 未被使用可删除
                    bizObjPropertyDas.logicDeleteById(e.getId());
                }
            }
        });

        // Copies the request onto the loaded entity while skipping id and code, so the object's
        // identity cannot change through this call.
        DtoHelper.dto2Eo(reqDto, bizObjEo, "id", "code");
        bizObjDas.updateSelective(bizObjEo);

        // No exception is thrown in either case, so all updates, inserts and deletes above commit
        // even when the response reports 2000.
        if (CollectionUtils.isEmpty(result.getNotAllUpdates()) && CollectionUtils.isEmpty(result.getNotDeletes())) {
            result.setResultCode("0");
            result.setResultMsg("success");
        } else {
            result.setResultCode("2000");
            result.setResultMsg("提交失败，某些属性名称重复或已被业务身份使用，不允许修改和删除");
        }

        return result;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> modifyBizObjStatus(String code, Integer status) {
        // A null or unknown status fails both equals checks and is rejected. Unlike the create and
        // modify methods, this one throws rather than returning a result code.
        if (!Constants.DISABLE.equals(status) && !Constants.ENABLE.equals(status)) {
            throw new BizException("状态只能是启用或禁用");
        }

        BizObjEo bizObjEo = bizObjDas.selectByCode(code);
        if (bizObjEo == null) {
            throw new BizException("业务对象编码不存在");
        }

        // Only disabling is guarded: the first used property aborts with an exception. Enabling is
        // never checked.
        if (Constants.DISABLE.equals(status)) {
            // 验证属性是否被使用
            List<BizObjPropertyEo> propertyEos = bizObjPropertyDas.selectByBizCode(bizObjEo.getCode());

            for (BizObjPropertyEo propertyEo : propertyEos) {
                boolean isUsed = bizObjPropertyDas.isUsed(bizObjEo.getCode(), propertyEo.getCode());
                if (isUsed) {
                    throw new BizException("当前业务对象被使用,不能禁用");
                }
            }
        }

        bizObjEo.setStatus(status);
        bizObjDas.updateSelective(bizObjEo);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> linkAbilityGroup(String code, String abilityGroupCode) {
        BizObjEo bizObjEo = bizObjDas.selectByCode(code);
        if (bizObjEo == null) {
            throw new BizException("业务对象编码不存在");
        }
        // Objects.equals lets a null stored value match a null request, returning early without a
        // write; a null stored value and "" do not match, so that case proceeds and stores "".
        if (Objects.equals(bizObjEo.getAbilityGroupCode(), abilityGroupCode)) {
            return RestResponse.VOID;
        }

        // A fresh entity carrying only the id and the group code is what gets updated, so no other
        // field loaded above is written back.
        BizObjEo eo = new BizObjEo();
        eo.setId(bizObjEo.getId());

        if (StringUtils.hasText(abilityGroupCode)) {
            // The lookup is restricted to AbilityConstants.REALM. No rows leads to a BizException,
            // and more than one row to a BusinessRuntimeException.
            List<AbilityGroupEo> list = abilityGroupDas.selectByCodes(Collections.singletonList(abilityGroupCode), null, AbilityConstants.REALM);
            if (CollectionUtils.isEmpty(list)) {
                throw new BizException("领域不存在");
            }
            if (list.size() != 1) {
                throw new BusinessRuntimeException("数据异常:code为" + code + "的数据有" + list.size() + "条(超过一条)");
            }

            eo.setAbilityGroupCode(abilityGroupCode);
        } else {
            // A blank or null group code clears the link by storing an empty string.
            eo.setAbilityGroupCode("");
        }

        bizObjDas.updateSelective(eo);

        return RestResponse.VOID;
    }

    @Override
    public BizObjQueryResDto queryByCode(String code, Boolean withProperties) {
        BizObjEo bizObjEo = bizObjDas.selectByCode(code);
        // A missing object yields null rather than an exception.
        if (bizObjEo == null) {
            return null;
        }

        BizObjQueryResDto bizObjReqDto = new BizObjQueryResDto();
        DtoHelper.eo2Dto(bizObjEo, bizObjReqDto);
        // A null withProperties counts as false, so properties load only on an explicit true.
        if (withProperties != null && withProperties) {
            List<BizObjPropertyEo> bizObjPropertyEos = bizObjPropertyDas.selectByBizCode(code);
            List<BizObjPropertyQueryResDto> bizObjPropertyDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(bizObjPropertyEos, bizObjPropertyDtos, BizObjPropertyQueryResDto.class);
            bizObjReqDto.setProperties(bizObjPropertyDtos);
        }

        return bizObjReqDto;
    }

    @Override
    public PageInfo<BizObjQueryResDto> queryByPage(BizObjQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        BizObjEo record = new BizObjEo();
        // The request is copied into an example entity, then code and name are moved into LIKE
        // filters and cleared so they are not also matched exactly. A code of "ab" becomes the
        // filter code LIKE "%ab%".
        DtoHelper.dto2Eo(reqDto, record);

        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.hasText(reqDto.getCode())) {
            sqlFilters.add(SqlFilter.like("code", "%" + reqDto.getCode() + "%"));
        }
        if (StringUtils.hasText(reqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + reqDto.getName() + "%"));
        }

        record.setSqlFilters(sqlFilters);
        record.setCode(null);
        record.setName(null);

        PageInfo<BizObjEo> eoPageInfo = bizObjDas.selectPage(record, pageNum, pageSize);
        PageInfo<BizObjQueryResDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied except list and navigatepageNums; the list is rebuilt from
        // converted entities just below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<BizObjQueryResDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, BizObjQueryResDto.class);
        dtoPageInfo.setList(dtoList);

        if (reqDto.getWithProperties() != null && reqDto.getWithProperties()) {
            // An empty page returns before the property query, so selectByBizCodes is never called
            // with an empty list.
            List<String> objCodes = eoPageInfo.getList().stream().map(StdBizObjEo::getCode).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(objCodes)) {
                return dtoPageInfo;
            }

            // 查看此业务对象下的属性
            List<BizObjPropertyEo> propertyEos = bizObjPropertyDas.selectByBizCodes(objCodes);
            // One batch query serves the whole page, and its results are grouped by parent code.
            // Objects without properties keep a null properties field, not an empty list.
            Map<String, List<BizObjPropertyEo>> propertyMap = propertyEos.stream().collect(Collectors.groupingBy(StdBizObjPropertyEo::getBizObjCode));

            dtoList.forEach(e -> {
                List<BizObjPropertyEo> propertyEos1 = propertyMap.get(e.getCode());
                if (!CollectionUtils.isEmpty(propertyEos1)) {
                    List<BizObjPropertyQueryResDto> propertyDtos = new ArrayList<>();
                    DtoHelper.eoList2DtoList(propertyEos1, propertyDtos, BizObjPropertyQueryResDto.class);
                    e.setProperties(propertyDtos);
                }
            });
        }

        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyBizObjProperty(BizObjPropertyReqDto modifyReqDto) {
        // The property is found by its code alone, not by parent code.
        BizObjPropertyEo bizObjPropertyEo = bizObjPropertyDas.selectByCode(modifyReqDto.getCode());
        if (bizObjPropertyEo == null) {
            throw new BizException("业务对象属性不存存");
        }

        // All request fields are copied onto the loaded entity before the selective update.
        DtoHelper.dto2Eo(modifyReqDto, bizObjPropertyEo);
        bizObjPropertyDas.updateSelective(bizObjPropertyEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBizObjProperty(List<String> codes) {
        // Deletes by code without the isUsed check that modifyBizObj applies, so properties in use
        // are removed too.
        bizObjPropertyDas.logicDeleteByCodes(codes);
    }

    @Override
    public BizObjPropertyQueryResDto queryPropertyByCode(String code) {
        BizObjPropertyEo bizObjPropertyEo = bizObjPropertyDas.selectByCode(code);
        // A missing property yields null rather than an exception.
        if (bizObjPropertyEo == null) {
            return null;
        }

        BizObjPropertyQueryResDto queryResDto = new BizObjPropertyQueryResDto();
        DtoHelper.eo2Dto(bizObjPropertyEo, queryResDto);

        return queryResDto;
    }

    @Override
    public PageInfo<BizObjPropertyQueryResDto> queryPropertyByPage(BizObjPropertyQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        BizObjPropertyEo record = new BizObjPropertyEo();
        // Follows the same example-plus-LIKE pattern as queryByPage: code and name become
        // "%value%" filters and are cleared from the example.
        DtoHelper.dto2Eo(reqDto, record);

        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.hasText(reqDto.getCode())) {
            sqlFilters.add(SqlFilter.like("code", "%" + reqDto.getCode() + "%"));
        }
        if (StringUtils.hasText(reqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + reqDto.getName() + "%"));
        }

        record.setSqlFilters(sqlFilters);
        record.setCode(null);
        record.setName(null);

        PageInfo<BizObjPropertyEo> eoPageInfo = bizObjPropertyDas.selectPage(record, pageNum, pageSize);
        PageInfo<BizObjPropertyQueryResDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied as in queryByPage, and the list is replaced by converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<BizObjPropertyQueryResDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, BizObjPropertyQueryResDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }
}
