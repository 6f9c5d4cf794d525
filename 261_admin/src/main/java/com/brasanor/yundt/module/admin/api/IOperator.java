/*
 * Manages operator users: create returning the new id, edit, delete, status change, paged search,
 * lookup by id, and the menu tree for one operator.
 */
package com.brasanor.yundt.module.admin.api;

import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.module.domain.bo.User;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IOperator {

    Long create(User user);

    void modify(User user);

    void remove(Long id);

    void updateStatus(Long id, Integer status);

    /**
     * The User argument carries the search criteria, while pageNum and pageSize pick the page.
     */
    PageInfo<User> query(User user, Integer pageNum, Integer pageSize);

    User getById(Long id);

    List<MenuQueryResDto> queryMenuTree(Long id);
}
