package com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons;

import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;

import java.util.List;

/**
 * @Description: 公共服务service
 */
public interface CsCommonService {
    /**
     * 获取登录用户的组织id
     * @return
     */
    Long getUserOrganizationId();

    /**
     * 根据userId查询组织id
     * @return
     */
    Long getOrganizationIdByUserId(Long userId);

    List<CargoEo> queryCargo(List<String> cargoCodeList);

    /**
     * Returns the text after the last dot, so "A.B.123" gives "123"; a code with no dot is
     * returned whole, and a null code throws NullPointerException.
     */
    String getItemCode(String cargoCode);

    /**
     * 获取当前用户可查询的逻辑仓id集合
     * @return
     */
    List<Long> getUserLogicWarehouseIds();

    /**
     * 获取当前登录用户名，为空时以系统用户名设入上下文
     * @return 上下文中的用户名
     */
    String getSetUserName();

    /**
     * 将给定用户名设入上下文，为空时同getSetUserName()
     * @param userName 用户名
     * @return 上下文中的用户名
     */
    String getSetUserName(String userName);

    /**
     * 根据仓库对应系统(渠道名称)查询奇门customerId
     * @param channelName 渠道名称
     * @return customerId，未配置时为null
     */
    String getCustomerIdByChannelName(String channelName);
}
