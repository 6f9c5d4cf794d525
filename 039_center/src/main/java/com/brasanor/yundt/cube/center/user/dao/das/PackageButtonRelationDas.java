package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.PackageButtonRelationEo;

import org.springframework.stereotype.Repository;

/**
* <p>
* 包关联按钮表 服务实现类
* </p>
*
*/
@Repository
public class PackageButtonRelationDas extends AbstractBaseDas<PackageButtonRelationEo, String> {

}
