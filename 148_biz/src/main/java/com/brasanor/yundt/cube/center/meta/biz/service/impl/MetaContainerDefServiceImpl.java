package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.brasanor.yundt.cube.center.meta.api.dto.request.AppQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ModuleRespDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IMetaContainerDefService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Priority;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 服务接口实现类
 */
@Service
@Priority(10)
public class MetaContainerDefServiceImpl implements IMetaContainerDefService {

    private static final Logger logger = LoggerFactory.getLogger(MetaContainerDefServiceImpl.class);

    /**
     * Default implementation that performs no check and only logs.
     */
    @Override
    public void checkModuleBindBundle(Long moduleId) {
        logger.info("默认不检查是否关联的功能包");
    }

    @Override
    public void removeApp(Long id) {

    }

    @Override
    public PageInfo<AppRespDto> queryAppByPage(AppQueryReqDto appQueryReqDto, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public PageInfo<ModuleRespDto> queryModuleByPage(ModuleQueryReqDto moduleQueryReqDto, Integer pageNum, Integer pageSize) {

        return null;
    }

    @Override
    public void removeModule(Long id) {

    }
}
