package com.brasanor.yundt.cube.center.user.dao.vo;

/**
 * 用户与员工关联查询的结果行（UserMapper.selectPageByUserAndEmployeeInfo）
 */
public class UserEmployeeVo {
}
