/*
 * Runs as a scheduler event that performs the timed on-shelf and off-shelf actions recorded for
 * one task id. execute loads that task's unprocessed shelf task rows. ON rows become on-shelf
 * requests carrying the shelf time, the allowed order times and an optional price from the message
 * content, and OFF rows become off-shelf requests. Each batch then goes to IItemShelfService along
 * with the task id. before and after only print to standard output, and if anything throws, the
 * task's still-unprocessed rows are marked FAIL.
 */
package com.brasanor.yundt.cube.center.item.biz.base.scheduler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTaskStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTaskTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.AllowOrderTimeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTimeDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTimeReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfTaskDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each lookup of the shelfTask bean a new instance.
 */
@Component("shelfTask")
@Scope("prototype")
public class ShelfTask extends SingleTupleScheduleEvent {

    private static Logger logger = LoggerFactory.getLogger(ShelfTask.class);

    @Resource
    private IItemShelfService itemShelfService;

    @Resource
    private ShelfTaskDas shelfTaskDas;

    @Override
    public void before(TaskMsg taskMsg) {
        System.out.println("执行任务前..");
    }

    @Override
    public boolean execute(TaskMsg taskMsg) {
        logger.info("任务调度执行，执行上下架定制任务，参数:{}", taskMsg.getTaskId());
        Long taskId = taskMsg.getTaskId();
        ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
        shelfTaskEo.setTaskId(taskId);
        try {
            List<ItemShelfReqDto> onShelfReqDtos = new ArrayList<>();
            List<OffItemReqDto> offItemReqDtos = new ArrayList<>();
            // The query filters on task id and UNPROCESSED status; the same filter object is
            // reused in the catch block.
            shelfTaskEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
            List<ShelfTaskEo> shelfTaskEoList = shelfTaskDas.select(shelfTaskEo);
            for (ShelfTaskEo eo : shelfTaskEoList) {
                if (ShelfTaskTypeEnum.ON.getType().equals(eo.getType())) {
                    ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                    DtoHelper.eo2Dto(eo, itemShelfReqDto);
                    // Content is reparsed for every ON row, so all on-shelf requests of one task
                    // get the same price and priceId; when it parses to null, neither is set here.
                    JSONObject jsonObject = JSON.parseObject(taskMsg.getContent());
                    if (jsonObject != null) {
                        itemShelfReqDto.setPrice(jsonObject.getBigDecimal("price"));
                        itemShelfReqDto.setPriceId(jsonObject.getLong("priceId"));
                    }
                    ShelfTimeReqDto shelfTimeReqDto = new ShelfTimeReqDto();
                    List<ShelfTimeDetailReqDto> shelfTimeDetailReqDtos = new ArrayList<>();
                    ShelfTimeDetailReqDto shelfTimeDetailReqDto = new ShelfTimeDetailReqDto();
                    // Each ON row becomes a single shelf-time detail whose allowed order times
                    // come from the JSON array stored on the row.
                    List<AllowOrderTimeReqDto> allowOrderTimeReqDtos = JSON.parseArray(eo.getAllowOrderTime(), AllowOrderTimeReqDto.class);
                    shelfTimeDetailReqDto.setOnShelfTime(eo.getShelfTime());
                    shelfTimeDetailReqDto.setAllowOrderTimeReqDtoList(allowOrderTimeReqDtos);
                    shelfTimeDetailReqDtos.add(shelfTimeDetailReqDto);
                    shelfTimeReqDto.setShelfTimeDetailReqDtoList(shelfTimeDetailReqDtos);
                    itemShelfReqDto.setShelfTimeReqDto(shelfTimeReqDto);
                    itemShelfReqDto.setTiming(false);
                    onShelfReqDtos.add(itemShelfReqDto);
                } else if (ShelfTaskTypeEnum.OFF.getType().equals(eo.getType())) {
                    OffItemReqDto offItemReqDto = new OffItemReqDto();
                    DtoHelper.eo2Dto(eo, offItemReqDto);
                    offItemReqDto.setOffTime(eo.getShelfTime());
                    offItemReqDtos.add(offItemReqDto);
                }
            }

            if (CollectionUtils.isNotEmpty(onShelfReqDtos)) {
                // On-shelf requests are submitted before off-shelf ones, so if the on-shelf call
                // throws, the off-shelf batch is never submitted.
                itemShelfService.onShelfOperation(onShelfReqDtos, false, taskId);
            }

            if (CollectionUtils.isNotEmpty(offItemReqDtos)) {
                itemShelfService.offShelfOperation(offItemReqDtos, false, taskId);
            }

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // Reselects with the task id and UNPROCESSED filter, so only rows still unprocessed at
            // this point are set to FAIL; rows whose status has already changed are left alone.
            List<ShelfTaskEo> queryEos = shelfTaskDas.select(shelfTaskEo);
            for (ShelfTaskEo eo : queryEos) {
                eo.setStatus(ShelfTaskStatusEnum.FAIL.getStatus());
                shelfTaskDas.updateSelective(eo);
            }
        }

        // Returns true even after a failure, which is recorded only through the FAIL statuses and
        // the error log.
        return true;
    }

    @Override
    public void after(TaskMsg taskMsg) {
        System.out.println("执行任务后..");
    }

}
