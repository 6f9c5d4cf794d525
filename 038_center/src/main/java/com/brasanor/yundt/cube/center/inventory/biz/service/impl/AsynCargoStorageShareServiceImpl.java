/*
 * Records logical-warehouse stock share requests as pending tasks and lets callers page through
 * those tasks or fetch one by id. asynCreateShareTask stores the whole share request as JSON in
 * the task remark, with a waiting status and result text saying it awaits a scheduled job.
 * queryByPage turns the request fields into filters: code and name become substring matches, and
 * type and status become exact matches. Its results are ordered with the most recently updated
 * task first. queryById converts a single row.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.inventory.api.constants.ShareStorageStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.ShareStorageTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageShareDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageShareTaskReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageShareTaskRespDto;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.IAsynCargoStorageShareService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageShareTaskDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageShareTaskEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 逻辑仓库存批量共享流程业务服务
 * </p>
 */
@Service
public class AsynCargoStorageShareServiceImpl implements IAsynCargoStorageShareService {

    private static Logger logger = LoggerFactory.getLogger(AsynCargoStorageShareServiceImpl.class);

    /**
     * The task name is configurable. When the property is absent, the text after the colon is
     * used.
     */
    @Value("${asynCargoStorageShareTask.name:逻辑仓库存批量共享}")
    private String taskName;

    @Resource
    private CargoStorageShareTaskDas shareTaskDas;

    /**
     * 逻辑仓库存批量共享异步创建任务
     */
    @Override
    public boolean asynCreateShareTask(CargoStorageShareDto shareDto) {
        CargoStorageShareTaskEo shareTaskEo = new CargoStorageShareTaskEo();
        // The task code comes from the id generator, given this worker's id and the requesting
        // tenant's code.
        shareTaskEo.setTaskCode(IdGenrator.nextId(IdGenrator.getWorkerId(), ServiceContext.getContext().getRequestTenantCode()));
        shareTaskEo.setTaskName(taskName);
        shareTaskEo.setTaskType(ShareStorageTypeEnum.SHARE_STORAGE.getCode());
        shareTaskEo.setTaskStatus(ShareStorageStatusEnum.EXECUTE_WAIT.getCode());
        // The full share request is kept only as JSON in the remark. No other task field carries
        // the request's data.
        shareTaskEo.setTaskRemark(JSONObject.toJSONString(shareDto));
        shareTaskEo.setTaskResult("该记录暂时属于待执行状态中，等待定时任务执行...");
        try {
            shareTaskDas.insert(shareTaskEo);
            // The method returns true on a successful insert and otherwise throws, so it never
            // returns false.
            return true;
        } catch (Exception e) {
            // Any insert failure is replaced by a business exception with the insert-failed code
            // and message. The original exception is not passed on.
            throw new BizException(InventoryExceptionCode.CARGO_STORAGE_SHARE_TASK_INSERT_FALSE.getCode(), InventoryExceptionCode.CARGO_STORAGE_SHARE_TASK_INSERT_FALSE.getMsg());
        }
    }

    /**
     * 分页查询逻辑仓库存批量共享任务
     */
    @Override
    public PageInfo<CargoStorageShareTaskRespDto> queryByPage(CargoStorageShareTaskReqDto taskReqDto, Integer pageNum, Integer pageSize) {
        CargoStorageShareTaskEo shareTaskEo = EoUtil.dtoToEo(taskReqDto, CargoStorageShareTaskEo.class);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (Objects.nonNull(shareTaskEo.getTaskCode())) {
            // The code is wrapped in % for a substring match, so "12" matches "A1234". It is then
            // cleared on the entity, leaving the like filter as the only condition on the code.
            sqlFilterList.add(SqlFilter.like("taskCode", "%" + shareTaskEo.getTaskCode() + "%"));
            shareTaskEo.setTaskCode(null);
        }
        // The name uses isNotEmpty, so an empty name adds no filter. The code check above rejects
        // only null, so an empty code becomes the pattern "%%".
        if (StringUtils.isNotEmpty(shareTaskEo.getTaskName())) {
            sqlFilterList.add(SqlFilter.like("taskName", "%" + shareTaskEo.getTaskName() + "%"));
            shareTaskEo.setTaskName(null);
        }
        // Type and status keep their values on the entity as well as getting an eq filter.
        if (Objects.nonNull(shareTaskEo.getTaskType())) {
            sqlFilterList.add(SqlFilter.eq("taskType", shareTaskEo.getTaskType()));
        }
        if (Objects.nonNull(shareTaskEo.getTaskStatus())) {
            sqlFilterList.add(SqlFilter.eq("taskStatus", shareTaskEo.getTaskStatus()));
        }
        shareTaskEo.setSqlFilters(sqlFilterList);
        shareTaskEo.setOrderByDesc("updateTime");
        PageInfo<CargoStorageShareTaskEo> taskEoPageInfo = shareTaskDas.selectPage(shareTaskEo, pageNum, pageSize);
        // The requested page number and size are written back onto the page result before it is
        // converted to DTOs.
        taskEoPageInfo.setPageNum(pageNum);
        taskEoPageInfo.setPageSize(pageSize);
        return EoUtil.eoPageToDtoPage(taskEoPageInfo, CargoStorageShareTaskRespDto.class);
    }

    /**
     * 根据主键id查询task
     */
    @Override
    public CargoStorageShareTaskRespDto queryById(Long id) {
        CargoStorageShareTaskEo shareTaskEo = shareTaskDas.selectByPrimaryKey(id);
        return EoUtil.eoToDto(shareTaskEo, CargoStorageShareTaskRespDto.class);
    }

}
