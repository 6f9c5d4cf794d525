package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.DeviceEo;

import org.springframework.stereotype.Repository;

/**
* <p>
* 设备表 服务实现类
* </p>
*
*/
@Repository
public class DeviceDas extends AbstractBaseDas<DeviceEo, String> {

}
