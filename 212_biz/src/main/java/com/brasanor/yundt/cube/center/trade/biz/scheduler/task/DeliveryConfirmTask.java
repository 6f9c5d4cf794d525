/*
 * Confirms delivery orders that have sat in the to-confirm status for longer than a configured
 * number of minutes, and keeps a matching job on the scheduling platform in line with the
 * configured expression. handleConfrim loads every qualifying delivery page by page into one list
 * and then passes each one to the delivery service. initTask looks up the job's business record by
 * app code and business code. If there is no record, it calls createTask. If a record exists, it
 * either re-enables the job or disables it, rewrites the expression and enables it again.
 */
package com.brasanor.yundt.cube.center.trade.biz.scheduler.task;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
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
import com.brasanor.yundt.cube.center.trade.api.constants.TradeSchedulerEnum;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryRouterService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.github.pagehelper.PageInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class DeliveryConfirmTask {
	
	private static final Logger logger = LoggerFactory.getLogger(DeliveryConfirmTask.class);
	
	@Resource
	private ITaskQueryApi taskQueryApi;
	@Resource
	private ITaskApi taskApi;
	@Resource
	private IAppBizQueryApi appBizQueryApi;
    @Resource
    private IDeliveryRouterService deliveryRouterService;
    
    /**
     * Sent both when looking up and when creating the business record, so a later initTask finds
     * the record that createTask made.
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;
    
    /**
     * Defaults to empty when the property is absent, which makes initTask stop without calling the
     * scheduler.
     */
    @Value("${scheduler.delivery.confirm.expression:}")
    private String scheduleExpression;
    
    @Autowired
    private OrderDeliveryDas orderDeliveryDas;
    
	 @Resource
	 private IDeliveryService deliveryService;

    /***
     * 处理发货单确认状态处理
     */
    public void handleConfrim() {
        // Turns the cutoff into the text form used by the createTime filter.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 待确认时间（分钟）
        int deliveryConfirmMin = deliveryRouterService.getDeliveryConfirmMin();     
        // The cutoff is now minus the configured minutes. For example, with 30 minutes at 10:00
        // the cutoff is 09:30, and only deliveries created up to 09:30 qualify.
        Date date = DateUtil.addMinutes(new Date(), -deliveryConfirmMin);                 
        
        List<OrderDeliveryEo> orderDeliverys = new ArrayList<OrderDeliveryEo>();
        OrderDeliveryEo orderDeliverySelect = OrderDeliveryEo.newInstance();
        orderDeliverySelect.setDeliveryStatus(DeliveryStatusEnum.TO_CONFIRM.getStatus());   
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        // Together with the status above, this limits the query to to-confirm deliveries whose
        // createTime is bounded by the cutoff.
        sqlFilterList.add(SqlFilter.le("createTime", format.format(date)));
        orderDeliverySelect.setSqlFilters(sqlFilterList);
        
        Integer pageNum = 1;
    	Integer pageSize = 5000;
    	
    	// The first page is read before the loop so that getPages() gives the total page count.
    	PageInfo<OrderDeliveryEo> pageInfo = orderDeliveryDas.selectPage(orderDeliverySelect, pageNum, pageSize);
    	if(CollectionUtils.isNotEmpty(pageInfo.getList())){
    		orderDeliverys.addAll(pageInfo.getList());
    	}
    	
    	int pages = pageInfo.getPages();
    	// pageNum starts at 1, so the loop reads pages 2 through pages. For example, 12000 rows at
    	// 5000 per page give 3 pages, and the loop reads pages 2 and 3. Every page is read before
    	// any confirmation runs.
    	while(pageNum<pages){
    		pageInfo = orderDeliveryDas.selectPage(orderDeliverySelect, pageNum+1, pageSize);
    		List<OrderDeliveryEo> list = pageInfo.getList();
    		if(CollectionUtils.isNotEmpty(list)){
    			orderDeliverys.addAll(list);
    		}
    		pageNum++;
    	}
        
        // An empty first page gives a page count that keeps the loop from running, so the method
        // ends here.
        if(CollectionUtils.isEmpty(orderDeliverys)){
        	logger.info("无待确认状态的发货单进行处理……");
        	return;
        }
        
        logger.info("开始处理待确认的发货单，总条数：{}",orderDeliverys.size());
        
        // Deliveries are confirmed one at a time, in page order. An exception from one call stops
        // forEach and leaves the rest unconfirmed.
        orderDeliverys.forEach(e -> deliveryService.confirmDelivery(e));
        
        
    }
    
	/**
	 * 初始化定时任务，按配置的任务表达式创建或更新调度平台相应配置。
	 */
	public void initTask() {
		logger.info("开始初始化【发货单确认状态处理定时任务】,scheduleExpression:{}",scheduleExpression);
		
		// Without an expression, no record is queried, created or changed.
		if(StringUtils.isEmpty(scheduleExpression)){
			logger.warn("初始化【发货单确认状态处理定时任务】失败,交易中心配置文件未配置任务执行表达式！");
			return;
		}
		
		/**
		 * 先查询业务信息是否存在，代表这个定时任务是否存在
		 */
		AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
		appBizQueryReqDto.setAppCode(appCode);
		appBizQueryReqDto.setBizCode(TradeSchedulerEnum.DELIVERY_CONFIRM_EVENT.getBizCode());
		String filter = ObjectHelper.bean2Json(appBizQueryReqDto);
		// A page size of 1 means only the first matching business record is used.
		List<AppBizQueryRespDto> appBizQueryRespDtos = appBizQueryApi.queryByPage(filter, 1, 1).getData().getList();
		if(CollectionUtils.isEmpty(appBizQueryRespDtos)){
			logger.info("定时任务【发货单确认状态处理定时任务】不已存在，开始进行初始化……");
			// 说明定时任务【发货单确认状态处理定时任务】不存在，需要进行创建并启用
			this.createTask();
			return;
		}
		
		logger.info("定时任务【发货单确认状态处理定时任务】已存在，开始进行更新……");
		
		/**
		 * 如果定时任务已经启用的话，则需要先禁用，修改完毕后再执行启用
		 */
		// 通过业务信息查询定时任务信息
		AppBizQueryRespDto origAppBiz = appBizQueryRespDtos.get(0);
		
		TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
		// The task is found by the business record's name and id, which createTask sets through
		// addWithBiz.
		taskQueryReqDto.setTaskName(origAppBiz.getBizName());
		taskQueryReqDto.setAppBizId(origAppBiz.getId());
		String taskFilter = ObjectHelper.bean2Json(taskQueryReqDto);
		PageInfo<TaskQueryRespDto> pageInfo = taskQueryApi.queryByPage(taskFilter, 1, 1).getData();
		if(null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList())){
			// A business record with no task is treated as an error instead of creating a new
			// task.
			throw new BizException("【发货单确认状态处理定时任务】任务不存在，查询出现异常！");
		}
		
		TaskQueryRespDto origTask = pageInfo.getList().get(0);
		// 判断定时任务信息本来是否已启用、是否需要修改定时任务表达式
		String status = origTask.getStatus();
		// scheduleExpression is non-empty here, so this equals call cannot throw; a null stored
		// expression just counts as different.
		if(scheduleExpression.equals(origTask.getScheduleExpression())){
			// 因为定时任务表达式没有变化，这里不做更新，如果原定时任务是禁用状态的话，需要启用
			logger.info("定时任务【发货单确认状态处理定时任务】配置不变，不进行更新操作。");
			// Only a status equal to the DISABLE code triggers enabling; any other status is left
			// as it is.
			if(EnableEnum.DISABLE.getCodeEn().equals(status)){
				RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
				logger.info("原定时任务【发货单确认状态处理定时任务】未启用，启用完毕，{}",JSON.toJSONString(enbaleResponse));
			}
			return;
		}
		
		// 判断定时任务原来是否是启用的，进行相应的操作，再最后必须再启用
		if(EnableEnum.ENABLE.getCodeEn().equals(status)){
			// 首先禁用定时任务
			RestResponse disableResponse = taskApi.disableById(origTask.getId(), "{}");
			logger.info("禁用【发货单确认状态处理定时任务】成功，{}",JSON.toJSONString(disableResponse));
		}
		
		// 第二步，更新定时任务调度信息，只更新任务执行表达式
		TaskUpdateReqDto taskUpate = new TaskUpdateReqDto();
		taskUpate.setScheduleExpression(scheduleExpression);
		// These are the same -1 instance and tenant ids that createTask sends.
		taskUpate.setInstanceId(-1L);
		taskUpate.setTenantId(-1L);
		RestResponse updateResponse = taskApi.modifyById(origTask.getId(), taskUpate);
		logger.info("更新【发货单确认状态处理定时任务】完毕，{}",JSON.toJSONString(updateResponse));
		
		// 第三步，启用定时任务
		RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
		logger.info("启用【发货单确认状态处理定时任务】完毕，{}",JSON.toJSONString(enbaleResponse));
	}
	
	/**
	 * Creates the business record and the task in one call, then enables the task using the id
	 * that call returns; the task name reuses the business name, which initTask later searches by.
	 */
	public void createTask() {
		logger.info("开始创建【发货单确认状态处理定时任务】……");
		
		// 第一步，创建定时任务的业务与任务信息
		TaskAndBizCreateReqDto taskAndBizCreate = new TaskAndBizCreateReqDto();
		taskAndBizCreate.setAppCode(appCode);
		taskAndBizCreate.setBizCode(TradeSchedulerEnum.DELIVERY_CONFIRM_EVENT.getBizCode());
		taskAndBizCreate.setBizName(TradeSchedulerEnum.DELIVERY_CONFIRM_EVENT.getBizName());
		taskAndBizCreate.setParams("");// 自定义参数，传一个""
		taskAndBizCreate.setScheduleExpression(scheduleExpression);
		taskAndBizCreate.setShardType("SINGLE");// 分片类型
		taskAndBizCreate.setTaskName(TradeSchedulerEnum.DELIVERY_CONFIRM_EVENT.getBizName());
		taskAndBizCreate.setTaskDesc("发货单确认状态处理定时任务");
		taskAndBizCreate.setInstanceId(-1L);
		taskAndBizCreate.setTenantId(-1L);
		
		// The returned data is used directly as the task id for enabling.
		RestResponse<Long> addResult = taskApi.addWithBiz(taskAndBizCreate);
		
		// 第二步，启用定时任务
		taskApi.enableById(addResult.getData(), "{}");
		
		logger.info("发货单确认状态处理定时任务创建成功！");
	}
}
