/*
 * Scores each logical shop warehouse by how fast it ships and registers that scoring as a
 * scheduled job. calculateDeliverTimeLimit reads a dictionary setting that maps rank ranges to
 * scores. It loads all shop warehouses and about six months of shipped deliveries, page by page.
 * It then averages each warehouse's receive-to-delivery time, ranks warehouses from fastest to
 * slowest, and writes the matching score back to each one. initDeliverTimeLimitTask either creates
 * the job through createDeliverTimeLimitTask or brings an existing job's expression and enabled
 * state into line with scheduleExpression.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.task;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.constants.SchedulerEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryEfficiencyRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.EnableEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseSubTypeEnum;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @description: 门店订单配送时长评分（基于系统配置）
 **/

@Component
public class DeliverTimeLimitTask {

    private  static  Logger logger = LoggerFactory.getLogger(DeliverTimeLimitTask.class);

    /**
     * Used both to page shop warehouses and to write each warehouse's new score back.
     */
    @Autowired
    private  WarehouseDas warehouseDas;

    /**
     * Pages the delivery records whose timings drive the averages.
     */
    @Autowired
    private OrderDeliveryDas orderDeliveryDas;


    /**
     * 数据中心查询api
     */
    @Autowired
    private IDictQueryApi dictQueryApi;

    /**
     * 定时任务查询api
     */
    @Resource
    private ITaskQueryApi taskQueryApi;

    /**
     * 定时任务控制台API
     */
    @Resource
    private ITaskApi taskApi;

    /**
     * 定时任务
     */
    @Resource
    private IAppBizQueryApi appBizQueryApi;

    /**
     * 应用标识
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;

    /**
     * 定时任务执行表达式
     */
    @Value("${scheduler.delivery.efficiency.expression:}")
    private String scheduleExpression;

    /**
     * 定时任务处理方法
     */
    public void calculateDeliverTimeLimit(){

        logger.info("开始更新仓库发货效率……");

        // 第一步 查询门店发货效率设置
        DictDto dictDto = dictQueryApi.queryByGroupCodeAndCode(ComConstants.TENANT,
                "STORE_SETTING", "STORE_DELIVERY_EFFICIENCY_SETTING").getData();

        logger.error("门店发货效率设置内容：{}", JSON.toJSONString(dictDto));

        // Without this setting there are no rank ranges, so the run stops before touching any
        // warehouse.
        if(null == dictDto){
            logger.error("门店发货效率设置未配置，不进行门店仓发货时效计算！");
            return;
        }

        // The value is a JSON array of objects with start, end and score, for example
        // [{start:1,end:3,score:10},{start:4,end:10,score:6}], read later by
        // getDeliveryEfficiencyRespDto.
        String deliveryEfficiencyJson = dictDto.getValue();

        // 转换得出原有设置
        List<DeliveryEfficiencyRespDto> deliveryEfficiencys = JSON.parseArray(deliveryEfficiencyJson, DeliveryEfficiencyRespDto.class);

        // isEmpty covers both a null parse result and an empty array.
        if(CollectionUtils.isEmpty(deliveryEfficiencys)){
            logger.error("门店发货效率设置已配置，但是未设置任何值！");
            return;
        }

        // 第二步 加载所有门店仓列表
        List<WarehouseRespDto> allWarehouses = new ArrayList<>();
        // The loader appends to the passed list in place rather than returning one.
        loadAllWarehouse( allWarehouses);

        if(CollectionUtils.isEmpty(allWarehouses)){
            logger.warn("计算门店仓发货时效未找到任何门店仓……");
            return;
        }

        // 第三步 获取近六个月的发货单数据
        List<OrderDeliveryEo> orderDeliverys = new ArrayList<>();
        // Filled in place with every matching delivery across all pages before any averaging
        // starts.
        loadAllOrderDelivery( orderDeliverys);

        if(CollectionUtils.isEmpty(orderDeliverys)){
            logger.warn("计算门店仓发货时效未找到任何发货单信息……");
            return;
        }

        // 第四步 按仓库编码建立Map，并按仓库累计发货单时长
        Map<String, WarehouseRespDto> allWarehouseMap = allWarehouses.stream().collect(
                Collectors.toMap(WarehouseRespDto::getCode, w -> w));

        // The map built just above has no merge function, so toMap throws IllegalStateException if
        // two warehouses share a code. The loop changes the DTOs in that map in place, so totals
        // accumulate on the same objects that are later sorted.
        for(OrderDeliveryEo orderDeliveryEo : orderDeliverys){

            String warehouseCode = orderDeliveryEo.getWarehouseCode();

            // Duration is in milliseconds from receive to delivery, and both times must be
            // non-null. For example, received at 10:00 and shipped at 12:30 gives 9,000,000.
            long deliveryTimeTotal = orderDeliveryEo.getDeliveryTime().getTime() - orderDeliveryEo.getReceiveTime().getTime();

            WarehouseRespDto warehouseRespDto = allWarehouseMap.get(warehouseCode);

            // A delivery whose warehouse code is not among the loaded shop warehouses adds to no
            // total.
            if(null == warehouseRespDto){
                logger.warn("发货单仓库编码{}不在门店仓列表中，跳过", warehouseCode);
                continue;
            }

            warehouseRespDto.setDeliveryTimeTotal(warehouseRespDto.getDeliveryTimeTotal() + deliveryTimeTotal);

            warehouseRespDto.setDeliveryCount(warehouseRespDto.getDeliveryCount() + 1);

            // The average is recomputed after every delivery, so it ends as total divided by
            // count. Two deliveries of 2h and 4h give 6h over 2, an average of 3h in milliseconds.
            if(warehouseRespDto.getDeliveryCount() > 0){

                // The cast to double keeps the division from truncating to whole milliseconds.
                warehouseRespDto.setDeliveryTimeAvg((double)warehouseRespDto.getDeliveryTimeTotal() / warehouseRespDto.getDeliveryCount());
            }
        }

        // 第五步 对有发货单的门店按照平均时长从低到高进行排序
        List<WarehouseRespDto> warehouseList = allWarehouseMap.values().stream()
                .filter(w -> w.getDeliveryCount() > 0).collect(Collectors.toList());

        // 对集合进行从小到大排序
        warehouseList.sort(Comparator.comparing(WarehouseRespDto::getDeliveryTimeAvg));

        // 第六步 对每个门店根据其发货效率设置设置对应的分数
        Integer count = null;
        // Holds the previous warehouse in sorted order; its average decides whether the rank
        // advances.
        WarehouseRespDto lastRespDto = null;

        for(WarehouseRespDto warehouseRespDto : warehouseList){

            // The fastest warehouse gets rank 1. Later ones advance by one only when the != check
            // finds their average different from the previous one. Averages of 2h, 3h and 5h give
            // ranks 1, 2 and 3.
            if(null == count){
                count = 1;
            }else {

                if(warehouseRespDto.getDeliveryTimeAvg() != lastRespDto.getDeliveryTimeAvg()){
                    count ++;
                }
            }

            // The rank is mapped to a score through the configured ranges, and a rank outside
            // every range scores 0.
            Integer deliverTimeLimit = getDeliveryEfficiencyRespDto(deliveryEfficiencys, count);

            // 第七步 更新每个门店的最新评分信息
            WarehouseEo warehouseEo = new WarehouseEo();

            // A fresh entity carries only the id and the new score into updateSelective.
            warehouseEo.setId(warehouseRespDto.getId());

            warehouseEo.setDeliverTimeLimit(deliverTimeLimit);

            // Each warehouse is updated with its own call. Warehouses with no delivery in the
            // window were filtered out above and keep whatever score they had.
            warehouseDas.updateSelective(warehouseEo);

            lastRespDto = warehouseRespDto;
        }

        logger.info("更新发货效率完毕！");
    }

    /**
     * Fetches logical shop warehouses 5000 per page, copies each page into response DTOs and
     * appends them to the caller's list. The first page is read before the loop to learn the page
     * count. With 12,000 rows, pages is 3, so the loop fetches pages 2 and 3.
     */
    private void loadAllWarehouse(List<WarehouseRespDto> allWarehouses) {

        Integer pageNum = 1;
        Integer pageSize = 5000;

        WarehouseEo warehouseEoSelect = new WarehouseEo();

        warehouseEoSelect.setSubType(WarehouseSubTypeEnum.LOGICAL_SHOP_WAREHOUSE.getCode());

        PageInfo<WarehouseEo> pageInfo = warehouseDas.selectPage(warehouseEoSelect, pageNum, pageSize);

        if(CollectionUtils.isNotEmpty(pageInfo.getList())){

            List<WarehouseRespDto> warehouseRespDtos = new ArrayList<>();

            CubeBeanUtils.copyCollection(warehouseRespDtos, pageInfo.getList(), WarehouseRespDto.class);

            allWarehouses.addAll(warehouseRespDtos);
        }

        // The page count from the first query bounds the loop; pages later in the run are not
        // re-counted.
        int pages = pageInfo.getPages();

        while (pageNum < pages){

            pageInfo = warehouseDas.selectPage(warehouseEoSelect, pageNum + 1, pageSize);

            List<WarehouseEo>  list = pageInfo.getList();

            if(CollectionUtils.isNotEmpty(list)){

                List<WarehouseRespDto> warehouseRespDtos = new ArrayList<>();

                CubeBeanUtils.copyCollection(warehouseRespDtos, list, WarehouseRespDto.class);

                allWarehouses.addAll(warehouseRespDtos);
            }

            pageNum++;
        }
    }

    /**
     * Collects delivered, signed or finished deliveries of logical shop warehouses whose delivery
     * time falls inside the window, paging exactly like loadAllWarehouse.
     */
    private void loadAllOrderDelivery(List<OrderDeliveryEo> orderDeliverys) {

        // Digits and colons are not pattern letters, so this prints the date followed by a literal
        // 00:00:00, meaning both bounds are midnight strings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        Calendar calendar= Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar clamps the day when the earlier month is shorter; the extra day back then
        // widens the window to six months plus one day.
        calendar.add(Calendar.MONTH, -6);
        calendar.add(Calendar.DAY_OF_MONTH,-1);

        Date date =calendar.getTime();

        Integer pageNum = 1;
        Integer pageSize = 5000;

        OrderDeliveryEo orderDeliveryEoSelect = new OrderDeliveryEo();

        // The subtype is passed here as a string, unlike the warehouse query, which sets the code
        // directly.
        orderDeliveryEoSelect.setWarehouseSubType(String.valueOf(WarehouseSubTypeEnum.LOGICAL_SHOP_WAREHOUSE.getCode()));

        List<SqlFilter> sqlFilters = new ArrayList<>();

        // Only these three statuses count, so deliveries not yet shipped never enter the averages.
        sqlFilters.add(SqlFilter.in("deliveryStatus", Arrays.asList(
                DeliveryStatusEnum.DELIVERED.getStatus(), DeliveryStatusEnum.SIGNED.getStatus(), DeliveryStatusEnum.FINISHED.getStatus()))
        );
        sqlFilters.add(SqlFilter.ge("deliveryTime", format.format(date)));
        // The upper bound is midnight of the run day, not the current time.
        sqlFilters.add(SqlFilter.le("deliveryTime", format.format(new Date())));

        orderDeliveryEoSelect.setSqlFilters(sqlFilters);

        PageInfo<OrderDeliveryEo> pageInfo = orderDeliveryDas.selectPage(orderDeliveryEoSelect, pageNum, pageSize);

        if(CollectionUtils.isNotEmpty(pageInfo.getList())){

            orderDeliverys.addAll(pageInfo.getList());
        }

        int pages = pageInfo.getPages();

        while (pageNum < pages){

            pageInfo = orderDeliveryDas.selectPage(orderDeliveryEoSelect, pageNum + 1, pageSize);

            List<OrderDeliveryEo>  list = pageInfo.getList();

            if(CollectionUtils.isNotEmpty(list)){

                orderDeliverys.addAll(list);
            }

            pageNum++;
        }
    }

    /**
     * Returns the score of the first range whose start and end both include the rank. With ranges
     * [1,3]→10 and [4,10]→6, rank 4 gives 6 and rank 11 gives 0. Overlapping ranges resolve to
     * whichever comes first, intValue drops any fractional part of the score, and a null start or
     * end fails on unboxing.
     */
    private Integer getDeliveryEfficiencyRespDto(List<DeliveryEfficiencyRespDto> deliveryEfficiencys, Integer count) {

        for(DeliveryEfficiencyRespDto deliveryEfficiencyRespDto : deliveryEfficiencys){

            Integer start = deliveryEfficiencyRespDto.getStart();

            Integer end = deliveryEfficiencyRespDto.getEnd();

            if(count >= start && count <= end){

                return deliveryEfficiencyRespDto.getScore().intValue();
            }
        }

        return 0;
    }

    /**
     * 启动,初始化定时任务【仓库发货效率计算定时任务】,开始定时任务
     */
    public void initDeliverTimeLimitTask() {
        logger.info("开始初始化【仓库发货效率计算定时任务】,scheduleExpression:{}", this.scheduleExpression);
        // Because the property defaults to empty, leaving it unset skips registration entirely.
        if (StringUtils.isEmpty(this.scheduleExpression)) {
            // 配置文件未配置任务执行表达式
            logger.warn("初始化【仓库发货效率计算定时任务】失败,库存中心配置文件未配置任务执行表达式！");
            return;
        }

        // 定时任务是否已存在
        AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
        appBizQueryReqDto.setAppCode(appCode);
        appBizQueryReqDto.setBizCode(SchedulerEnum.DELIVERY_TIME_LIMIT.getBizCode());
        String filter = ObjectHelper.bean2Json(appBizQueryReqDto);
        // Looks up the business entry by app code and business code, and one row is enough to tell
        // whether the job exists.
        List<AppBizQueryRespDto> appBizQueryRespDtos = appBizQueryApi.queryByPage(filter, 1, 1).getData().getList();
        if (CollectionUtils.isEmpty(appBizQueryRespDtos)) {
            // 任务未配置，直接新增
            logger.info("定时任务【仓库发货效率计算定时任务】不已存在，开始进行初始化……");
            this.createDeliverTimeLimitTask();
        } else {
            logger.info("定时任务【仓库发货效率计算定时任务】已存在，开始进行更新……");
            // Only the first matching entry is used.
            AppBizQueryRespDto origAppBiz = appBizQueryRespDtos.get(0);

            // 业务已配置，但任务可能未配置，此时需要更新任务，先查询，再更新
            TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
            // The task is matched by both the business name and the business id.
            taskQueryReqDto.setTaskName(origAppBiz.getBizName());
            // 更新的时需要加业务id作为标识
            taskQueryReqDto.setAppBizId(origAppBiz.getId());
            String taskFilter = ObjectHelper.bean2Json(taskQueryReqDto);
            PageInfo<TaskQueryRespDto> taskPageInfo = taskQueryApi.queryByPage(taskFilter, 1, 1).getData();
            // A business entry without its task throws BizException, which aborts initialization
            // instead of creating a second entry.
            if (taskPageInfo == null || CollectionUtils.isEmpty(taskPageInfo.getList())) {
                // 理论上这种情况不应该出现
                throw new BizException("【仓库发货效率计算定时任务】任务不存在，查询出现异常！");
            } else {
                TaskQueryRespDto origTask = taskPageInfo.getList().get(0);
                String status = origTask.getStatus();
                // 如果表达式没有发生变化，则不需要更新任务
                if (this.scheduleExpression.equals(origTask.getScheduleExpression())) {
                    logger.info("定时任务【仓库发货效率计算定时任务】配置不变，不进行更新操作。");
                    if (EnableEnum.DISABLE.getCodeEn().equals(status)) {
                        //启动任务
                        RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
                        logger.info("原定时任务【仓库发货效率计算定时任务】未启用，启用完毕，{}", JSON.toJSONString(enbaleResponse));
                    }
                    return;
                }
                // The task is disabled before being modified and then enabled afterwards whatever
                // its earlier status, so a task saved as disabled ends up running.
                if (EnableEnum.ENABLE.getCodeEn().equals(status)) {
                    //禁用任务
                    RestResponse disableResponse = taskApi.disableById(origTask.getId(), "{}");
                    logger.info("禁用【仓库发货效率计算定时任务】成功，{}", JSON.toJSONString(disableResponse));
                }

                //更新任务
                TaskUpdateReqDto taskUpate = new TaskUpdateReqDto();
                taskUpate.setScheduleExpression(this.scheduleExpression);
                // Uses the same -1 instance and tenant ids as creation.
                taskUpate.setInstanceId(-1L);
                taskUpate.setTenantId(-1L);

                RestResponse updateResponse = taskApi.modifyById(origTask.getId(), taskUpate);
                logger.info("更新【仓库发货效率计算定时任务】完毕，{}", JSON.toJSONString(updateResponse));

                //启动任务
                RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
                logger.info("启用【仓库发货效率计算定时任务】完毕，{}", JSON.toJSONString(enbaleResponse));
            }
        }
    }

    /**
     * 定时任务初始化创建方法
     */
    public void createDeliverTimeLimitTask() {
        logger.info("开始创建【仓库发货效率计算定时任务】……");

        TaskAndBizCreateReqDto taskAndBizCreate = new TaskAndBizCreateReqDto();

        taskAndBizCreate.setAppCode(appCode);
        taskAndBizCreate.setBizCode(SchedulerEnum.DELIVERY_TIME_LIMIT.getBizCode());
        taskAndBizCreate.setBizName(SchedulerEnum.DELIVERY_TIME_LIMIT.getBizName());
        taskAndBizCreate.setParams("");
        taskAndBizCreate.setScheduleExpression(this.scheduleExpression);
        // SINGLE is passed as the shard type, with empty params, since the handler takes no
        // arguments.
        taskAndBizCreate.setShardType("SINGLE");
        taskAndBizCreate.setTaskName(SchedulerEnum.DELIVERY_TIME_LIMIT.getBizName());
        taskAndBizCreate.setTaskDesc("仓库发货效率计算定时任务");
        taskAndBizCreate.setInstanceId(-1L);
        taskAndBizCreate.setTenantId(-1L);

        // addWithBiz creates the business entry and the task together, and its returned data is
        // the task id used to enable it.
        RestResponse<Long> addResult = taskApi.addWithBiz(taskAndBizCreate);
        // 开启任务
        taskApi.enableById(addResult.getData(), "{}");

        logger.info("仓库发货效率计算定时任务创建成功！");
    }
}
