package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.yundt.cube.center.func.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;

import org.springframework.stereotype.Service;

/**
 * 领域Das：
 * 主要功能：`与领域有关的EO操作`
 *
 * @description: `DAS(Data Access Service) 通用数据访问服务`
 */
@Service
public class DomainDas extends AbstractBaseDas<DomainEo,String> {

}
