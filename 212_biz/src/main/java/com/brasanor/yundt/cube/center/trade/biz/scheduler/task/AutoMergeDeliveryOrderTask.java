/*
 * Sets up and runs the scheduled job that merges delivery orders automatically. At startup,
 * initTask makes sure one scheduler task exists for this business code with the configured
 * schedule expression, either creating it through createAutoMergeTask or updating and re-enabling
 * the existing one. On each scheduled run, handleAutoMerge checks the auto-merge setting and loads
 * unconfirmed, unsplit, unmerged delivery orders. It groups them by recipient and shop and asks
 * the merge service to merge each group of two or more. The two paths share only the injected
 * clients and the appCode and scheduleExpression properties.
 */
package com.brasanor.yundt.cube.center.trade.biz.scheduler.task;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliverySplitFlagEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.EnableEnum;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.IAppBizQueryApi;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliverMergeTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.IfMergeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SwitchEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.TradeSchedulerEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.DeliveryMergeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderSettingRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryMergeService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderDeliveryEo;
import com.github.pagehelper.PageInfo;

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
 * 系统自动合并发货单处理定时任务
 */
@Component
public class AutoMergeDeliveryOrderTask {

	private static Logger logger = LoggerFactory.getLogger(AutoMergeDeliveryOrderTask.class);

	@Resource
	private ITaskQueryApi taskQueryApi;
	@Resource
	private ITaskApi taskApi;
	@Resource
	private IAppBizQueryApi appBizQueryApi;

	@Value("${scheduler.client.app_code}")
	private String appCode;
	/**
	 * The trailing colon defaults the value to an empty string when the property is absent, which
	 * makes initTask skip setup.
	 */
	@Value("${scheduler.auto.merge.delivery.order.expression:}")
	private String scheduleExpression;
	
	@Autowired
	private IDeliveryMergeService deliveryMergeService;
	@Autowired
	private OrderDeliveryDas orderDeliveryDas;
	
    /**
     * Runs one merge pass. Nothing happens when no auto-merge setting exists or its switch equals
     * OFF. A switch holding any other value, null included, lets the pass continue, because equals
     * is called on the OFF constant.
     */
    public void handleAutoMerge() {
    	OrderSettingRespDto.DeliveryAutoMergeSettingDto deliveryAutoMergeSetting = deliveryMergeService.getDeliveryAutoMergeSetting();
    	if (null == deliveryAutoMergeSetting) {
    		logger.info("系统自动合单设置未设置，不进行自动合单操作。");
    		return;
		} else if (SwitchEnum.OFF.getValue().equals(deliveryAutoMergeSetting.getAutoMergeSwitch())) {
			logger.info("发货单自动合并开关未开启，不进行自动合并操作。");
    		return;
		}
    	
    	// The three values set on this probe pick delivery orders awaiting confirmation, not split
    	// and not yet merged, which is the set the empty-result log below refers to.
    	OrderDeliveryEo orderDeliveryEo = new OrderDeliveryEo();
    	orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_CONFIRM.getStatus());
    	orderDeliveryEo.setSplitFlag(DeliverySplitFlagEnum.NOT_SPLIT.getFlag());
    	orderDeliveryEo.setIfMerge(IfMergeEnum.NO_MERGE.getCode());
    	List<OrderDeliveryEo> orderDeliveryEos = orderDeliveryDas.select(orderDeliveryEo);
    	
    	if (!SwitchEnum.ON.getValue().equalsIgnoreCase(deliveryAutoMergeSetting.getSellerRemarkSwitch())
				&& SwitchEnum.ON.getValue().equalsIgnoreCase(deliveryAutoMergeSetting.getBuyerRemarkSwitch())) {
		}
		
		if (CollectionUtils.isEmpty(orderDeliveryEos)) {
    		logger.info("没有待确认且未拆单未合单状态的发货单，无需合并");
    		return;
    	}
    	
    	// Orders sharing the key from make fall into one group. Two orders for the same name,
    	// mobile, address and shop land together, while a third for another shop forms its own
    	// group.
    	Map<String, List<OrderDeliveryEo>> map = orderDeliveryEos.stream()
				.collect(Collectors.groupingBy(this::make));
		map.forEach((n, m) -> {
			// A group of one has nothing to merge with and is skipped. Each larger group is merged
			// by its own autoMerge call. An exception from one call leaves forEach, so groups not
			// yet visited wait for a later run.
			if (m.size() > 1) {
				List<String> deliveryNos = m.stream().map(StdOrderDeliveryEo::getDeliveryNo).collect(Collectors.toList());
				logger.info("发货单自动合并，deliveryNos：{}", JSON.toJSONString(deliveryNos));
				DeliveryMergeReqDto deliveryMergeReqDto = new DeliveryMergeReqDto();
				deliveryMergeReqDto.setDeliverNos(deliveryNos);
				deliveryMergeReqDto.setMergeType(DeliverMergeTypeEnum.AUTO.getType());
				deliveryMergeService.autoMerge(deliveryMergeReqDto);
			}
		});
    }

    /**
     * Builds the grouping key by plain concatenation of name, mobile, address and shop code. For
     * example, Li, 138, A1 and S9 give Li138A1S9, and a null field adds the text null.
     */
    private String make(OrderDeliveryEo eo) {

		return eo.getDeliveryName() + eo.getDeliveryMobile() + eo.getAddress() + eo.getShopCode();
	}

    /**
     * 初始化系统自动合并发货单处理定时任务
     */
    public void initTask() {
        logger.info("开始初始化【系统自动合并发货单处理定时任务】,scheduleExpression:{}", scheduleExpression);
        // An empty expression, the default when the property is missing, leaves any existing task
        // untouched.
        if (StringUtils.isEmpty(scheduleExpression)) {
            logger.warn("初始化【系统自动合并发货单处理定时任务】失败,交易中心配置文件未配置任务执行表达式！");
            return;
        }
        //查询是否存在对应定时任务
        AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
        appBizQueryReqDto.setAppCode(appCode);
        appBizQueryReqDto.setBizCode(TradeSchedulerEnum.AUTO_MERGE_DELIVERY_ORDER_EVENT.getBizCode());
        String filter = ObjectHelper.bean2Json(appBizQueryReqDto);
        // Page 1 with size 1 means only the first matching registration for this app and business
        // code is considered.
        List<AppBizQueryRespDto> appBizQueryRespDtos = appBizQueryApi.queryByPage(filter, 1, 1).getData().getList();
        // With no registration yet, both the registration and its task are created and enabled in
        // one go.
        if (CollectionUtils.isEmpty(appBizQueryRespDtos)) {
            logger.info("定时任务【系统自动合并发货单处理定时任务】不已存在，开始进行初始化……");
            createAutoMergeTask();
            return;
        }
        logger.info("定时任务【系统自动合并发货单处理定时任务】已存在，开始进行更新……");
        AppBizQueryRespDto origAppBiz = appBizQueryRespDtos.get(0);
        //查询是否存在对应定时任务表达式
        TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
        // The task is looked up by the registration's name and id. A registration without a task
        // is treated as an error, and the BizException reaches the startup runner, which logs it.
        taskQueryReqDto.setTaskName(origAppBiz.getBizName());
        taskQueryReqDto.setAppBizId(origAppBiz.getId());
        String taskFilter = ObjectHelper.bean2Json(taskQueryReqDto);
        PageInfo<TaskQueryRespDto> taskPageInfo = taskQueryApi.queryByPage(taskFilter, 1, 1).getData();
        if (null == taskPageInfo || CollectionUtils.isEmpty(taskPageInfo.getList())) {
            throw new BizException("【系统自动合并发货单处理定时任务】任务不存在，查询出现异常！");
        }
        TaskQueryRespDto origTask = taskPageInfo.getList().get(0);
        //如果该任务被挂起，则进行解除挂起
        String status = origTask.getStatus();
        // When the stored expression already matches, the only work is to re-enable a disabled
        // task; an enabled one is left as is.
        if (scheduleExpression.equals(origTask.getScheduleExpression())) {
            logger.info("定时任务【系统自动合并发货单处理定时任务】配置不变，不进行更新操作。");
            if (EnableEnum.DISABLE.getCodeEn().equals(status)) {
                RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
                logger.info("原定时任务【系统自动合并发货单处理定时任务】未启用，启用完毕，{}", JSON.toJSONString(enbaleResponse));
            }
            return;
        }
        // Otherwise the task is disabled if it was enabled, given the new expression, and enabled
        // again, so it ends up enabled whatever its previous status.
        if (EnableEnum.ENABLE.getCodeEn().equals(status)) {
            RestResponse disableResponse = taskApi.disableById(origTask.getId(), "{}");
            logger.info("禁用【系统自动合并发货单处理定时任务】成功，{}", JSON.toJSONString(disableResponse));
        }

        TaskUpdateReqDto taskUpate = new TaskUpdateReqDto();
        taskUpate.setScheduleExpression(scheduleExpression);
        taskUpate.setInstanceId(-1L);
        taskUpate.setTenantId(-1L);
        RestResponse updateResponse = taskApi.modifyById(origTask.getId(), taskUpate);
        logger.info("更新【系统自动合并发货单处理定时任务】完毕，{}", JSON.toJSONString(updateResponse));
        RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
        logger.info("启用【系统自动合并发货单处理定时任务】完毕，{}", JSON.toJSONString(enbaleResponse));
    }

    /**
     * 创建系统自动合并发货单处理定时任务
     */
    public void createAutoMergeTask() {
        logger.info("开始创建【系统自动合并发货单处理定时任务】……");
        // Creates the business registration and its task in one call, using the same app code,
        // business code and expression that initTask later compares against.
        TaskAndBizCreateReqDto taskAndBizCreate = new TaskAndBizCreateReqDto();
        taskAndBizCreate.setAppCode(appCode);
        taskAndBizCreate.setBizCode(TradeSchedulerEnum.AUTO_MERGE_DELIVERY_ORDER_EVENT.getBizCode());
        taskAndBizCreate.setBizName(TradeSchedulerEnum.AUTO_MERGE_DELIVERY_ORDER_EVENT.getBizName());
        taskAndBizCreate.setParams("");
        taskAndBizCreate.setScheduleExpression(scheduleExpression);
        taskAndBizCreate.setShardType("SINGLE");
        taskAndBizCreate.setTaskName(TradeSchedulerEnum.AUTO_MERGE_DELIVERY_ORDER_EVENT.getBizName());
        taskAndBizCreate.setTaskDesc("系统自动合并发货单处理定时任务");
        taskAndBizCreate.setInstanceId(-1L);
        taskAndBizCreate.setTenantId(-1L);
        //创建
        RestResponse<Long> addResult = taskApi.addWithBiz(taskAndBizCreate);
        // Enables the task by the id that addWithBiz returns, so a newly created task is switched
        // on in the same step, just as initTask re-enables an existing one.
        taskApi.enableById(addResult.getData(), "{}");
        logger.info("系统自动合并发货单处理定时任务创建成功！");
    }
}
