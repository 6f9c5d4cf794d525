package com.brasanor.yundt.cube.center.customer.dao.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * CustomerRegionNameTemporaryVo
 */
@Data
public class CustomerRegionNameTemporaryVo {

}
