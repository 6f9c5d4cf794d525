package com.brasanor.yundt.cube.center.meta.biz.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.AppQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ModuleRespDto;
import com.github.pagehelper.PageInfo;

/**
 * removeApp, removeModule and the app and module page queries have the same signatures as in
 * IMetaService; checkModuleBindBundle is only here.
 */
public interface IMetaContainerDefService {

    /**
     * 模块绑定检查
     * @param moduleId
     */
    void checkModuleBindBundle(Long moduleId);

    /**
     * 删除应用
     * @param appId
     */
    void removeApp(Long appId);

    /**
     * app分页
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<AppRespDto> queryAppByPage(AppQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * module 分页
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ModuleRespDto> queryModuleByPage(ModuleQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 删除模块
     * @param moduleId
     */
    void removeModule(Long moduleId);
}
