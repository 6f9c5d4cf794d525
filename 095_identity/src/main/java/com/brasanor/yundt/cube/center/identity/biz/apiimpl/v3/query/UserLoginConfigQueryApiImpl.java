/*
 * Reads per-user login configuration. getUserLoginConfig returns only the stored configs string
 * for one user. getUserLoginConfigs parses a JSON filter into a request DTO and copies it onto an
 * entity that serves as the query condition. It then fetches a page from the service and rebuilds
 * that page with DTO elements, copying the paging metadata apart from the list.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.brasanor.yundt.cube.center.identity.api.v3.query.IUserLoginConfigQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserLoginConfigService;
import com.brasanor.yundt.cube.center.identity.dao.eo.UserLoginConfigEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户登录配置表 服务实现
 */
@Service("userLoginConfigQueryApi-v3")
public class UserLoginConfigQueryApiImpl implements IUserLoginConfigQueryApi {

    @Resource
    IUserLoginConfigService userLoginConfigService;

    /**  
     * 用户登录配置信息：单用户
     */
    @Override
    public RestResponse<String> getUserLoginConfig(Long userId) {
        UserLoginConfigEo config = userLoginConfigService.selectByUserId(userId);
        // A user with no record gets a response whose body is null, not an error.
        if(config == null){
            return new RestResponse<>(null);
        }else{
            return new RestResponse<>(config.getConfigs());
        }
    }

    @Override
    public RestResponse<PageInfo<UserLoginConfigReqDto>> getUserLoginConfigs(@RequestParam(name = "filters") String filters, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        // filters must be JSON matching UserLoginConfigReqDto's fields; how malformed input fails
        // is decided by fastjson.
        UserLoginConfigReqDto loginConfigDto = JSON.parseObject(filters, UserLoginConfigReqDto.class);
        UserLoginConfigEo loginConfigEo = new UserLoginConfigEo();
        DtoHelper.dto2Eo(loginConfigDto,loginConfigEo);
        PageInfo<UserLoginConfigEo> pageInfo = userLoginConfigService.queryLoginConfigsByPage(loginConfigEo, pageNum, pageSize);
        PageInfo<UserLoginConfigReqDto> dtoPage = new PageInfo<>();
        // "list" is excluded so the entity list is not copied onto the DTO page; the list is
        // rebuilt element by element below.
        BeanUtils.copyProperties(pageInfo, dtoPage, "list");
        List<UserLoginConfigReqDto> dtoList = new ArrayList<>();
        for (UserLoginConfigEo eo : pageInfo.getList()) {
            UserLoginConfigReqDto dto = new UserLoginConfigReqDto();
            // copyProperties copies only properties with matching names; the entity's configs
            // value is also placed in the DTO's loginConfig on the next line.
            BeanUtils.copyProperties(eo, dto);
            dto.setLoginConfig(eo.getConfigs());
            dtoList.add(dto);
        }
        dtoPage.setList(dtoList);
        return new RestResponse<>(dtoPage);
    }

}
