package com.brasanor.yundt.cube.center.inventory.constant;

/**
 * <p>Description: 公共方法返回静态成员变量<br/>
 * <p>
 */
public class CommonConstant {

    /**
     * 新增成功
     */
    public static final String ADD_SUCCESS = "新增成功";
    /**
     * 更新成功
     */
    public static final String UPDATE_SUCCESS = "编辑成功";
    /**
     * 提交成功
     */
    public static final String SUBMIT_SUCCESS = "提交成功";
    /**
     * 库存不足
     */
    public static final String INVENTORY_INSUFFICIENT = "库存不足";
    /**
     * 审核成功
     */
    public static final String REVIEW_SUCCESS = "审核完成";
}
