/*
 * Copies a post entity's matching fields into a PostEventDto, adds the affected organization ids
 * and the event code as the operation type, and hands the DTO to PostEventPublisher.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.user.biz.mq.event.PostEventPublisher;
import com.brasanor.yundt.cube.center.user.biz.service.IPostEventService;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;
import com.brasanor.yundt.cube.center.user.event.PostEventDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 岗位变更领域事件服务
 */
@Service
public class PostEventServiceImpl implements IPostEventService {

    @Resource
    private PostEventPublisher postEventPublisher;

    @Override
    public void pushEvent(PostEo postEo, List<Long> orgIds, String eventCode) {
        // A null post publishes nothing and returns without an error.
        if (postEo == null) {
            return;
        }
        PostEventDto postEventDto = new PostEventDto();
        CubeBeanUtils.copyProperties(postEventDto, postEo);
        postEventDto.setOrgIds(orgIds);
        postEventDto.setOpType(eventCode);
        // orgIds and eventCode are set without checks, so null values go into the published event.
        postEventPublisher.pushEvent(postEventDto);
    }
}
