package com.brasanor.yundt.module.admin.bo.reqeust;

import io.swagger.annotations.ApiModel;

/**
 * @Description 权限校验查询条件
 **/
@ApiModel(value = "AccessCondition" ,description = "权限查询条件")
public class AccessCondition {

}
