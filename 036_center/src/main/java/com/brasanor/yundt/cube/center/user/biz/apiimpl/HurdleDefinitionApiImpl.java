/*
 * Exposes hurdle types, hurdle instances and per-user hurdle definitions by delegating to
 * IHurdleDefinitionService. Read methods wrap the service results in RestResponse, and adding,
 * updating or deleting a definition returns the shared VOID response. Paged listing goes through
 * queryPage, which returns a PageInfo.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IHurdleDefinitionApi;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.HurdleDefinitionVo;
import com.brasanor.yundt.cube.center.user.biz.service.IHurdleDefinitionService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("hurdleDefinitionApi")
public class HurdleDefinitionApiImpl implements IHurdleDefinitionApi {

    @Autowired
    IHurdleDefinitionService hurdleDefinitionService;

    @Override
    public RestResponse<List<HurdleDefinitionVo>> queryHurdleDefinitions(Long userId) {
        // Definitions are looked up by user id, and the service's list is passed through
        // unchanged.
        return new RestResponse<>(hurdleDefinitionService.queryHurdleDefinitions(userId));
    }


    /**
     * 获取所有关卡
     */
    @Override
    public RestResponse<List<HurdleDto>> queryAllHurdles() {
        // Delegates to the service's queryHurdleType, and the list it returns is passed through
        // unchanged.
        return new RestResponse<>(hurdleDefinitionService.queryHurdleType());
    }


    /**
     * 根据关卡编码获取关卡实例
     *
     * @param hurdleCode  --关卡编码
     */
    @Override
    public RestResponse<List<HurdleInfoDto>> queryHurdleInfoByHurdleCode(String hurdleCode) {
        // Looks up hurdle instances for one hurdle code; the code is not checked here.
        return new RestResponse<>(hurdleDefinitionService.queryHurdleInfoByHurdleCode(hurdleCode));
    }


    /**
     * 新增
     */
    public RestResponse<Void> addHurdleDefinition(HurdleDefinitionDto hurdleDefinitionDto) {
        hurdleDefinitionService.addHurdleDefinition(hurdleDefinitionDto);
        return RestResponse.VOID;
    }

    /**
     * 修改
     */
    public RestResponse<Void> updateHurdleDefinition(Long id, HurdleDefinitionDto hurdleDefinitionDto) {
        // The id travels as its own argument next to the DTO and is not copied into it here.
        hurdleDefinitionService.updateHurdleDefinition(id, hurdleDefinitionDto);
        return RestResponse.VOID;
    }

    /**
     * 删除
     */
    public RestResponse<Void> deleteHurdleDefinition(Long id) {
        hurdleDefinitionService.deleteHurdleDefinition(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<PageInfo<HurdleDto>> queryPage(String type, Integer pageNum, Integer pageSize) {
        // The type argument filters the page, and pageNum and pageSize are forwarded without
        // defaults.
        return new RestResponse<>(hurdleDefinitionService.queryPage(type, pageNum, pageSize));
    }
}
