/*
 * Provides create, read, update, delete, paging and enable/disable operations for app-business
 * records, each converting between request/response DTOs and AppBizEo entities through DtoHelper
 * and persisting through the injected AppBizDas. Queries build a probe entity whose set fields,
 * plus any SqlFilter list, select the rows. Writes check existence or uniqueness first, then act.
 * Status follows a simple cycle: new records start enabled, enableById and disableById flip it,
 * and remove only deletes a record that is not enabled.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IAppBizService;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.dao.das.AppBizDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.AppBizEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AppBizServiceImpl implements IAppBizService {

    private static Logger logger = LoggerFactory.getLogger(AppBizServiceImpl.class);

    /**
     * Data access for the app-business table; every method here reads or writes through it.
     */
    @Resource
    private AppBizDas appBizDas;

    /**
     * 根据应用业务ID查询
     * @param id 应用业务ID
     * @return
     */
    @Override
    public AppBizQueryRespDto queryById(Long id) {
        // A missing row raises business code 11002 instead of returning null, so callers never
        // receive an empty DTO.
        AppBizEo appBizEo = appBizDas.selectByPrimaryKey(id);
        if (appBizEo == null) {
            throw new BusinessRuntimeException("11002", "应用业务不存在");
        }
        AppBizQueryRespDto appBizQueryRespDto = new AppBizQueryRespDto();
        DtoHelper.eo2Dto(appBizEo, appBizQueryRespDto);
        return appBizQueryRespDto;
    }

    /**
     * 根据应用编码查询应用业务列表
     * @param appCode 应用编码
     * @return
     */
    @Override
    public List<AppBizQueryRespDto> queryByAppCode(String appCode) {
        // Only appCode is set on the probe entity, so the select matches rows on that single
        // field.
        AppBizEo appBizEo = new AppBizEo();
        appBizEo.setAppCode(appCode);
        List<AppBizEo> appBizEoList = appBizDas.select(appBizEo);
        List<AppBizQueryRespDto> appBizQueryRespDtoList = new ArrayList<>();
        // The converter fills the passed list in place; when nothing matches, the caller gets an
        // empty list, not null.
        DtoHelper.eoList2DtoList(appBizEoList, appBizQueryRespDtoList, AppBizQueryRespDto.class);
        return appBizQueryRespDtoList;
    }

    /**
     * 查询所有应用业务
     * @return
     */
    @Override
    public List<AppBizQueryRespDto> queryAll() {
        // No paging or filtering: every row in the table is loaded and converted.
        List<AppBizEo> appBizEoList = appBizDas.selectAll();
        List<AppBizQueryRespDto> appBizQueryRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(appBizEoList, appBizQueryRespDtoList, AppBizQueryRespDto.class);
        return appBizQueryRespDtoList;
    }

    @Override
    public PageInfo<AppBizQueryRespDto> queryByPage(AppBizQueryReqDto appBizQueryReqDto, Integer pageNum, Integer pageSize) {
        AppBizEo appBizEo = new AppBizEo();
        // Request fields are copied onto the probe first; the steps below then replace some of
        // them with SqlFilter conditions.
        DtoHelper.dto2Eo(appBizQueryReqDto, appBizEo);
        List<SqlFilter> filters = new ArrayList<>();
        //业务名称like
        if(StringUtils.isNotBlank(appBizQueryReqDto.getBizName())){
            // A name of "order" becomes the condition biz_name like "%order%", matching it
            // anywhere in the name.
            filters.add(SqlFilter.like("biz_name","%"+appBizQueryReqDto.getBizName()+"%"));
            // Cleared so the probe entity does not also carry the name as an exact value next to
            // the like filter.
            appBizEo.setBizName(null);
        }

        //更新时间
        if(StringUtils.isNotBlank(appBizQueryReqDto.getStartTime())){
            // Start is inclusive (ge) and end exclusive (lt), so back-to-back ranges never count a
            // row twice.
            filters.add(SqlFilter.ge("update_time",appBizQueryReqDto.getStartTime()));
        }
        if(StringUtils.isNotBlank(appBizQueryReqDto.getEndTime())){
            filters.add(SqlFilter.lt("update_time",appBizQueryReqDto.getEndTime()));
        }
        appBizEo.setSqlFilters(filters);
        // Newest updates come first on each page.
        appBizEo.setOrderByDesc("update_time");
        PageInfo<AppBizEo> eoPageInfo = this.appBizDas.selectPage(appBizEo, pageNum, pageSize);
        List<AppBizQueryRespDto> dataList = new ArrayList<>();
        // result wraps dataList before it is filled; because the converter adds to that same list,
        // result sees the converted rows.
        PageInfo<AppBizQueryRespDto> result = new PageInfo<>(dataList);
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dataList, AppBizQueryRespDto.class);
        // Carries the paging counts over from the entity page; list and navigatepageNums are
        // excluded so the DTO list set up above is kept.
        CubeBeanUtils.copyProperties(result, eoPageInfo, "list", "navigatepageNums");
        return result;
    }

    /**
     * 新增应用业务
     * @param appBizCreateReqDto 应用业务Dto
     */
    @Override
    public Long add(AppBizCreateReqDto appBizCreateReqDto) {
        // 校验应用编码与业务编码是否唯一
        AppBizEo appBizEo = new AppBizEo();
        appBizEo.setAppCode(appBizCreateReqDto.getAppCode());
        appBizEo.setBizCode(appBizCreateReqDto.getBizCode());
        // Any existing row with the same appCode and bizCode pair rejects the insert with code
        // 11001.
        if (appBizDas.count(appBizEo) > 0) {
            throw new BusinessRuntimeException("11001", "应用编码与业务编码必须唯一");
        }

        // The request is copied onto the same entity that already holds appCode and bizCode from
        // the uniqueness probe.
        DtoHelper.dto2Eo(appBizCreateReqDto, appBizEo);
        // New records always start enabled, whatever status the request carries.
        appBizEo.setStatus(TaskStatusEnum.ENABLE.getCode());
        appBizDas.insert(appBizEo);
        // The generated id is read back from the entity after the insert.
        return appBizEo.getId();
    }

    /**
     * 修改应用业务
     * @param id 应用业务ID
     * @param appBizUpdateReqDto 应用业务Dto
     */
    @Override
    public void modify(Long id, AppBizUpdateReqDto appBizUpdateReqDto) {
        AppBizEo appBizEo = new AppBizEo();
        appBizEo.setId(id);
        // Existence is checked by counting rows with this id; zero rows raises code 11002.
        if (appBizDas.count(appBizEo) < 1) {
            throw new BusinessRuntimeException("11002", "应用业务ID不存在");
        }
        DtoHelper.dto2Eo(appBizUpdateReqDto, appBizEo);
        // Written with updateSelective, using the id set above to identify the row.
        appBizDas.updateSelective(appBizEo);
    }

    /**
     * 根据应用业务ID删除应用业务
     * @param id 应用业务ID
     */
    @Transactional
    @Override
    public void remove(Long id) {
        // remove runs in one transaction, so the lookup, the status check and the delete share it.
        AppBizEo appBizEo = appBizDas.selectByPrimaryKey(id);
        if (appBizEo == null) {
            throw new BusinessRuntimeException("11002", "应用业务ID不存在");
        }
        // An enabled record must be disabled through disableById before it can be removed;
        // otherwise code 10002 is raised.
        if (TaskStatusEnum.ENABLE.getCode().equals(appBizEo.getStatus())) {
            throw new BusinessRuntimeException("10002", "已启用的应用业务不能被删除");
        }
        appBizDas.delete(appBizEo);
    }

    /**
     * 根据应用业务ID启用应用业务
     *
     * @param id
     */
    @Override
    public void enableById(Long id) {
        AppBizEo appBizEo = appBizDas.selectByPrimaryKey(id);
        if (appBizEo == null) {
            throw new BusinessRuntimeException("11002", "Task ID不存在");
        }
        if (TaskStatusEnum.ENABLE.getCode().equals(appBizEo.getStatus())) {
            // Enabling an already enabled record is rejected; this exception carries a message but
            // no business code.
            throw new BusinessRuntimeException("Task已为启用状态，无需再次启用");
        }
        // Only the status is changed; the rest of the loaded row is passed back through
        // updateSelective unchanged.
        appBizEo.setStatus(TaskStatusEnum.ENABLE.getCode());
        appBizDas.updateSelective(appBizEo);
    }

    /**
     * 根据应用业务ID禁用应用业务
     *
     * @param id
     */
    @Override
    public void disableById(Long id) {
        AppBizEo appBizEo = appBizDas.selectByPrimaryKey(id);
        if (appBizEo == null) {
            throw new BusinessRuntimeException("11002", "Task ID不存在");
        }
        if (TaskStatusEnum.DISABLE.getCode().equals(appBizEo.getStatus())) {
            // Mirrors enableById: disabling twice is rejected without a business code.
            throw new BusinessRuntimeException("Task已为禁用状态，无需再次禁用");
        }
        appBizEo.setStatus(TaskStatusEnum.DISABLE.getCode());
        appBizDas.updateSelective(appBizEo);
    }
}
