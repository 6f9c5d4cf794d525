/*
 * Looks up menus and buttons through MenuDas and ButtonDas and converts entities to DTOs with
 * DtoHelper. Code lookups build an entity with only the code set and select by it, while the
 * parent-code lookup uses a dedicated finder. List results are returned in lists created here, so
 * they are never null; the lookup by id returns null when no row exists.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.biz.service.IBizResourceService;
import com.brasanor.yundt.cube.center.user.dao.das.ButtonDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BizResourceServiceImpl implements IBizResourceService {

    @Resource
    private MenuDas menuDas;
    @Resource
    private ButtonDas buttonDas;

    @Override
    public List<MenuDto> queryMenuByCode(String code) {
        MenuEo eo = new MenuEo();
        eo.setCode(code);
        return toMenuDtos(menuDas.select(eo));
    }

    @Override
    public MenuDto queryMenuById(Long id) {
        MenuEo eo = menuDas.selectByPrimaryKey(id);
        // A missing id yields null rather than an empty DTO.
        if (eo == null) {
            return null;
        }
        MenuDto dto = new MenuDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }

    @Override
    public List<MenuDto> queryMenuByParentCode(String parentCode) {
        return toMenuDtos(menuDas.findByParentCode(parentCode));
    }

    @Override
    public List<ButtonDto> queryButtonByCode(String code) {
        ButtonEo eo = new ButtonEo();
        eo.setCode(code);
        List<ButtonDto> result = new ArrayList<>();
        DtoHelper.eoList2DtoList(buttonDas.select(eo), result, ButtonDto.class);
        return result;
    }

    /**
     * Shared by the code and parent-code menu lookups.
     */
    private List<MenuDto> toMenuDtos(List<MenuEo> eos) {
        List<MenuDto> result = new ArrayList<>();
        DtoHelper.eoList2DtoList(eos, result, MenuDto.class);
        return result;
    }
}
