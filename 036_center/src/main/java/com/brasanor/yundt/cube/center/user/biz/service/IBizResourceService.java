/*
 * Declares read-only lookups of menus by code, id or parent code and of buttons by code; code
 * lookups return lists, as several rows may share a code.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;

import java.util.List;

public interface IBizResourceService {

    List<MenuDto> queryMenuByCode(String code);

    MenuDto queryMenuById(Long id);

    List<MenuDto> queryMenuByParentCode(String parentCode);

    List<ButtonDto> queryButtonByCode(String code);
}
