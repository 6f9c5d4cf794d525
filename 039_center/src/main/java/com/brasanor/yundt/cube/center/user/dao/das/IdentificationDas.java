package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.IdentificationEo;

import org.springframework.stereotype.Repository;

/**
* <p>
* 身份认证 服务实现类
* </p>
*
*/
@Repository
public class IdentificationDas extends AbstractBaseDas<IdentificationEo, String> {

}
