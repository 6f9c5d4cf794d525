package com.brasanor.yundt.cube.center.account.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;

/**
 * One item quota line of an account augment order.
 */
@ApiModel(value = "AccountItemApplyDto", description = "物料商品额度信息")
public class AccountItemApplyDto implements Serializable {
}
