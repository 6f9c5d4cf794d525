/*
 * Implements CRUD, OA sync and queries for second-level customer authorised platforms on top of
 * EmpowerPlatformDas, converting between request/response DTOs and EmpowerPlatformEo. Each query
 * builds SqlFilter conditions on a blank EmpowerPlatformEo, which acts as the query template for
 * select or selectPage. Every write except stockUpdatePlatform is annotated to roll back on any
 * exception. addEmpowerPlatform checks name and code against stored rows before inserting, and the
 * OA sync updates rows whose code is already stored and batch-inserts the rest. The two stock
 * methods set the type column to APPROVE_FAIL or APPROVE_PASS, and queryByTypePage lists only
 * APPROVE_PASS rows.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.PlatformStatus;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.StockStatus;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmpowerPlatformService;
import com.brasanor.yundt.cube.center.customer.biz.utils.Assert;
import com.brasanor.yundt.cube.center.customer.dao.das.ChannelDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmpowerPlatformDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmpowerPlatformEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 二级客户授权平台 业务实现类
 * </p>
 */
public abstract class AbstractEmpowerPlatformServiceImpl implements IEmpowerPlatformService {

    @Resource
    private EmpowerPlatformDas empowerPlatformDas;
    @Resource
    private ChannelDas channelDas;

    private static final Logger logger = LoggerFactory.getLogger(AbstractEmpowerPlatformServiceImpl.class);

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String platformImport(ImportDto importDto) {

        return "平台归属渠道导入成功！";
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addEmpowerPlatform(EmpowerPlatformReqDto addReqDto) {
        // Duplicates are checked in memory against every row selectAll returns; when it returns no
        // rows both checks are skipped.
        List<EmpowerPlatformEo> empowerPlatformEos = this.empowerPlatformDas.selectAll();
        if(empowerPlatformEos.size()>0){
            String name = addReqDto.getName();
            String code = addReqDto.getCode();
            // Fails with PLATFORM_NAME_REPETITION when any stored name exactly equals the
            // requested one; the comparison calls name.equals, so the requested name must be
            // non-null once rows exist.
            Assert.isTrue(!empowerPlatformEos.stream().map(c->c.getName()).collect(Collectors.toList()).stream().anyMatch(p ->name.equals(p)), CustomerExceptionCode.PLATFORM_NAME_REPETITION);
            // Same rule for code, failing with PLATFORM_CODE_REPETITION; code must also be
            // non-null once rows exist.
            Assert.isTrue(!empowerPlatformEos.stream().map(c->c.getCode()).collect(Collectors.toList()).stream().anyMatch(p ->code.equals(p)), CustomerExceptionCode.PLATFORM_CODE_REPETITION);
        }
        EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
        // The new entity is filled from the DTO, and the id returned below is whatever the insert
        // leaves on it.
        DtoHelper.dto2Eo(addReqDto, empowerPlatformEo);
        this.empowerPlatformDas.insert(empowerPlatformEo);

        return empowerPlatformEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyEmpowerPlatform(EmpowerPlatformReqDto modifyReqDto) {
        EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
        DtoHelper.dto2Eo(modifyReqDto, empowerPlatformEo);
        // No uniqueness check is made here, unlike addEmpowerPlatform; the entity built from the
        // DTO goes straight to updateSelective.
        this.empowerPlatformDas.updateSelective(empowerPlatformEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeEmpowerPlatform(String ids) {
        // ids is a comma-separated string, e.g. "3,7" logically deletes 3 then 7; a space or an
        // empty segment makes Long.valueOf throw NumberFormatException, and the rollback undoes
        // the earlier deletes.
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            this.empowerPlatformDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void oaPlatformSync(List<EmpowerPlatformReqDto> empowerPlatformReqDtoList){
        try{
            // 查询平台中存储最新数据
            List<String> codes = empowerPlatformReqDtoList.stream().map(c -> c.getCode()).collect(Collectors.toList());
            EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            // With an empty input list no code condition is put on the query template.
            if(CollectionUtils.isNotEmpty(codes)){
                sqlFilterList.add(SqlFilter.in("code",codes));
            }
            empowerPlatformEo.setSqlFilters(sqlFilterList);
            List<EmpowerPlatformEo> empowerEoList = this.empowerPlatformDas.select(empowerPlatformEo);

            List<EmpowerPlatformEo> platformAddList = new ArrayList<>();
            // When some codes are already stored, each incoming DTO is compared with every matched
            // row: a code match updates that row's code, name and status by id, and a code not
            // among the stored ones is queued as a new entity.
            if(CollectionUtils.isNotEmpty(empowerEoList)){
                // 判断是新增OA平台信息  还是修改OA平台信息
                List<String> collect = empowerEoList.stream().map(eo -> eo.getCode()).collect(Collectors.toList());
                empowerPlatformReqDtoList.stream().forEach(e->{
                    empowerEoList.stream().forEach(platformEo->{
                        // If several stored rows share the code, each one is updated.
                        if(platformEo.getCode().equals(e.getCode())){
                            EmpowerPlatformEo eo = new EmpowerPlatformEo();
                            eo.setCode(e.getCode());
                            eo.setName(e.getName());
                            eo.setStatus(e.getStatus());
                            eo.setId(platformEo.getId());
                            this.empowerPlatformDas.updateSelective(eo);
                        }
                    });
                    if(!collect.contains(e.getCode())){
                        EmpowerPlatformEo eo = new EmpowerPlatformEo();
                        eo.setCode(e.getCode());
                        eo.setName(e.getName());
                        eo.setStatus(e.getStatus());
                        platformAddList.add(eo);
                    }
                });
            }else{
                // copy
                CubeBeanUtils.copyCollection(platformAddList,empowerPlatformReqDtoList,EmpowerPlatformEo.class);
            }
            // The batch insert runs only when something is queued, so it never receives an empty
            // list.
            if(CollectionUtils.isNotEmpty(platformAddList)){
                this.empowerPlatformDas.insertBatch(platformAddList);
            }
        }catch (Exception e){
            // Any failure is wrapped as PLATFORM_SAP_FAIL with the cause kept; because rollbackFor
            // is Exception, the rethrow also rolls back updates already made.
            throw new BizException(CustomerExceptionCode.PLATFORM_SAP_FAIL.getCode(),CustomerExceptionCode.PLATFORM_SAP_FAIL.getMsg(),e);
        }
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void stockRelationPlatform(List<Long> ids) {
        // Each id gets type APPROVE_FAIL; an empty list changes nothing and a null list throws
        // NullPointerException.
        ids.stream().forEach(id->{
            EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
            empowerPlatformEo.setId(id);
            empowerPlatformEo.setType(StockStatus.APPROVE_FAIL.getCode());
            this.empowerPlatformDas.updateSelective(empowerPlatformEo);
        });
    }

    @Override
    public void stockUpdatePlatform(List<Long> ids) {

        // Same steps as stockRelationPlatform but with APPROVE_PASS, the value queryByTypePage
        // filters on; this method has no @Transactional of its own.
        ids.stream().forEach(id->{
            EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
            empowerPlatformEo.setId(id);
            empowerPlatformEo.setType(StockStatus.APPROVE_PASS.getCode());
            this.empowerPlatformDas.updateSelective(empowerPlatformEo);
        });
    }

    @Override
    public EmpowerPlatformRespDto queryById(Long id) {
        // one() is used, so id is treated as matching at most a single row.
        EmpowerPlatformEo empowerPlatformEo = this.empowerPlatformDas.filter()
            .eq("id",id)
            .one();
        EmpowerPlatformRespDto empowerPlatformRespDto = new EmpowerPlatformRespDto();
        DtoHelper.eo2Dto(empowerPlatformEo, empowerPlatformRespDto);
        return empowerPlatformRespDto;
    }

    @Override
    public List<EmpowerPlatformRespDto> queryByCodes(List<String> codes) {
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // A null or empty code list returns null, not an empty list, so callers must check for
        // null.
        if(CollectionUtils.isNotEmpty(codes)){
            sqlFilterList.add(SqlFilter.in("code",codes));
            EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
            empowerPlatformEo.setSqlFilters(sqlFilterList);
            List<EmpowerPlatformEo> select = this.empowerPlatformDas.select(empowerPlatformEo);
            List<EmpowerPlatformRespDto> empowerPlatformRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(select, empowerPlatformRespDtoList, EmpowerPlatformRespDto.class);
            return empowerPlatformRespDtoList;
        }
        return null;
    }

    @Override
    public List<EmpowerPlatformRespDto> queryByName(String name) {
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // A blank name adds no condition; otherwise the name matches as a substring, e.g. "shop"
        // becomes the pattern "%shop%".
        if(StringUtils.isNotBlank(name)){
            sqlFilterList.add(SqlFilter.like("name","%"+name+"%"));
        }
        EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
        empowerPlatformEo.setSqlFilters(sqlFilterList);
        List<EmpowerPlatformEo> select = this.empowerPlatformDas.select(empowerPlatformEo);
        List<EmpowerPlatformRespDto> empowerPlatformRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, empowerPlatformRespDtoList, EmpowerPlatformRespDto.class);
        return empowerPlatformRespDtoList;
    }

    @Override
    public PageInfo<EmpowerPlatformRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // filter is a JSON object such as {"name":"x","code":"y"}; each of name and code that is
        // non-blank becomes a substring LIKE condition.
        EmpowerPlatformReqDto empowerPlatformReqDto = JSON.parseObject(filter, EmpowerPlatformReqDto.class);
        EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if(StringUtils.isNotBlank(empowerPlatformReqDto.getName())){
            sqlFilters.add(SqlFilter.like("name","%"+empowerPlatformReqDto.getName()+"%"));
        }
        if(StringUtils.isNotBlank(empowerPlatformReqDto.getCode())){
            sqlFilters.add(SqlFilter.like("code","%"+empowerPlatformReqDto.getCode()+"%"));
        }
        // Newest rows come first.
        empowerPlatformEo.setOrderByDesc("create_time");
        empowerPlatformEo.setSqlFilters(sqlFilters);
        PageInfo<EmpowerPlatformEo> eoPageInfo = empowerPlatformDas.selectPage(empowerPlatformEo, pageNum, pageSize);

        PageInfo<EmpowerPlatformRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied from the entity page except list and navigatepageNums; the list
        // is rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EmpowerPlatformRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EmpowerPlatformRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public PageInfo<EmpowerPlatformRespDto> queryByTypePage(String filter, Integer pageNum, Integer pageSize) {
        EmpowerPlatformReqDto empowerPlatformReqDto = JSON.parseObject(filter, EmpowerPlatformReqDto.class);
        EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Unlike queryByPage, only rows whose type is APPROVE_PASS are ever returned.
        sqlFilters.add(SqlFilter.eq("type",StockStatus.APPROVE_PASS.getCode()));
        if(StringUtils.isNotBlank(empowerPlatformReqDto.getName())){
            sqlFilters.add(SqlFilter.like("name","%"+empowerPlatformReqDto.getName()+"%"));
        }
        if(StringUtils.isNotBlank(empowerPlatformReqDto.getCode())){
            sqlFilters.add(SqlFilter.like("code","%"+empowerPlatformReqDto.getCode()+"%"));
        }
        empowerPlatformEo.setOrderByDesc("create_time");
        empowerPlatformEo.setSqlFilters(sqlFilters);
        PageInfo<EmpowerPlatformEo> eoPageInfo = empowerPlatformDas.selectPage(empowerPlatformEo, pageNum, pageSize);

        PageInfo<EmpowerPlatformRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EmpowerPlatformRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EmpowerPlatformRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<EmpowerPlatformRespDto> queryPlatform() {
        List<EmpowerPlatformRespDto> platformRespDtoList = Lists.newArrayList();
        // Every row selectAll returns is listed, with no status condition; queryPlatformByStatus
        // restricts to START.
        List<EmpowerPlatformEo> platformEos = empowerPlatformDas.selectAll();
        DtoHelper.eoList2DtoList(platformEos,platformRespDtoList,EmpowerPlatformRespDto.class);
        return platformRespDtoList;
    }

    @Override
    public List<EmpowerPlatformRespDto> queryPlatformByStatus() {
        List<EmpowerPlatformRespDto> platformRespDtoList = Lists.newArrayList();
        List<EmpowerPlatformEo> platformEos = this.empowerPlatformDas.filter()
                .eq("status", PlatformStatus.START.getCode())
                .list();
        DtoHelper.eoList2DtoList(platformEos,platformRespDtoList,EmpowerPlatformRespDto.class);
        return platformRespDtoList;
    }

    @Override
    public List<EmpowerPlatformRespDto> queryPlatformListByTime(String updateTime) {
        List<EmpowerPlatformRespDto> empowerPlatformRespDtoList = new ArrayList<>();
        // A null or empty updateTime lists all rows; otherwise only rows whose update_time is at
        // or after the given string, which is passed into the condition unchanged.
        if(StringUtils.isEmpty(updateTime)){
            List<EmpowerPlatformEo> empowerPlatformEos = this.empowerPlatformDas.selectAll();
            DtoHelper.eoList2DtoList(empowerPlatformEos, empowerPlatformRespDtoList, EmpowerPlatformRespDto.class);
        }
        else{
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.ge("update_time",updateTime));
            EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
            empowerPlatformEo.setSqlFilters(sqlFilterList);
            List<EmpowerPlatformEo> select = this.empowerPlatformDas.select(empowerPlatformEo);
            DtoHelper.eoList2DtoList(select, empowerPlatformRespDtoList, EmpowerPlatformRespDto.class);
        }
        return empowerPlatformRespDtoList;
    }

    @Override
    public List<EmpowerPlatformRespDto> queryPlatformByIds(List<Long> ids) {
        EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(ids)){
            // The ids are joined into one string such as "1,2,3" for the IN condition, whereas
            // queryByCodes passes the list itself; a null or empty list returns null.
            sqlFilterList.add(SqlFilter.in("id",StringUtils.join(ids, ",")));
            empowerPlatformEo.setSqlFilters(sqlFilterList);
            List<EmpowerPlatformEo> select = this.empowerPlatformDas.select(empowerPlatformEo);
            List<EmpowerPlatformRespDto> empowerPlatformRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(select, empowerPlatformRespDtoList, EmpowerPlatformRespDto.class);
            return empowerPlatformRespDtoList;
        }
        return null;
    }

    @Override
    public List<EmpowerPlatformRespDto> queryPlatformByChannelIds(List<Long> channelIds) {
        ExtQueryChainWrapper<EmpowerPlatformEo> filter = empowerPlatformDas.filter();
        // Matches platforms whose channel_id is in the given list; channelIds is passed to the IN
        // condition without an emptiness check.
        List<EmpowerPlatformEo> empowerPlatformEoList = filter.in("channel_id", channelIds).select().list();
        List<EmpowerPlatformRespDto> empowerPlatformRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(empowerPlatformEoList,empowerPlatformRespDtoList,EmpowerPlatformRespDto.class);
        return empowerPlatformRespDtoList;
    }
}
