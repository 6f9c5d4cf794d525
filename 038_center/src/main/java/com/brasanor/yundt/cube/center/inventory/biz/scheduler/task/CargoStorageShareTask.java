/*
 * Turns pending cargo storage share tasks into warehouse relation rows, and registers the schedule
 * that runs this job with a scheduler service. shareTask loads every task in waiting status and
 * parses each task's remark JSON into a share DTO. It resolves the new warehouse and each
 * referenced warehouse by code through doBySelectWarehouse. It then pairs every matching cargo
 * with every resolved referenced warehouse and inserts the rows in groups sized by groupNumber via
 * splitCargo, writing a failure or success status and result text back to the task.
 * initDeliverTimeLimitTask either creates the scheduler job through creatShareTimeLimitTask or
 * re-syncs the cron expression and enabled state of the existing one.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.task;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.constants.RefWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.SchedulerEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.ShareStorageStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageShareDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.EnableEnum;
import com.brasanor.yundt.cube.center.inventory.biz.conver.ShareDtoToCargoEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoService;
import com.brasanor.yundt.cube.center.inventory.biz.util.IgnorePropertiesUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageShareTaskDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RefWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageShareTaskEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.IAppBizQueryApi;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 定时任务 -- 新增【更新商品库存共享】关联表数据
 */
@Component
public class CargoStorageShareTask {
    
    private static Logger logger = LoggerFactory.getLogger(CargoStorageShareTask.class);

    @Value("${scheduler.client.app_code}")
    private String appCode;
    /**
     * Falls back to the time.cron property and then to a cron of second 0 of every fifth minute.
     */
    @Value("${scheduler.share.efficiency.expression:${time.cron:0 */5 * * * ?}}")
    private String scheduleExpression;
    /**
     * Number of cargos per insert group, default 100000; it must be positive because splitCargo
     * divides by it.
     */
    @Value("${asynCargoStorageShareTask.number:100000}")
    private long groupNumber;
    
    @Resource
    private CargoStorageShareTaskDas shareTaskDas;
    @Resource
    private WarehouseDas warehouseDas;
    @Resource
    private RefWarehouseDas refWarehouseDas;
    @Resource
    private ICargoService cargoService;
    @Resource
    private ITaskApi taskApi;
    @Resource
    private IAppBizQueryApi appBizQueryApi;
    @Resource
    private ITaskQueryApi taskQueryApi;
    

    /**
     * All tasks of one run share a single transaction, so an exception in any task rolls back the
     * inserts and status updates of every task handled in that run.
     */
    @Transactional(rollbackFor = Exception.class)
    public void shareTask() {
        // Taken once before the loop, so the elapsed times logged and stored for later tasks
        // include the time spent on earlier tasks.
        long startTime = System.currentTimeMillis();
        CargoStorageShareTaskEo shareTaskEo = new CargoStorageShareTaskEo();
        shareTaskEo.setTaskStatus(ShareStorageStatusEnum.EXECUTE_WAIT.getCode());
        // Only the status is set on the example object, so this selects every task still waiting
        // to execute.
        List<CargoStorageShareTaskEo> eoList = shareTaskDas.select(shareTaskEo);
        if (CollectionUtils.isEmpty(eoList)) {
            logger.info("暂无货品库存共享任务需要执行...");
            return;
        }
        logger.info("货品库存共享任务数量为：{}，具体为：{}", eoList.size(), JSONObject.toJSONString(eoList));
        for (CargoStorageShareTaskEo taskEo : eoList) {
            /**
             * 配置关联仓库编码
             */
            String taskRemark = taskEo.getTaskRemark();
            // The remark carries the task payload: the new warehouse code, the cargo criteria and
            // the list of referenced warehouse codes with their proportions.
            CargoStorageShareDto shareDto = JSONObject.parseObject(taskRemark, CargoStorageShareDto.class);

            /*
             * 根据新增仓库编码查询仓库
             */
            RefWarehouseEo refWarehouseEo = new RefWarehouseEo();
            // The new warehouse is resolved with isRef false; on a miss the helper has already
            // marked the task failed and saved it, so the task is just skipped. On a hit,
            // refWarehouseEo holds the new-warehouse fields and serves as the template for every
            // inserted row.
            if (Objects.isNull(doBySelectWarehouse(taskEo, refWarehouseEo, shareDto.getWarehouseCode(), null, false))) {
                continue;
            }

            /*
             * 根据关联仓库编码逐个查询
             */
            List<RefWarehouseEo> refWarehouseEos = shareDto.getCargoWarehouseShareDtos().stream().map(
                            n -> doBySelectWarehouse(taskEo, new RefWarehouseEo(), n.getRefWarehouseCode(), n.getProportion(), true))
                    .filter(m -> Objects.nonNull(m)).collect(Collectors.toList());

            // Each referenced code is looked up with its own proportion; codes that match no
            // warehouse are only logged and dropped, so the task goes on with the ones that were
            // found.
            logger.info("查询关联仓库的数量为：{}，具体为：{}", refWarehouseEos.size(), JSONObject.toJSONString(refWarehouseEos));
            // Only when every referenced warehouse is missing does the task fail here.
            if (CollectionUtils.isEmpty(refWarehouseEos)) {
                logger.info("该货品库存共享任务找不到至少一个对应的关联仓库，请检查关联仓库是否存在...");
                taskEo.setTaskStatus(ShareStorageStatusEnum.EXECUTE_FALSE.getCode());
                taskEo.setTaskResult("执行失败，失败原因：该货品库存共享任务找不到至少一个对应的关联仓库，请检查关联仓库是否存在...");
                shareTaskDas.update(taskEo);
                continue;
            }
            // Fetches the cargos that match the criteria converted from the share DTO; these are
            // the cargos that get relation rows.
            List<CargoEo> cargoEoList = cargoService.queryByCargoEo(ShareDtoToCargoEo.DtoToCargoEo(shareDto));
            /**
             * 按分组批量插入仓库关联记录
             */
            int count = splitCargo(cargoEoList.size());
            // With no matching cargos the group count is zero, so nothing is inserted and the task
            // is still marked successful with a total of 0.
            for (int i = 0;i < count;i++ ) {
                // limit caps at min(groupNumber*(i+1), size) and skip drops groupNumber*i, so with
                // 250000 cargos and groups of 100000, i=2 takes cargos 200000 to 249999. Each
                // cargo expands into one row per referenced warehouse, so 100000 cargos and 3
                // referenced warehouses give 300000 rows in that batch.
                List<RefWarehouseEo> refEos = cargoEoList.stream().limit(groupNumber * (i + 1) > cargoEoList.size() ? cargoEoList.size() : (groupNumber * (i + 1))).skip(groupNumber * i).map(n -> refWarehouseEos.stream().map(m -> {
                    RefWarehouseEo eo = new RefWarehouseEo();
                    // The new-warehouse template is copied first and the referenced entry second,
                    // so the referenced fields overwrite any shared field. Null properties are
                    // skipped so that a null source field never erases a value already set. Cargo
                    // identity is set last.
                    CubeBeanUtils.copyProperties(eo, refWarehouseEo, IgnorePropertiesUtil.getNullPropertyNames(refWarehouseEo));
                    CubeBeanUtils.copyProperties(eo, m, IgnorePropertiesUtil.getNullPropertyNames(m));
                    eo.setCargoId(n.getId());
                    eo.setCargoCode(n.getCode());
                    eo.setCargoName(n.getName());
                    return eo;
                }).collect(Collectors.toList())).flatMap(Collection::stream).collect(Collectors.toList());
                refWarehouseDas.insertBatch(refEos);
                logger.info("执行成功，第：{}组插入的仓库关联记录数为：{}，消耗时间为：{}。", i + 1, refEos.size(), System.currentTimeMillis() - startTime);
            }
            taskEo.setTaskStatus(ShareStorageStatusEnum.EXECUTE_SUCCESS.getCode());
            // The reported total is computed as cargos times referenced warehouses rather than
            // counted from the insert results.
            taskEo.setTaskResult("执行成功，全部插入的仓库关联记录数为:" + cargoEoList.size() * refWarehouseEos.size()
                    + "，分成" + count + "组执行，更新货品库存共享任务为执行成功，总消耗时间为：" + (System.currentTimeMillis() - startTime));
            shareTaskDas.update(taskEo);
            logger.info("执行成功，全部插入的仓库关联记录数为:" + cargoEoList.size() * refWarehouseEos.size()
                    + "，分成" + count + "组执行，更新货品库存共享任务为执行成功，总消耗时间为：" + (System.currentTimeMillis() - startTime));
        }
    }

    /**
     * A count of 0 gives 0 groups, and any positive count below groupNumber gives a single group.
     */
    private int splitCargo(long number) {
        // Integer division rounded up. For example, 250000 cargos at 100000 per group give 3 groups
        // of 100000, 100000 and 50000.
        int count = (int) ((number + groupNumber - 1) / groupNumber);
        logger.info("货品数量为：{}，按照拆分数量每组：{}，分成：{}组", number, groupNumber, count);
        return count;
    }
    
    /**
     * Looks up a warehouse by code and fills one side of refWarehouseEo from the first match. When
     * isRef is true it fills the referenced side, with the proportion and REF_CARGO type;
     * otherwise it fills the new-warehouse side. It returns null when no warehouse matches. Only a
     * miss on the new warehouse also marks the task failed and persists it.
     */
    private RefWarehouseEo doBySelectWarehouse(CargoStorageShareTaskEo taskEo, RefWarehouseEo refWarehouseEo, String warehouseCode, BigDecimal proportion, boolean isRef) {
        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setCode(warehouseCode);
        List<WarehouseEo> warehouseEos = warehouseDas.select(warehouseEo);
        if (CollectionUtils.isEmpty(warehouseEos)) {
            if (isRef) {
                logger.warn("该货品库存共享任务找不到对应的关联仓库，请检查关联仓库是否存在，关联仓库编码为：{}", warehouseCode);
            } else {
                logger.warn("该货品库存共享任务找不到对应的新增仓库，请检查新增仓库是否存在，新增仓库编码为：{}", warehouseCode);
                taskEo.setTaskStatus(ShareStorageStatusEnum.EXECUTE_FALSE.getCode());
                taskEo.setTaskResult("执行失败，失败原因：该货品库存共享任务找不到对应的新增仓库，请检查新增仓库是否存在，新增仓库编码为：" + warehouseCode);
                shareTaskDas.update(taskEo);
            }
            return null;
        }
        if (isRef) {
            refWarehouseEo.setProportion(proportion);
            refWarehouseEo.setType(RefWarehouseTypeEnum.REF_CARGO.getCode());
            // Only the first match is used when several warehouses share the code.
            refWarehouseEo.setRefWarehouseId(warehouseEos.get(0).getId().toString());
            refWarehouseEo.setRefWarehouseCode(warehouseCode);
            refWarehouseEo.setRefWarehouseName(warehouseEos.get(0).getName());
            // The warehouse type is parsed from text, so a non-numeric type throws
            // NumberFormatException and rolls back the whole run.
            refWarehouseEo.setRefWarehouseType(Integer.valueOf(warehouseEos.get(0).getType()));
            refWarehouseEo.setRefWarehouseSubType(warehouseEos.get(0).getSubType());
            return refWarehouseEo;
        } else {
            refWarehouseEo.setWarehouseId(warehouseEos.get(0).getId().toString());
            refWarehouseEo.setWarehouseCode(warehouseCode);
            refWarehouseEo.setWarehouseName(warehouseEos.get(0).getName());
            refWarehouseEo.setWarehouseType(Integer.valueOf(warehouseEos.get(0).getType()));
            refWarehouseEo.setWarehouseSubType(warehouseEos.get(0).getSubType());
            return refWarehouseEo;
        }
    }

    /**
     * Keeps the scheduler job in line with scheduleExpression. If the app/biz pair is missing, it
     * creates the pair and its task. Otherwise it finds the task by the biz name and id, and
     * leaves the task alone when the expression is unchanged, only making sure it is enabled. When
     * the expression has changed, it disables the task if it is enabled, writes the new expression
     * and enables the task.
     */
    public void initDeliverTimeLimitTask(){
        logger.info("开始初始化【货品库存共享定时任务】,scheduleExpression:{}", scheduleExpression);
        if (StringUtils.isEmpty(scheduleExpression)) {
            logger.warn("初始化【货品库存共享定时任务】失败,库存中心配置文件未配置任务执行表达式！");
            return;
        }
        // 如果执行任务不存在，则创建任务，如果执行任务存在，则更新
        AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
        appBizQueryReqDto.setAppCode(appCode);
        appBizQueryReqDto.setBizCode(SchedulerEnum.CARGO_STORAGE_SHARE.getBizCode());
        String filter = ObjectHelper.bean2Json(appBizQueryReqDto);
        // Page 1 with size 1, so only the first matching app/biz record is considered.
        List<AppBizQueryRespDto> appBizQueryRespDtos = appBizQueryApi.queryByPage(filter, 1, 1).getData().getList();
        if (CollectionUtils.isEmpty(appBizQueryRespDtos)) {
            logger.info("定时任务【货品库存共享定时任务】不已存在，开始进行初始化……");

            // Creation also enables the new task, so nothing further is needed on this path.
            this.creatShareTimeLimitTask();

            return;
        } else {
            logger.info("定时任务【货品库存共享定时任务】已存在，开始进行更新……");
        }

        AppBizQueryRespDto origAppBiz = appBizQueryRespDtos.get(0);
        
        //查询已存在的任务
        TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
        taskQueryReqDto.setTaskName(origAppBiz.getBizName());
        taskQueryReqDto.setAppBizId(origAppBiz.getId());
        String taskFilter = ObjectHelper.bean2Json(taskQueryReqDto);
        PageInfo<TaskQueryRespDto> taskPageInfo = taskQueryApi.queryByPage(taskFilter, 1, 1).getData();
        
        
        // An existing biz record without a matching task is treated as an error instead of being
        // recreated.
        if (taskPageInfo == null || CollectionUtils.isEmpty(taskPageInfo.getList())) {
            throw new BizException("【货品库存共享定时任务】任务不存在，查询出现异常！");
        }

        TaskQueryRespDto origTask = taskPageInfo.getList().get(0);
        String status = origTask.getStatus();
        if (scheduleExpression.equals(origTask.getScheduleExpression())) {
            logger.info("定时任务【货品库存共享定时任务】配置不变，不进行更新操作。");
            if(EnableEnum.DISABLE.getCodeEn().equals(status)){
                RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
                logger.info("原定时任务【货品库存共享定时任务】未启用，启用完毕，{}", JSON.toJSONString(enbaleResponse));
            }
            return;
        }

        // The task is disabled before it is modified; a task that is already disabled goes
        // straight to the modify step.
        if (EnableEnum.ENABLE.getCodeEn().equals(status)){
            //先禁用再修改、启用
            RestResponse disableResponse = taskApi.disableById(origTask.getId(), "{}");
            logger.info("禁用【货品库存共享定时任务】成功，{}", JSON.toJSONString(disableResponse));
        }

        TaskUpdateReqDto taskUpate = new TaskUpdateReqDto();
        taskUpate.setScheduleExpression(scheduleExpression);
        // The same -1 instance and tenant ids are passed as when the task is created.
        taskUpate.setInstanceId(-1L);
        taskUpate.setTenantId(-1L);
        RestResponse updateResponse = taskApi.modifyById(origTask.getId(), taskUpate);
        logger.info("更新【货品库存共享定时任务】完毕，{}", JSON.toJSONString(updateResponse));

        RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
        logger.info("启用【货品库存共享定时任务】完毕，{}", JSON.toJSONString(enbaleResponse));
    }
    /**
     * Creates the biz record and its task in one call, with a single shard, empty params and the
     * configured expression, then enables the task by the id returned in the response data.
     */
    public void creatShareTimeLimitTask(){
        logger.info("开始创建【货品库存共享定时任务】……");
        TaskAndBizCreateReqDto taskAndBizCreate = new TaskAndBizCreateReqDto();
        taskAndBizCreate.setAppCode(appCode);
        taskAndBizCreate.setBizCode(SchedulerEnum.CARGO_STORAGE_SHARE.getBizCode());
        taskAndBizCreate.setBizName(SchedulerEnum.CARGO_STORAGE_SHARE.getBizName());
        taskAndBizCreate.setParams("");
        taskAndBizCreate.setScheduleExpression(scheduleExpression);
        taskAndBizCreate.setShardType("SINGLE");
        taskAndBizCreate.setTaskName(SchedulerEnum.CARGO_STORAGE_SHARE.getBizName());
        taskAndBizCreate.setTaskDesc("货品库存共享定时任务");
        taskAndBizCreate.setInstanceId(-1L);
        taskAndBizCreate.setTenantId(-1L);
        RestResponse<Long> addResult = taskApi.addWithBiz(taskAndBizCreate);

        taskApi.enableById(addResult.getData(), "{}");
        logger.info("货品库存共享定时任务创建成功！");
    }
}
